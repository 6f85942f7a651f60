/*
 * Keeps daily ad counters in memory and persists them through AdConfigStore. It tracks per-key
 * counts, per-type counts (today's, today's excluding one fixed source, and an all-time total) and
 * per-source counts. Each of the three lazy getters loads its cache from the store on first use.
 * It then resets that cache's daily maps and restamps creationTime when the stored time is not on
 * the current day. The record methods increment with a start-at-1 rule and save the whole cache
 * after each update. The read methods return 0 for absent entries.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.ConcurrentHashMap;

public class AdLoadCounter {
    /**
     * Per-source daily cache, filled lazily by getAdStats (despite that method's name, it returns
     * this field, not adStats).
     */
    private AdConfigStore.SourceShowCountCache sourceCache;
    /**
     * Per-type cache, filled lazily by getAdStatsCache; it holds today's maps and the all-time
     * total map.
     */
    private AdConfigStore.TypeShowCountCache adStats;

    @NonNull
    private ConcurrentHashMap<String, Integer> getKeyCounts() {
        // Loaded from the store only on the first call; later calls reuse the same object.
        if (keyStats == null) {
            // 内存中没有
            keyStats = AdConfigStore.loadPositionShowCount();
        }
        long lastSaveTime = keyStats.creationTime;
        // A creationTime on an earlier day means the stored counts belong to a previous day, so
        // they are dropped.
        if (!DateUtils3.isSameDay(
                System.currentTimeMillis(), lastSaveTime)) {
            // 是新的一天, 要归零清空
            keyStats.creationTime = System.currentTimeMillis();
            // The map is replaced rather than cleared, so a map reference taken before the reset
            // keeps the old counts. The fresh map is written to the store only at the next
            // countKey save.
            keyStats.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();

            AdLogger4.log(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A loaded cache may carry a null map; this guard keeps the @NonNull return true.
        if (keyStats.adPositionCurrentShowCountMap == null) {
            keyStats.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }
        return keyStats.adPositionCurrentShowCountMap;
    }

    /**
     * Null until getKeyCounts first runs; countKey relies on that call having set it before
     * saving.
     */
    private AdConfigStore.PositionShowCountCache keyStats = null;

    private AdConfigStore.TypeShowCountCache getAdStatsCache() {
        if (adStats == null) {
            // 内存中没有
            adStats = AdConfigStore.loadTypeShowCount();
        }
        long lastSaveTime = adStats.creationTime;
        // Only the two today maps are reset below; totalTypeShowCountMap survives day changes,
        // which is what makes getAdCount an all-time figure.
        if (!DateUtils3.isSameDay(
                System.currentTimeMillis(), lastSaveTime)) {
            // 是新的一天, 要归零清空
            adStats.creationTime = System.currentTimeMillis();
            adStats.todayTypeShowCountMap = new ConcurrentHashMap<>();
            adStats.todayTypeShowCountMapExcludedSource = new ConcurrentHashMap<>();

            AdLogger4.log(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adStats;
    }

    private AdConfigStore.SourceShowCountCache getAdStats() {
        if (sourceCache == null) {
            // 内存中没有
            sourceCache = AdConfigStore.loadSourceShowCount();
        }
        long lastSaveTime = sourceCache.creationTime;
        // Same daily reset as above, applied to the per-source map.
        if (!DateUtils3.isSameDay(
                System.currentTimeMillis(), lastSaveTime)) {
            // 是新的一天, 要归零清空
            sourceCache.creationTime = System.currentTimeMillis();
            sourceCache.todaySourcesShowCountMap = new ConcurrentHashMap<>();

            AdLogger4.log(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceCache;
    }

    /**
     * JVM class initialization creates INSTANCE once, on first access to this holder.
     */
    public static class InstanceHolder {
        private static final AdLoadCounter INSTANCE = new AdLoadCounter();

        private InstanceHolder() {
        }

        public static AdLoadCounter getInstance() {
            return INSTANCE;
        }
    }

    private AdLoadCounter() {
    }

    public static AdLoadCounter getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Null keys are ignored. An absent key becomes 1 and a stored 4 becomes 5. The whole position
     * cache is saved after every call.
     */
    public void countKey(String key) {
        if (key == null) {
            return;
        }
        ConcurrentHashMap<String, Integer> keyMap = getKeyCounts();
        int count = 1;
        if (!keyMap.isEmpty() && keyMap.containsKey(key)) {
            Integer counter = keyMap.get(key);
            if (counter != null) {
                count = counter + 1;
            }
        }
        keyMap.put(key, count);
        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                key + StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
        // Saves keyStats, the field that getKeyCounts populated and possibly reset a few lines
        // above.
        AdConfigStore.savePositionShowCount(keyStats);
    }

    /**
     * A null key reaches containsKey only when the map is non-empty, and ConcurrentHashMap then
     * throws NullPointerException.
     */
    public int getKeyCount(String key) {
        ConcurrentHashMap<String, Integer> keyMap = getKeyCounts();
        if (!keyMap.isEmpty() && keyMap.containsKey(key)) {
            Integer counter = keyMap.get(key);
            if (counter != null) {
                return counter;
            }
        }
        return 0;
    }

    /**
     * Today's count for the type, leaving out loads whose source name matched the fixed string in
     * recordAdLoad.
     */
    public int getSessionCount(int type) {
        ConcurrentHashMap<Integer, Integer> countMap = getAdStatsCache().todayTypeShowCountMapExcludedSource;
        if (!countMap.isEmpty() && countMap.containsKey(type)) {
            Integer count = countMap.get(type);
            if (count != null) {
                return count;
            }
        }
        return 0;
    }

    /**
     * Today's per-source count, reset on a new day by getAdStats.
     */
    public int getSessionKeyCount(String key) {
        ConcurrentHashMap<String, Integer> countMap = getAdStats().todaySourcesShowCountMap;
        if (!countMap.isEmpty() && countMap.containsKey(key)) {
            Integer count = countMap.get(key);
            if (count != null) {
                return count;
            }
        }
        return 0;
    }

    /**
     * Reads the total map, which the daily reset never touches.
     */
    public int getAdCount(int originType) {
        ConcurrentHashMap<Integer, Integer> typeMap = getAdStatsCache().totalTypeShowCountMap;
        if (!typeMap.isEmpty() && typeMap.containsKey(originType)) {
            Integer counter = typeMap.get(originType);
            if (counter != null) {
                return counter;
            }
        }
        return 0;
    }

    /**
     * recordAdLoad bumps this fixed key on every load with a non-null source, so this returns
     * today's count across all sources.
     */
    public int getFixedKeyCount() {
        return getSessionKeyCount(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Updates three type maps, saves them, then updates two source counters and saves those
     * separately. The type counts therefore persist even when getSource returns null.
     */
    public void recordAdLoad(AdLoader loader) {
        int originType = loader.getPositionType();
        final AdConfigStore.TypeShowCountCache adStatsCache = getAdStatsCache();
        ConcurrentHashMap<Integer, Integer> typeMap = adStatsCache.todayTypeShowCountMap;
        ConcurrentHashMap<Integer, Integer> typeMapExcluded = adStatsCache.todayTypeShowCountMapExcludedSource;
        int count = 1;
        // Example: type 3 stored at 2 today becomes 3; a type not yet seen starts at 1.
        if (!typeMap.isEmpty() && typeMap.containsKey(originType)) {
            Integer counter = typeMap.get(originType);
            if (counter != null) {
                count = counter + 1;
            }
        }
        typeMap.put(originType, count);

        // 广告位与固定值不同时才计入
        if (!StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(loader.getSourceName())) {
            // Loads skipped by the check above still count in todayTypeShowCountMap. For each
            // type, the excluded map is therefore never larger than the today map.
            int excludedCount = 1;
            if (!typeMapExcluded.isEmpty() && typeMapExcluded.containsKey(originType)) {
                Integer counter = typeMapExcluded.get(originType);
                if (counter != null) {
                    excludedCount = counter + 1;
                }
            }
            typeMapExcluded.put(originType, excludedCount);
        }

        // 更新历史总数
        ConcurrentHashMap<Integer, Integer> totalTypeShowCountMap = adStatsCache.totalTypeShowCountMap;
        // The all-time counter uses the same increment rule, but its map persists across days.
        int totalCount = 1;
        if (!totalTypeShowCountMap.isEmpty() && totalTypeShowCountMap.containsKey(originType)) {
            Integer counter = totalTypeShowCountMap.get(originType);
            if (counter != null) {
                totalCount = counter + 1;
            }
        }
        totalTypeShowCountMap.put(originType, totalCount);

        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + originType + StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + originType + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalCount);

        // One save after all three type maps change, so the store sees them together.
        AdConfigStore.saveTypeShowCount(adStatsCache);

        AdRequest2 request = loader.getSource();
        // Source counts are recorded only when the loader has a source.
        if (request != null) {
            String positionId = request.getSourceName();
            final AdConfigStore.SourceShowCountCache adStats = getAdStats();
            ConcurrentHashMap<String, Integer> sourcesMap = adStats.todaySourcesShowCountMap;
            int positionCount = 1;
            int allSourcesCount = 1;
            // On an empty map both counters stay 1, e.g. the first load of a new day writes 1 for
            // the aggregate key and 1 for the position.
            if (!sourcesMap.isEmpty()) {
                if (sourcesMap.containsKey(positionId)) {
                    Integer counter = sourcesMap.get(positionId);
                    if (counter != null) {
                        positionCount = counter + 1;
                    }
                }
                if (sourcesMap.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Integer counter2 = sourcesMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (counter2 != null) {
                        allSourcesCount = counter2 + 1;
                    }
                }
            }
            // The aggregate key is written before the position key. If positionId equals that key,
            // both values came from the same old count, so the second put writes the same number.
            sourcesMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), allSourcesCount);
            sourcesMap.put(positionId, positionCount);
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + allSourcesCount);
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionCount);
            AdConfigStore.saveSourceShowCount(adStats);
        }
    }

    /**
     * Emits each key, a separator and its count, followed by two newlines, giving a blank line
     * between entries. The order follows ConcurrentHashMap iteration and is not sorted.
     */
    public String dumpCounts() {
        final StringBuilder stringBuilder = new StringBuilder();
        final ConcurrentHashMap<String, Integer> map = getKeyCounts();
        for (final String key : map.keySet()) {
            final Integer integer = map.get(key);
            // The null check covers a key removed between keySet iteration and get.
            if (integer != null) {
                stringBuilder.append(key);
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stringBuilder.append(integer);
                stringBuilder.append("\n");
                stringBuilder.append("\n");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Today's count for the type including every source, i.e. the unfiltered counterpart of
     * getSessionCount.
     */
    public int getLoadCount(int originType) {
        ConcurrentHashMap<Integer, Integer> typeMap = getAdStatsCache().todayTypeShowCountMap;
        if (!typeMap.isEmpty() && typeMap.containsKey(originType)) {
            Integer counter = typeMap.get(originType);
            if (counter != null) {
                return counter;
            }
        }
        return 0;
    }
}
