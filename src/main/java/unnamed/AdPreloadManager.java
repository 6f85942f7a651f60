/*
 * Picks one cached ad record per ad position from two pools and hands the result to callers. The
 * constructor builds a chain of filters and a composite source that queries the tracker pool first
 * and then the factory pool. Each source keeps at most one filtered record per position type, and
 * the composite then keeps the better of the two. fetchAd answers for one position through a
 * callback on the background executor. notifyCacheReady passes the whole map, without used ads, to
 * the listener. Nothing collected is kept between calls, so every call rebuilds the map from the
 * pools.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

public class AdPreloadManager {


    public static final int MILLIS_PER_SECOND = 1000;
    public static final int DEFAULT_EXPIRE_MINUTES = 10;
    /**
     * 60000 ms; with DEFAULT_EXPIRE_MINUTES this gives ExpiryFilter a default window of 10 * 60000
     * = 600000 ms.
     */
    public static final int MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Queried again on every fetchAd and notifyCacheReady call.
     */
    private final AdSource source;
    /**
     * May be null, in which case notifyCacheReady still collects but delivers nothing.
     */
    private final CacheListener listener;
    private final AdFilter filter;

    /**
     * The chain is built from the inside out, but each accept asks its next filter first. So an
     * entry is checked by ExpiryFilter, then PriceFilter, then ValidityFilter, and the first false
     * skips the later checks and their logs. Source order matters on equal prices: putIfBetter
     * keeps the earlier source's record unless the later one has a newer load time.
     */
    public AdPreloadManager(CacheListener listener) {
        this.listener = listener;
        AdFilter expiryFilter = new ExpiryFilter(null);
        AdFilter priceFilter = new PriceFilter(expiryFilter);
        this.filter = new ValidityFilter(priceFilter);
        AdSource memoryCache = new MemoryCacheSource();
        AdSource localCache = new LocalCacheSource();
        this.source = new CompositeAdSource(memoryCache, localCache);
    }

    /**
     * 输出缓存详情（价格，id，类型）
     */
    private static void logCacheEntries(HashMap<Integer, AdLoadRecord> map) {
        if (map.size() > 0) {
            for (Integer key : map.keySet()) {
                AdLoadRecord entry = map.get(key);
                AdLoader loader = entry != null ? entry.loader : null;
                if (loader != null) {
                    String typeStr;
                    if (loader.isBidding()) {
                        typeStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (loader.isCached()) {
                        typeStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        typeStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    AdLogger4.log(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + typeStr + StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                }
            }
        } else {
            AdLogger4.log(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 根据广告位获取对应广告
     */
    @WorkerThread
    public void fetchAd(int adId, ResultCallback<AdResult> callback) {
        HashMap<Integer, AdLoadRecord> adCache = source.collect(filter, false);
        AdLoadRecord cacheEntry = adCache.get(adId);
        if (cacheEntry == null) {
            AdLogger4.log(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing position is reported as a null result, not an exception, and the callback
            // is still posted rather than run inline.
            BackgroundExecutor.execute(() -> {
                callback.accept(null);
            });
        } else {
            // The lambda reads getEcpm and getRemainingTime when the executor runs it, not at
            // lookup time.
            BackgroundExecutor.execute(() -> {
                callback.accept(new AdResult(cacheEntry.loader.getPositionType(), cacheEntry.loader.getEcpm(), cacheEntry.getRemainingTime()));
            });
        }
    }

    @WorkerThread
    public void notifyCacheReady() {
        HashMap<Integer, AdLoadRecord> adCache = source.collect(filter, true);
        if (listener != null) {
            if (adCache == null) {
                adCache = new HashMap<>();
            }
            listener.onCacheReady(adCache);
        }
    }

    /**
     * 按时间和缓存类型过滤
     */
    public static final class ValidityFilter extends BaseAdFilter {
        public ValidityFilter(AdFilter next) {
            super(next);
        }

        /**
         * This is the last check to run, because the rest of the chain is asked first. It rejects
         * a record whose loader reports itself expired, and it logs only when it is reached.
         */
        @Override
        public boolean accept(AdLoadRecord cacheEntry) {
            boolean accepted = next == null || next.accept(cacheEntry);
            if (accepted) {
                accepted = !cacheEntry.loader.isExpired();  //不过期
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheEntry.loader.getPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheEntry.loader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheEntry.loader.isExpired() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (accepted ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return accepted;
        }
    }

    /**
     * 按缓存时间过滤配置
     */
    public static final class ExpiryFilter extends BaseAdFilter {
        public ExpiryFilter(AdFilter next) {
            super(next);
        }

        /**
         * Age is elapsedRealtime minus the record's load time; elapsedRealtime counts since boot
         * and ignores wall-clock changes. A record that reports itself expired is rejected
         * whatever its age. Otherwise it passes only if its age is strictly below the window. For
         * example, with a 10-minute window, an age of 599999 ms passes and 600000 ms fails.
         */
        @Override
        public boolean accept(AdLoadRecord cacheEntry) {
            boolean accepted = next == null || next.accept(cacheEntry);
            if (accepted) {
                // getConfig is read again on every entry, so a config change takes effect on the
                // next check. A configured value of 0 rejects every record whose age is 0 or more.
                int expireMinutes = getConfig() != null ? getConfig().highPriceCacheTime : DEFAULT_EXPIRE_MINUTES;
                long loadTime = cacheEntry.getLoadTime();
                long validTime = SystemClock.elapsedRealtime() - loadTime;
                int adId = cacheEntry.loader.getPositionType();
                String type = cacheEntry.loader.getSourceName();
                if (cacheEntry.isExpired()) {
                    accepted = false;
                    // 广告过期
                    AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + type + StringDecoder.decode(new byte[]{}, new byte[]{}) + validTime / MILLIS_PER_SECOND + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // The long cast comes before the multiply so large minute counts do not
                    // overflow int: 40000 minutes * 60000 is 2.4e9, which is above
                    // Integer.MAX_VALUE.
                    accepted = validTime < expireMinutes * (long) MILLIS_PER_MINUTE;
                    AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + type + StringDecoder.decode(new byte[]{}, new byte[]{}) + validTime / MILLIS_PER_SECOND + StringDecoder.decode(new byte[]{}, new byte[]{}) + expireMinutes + StringDecoder.decode(new byte[]{}, new byte[]{}) + (accepted ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
            return accepted;
        }
    }

    /**
     * 价格过滤
     */
    public static final class PriceFilter extends BaseAdFilter {
        public PriceFilter(AdFilter next) {
            super(next);
        }

        /**
         * Price gating works per position: a position with no matching config entry is rejected.
         * That includes the case where getConfig or its list is null, and then no record passes
         * the chain at all.
         */
        @Override
        public boolean accept(AdLoadRecord cacheEntry) {
            boolean accepted = next == null || next.accept(cacheEntry);
            if (accepted) {
                AdLoader loader = cacheEntry.loader;
                int positionType = loader.getPositionType();
                double price = loader.getEcpm();
                List<AdStrategyConfig.PositionEcpmConfig> configs = getConfig() != null ? getConfig().highPriceUnShowRecycleFields : null;
                boolean constrained = false;
                if (configs != null) {
                    for (AdStrategyConfig.PositionEcpmConfig config : configs) {
                        // Only the first config for a position counts, because of the break below.
                        // The floor is inclusive: with a floor of 5.0, an ecpm of 5.0 passes and
                        // 4.99 fails.
                        if (positionType == config.positionType) {
                            accepted = price >= config.ecpm;
                            constrained = true;
                            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + (accepted ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
                            break;
                        }
                    }
                }
                if (!constrained) {
                    accepted = false;
                    AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            return accepted;
        }
    }

    public static final class LocalCacheSource implements AdSource {
        private LocalCacheSource() {
        }

        /**
         * Each sorted set is walked in its own order, and the walk stops at the first record that
         * passes the filter. Every branch reaches a break, so later records in that set are never
         * looked at, even when that first record's position was already filled by an earlier set.
         */
        @Override
        public HashMap<Integer, AdLoadRecord> collect(AdFilter filter, boolean useUsedFilter) {
            Collection<? extends SortedSet<AdLoadRecord>> values = AdCachePool.getAdFactory().getAllSortedSets();
            if (values.size() == 0) {
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            HashMap<Integer, AdLoadRecord> positionMap = new HashMap<>();
            for (SortedSet<AdLoadRecord> adCacheSet : values) {
                for (AdLoadRecord cacheEntry : adCacheSet) {
                    if (filter.accept(cacheEntry)) {
                        final AdLoader loader = cacheEntry.loader;
                        final int positionType = loader.getPositionType();
                        // With used handling on, a used record that passes replaces whatever an
                        // earlier set stored for its position. The composite can then drop that
                        // position.
                        if (useUsedFilter && cacheEntry.getUsed()) {
                            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            positionMap.put(positionType, cacheEntry);
                            break;
                        }
                        // Without the used case, the first set to fill a position keeps it.
                        if (positionMap.get(positionType) == null) {
                            //每个广告位只取第一个通过过滤的缓存
                            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                            positionMap.put(positionType, cacheEntry);
                        }
                        break;
                    }
                }
            }
            // Logs each chosen record, or one line when nothing passed.
            if (positionMap.size() > 0) {
                for (Integer key : positionMap.keySet()) {
                    AdLoadRecord entry = positionMap.get(key);
                    AdLoader loader = entry != null ? entry.loader : null;
                    if (loader != null) {
                        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                    }
                }
            } else {
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return positionMap;
        }
    }

    public static final class MemoryCacheSource implements AdSource {
        private MemoryCacheSource() {
        }

        /**
         * Follows LocalCacheSource step by step but reads the tracker pool; a change to the
         * selection rules in one needs the same change in the other.
         */
        @Override
        public HashMap<Integer, AdLoadRecord> collect(AdFilter filter, boolean usedFilter) {
            Collection<? extends SortedSet<AdLoadRecord>> values = AdCachePool.getTracker().getAllSortedSets();
            if (values.size() == 0) {
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            HashMap<Integer, AdLoadRecord> positionMap = new HashMap<>();
            for (SortedSet<AdLoadRecord> adCacheSet : values) {
                for (AdLoadRecord cacheEntry : adCacheSet) {
                    if (filter.accept(cacheEntry)) {
                        final AdLoader loader = cacheEntry.loader;
                        final int positionType = loader.getPositionType();
                        if (usedFilter && cacheEntry.getUsed()) {
                            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            positionMap.put(positionType, cacheEntry);
                            break;
                        }
                        if (positionMap.get(positionType) == null) {
                            //每个广告位只取第一个通过过滤的缓存
                            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                            positionMap.put(positionType, cacheEntry);
                        }
                        break;
                    }
                }
            }
            if (positionMap.size() > 0) {
                for (Integer key : positionMap.keySet()) {
                    AdLoadRecord entry = positionMap.get(key);
                    AdLoader loader = entry != null ? entry.loader : null;
                    if (loader != null) {
                        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                    }
                }
            } else {
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return positionMap;
        }
    }

    public static final class CompositeAdSource implements AdSource {

        /**
         * A fixed-size list in constructor order, which is also the order of collection and of tie
         * handling.
         */
        private final List<AdSource> sources;

        private CompositeAdSource(AdSource... sources) {
            this.sources = Arrays.asList(sources);
        }


        /**
         * 删除已使用广告，缓存中只返回可用广告
         *
         * @param adCache 全部广告（缓存池/内存）
         */
        private void removeUsedEntries(HashMap<Integer, AdLoadRecord> adCache) {
            // Null or empty maps are left as they are. Keys are gathered first and removed in a
            // second loop, because removing from a HashMap while iterating its entrySet throws
            // ConcurrentModificationException.
            if (adCache != null && adCache.size() > 0) {
                List<Integer> list = new ArrayList<>();
                for (Map.Entry<Integer, AdLoadRecord> entry : adCache.entrySet()) {
                    final AdLoadRecord cacheEntry = entry.getValue();
                    boolean used = cacheEntry.getUsed();
                    if (used) {
                        list.add(entry.getKey());
                    }
                }
                if (list.size() > 0) {
                    for (Integer key : list) {
                        AdLoadRecord remove = adCache.remove(key);
                        if (remove != null) {
                            AdLoader loader = remove.loader;
                            String typeStr;
                            if (loader.isBidding()) {
                                typeStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (loader.isCached()) {
                                typeStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else {
                                typeStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + typeStr + StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }
        }

        /**
         * 将高价广告更新，相同价格，判断时间
         *
         * @param adCache    全部广告（缓存池/内存）
         * @param positionId 广告位
         * @param entry      缓存对象
         */
        private void putIfBetter(HashMap<Integer, AdLoadRecord> adCache, Integer positionId, AdLoadRecord entry, boolean usedFilter) {
            // An absent key is inserted, a strictly higher ecpm replaces, and a lower one is
            // ignored. On equal ecpm with usedFilter on, the stored record is kept but marked used
            // if either record is used. For example, a stored 3.0 unused plus an incoming 3.0 used
            // leaves the stored record flagged, and removeUsedEntries then drops the position. On
            // equal ecpm with usedFilter off, the later load time wins.
            if (!adCache.containsKey(positionId)) {
                adCache.put(positionId, entry);
            } else {
                AdLoadRecord added = adCache.get(positionId);
                // A stored record without a loader counts as price 0.0, so any positive incoming
                // ecpm replaces it.
                double price = (added != null && added.loader != null) ? added.loader.getEcpm() : 0.0D;
                int compare = Double.compare(entry.loader.getEcpm(), price);
                if (compare > 0) {
                    adCache.put(positionId, entry);
                } else if (compare == 0) {
                    if (usedFilter) {
                        if (added.getUsed() || entry.getUsed()) {
                            added.setUsed(true);
                        }
                    } else {
                        if (added.getLoadTime() < entry.getLoadTime()) {
                            //相同价格，更新时间新覆盖旧的
                            adCache.put(positionId, entry);
                        }
                    }
                }
            }
        }

        /**
         * Sources are merged in list order through putIfBetter. Used records are removed only
         * after the merge, so a used winner removes its position even when another source offered
         * an unused record at the same price.
         */
        @Override
        public HashMap<Integer, AdLoadRecord> collect(AdFilter filter, boolean usedfilter) {
            HashMap<Integer, AdLoadRecord> adCache = new HashMap<>();
            for (AdSource source : sources) {
                HashMap<Integer, AdLoadRecord> entries = source.collect(filter, usedfilter);
                if (entries != null) {
                    //竞价广告位 key：最大竞价缓存
                    for (Map.Entry<Integer, AdLoadRecord> item : entries.entrySet()) {
                        putIfBetter(adCache, item.getKey(), item.getValue(), usedfilter);
                    }
                }
            }

            if (usedfilter) {
                removeUsedEntries(adCache);
            }
            AdPreloadManager.logCacheEntries(adCache);
            //key：广告位  value：缓存单元
            return adCache;
        }
    }

    /**
     * next is public and can be replaced; null ends the chain, and subclasses then treat the
     * missing link as passing.
     */
    public static abstract class BaseAdFilter implements AdFilter {
        public AdFilter next;

        public BaseAdFilter(AdFilter next) {
            this.next = next;
        }

        /**
         * Reads the store twice per call and returns null when the store has nothing. Subclasses
         * call it on every entry they check.
         */
        public AdStrategyConfig.AdReqFreqConfig getConfig() {
            return AdConfigStore.loadTodayShowCount() != null ? AdConfigStore.loadTodayShowCount().adReqFreqConfigDto : null;
        }
    }

    /**
     * Implementations return a map keyed by loader position type with one record per key. The flag
     * turns on the used-ad handling described in the sources.
     */
    public interface AdSource {
        HashMap<Integer, AdLoadRecord> collect(AdFilter filter, boolean useUsedFilter);
    }

    /**
     * The argument is a cache record, not a loader; true means the record passes this filter and
     * every filter after it.
     */
    public interface AdFilter {
        boolean accept(AdLoadRecord loader);
    }
}
