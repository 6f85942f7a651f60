/*
 * Keeps one JSONObject as text under the key json in a LongKeyValueStore named
 * device_stats_properties, so it survives restarts.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备统计上报附带的公共属性：以 JSON 文本存放，重启后仍在
 */
public class JsonStore {
    private static final String KEY = "json";
    private final LongKeyValueStore store = new LongKeyValueStore(AppContextProvider.getContext(), "device_stats_properties");

    public JSONObject get() {
        String text = store.get(KEY);
        // Missing text and unparsable text both give a new empty object, so get never returns
        // null.
        if (text == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public void set(JSONObject value) {
        // The whole stored object is overwritten, since there is no per-field update.
        store.put(KEY, value.toString());
    }
}
