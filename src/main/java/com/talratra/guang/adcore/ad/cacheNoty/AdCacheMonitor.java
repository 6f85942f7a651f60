/*
 * Call order: register creates the preload manager and a background HandlerThread, startMonitor
 * schedules the check, stopMonitor cancels it, and unregister quits the thread. Each run of the
 * check asks the manager to notify, then reschedules itself one interval later. onCacheReady
 * stores whatever map it is given in a volatile field, so readers on other threads see the latest
 * map. unregister also resets that field to an empty map.
 */
package com.talratra.guang.adcore.ad.cacheNoty;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;

import unnamed.AdPreloadManager;
import unnamed.AdLoadRecord;
import unnamed.CacheListener;

/**
 * 广告缓存监控：开启后每分钟在后台线程里让 {@link AdPreloadManager} 汇总一次可用的缓存广告（按广告位类型），
 * 最近一次的结果可由 {@link #getCachedAds()} 取得。
 */
public class AdCacheMonitor implements CacheListener {
    private static final long INTERVAL_MILLIS = AdPreloadManager.MILLIS_PER_MINUTE;

    private HandlerThread thread;
    private Handler handler;
    private AdPreloadManager preloadManager;
    /**
     * The map is replaced whole rather than mutated, so a caller of getCachedAds sees one complete
     * map.
     */
    private volatile HashMap<Integer, AdLoadRecord> cachedAds = new HashMap<>();

    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            AdPreloadManager manager = preloadManager;
            Handler h = handler;
            // Both fields are read once into locals, so an unregister on another thread cannot
            // null them mid-run; once either is null, the check stops rescheduling itself.
            if (manager != null && h != null) {
                manager.notifyCacheReady();
                h.postDelayed(this, INTERVAL_MILLIS);
            }
        }
    };

    public void register() {
        preloadManager = new AdPreloadManager(this);
        thread = new HandlerThread(getClass().getSimpleName());
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public void startMonitor() {
        // Before register, or after unregister, handler is null and both start and stop do
        // nothing.
        if (handler != null) {
            // Removing first leaves a single chain, so calling startMonitor twice does not double
            // the check rate.
            handler.removeCallbacks(check);
            handler.post(check);
        }
    }

    public void stopMonitor() {
        if (handler != null) {
            handler.removeCallbacks(check);
        }
    }

    public void unregister() {
        preloadManager = null;
        if (thread != null) {
            // quitSafely lets messages already due run and then stops, dropping the delayed check.
            thread.quitSafely();
            thread = null;
            handler = null;
        }
        cachedAds = new HashMap<>();
    }

    @Override
    public void onCacheReady(HashMap<Integer, AdLoadRecord> cache) {
        cachedAds = cache;
    }

    public HashMap<Integer, AdLoadRecord> getCachedAds() {
        return cachedAds;
    }
}
