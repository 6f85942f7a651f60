/*
 * Chooses which cache receives an ad loader once it has loaded, and returns a callback that does
 * the storing. createTask tests bidding first, then the cache-time statistic, then CP level, and
 * otherwise falls back to FirstLoadTask. Each callback does the same steps. It logs the source
 * name, unit id and position id, and stamps the position info with its cache's placement key. It
 * then reports event 3 and stores the loader in its own cache from AdCachePool. Finally it stamps
 * the placement key again, so the key reflects the cache after the store.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 加载任务工厂类，根据广告加载器的类型生成不同的加载任务。
 */
public class LoaderTaskFactory {

    /**
     * Order decides ties. A loader that is both bidding and cache-time enabled gets
     * FourthLoadTask, and CP level is checked only when neither earlier test matched. Example:
     * isBidding false, cache time disabled, isCpLevel true gives ThirdLoadTask.
     */
    public static AdLoaderCallback createTask(@NonNull AdLoader source, AdPositionLoader2 loaderGroup, String tag) {
        if (source.isBidding()) {
            return new FourthLoadTask(loaderGroup, tag);
        } else if (source.getStatistics().isCacheTimeEnabled()) {
            return new SecondaryLoadTask(loaderGroup, tag);
        }
        if (source.isCpLevel()) {
            return new ThirdLoadTask(loaderGroup, tag);
        }

        return new FirstLoadTask(loaderGroup, tag);
    }

    /**
     * Fallback case: stores through saveLoader into the provider returned by getCacheFactory.
     */
    public static final class FirstLoadTask implements AdLoaderCallback {

        private final AdPositionLoader2 source;
        private final String tag;

        public FirstLoadTask(AdPositionLoader2 source, String tag) {
            this.source = source;
            this.tag = tag;
        }

        @Override
        public void onLoaded(AdPositionInfo positionInfo, AdLoader adLoader) {
            // The position id of the owning loader group is the one key used for the log line, the
            // event and the cache entry.
            String requestKey = source.getPositionId();
            AdLogger4.log(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getUnitId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestKey);

            AdSourceProvider adLoaderCache = AdCachePool.getCacheFactory();
            // Set before sendEvent, so the event goes out with the placement key as it stood
            // before this loader was stored.
            positionInfo.setStgIdDesc(adLoaderCache.getPlacementKey(requestKey));
            EventReporter.sendEvent(positionInfo, requestKey, 3, adLoader.getUnitId());
            adLoaderCache.saveLoader(requestKey, adLoader);
            // Read again after saveLoader, so positionInfo ends with the key the cache reports
            // once this loader is in it.
            positionInfo.setStgIdDesc(adLoaderCache.getPlacementKey(requestKey));
        }

    }

    /**
     * Used for loaders whose statistics enable cache time; stores through cacheLoader into the
     * AdLoaderCache from getAdFactory.
     */
    public static final class SecondaryLoadTask implements AdLoaderCallback {

        private final AdPositionLoader2 source;
        private final String tag;

        public SecondaryLoadTask(AdPositionLoader2 source, String tag) {
            this.source = source;
            this.tag = tag;
        }

        @Override
        public void onLoaded(AdPositionInfo positionInfo, AdLoader adLoader) {
            String cacheKey = source.getPositionId();
            AdLogger4.log(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getUnitId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey);

            AdLoaderCache cache = AdCachePool.getAdFactory();
            positionInfo.setStgIdDesc(cache.getPlacementKey(cacheKey));
            EventReporter.sendEvent(positionInfo, cacheKey, 3, adLoader.getUnitId());
            cache.cacheLoader(cacheKey, adLoader);
            positionInfo.setStgIdDesc(cache.getPlacementKey(cacheKey));
        }

    }

    /**
     * Used for CP-level loaders that are neither bidding nor cache-time enabled; stores through
     * putLoader into the AdLoaderCache3 from getLogger.
     */
    public static final class ThirdLoadTask implements AdLoaderCallback {

        private final AdPositionLoader2 source;
        private final String tag;

        public ThirdLoadTask(AdPositionLoader2 source, String tag) {
            this.source = source;
            this.tag = tag;
        }

        @Override
        public void onLoaded(AdPositionInfo positionInfo, AdLoader adLoader) {
            // Holds the position id and serves as the cache key, whatever the variable name
            // suggests.
            String retryTimesStr = source.getPositionId();
            AdLogger4.log(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getUnitId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + retryTimesStr);

            AdLoaderCache3 logger = AdCachePool.getLogger();
            positionInfo.setStgIdDesc(logger.getPlacementKey(retryTimesStr));
            EventReporter.sendEvent(positionInfo, retryTimesStr, 3, adLoader.getUnitId());
            logger.putLoader(retryTimesStr, adLoader);
            positionInfo.setStgIdDesc(logger.getPlacementKey(retryTimesStr));
        }

    }


    /**
     * Used for every bidding loader; stores through replaceLoader into the AdLoaderManager from
     * getTracker.
     */
    public static final class FourthLoadTask implements AdLoaderCallback {

        private final String tag;
        private final AdPositionLoader2 source;

        public FourthLoadTask(AdPositionLoader2 source, String tag) {
            this.tag = tag;
            this.source = source;
        }

        @Override
        public void onLoaded(AdPositionInfo positionInfo, AdLoader adLoader) {
            String retryTimesText = source.getPositionId();
            AdLogger4.log(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getUnitId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + retryTimesText);
            AdLoaderManager logger = AdCachePool.getTracker();
            positionInfo.setStgIdDesc(logger.getPlacementKey(retryTimesText));
            EventReporter.sendEvent(positionInfo, retryTimesText, 3, adLoader.getUnitId());
            logger.replaceLoader(retryTimesText, adLoader);
            positionInfo.setStgIdDesc(logger.getPlacementKey(retryTimesText));
        }

    }

}
