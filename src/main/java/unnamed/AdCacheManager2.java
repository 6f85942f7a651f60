/*
 * Stores ad ids in a two-level map, grouped by scope. Every storeAd writes the whole map to MMKV
 * as JSON. reloadCache replaces the in-memory map with the saved copy, so it should run before
 * lookups after a restart.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 配置包里登记过的广告 ID：按包（scope）分组记下广告 ID 与登记值，存进 MMKV，重启后由 {@link #reloadCache()} 读回。
 */
public class AdCacheManager2 {
    private static final AdCacheManager2 INSTANCE = new AdCacheManager2();
    /**
     * Name of the MMKV instance and key under which the JSON is saved.
     */
    private static final String STORE_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_ADS = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The maps are ConcurrentHashMaps, so scope, key and stored value may never be null.
     */
    private final Map<String, Map<String, String>> ads = new ConcurrentHashMap<>();

    public static AdCacheManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * An unknown scope gives false.
     */
    public boolean containsAd(String key, String scope) {
        Map<String, String> scoped = ads.get(scope);
        return scoped != null && scoped.containsKey(key);
    }

    public int getCachedCount() {
        int count = 0;
        for (Map<String, String> scoped : ads.values()) {
            count += scoped.size();
        }
        return count;
    }

    /** 在包 scope 下登记广告 ID key */
    public void storeAd(String key, String scope, String value) {
        Map<String, String> scoped = ads.get(scope);
        if (scoped == null) {
            scoped = new ConcurrentHashMap<>();
            ads.put(scope, scoped);
        }
        // A null value is stored as an empty string, because ConcurrentHashMap rejects nulls.
        scoped.put(key, value == null ? "" : value);
        // The full map is written again on every call. If the store is unavailable, only memory is
        // updated.
        MMKV store = MmkvHelper.getInstance(STORE_ID);
        if (store != null) {
            store.encode(KEY_ADS, JSON.toJSONString(ads));
        }
    }

    /**
     * Memory is cleared first, so with no saved JSON the map ends up empty.
     */
    public void reloadCache() {
        MMKV store = MmkvHelper.getInstance(STORE_ID);
        String json = store != null ? store.decodeString(KEY_ADS, null) : null;
        ads.clear();
        if (json != null) {
            Map<String, Map<String, String>> saved = JSON.parseObject(json, new TypeReference<Map<String, Map<String, String>>>() {});
            if (saved != null) {
                for (Map.Entry<String, Map<String, String>> e : saved.entrySet()) {
                    // Each saved group is copied into a ConcurrentHashMap so later storeAd calls
                    // can change it.
                    ads.put(e.getKey(), new ConcurrentHashMap<>(e.getValue()));
                }
            }
        }
    }
}
