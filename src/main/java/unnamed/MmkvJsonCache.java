/*
 * Stores and reads string values in an MMKV instance fetched by cacheKey, keyed by a decoded
 * prefix plus a type read from the given JSON object. getCachedValue falls back to
 * PreferenceStore, while putCachedValue and removeCachedValue touch MMKV only. When no MMKV
 * instance is available, put returns false and remove does nothing.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

public class MmkvJsonCache {
    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String getCachedValue(JSONObject json) {
        final String type = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The JSON object may carry its own default, used both for the MMKV lookup and for the
        // fallback below; when it has none, the default is the empty string.
        String defaultValue = json.optString(value, "");
        String result = "";
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(cacheKey);
        if (mmkv != null) {
            result = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}) + type, defaultValue);
        }
        // Nothing stored in MMKV: fall back to the preference store
        if (defaultValue.equals(result)) {
            // A stored value equal to the default cannot be told apart from a missing one, so it
            // also triggers this lookup.
            result = PreferenceStore.getInstance(AppContextProvider.getAppContext())
                    .getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + type, defaultValue);
        }
        return result;
    }

    public static boolean putCachedValue(JSONObject j) {
        final String type = j.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final String value = j.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(cacheKey);
        if (mmkv != null) {
            return mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + type, value);
        }
        return false;
    }

    public static void removeCachedValue(JSONObject json) {
        final String type = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(cacheKey);
        if (mmkv != null) {
            mmkv.remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
        }
    }
}
