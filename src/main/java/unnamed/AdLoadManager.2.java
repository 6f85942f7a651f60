package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Loads and manages ads.
 */
public class AdLoadManager {
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static volatile AdLoadManager instance;
    private ConcurrentMap<String, AdLoader> adLoaders = new ConcurrentHashMap<>();
    private ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>();
    private static long cacheDuration = TimeUnit.MINUTES.toMillis(45);
    private static final int MAX_ACTIVE_ADS = 5; // Maximum concurrent loads
    private volatile Set<AdItem> activeItems = new HashSet<>();
    private ReadWriteLock lock = new ReentrantReadWriteLock();
    private Queue<AdItem> pendingQueue = new LinkedBlockingQueue<>();
    private volatile long lastCheckTime;

    public static AdLoadManager getInstance() {
        if (instance == null) {
            synchronized (AdLoadManager.class) {
                if (instance == null) {
                    instance = new AdLoadManager();
                }
            }
        }
        return instance;
    }

    private AdLoadManager() {
        // Private constructor to enforce Singleton pattern
    }

    /**
     * Removes the loader if it is still the cached one.
     */
    public void removeLoader(String adId, AdLoader adLoader) {
        AdLoader loaderNow = adLoaders.get(adId);
        if (loaderNow == adLoader) {
            adLoaders.remove(adId);
        }
    }

    private boolean isExpired(String adId) {
        Long lastLoadTime = loadTimes.get(adId);
        return lastLoadTime == null || System.currentTimeMillis() - lastLoadTime >= cacheDuration;
    }

    /**
     * Checks whether an ad with the same id is loading.
     * @param adItem the ad item.
     * @return true if an item with the same id is already loading.
     */
    private boolean containsItem(AdItem adItem) {
        lock.readLock().lock();
        try {
            String adUnitId = adItem.getText();
            for (AdItem existingItem : activeItems) {
                if (existingItem.getText().equals(adUnitId)) {
                    return true;
                }
            }
            return false;
        } finally {
            lock.readLock().unlock();
        }
    }

    // Add ad to the loading set.
    private void addActive(AdItem item) {
        lock.writeLock().lock();
        try {
            activeItems.add(item);
        } finally {
            lock.writeLock().unlock();
        }
    }

    // Enqueue.
    private void enqueue(AdItem item) {
        pendingQueue.add(item);
    }

    // Load the next queued item.
    private void pollAndLoad() {
        Activity activity = SdkFacade.getTopActivity();
        if (activity == null) return;
        AdItem nextItem = pendingQueue.poll();
        if (nextItem != null && !TextUtils.isEmpty(nextItem.getText())) {
            load(activity, nextItem);
        }
    }

    public void load(Activity activity, AdItem adItem) {
        loadAd(activity, adItem, false);
    }

    public void loadAll(Activity activity, List<String> adUnitIds) {
        if (adUnitIds == null || adUnitIds.isEmpty()) return;
        for (String adUnitId : adUnitIds) {
            AdItem adItem = new AdItem(adUnitId);
            load(activity, adItem);
        }
    }

