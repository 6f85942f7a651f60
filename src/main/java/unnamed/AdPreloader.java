/*
 * Preloads ads for the positions listed in a fetched preload config, then starts a high-eCPM
 * refill once every pending load has finished. fetchConfig obtains the PreLoadBean and
 * handlePreLoadBean starts up to adLoadQueueSize loads from the head of the list. Each load's
 * completion callback starts the next config, so the chain keeps roughly that many loads in
 * flight. A shared loading set, guarded by a read-write lock, stops the same key from loading
 * twice, both here and in preloadWithCheck. One-shot atomic flags gate fetching, the refill start
 * and destroy.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdPreloader {

    private static final String TAG;

    /**
     * Keys of loads currently in flight. loadAd uses the virtual or real position id, while
     * preloadWithCheck uses the chain's log tag, so both share one namespace. Access only through
     * isLoading, addLoading and removeLoading, which hold the lock.
     */
    private final Set<String> loadingPositions = new HashSet<>();
    /**
     * Configs whose load has started but not completed. An empty list is how onEmptyConfigs
     * decides that the preload round is over.
     */
    private final List<PreLoadBean.AdConfigBean> pendingConfigs = new CopyOnWriteArrayList<>();
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final AtomicBoolean preloadStarted = new AtomicBoolean(false);
    /**
     * Set before the config request and cleared only on request failure or when the SDK is not yet
     * initialized, so at most one successful fetch happens per instance.
     */
    private final AtomicBoolean configRequested = new AtomicBoolean(false);
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    /**
     * Holder idiom: the singleton is created when this nested class is first loaded, which happens
     * on the first getInstance call.
     */
    public static class InstanceHolder {
        private static final AdPreloader instance = new AdPreloader();

        private InstanceHolder() {
        }

        public static AdPreloader getInstance() {
            return instance;
        }
    }

    public static AdPreloader getInstance() {
        return InstanceHolder.getInstance();
    }

    private boolean isLoading(String positionId) {
        try {
            lock.readLock().lock();
            return loadingPositions.contains(positionId);
        } finally {
            lock.readLock().unlock();
        }
    }

    private void addLoading(String positionId) {
        lock.writeLock().lock();
        try {
            loadingPositions.add(positionId);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void removeLoading(String positionId) {
        lock.writeLock().lock();
        try {
            loadingPositions.remove(positionId);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Starts one config's load and removes it from configList. If the key is already cached or
     * loading, it skips the config and recurses to the next one, so a single call can consume
     * several entries. Both callbacks clear the loading key, drop the config from pendingConfigs
     * and continue the chain.
     */
    private void loadAd(List<PreLoadBean.AdConfigBean> configList, PreLoadBean.AdConfigBean config, boolean cache) {
        String positionId = config.adPosId;
        // The virtual position id, when present, is the key for cache and loading state
        String positionIdKey;
        if (TextUtils.isEmpty(config.vAdPosId)) {
            positionIdKey = positionId;
        } else {
            positionIdKey = config.vAdPosId;
        }
        // An existing cached loader for this key means no new load is needed. The config is
        // dropped and the next one is tried instead.
        if (AdCachePool.getCacheFactory().hasLoader(positionIdKey)) {
            AdLogger4.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.vAdPosId);
            configList.remove(config);
            loadFirstConfig(configList, cache);
            return;
        }
        if (isLoading(positionIdKey)) {
            AdLogger4.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.vAdPosId);
            configList.remove(config);
            loadFirstConfig(configList, cache);
            return;
        }
        addLoading(positionIdKey);
        AdItem positionText = new AdItem(positionId);
        AdPositionLoader2 adContext = new AdPositionLoader2(SdkFacade.getAppContext(), positionText, new ListItemState(), new AdLoadListener3() {
            @Override
            public void onAdFailed(String adId) {
                super.onAdFailed(adId);
                // Failure is handled like success, so the chain always advances and the key
                // becomes loadable again.
                removeLoading(positionIdKey);
                pendingConfigs.remove(config);
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.vAdPosId);
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingConfigs.size() + StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingConfigs.toString());
                // The next load starts before onEmptyConfigs checks pendingConfigs. If another
                // config was just started, the list is non-empty and the refill waits for that
                // load. Example: with 1 pending and 1 queued, the queued one is started, so the
                // refill is skipped this time.
                loadFirstConfig(configList, cache);
                onEmptyConfigs(cache);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                removeLoading(positionIdKey);
                pendingConfigs.remove(config);
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.vAdPosId);
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingConfigs.size() + StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingConfigs.toString());
                loadFirstConfig(configList, cache);
                onEmptyConfigs(cache);
            }
        });
        // The config moves from the to-do list to the pending list before the load is triggered. A
        // callback that runs at once therefore finds it there to remove.
        configList.remove(config);
        pendingConfigs.add(config);
        if (!TextUtils.isEmpty(config.vAdPosId)) {
            adContext.resetWithLog();
        } else {
            adContext.resetWithLog();
        }
        AdLogger4.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.vAdPosId);
        AdLogger4.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingConfigs.size() + StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingConfigs.toString());
    }

    /**
     * Continues the chain with the head of the list. An empty list ends the chain.
     */
    private void loadFirstConfig(List<PreLoadBean.AdConfigBean> configList, boolean cache) {
        if (configList.isEmpty()) {
            return;
        }
        loadAd(configList, configList.get(0), cache);
    }

    /**
     * Called when a round may be finished. In cache mode, the refill starts only once nothing is
     * pending. With cache false, it only logs.
     */
    private void onEmptyConfigs(boolean cache) {
        if (cache) {
            if (!pendingConfigs.isEmpty()) {
                AdLogger4.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            startPreload();
        } else {
            AdLogger4.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Number of concurrent preload slots and the refill count. It defaults to 3 and is overwritten
     * by each handled PreLoadBean.
     */
    private int adLoadQueueSize = 3;

    /** 预加载已开始 */
    public boolean isEnabled() {
        return preloadStarted.get();
    }

    private void startPreload() {
        // compareAndSet makes the refill start at most once, even when several completions reach
        // this method.
        if (!preloadStarted.compareAndSet(false, true)) {
            return;
        }
        AdLogger4.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        HighEcpmPositionManager.getInstance().startRefill(adLoadQueueSize);
    }

    /**
     * Applies a fetched config by storing its queue size and starting the first batch of loads.
     */
    private void handlePreLoadBean(PreLoadBean preLoadBean, boolean cache) {
        if (!SdkFacade.isInitialized()) {
            AdLogger4.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The flag is cleared so that a later fetchConfig can retry after SDK initialization.
            configRequested.set(false);
            return;
        }

        adLoadQueueSize = preLoadBean.adLoadQueueSize;
        AdLogger4.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoadQueueSize);

        List<PreLoadBean.AdConfigBean> configList = preLoadBean.positionList;
        AdLogger4.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + configList.toString());
        if (configList.isEmpty()) {
            AdLogger4.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            onEmptyConfigs(cache);
            return;
        }
        // The batch size is min(queue size, list size). For example, 5 configs with a queue size
        // of 3 start 3 loads, leaving 2 that completions pick up one at a time. A value of 0 or
        // less starts nothing.
        int size = adLoadQueueSize;
        if (configList.size() < adLoadQueueSize) {
            size = configList.size();
        }
        for (int i = 0; i < size; i++) {
            // loadAd can consume several entries when it skips cached or loading keys, so the list
            // may empty before size iterations.
            if (configList.isEmpty()) {
                break;
            }
            loadAd(configList, configList.get(0), cache);
        }
    }

    public void fetchConfig() {
        fetchConfig(true);
    }

    public void start() {
        startPreload();
    }

    public boolean isPreloadStarted() {
        return preloadStarted.get();
    }

    public boolean isConfigRequested() {
        return configRequested.get();
    }

    /**
     * Requests the preload config at most once while a request is outstanding or has succeeded.
     * cache selects whether the refill follows the round.
     */
    public void fetchConfig(boolean cache) {
        if (!configRequested.compareAndSet(false, true)) {
            AdLogger4.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AdStatusReporter.logInit();
        AdConfigManager2.getInstance(SdkFacade.getAppContext()).loadPreLoadConfig(new ResultCallback3<PreLoadBean>() {
            @Override
            public void onSuccess(PreLoadBean preLoadBean) {
                handlePreLoadBean(preLoadBean, cache);
            }

            @Override
            public void onFail(String msg) {
                // Failure clears the flag so that fetchConfig can be called again.
                configRequested.set(false);
            }
        });
    }

    public void preload(AdLoaderChain params) {
        preloadWithCheck(params, true);
    }

    /**
     * Looks for an already-loaded ad for the context's position and attaches it as a bid request
     * to a clone of the context. The caller's context is left unchanged. Nothing happens unless
     * the position config enables isCacheNotEmptyAutoBidding.
     */
    public void loadFromCache(AdPositionLoader2 adContext) {
        if (adContext == null) {
            return;
        }
        String positionId = adContext.getPositionId();
        PositionConfigBean positionConfig = AdConfigStore.getPositionConfig(positionId);
        if (positionConfig == null) {
            return;
        }
        if (!positionConfig.isCacheNotEmptyAutoBidding()) {
            AdLogger4.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AdLoader adLoader = null;
        // The ad factory is checked first with the context's polaris params. The cache factory,
        // keyed by position id only, is the fallback.
        AdLoader adLoader1 = AdCachePool.getAdFactory().getLoader(adContext.getPositionId(), adContext.getPositionId(), adContext.getPolarisParams(), false);
        if (adLoader1 != null) {
            AdLogger4.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            adLoader = adLoader1;
        } else {
            AdLogger4.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLoader adLoader2 = AdCachePool.getCacheFactory().getLoader(adContext.getPositionId());
            if (adLoader2 != null) {
                AdLogger4.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                adLoader = adLoader2;
            } else {
                AdLogger4.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        if (adLoader == null) {
            return;
        }
        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPosId());
        AdPositionLoader2 newAdContext = AdPositionLoader2.cloneForReload(adContext);
        // The bid request carries the found loader's unit id, source name, slot id, priority and
        // eCPM, which lets the cloned context bid with the cached ad.
        AdPositionLoader2.BidRequest bidRequest = new AdPositionLoader2.BidRequest();
        bidRequest.setPositionId(adLoader.getUnitId());
        bidRequest.setSourceId(adLoader.getSource().getSourceName());
        bidRequest.setSlotId(adLoader.getPosId());
        bidRequest.setPriority(adLoader.getPriority());
        bidRequest.setBidPrice(adLoader.getEcpm());
        AdLogger4.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPosId());
        newAdContext.setBidRequest(bidRequest);
    }

    /**
     * Reloads an ad for a loader chain on a cloned context, de-duplicated by the chain's log tag.
     * In cache mode, a known position must enable isCacheEmptyAutoPush and pass verifyChain. An
     * unknown position, or cache set to false, skips these checks.
     */
    public void preloadWithCheck(AdLoaderChain params, boolean cache) {
        if (params == null) {
            AdLogger4.logWarn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The source name serves as the key for the position config lookup. The loading-set key is
        // the log tag, not this value.
        String positionIdKey = params.getSourceName();
        String tag = params.logTag;
        if (cache) {
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag, params.adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}));
            PositionConfigBean positionConfig = AdConfigStore.getPositionConfig(positionIdKey);
            if (positionConfig != null) {
                if (!positionConfig.isCacheEmptyAutoPush()) {
                    AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag, params.adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag, params.adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!params.verifyChain()) {
                    AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag, params.adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            } else {
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag, params.adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag, params.adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (isLoading(tag)) {
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag, params.adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        addLoading(tag);
        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + params.adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdPositionLoader2 oldAdContext = params.getAdContext();
        // The load runs on a clone, and the listener is attached to it before resetWithLog
        // triggers the load. Either outcome releases the tag for later reloads.
        AdPositionLoader2 newAdContext = AdPositionLoader2.cloneForReload(oldAdContext);
        newAdContext.initAdLoadHandler(new AdLoadListener3() {
            @Override
            public void onAdFailed(String adId) {
                super.onAdFailed(adId);
                removeLoading(tag);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                removeLoading(tag);
            }
        });
        if (oldAdContext.isBoundFlag()) {
            if (cache) {
                newAdContext.resetWithLog();
            } else {
                newAdContext.resetWithLog();
            }
        } else {
            if (cache) {
                newAdContext.resetWithLog();
            } else {
                newAdContext.resetWithLog();
            }
        }
    }

    /**
     * Runs its body at most once per instance, guarded by the destroyed flag.
     */
    public void destroy() {
        if (!destroyed.compareAndSet(false, true)) {
            return;
        }
        AdLogger4.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        BottomAdPoolManager.getInstance().fillPool();
    }

    static {
        // TAG is assigned once, when the class initializes.
        TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
