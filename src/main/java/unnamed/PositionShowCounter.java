/*
 * Counts how often each position ID has been shown, both today and in total, and persists the
 * counts as JSON in a store obtained from MmkvProvider. One lazily loaded ShowCountData is shared
 * by all the public methods, and each of them goes through loadValidCache. That method resets the
 * daily map when the stored creation time falls on another day. recordShow increments both maps
 * and hands the whole object to a single-thread executor for saving, so writes happen in
 * submission order off the calling thread.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PositionShowCounter {
    private static final String keyPrefix = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    private static final String keySuffix = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    private static final String cacheKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    private ShowCountData cache;
    /**
     * One worker thread runs saves one at a time, in the order recordShow submits them.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private void saveAsync(ShowCountData aPositionCurrentShowCount) {
        executor.execute(() -> {
            // Serialization and store failures are swallowed, so a failed save leaves the counts
            // only in memory.
            try {
                MmkvProvider.getInstance().getStore(keySuffix).encode(
                        cacheKey, JSON.toJSONString(aPositionCurrentShowCount)
                );
            } catch (Exception ignored) {
            }
        });
    }

    private ShowCountData loadValidCache() {
        // The cache is loaded on first use and never reloaded. Later changes live in memory and
        // are saved asynchronously.
        if (cache == null) {
            cache = loadCache();
        }

        long creationTime = cache.creationTime;
        // On a new day only the daily map and the creation time are reset; the total counts keep
        // growing.
        if (!DateUtils3.isSameDay(System.currentTimeMillis(), creationTime)) {
            cache.creationTime = System.currentTimeMillis();
            cache.todayShowCounts = new ConcurrentHashMap<>();
            StringDecoder.decode(
                new byte[]{},
                new byte[]{}
            );
        }

        return cache;
    }

    private ShowCountData loadCache() {
        ShowCountData data = null;

        try {
            String string = MmkvProvider.getInstance().getStore(keySuffix).decodeString(cacheKey);

            // Any exception here leaves data null, and the block below replaces it with an empty
            // record stamped with the current time.
            data = JSON.parseObject(
                    string, ShowCountData.class
            );
        } catch (Exception ignored) {
        }

        if (data == null) {
            data = new ShowCountData();
            data.creationTime = System.currentTimeMillis();
            data.todayShowCounts = new ConcurrentHashMap<>();
            data.totalShowCounts = new ConcurrentHashMap<>();
        }

        // Stored JSON may omit either map, so each one is filled in separately.
        if (data.todayShowCounts == null) {
            data.todayShowCounts = new ConcurrentHashMap<>();
        }

        if (data.totalShowCounts == null) {
            data.totalShowCounts = new ConcurrentHashMap<>();
        }

        return data;
    }

    public static PositionShowCounter getInstance() {
        return Holder.get();
    }

    public int getTodayShowCount(String positionID) {
        ShowCountData data = loadValidCache();

        ConcurrentHashMap<String, Integer> todayCounts = data.todayShowCounts;
        if (todayCounts.isEmpty() || !todayCounts.containsKey(positionID)) {
            return 0;
        }
        Integer count = todayCounts.get(positionID);
        return count != null ? count : 0;
    }

    public void recordShow(String positionID) {
        ShowCountData data = loadValidCache();
        ConcurrentHashMap<String, Integer> todayCounts = data.todayShowCounts;
        int todayCount;
        // A position not seen yet starts at 1. For example, a stored count of 4 becomes 5 and is
        // written back to the same map.
        if (todayCounts.isEmpty() || !todayCounts.containsKey(positionID)) {
            todayCount = 1;
        } else {
            Integer count = todayCounts.get(positionID);
            todayCount = count != null ? count + 1 : 1;
        }
        todayCounts.put(positionID, todayCount);

        ConcurrentHashMap<String, Integer> totalCounts = data.totalShowCounts;
        int totalCount;
        if (totalCounts.isEmpty() || !totalCounts.containsKey(positionID)) {
            totalCount = 1;
        } else {
            Integer count = totalCounts.get(positionID);
            totalCount = count != null ? count + 1 : 1;
        }

        totalCounts.put(positionID, totalCount);

        String todayText = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + positionID + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + todayCount;

        String totalText = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + positionID + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + totalCount;

        // The shared object itself is submitted, so the save serializes whatever state it holds
        // when the executor runs.
        saveAsync(data);
    }

    public int getTotalShowCount(String positionID) {
        ShowCountData data = loadValidCache();

        ConcurrentHashMap<String, Integer> totalCounts = data.totalShowCounts;
        if (totalCounts.isEmpty() || !totalCounts.containsKey(positionID)) {
            return 0;
        }
        Integer count = totalCounts.get(positionID);
        return count != null ? count : 0;
    }

    private PositionShowCounter() {
    }

    /**
     * Initialization-on-demand holder: the instance is created when Holder is first loaded, and
     * the class loader makes that thread-safe.
     */
    public static class Holder {
        private static final PositionShowCounter INSTANCE = new PositionShowCounter();

        private Holder() {
        }

        public static PositionShowCounter get() {
            return INSTANCE;
        }
    }

    public static class ShowCountData {
        /**
         * The JSON names differ from the field names, so renaming a field does not change the
         * stored data, but changing a name in an annotation would leave existing records unread.
         */
        @JSONField(name = "creationTime")
        public long creationTime;

        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<String, Integer> totalShowCounts;

        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<String, Integer> todayShowCounts;
    }
}