    // Use AdPositionLoader2 to load ads.
    public void loadAd(Activity activity, AdItem adItem, boolean focus) {
        if (activity == null || activity.getApplicationContext() == null) {
            AdLogger4.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        String adUnitId = adItem.getText();
        // Check cache.
        AdLoader loaderCache = adLoaders.get(adUnitId);
        if (loaderCache != null && !isExpired(adUnitId)) {
            AdLogger4.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId);
            return;
        }
        // Check duplicate load.
        if (containsItem(adItem)) {
            AdLogger4.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId);
            return;
        }
        // Queue when too many loads are active.
        if (activeItems.size() >= MAX_ACTIVE_ADS) {
            enqueue(adItem);
            AdLogger4.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId);
            return;
        }
        AdLogger4.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId);
        final String unitId = adUnitId;
        ListItemState state = new ListItemState();
        state.setExpanded(true);
        state.setVisible(focus);
        final AdPositionLoader2 loader = new AdPositionLoader2(activity, adItem, state);
        loader.initAdLoadHandler(new AdLoadListener3() {
            @Override
            public void onAdLoaded() {
                // Add loader.
                AdLoader adL = loader.getActiveLoader();
                if (adL != null) {
                    AdLoader adLoader2 = adL.getCacheLoader();
                    getAdLoaders(AdLoadManager.this).put(unitId, adLoader2);
                    getLoadTimes(AdLoadManager.this).put(unitId, System.currentTimeMillis());
                    AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId);
                    removeActiveById(AdLoadManager.this, unitId); // Remove from list.
                    triggerPollAndLoad(AdLoadManager.this);   // Load next.
                    triggerCheck(AdLoadManager.this);         // Preload ads.
                }
            }

            @Override
            public void onAdFailed(String msg) {
                removeActiveById(AdLoadManager.this, unitId); // Remove from list.
                triggerPollAndLoad(AdLoadManager.this);   // Load next.
                AdLogger4.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId);
                triggerCheck(AdLoadManager.this);
            }
        });
        addActive(adItem);
        loader.resetWithLog();
    }

    /**
     * Removes ad from active list.
     * @param adUnitId ad unit Id.
     */
    private void removeActiveWithId(String adUnitId) {
        lock.writeLock().lock();
        try {
            Iterator<AdItem> it = activeItems.iterator();
            List<AdItem> removeItems = new ArrayList<>();
            while (it.hasNext()) {
                AdItem item = it.next();
                if (item.getText().equals(adUnitId)) {
                    removeItems.add(item);
                }
            }
            activeItems.removeAll(removeItems);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Retrieves the AdLoader.
     * @param adUnitId ad unit Id.
     * @return the AdLoader object, null if not found or expired.
     */
    public AdLoader getLoader(String adUnitId) {
        AdLoader loader = adLoaders.get(adUnitId);
        if (loader != null && !isExpired(adUnitId)) {
            return loader;
        }
        return null;
    }

    /**
     * Retrieves and removes the AdLoader.
     * @param adUnitId ad unit Id.
     * @return the AdLoader object, null if not found or expired.
     */
    public AdLoader takeLoader(String adUnitId) {
        if (adUnitId == null) {
            return null;
        }
        AdLoader loader = getLoader(adUnitId);
        if (loader != null) {
            return adLoaders.remove(adUnitId);
        }
        return null;
    }

    /**
     * Sets the cache validity time (in minutes).
     */
    public void setCacheDurationMinutes(int durationMinutes) {
        cacheDuration = TimeUnit.MINUTES.toMillis(durationMinutes);
    }

    public static void triggerCheck(AdLoadManager obj) {
        obj.preloadAll();
    }

    // Reload missing or expired cached ads.
    private void preloadAll() {
        long now = System.currentTimeMillis();
        // 1. 防止频率过高加载广告
        if ((now - lastCheckTime) < cacheDuration) {
            return;
        }
        // 2. Only when nothing is loading or queued.
        if (activeItems.size() != 0 || pendingQueue.size() != 0) {
            return;
        }
        AdLogger4.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 更新检查时间戳
        this.lastCheckTime = now;
        ConcurrentMap<String, AdLoader> loaderMap = adLoaders;
        Set<String> adUnitIds = loaderMap.keySet();
        for (String adUnitId : adUnitIds) {
            AdLoader adLoader = loaderMap.get(adUnitId);
            if (adLoader == null || isExpired(adUnitId)) {
                Activity activity = SdkFacade.getTopActivity();
                if (activity != null) {
                    AdLoader loader = loaderMap.get(adUnitId);
                    if (loader != null) {
                        this.load(activity, loader.getAdItem());
                    }
                }
            }
        }
    }

    public static ConcurrentMap getAdLoaders(AdLoadManager obj) {
        return obj.adLoaders;
    }

    public static void removeActiveById(AdLoadManager obj, String unitId) {
        obj.removeActiveWithId(unitId);
    }

    public static ConcurrentMap getLoadTimes(AdLoadManager obj) {
        return obj.loadTimes;
    }

    public static void triggerPollAndLoad(AdLoadManager obj) {
        obj.pollAndLoad();
    }
}
