/*
 * Decides whether an ad placement may be preloaded and, if it may, gathers matching ad loaders and
 * starts fresh loads for them. loadAd first checks the placement against the request-frequency
 * config from AdConfigStore. It then scans four loader pools from AdCachePool in a fixed order,
 * collecting matches into one map keyed by source id or unit id. Each collected loader is vetted
 * by canShowLoader, and a new AdPositionLoader2 is built and reset for each one that passes. The
 * shared refreshing flag allows only one scan at a time, while storeAndRefresh writes to
 * AdCacheManager2 and schedules a background reload when lastRefreshTime falls outside the current
 * time block.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdPreloader2 {
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Set by loadAd while a pool scan runs; a second caller that finds it already true returns
     * without scanning.
     */
    private static final AtomicBoolean refreshing = new AtomicBoolean();
    public static String lastMessage = "";
    public static String configVersion = "";
    /**
     * Written on the background thread by refreshAll and read by checkShouldRefreshCache on the
     * caller's thread, hence volatile; zero until the first refresh task runs.
     */
    private static volatile long lastRefreshTime = 0;

    /**
     * Returns true only when none of these checks hold, tested in this order: a null loader or
     * controller, a load in progress, a cached flag, an expired flag, then a hit for the
     * controller's position id in the cache factory, tracker, ad factory and logger pools. The
     * first check that holds logs and rejects.
     */
    private static boolean canShowLoader(AdLoader adLoader) {
        if (adLoader == null || adLoader.getPositionLoader() == null) {
            return false;
        }
        AdPositionLoader2 loadController = adLoader.getPositionLoader();
        if (loadController.isLoading()) {
            AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPosId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        } else if (loadController.isCachedFlag()) {
            AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPosId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        } else if (loadController.isExpiredFlag()) {
            AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPosId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        } else if (AdCachePool.getCacheFactory().getLoader(loadController.getPositionId()) != null) {
            AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPosId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        } else {
            // The ternary yields 1 only for a non-null listener that reports blocked, so the
            // tracker pool is consulted only when the listener is missing or not blocked; a
            // blocked listener lets a loader held by the tracker through to the next checks.
            if ((loadController.getEventListener() != null && loadController.getEventListener().isBlocked() ? 1 : 0) == 0 && AdCachePool.getTracker().getLoader(loadController.getPositionId()) != null) {
                AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPosId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            } else if (AdCachePool.getAdFactory().getLoader(loadController.getPositionId(), loadController.getPositionId(), loadController.getPolarisParams(), true) != null) {
                AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPosId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            } else if (AdCachePool.getLogger().getLoader(loadController.getPositionId()) != null) {
                AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPosId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Does not reuse the loader's own controller: a new AdPositionLoader2 is built from the
     * context and an AdItem holding only the unit id, and resetWithLog is called on it. A null
     * context or loader does nothing.
     */
    private static void launchLoader(Context ctx, AdLoader loader) {
        if (ctx == null || loader == null) {
            return;
        }
        AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdItem unitIdHolder = new AdItem(loader.getUnitId());
        AdPositionLoader2 controller = new AdPositionLoader2(ctx, unitIdHolder);
        controller.resetWithLog();
    }

    /**
     * Every record in every set is checked. A loader matches when its source name equals platform,
     * its getPosId equals positionType and its getUnitId equals positionId. Matches are marked
     * with setMatched and flag 8 and put into cache.
     */
    private static void matchAndCacheLoaders(Collection<? extends SortedSet<AdLoadRecord>> loaderSets, String platform, String positionId, String positionType, ArrayMap<String, AdLoader> cache, String logPrefix) {
        if (loaderSets == null || loaderSets.isEmpty()) {
            AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        boolean found = false;
        for (SortedSet<AdLoadRecord> loaders : loaderSets) {
            if (loaders == null) continue;
            for (AdLoadRecord record : loaders) {
                if (record == null) continue;
                AdLoader loader = record.loader;
                if (loader == null) continue;

                String cUnitId = loader.getPosId();
                String cPosition = loader.getUnitId();

                if (platform.equals(loader.getSource().getSourceName()) && positionType.equals(cUnitId) && positionId.equals(cPosition)) {
                    String cLoaderKey = null;
                    // The map key is the source id, falling back to the unit id when the source id
                    // is empty, so two matches sharing a key collapse to one entry. The later put
                    // wins, which across loadAd's four calls means a later pool overrides an
                    // earlier one.
                    if (TextUtils.isEmpty(loader.getSourceId())) {
                        cLoaderKey = loader.getUnitId();
                    } else {
                        cLoaderKey = loader.getSourceId();
                    }
                    AdLogger4.warn(logTag,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + cLoaderKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPosId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + cPosition);
                    loader.setMatched(true);
                    loader.setFlag(8);
                    cache.put(cLoaderKey, loader);
                    found = true;
                }
            }
        }
        // Reached with found false only when no record in any set matched; a null or empty
        // collection has already returned after its own log line.
        if (!found) {
            AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Iterates the collected map and launches a loader only if canShowLoader passes. One summary
     * line is logged when nothing was launched.
     */
    private static void showLoaders(Context ctx, ArrayMap<String, AdLoader> cache) {
        if (cache == null || cache.isEmpty()) return;
        boolean shown = false;
        for (String key : cache.keySet()) {
            AdLoader loader = cache.get(key);
            if (loader == null) continue;
            if (canShowLoader(loader)) {
                shown = true;
                launchLoader(ctx, loader);
            }
        }
        if (!shown) {
            AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isAdCached(String key, String scope) {
        return AdCacheManager2.getInstance().containsAd(key, scope);
    }

    private static void logCacheVersion() {
        int count = AdCacheManager2.getInstance().getCachedCount();
        AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + count + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Storing always happens first; the refresh check then compares the last refresh time with
     * now.
     */
    public static void storeAndRefresh(String first, String second, String third) {
        AdCacheManager2.getInstance().storeAd(first, second, third);
        checkShouldRefreshCache();
    }

    private static void checkShouldRefreshCache() {
        // Because lastRefreshTime is set inside the background task, calls that arrive before that
        // task runs still see the old time, and each can schedule another refreshAll.
        if (!DateUtils3.isSameTimeBlock(lastRefreshTime, TimeProvider.getInstance().currentTimeMillis())) {
            AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdPreloader2.refreshAll();
        }
    }

    public static void refreshAll() {
        AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The time is recorded before the count is logged and reloadCache runs, all on the
        // background thread.
        TaskExecutor.runInBackground(() -> {
            lastRefreshTime = TimeProvider.getInstance().currentTimeMillis();
            AdPreloader2.logCacheVersion();
            AdCacheManager2.getInstance().reloadCache();
        });
    }

    /**
     * Returns false for an empty placement, a non-positive type, or when the strategy config, its
     * frequency config or its list is missing or empty.
     */
    public static boolean isPlacementEnabled(String placement, int positionType, boolean isNeedCheckConfig) {
        if (TextUtils.isEmpty(placement) || positionType <= 0) {
            return false;
        }

        // 1) get AdReqFreqConfig
        AdStrategyConfig strategyConfig = AdConfigStore.loadTodayShowCount();
        AdStrategyConfig.AdReqFreqConfig reqFreqConfig = strategyConfig != null ? strategyConfig.adReqFreqConfigDto : null;
        List<AdStrategyConfig.PositionLimitConfig> platform_configs = (reqFreqConfig != null) ? reqFreqConfig.adReqRepeatNotShowConfigList : null;

        if (platform_configs == null || platform_configs.size() <= 0) {
            return false;
        }

        // 2) 遍历 positionLimitList 查找匹配项
        for (AdStrategyConfig.PositionLimitConfig config : platform_configs) {
            // The first config whose platform equals placement and whose type list contains
            // positionType decides the result, and later entries are not examined. Example: given
            // [{platform "a", types [1,2], limitBid false}, {platform "a", types [2], limitBid
            // true}], placement "a" and type 2 return false when isNeedCheckConfig is true and
            // true when it is false. A config with a matching platform but no matching type is
            // skipped.
            if (placement.equals(config.platform)) {
                List<Integer> positionTypes = config.adPositionTypes;

                // positionType is boxed to Integer for contains, so it is compared by value
                // against the list.
                if (positionTypes != null && positionTypes.contains(positionType)) {
                    // 找到了
                    if (!isNeedCheckConfig) {
                        return true;
                    } else {
                        // 需要检查 enabled
                        if (config.limitBid) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * numOfAds is passed to isPlacementEnabled as the position type, and isForceRequest as its
     * isNeedCheckConfig flag. pid acts as the platform name both there and in
     * matchAndCacheLoaders.
     */
    public static void loadAd(Context ctx, String pid, String positionId, String positionType, int numOfAds, boolean isForceRequest) {
        if (!isPlacementEnabled(pid, numOfAds, isForceRequest)) {
            // The rejection is logged only when a position id was given; either way the method
            // returns.
            if (!TextUtils.isEmpty(positionId)) {
                AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + pid +
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                        + numOfAds + StringDecoder.decode(new byte[]{}, new byte[]{}) + (isForceRequest ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // An empty position id ends the call silently, even after the placement passed.
        if (TextUtils.isEmpty(positionId)) return;

        String msgLoadPosition = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId;
        AdLogger4.info(logTag, msgLoadPosition);


        // 如果已经在刷新, 直接返回
        if (!refreshing.compareAndSet(false, true)) {
            AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // The flag was set just before entering, and the finally clears it even if a scan throws,
        // so a later call can proceed.
        try {
            ArrayMap<String, AdLoader> cache = new ArrayMap<>();
            AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The four pools are scanned into one map in this order: cache factory, tracker, ad
            // factory, logger. canShowLoader later checks the same four pools in the same order.
            matchAndCacheLoaders(AdCachePool.getCacheFactory().getAllSortedSets(), pid, positionId, positionType, cache, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            matchAndCacheLoaders(AdCachePool.getTracker().getAllSortedSets(), pid, positionId, positionType, cache, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            matchAndCacheLoaders(AdCachePool.getAdFactory().getAllSortedSets(), pid, positionId, positionType, cache, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            matchAndCacheLoaders(AdCachePool.getLogger().getAllSortedSets(), pid, positionId, positionType, cache, StringDecoder.decode(new byte[]{}, new byte[]{}));
            showLoaders(ctx, cache);
        } finally {
            refreshing.set(false);
        }
        // Logged only when the scan completed without throwing; the early returns above skip it.
        AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
