/*
 * Persists two charging timestamps as one JSON string in MMKV, with CACHE_KEY used both as the
 * MMKV instance id and as the value key. load and save only use the context to reject null.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * 充值状态缓存
 */
public class RechargeStatusCache {

    /**
     * This key selects the MMKV instance and is also the key of the JSON value inside it.
     */
    public static final String CACHE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 充值的时间
     */
    @JSONField(name = "chargingTime")
    public long chargingTime;
    /**
     * 上次充值时间
     */
    @JSONField(name = "lastChargingTime")
    public long lastChargingTime;


    /**
     * Returns null only for a null context. When nothing stored parses into an object, it returns
     * a new instance whose two times are 0.
     */
    public static RechargeStatusCache load(Context context) {
        if (context == null) return null;
        MmkvProvider mmkvProvider = MmkvProvider.getInstance();
        String cacheJson = mmkvProvider.getMmkv(CACHE_KEY).getString(CACHE_KEY, null);
        RechargeStatusCache cache = JSON.parseObject(cacheJson, RechargeStatusCache.class);
        if (cache == null) {
            cache = new RechargeStatusCache();
        }
        return cache;
    }

    /**
     * 保存
     */
    public static boolean save(Context context, RechargeStatusCache data) {
        if (context == null) return false;
        MmkvProvider mmkvProvider = MmkvProvider.getInstance();
        // Returns the boolean result of MMKV encode, so false means either a null context or a
        // failed write.
        return mmkvProvider.getMmkv(CACHE_KEY).encode(CACHE_KEY, JSON.toJSONString(data));
    }
}
