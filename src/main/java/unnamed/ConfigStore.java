package unnamed;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

/**
 * 基于 MMKV 的本地 JSON 存储
 */
public class ConfigStore {

    // MMKV 存储 ID 与键名
    private static final String storeId = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    private static final String dataKey = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    /**
     * 从 MMKV 读取数据
     */
    public static String loadData() {
        // If no MMKV instance is available, reads return an empty string and saves are dropped
        // silently.
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(storeId);
        if (mmkv != null) {
            return mmkv.decodeString(dataKey, "");
        }
        return "";
    }

    /**
     * 保存数据到 MMKV
     */
    public static void saveData(String json) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(storeId);
        if (mmkv != null) {
            mmkv.encode(dataKey, json);
        }
    }

    /**
     * 将本地数据解析为 RewardAdStats，解析失败时返回 null
     */
    public static RewardAdStats loadConfig() {
        String json = loadData();
        try {
            // Any exception from fastjson is swallowed, so callers get null for bad JSON.
            return JSON.parseObject(json, RewardAdStats.class);
        } catch (Exception e) {
            return null;
        }
    }
}
