/*
 * Keeps a thread-safe map of extra key/value pairs stored as text, and can nest them as one JSON
 * object inside a caller's JSONObject. Each typed put converts the value to a string, replaces any
 * earlier value for that key, logs it, and then calls logChange. logChange only logs warnings when
 * settings are refreshing or an ad preload has started; it never rejects or undoes the change.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtraInfoStore {

    /**
     * ConcurrentHashMap allows puts and removes from several threads, but it rejects null keys and
     * values, so a null key or putString with a null value throws NullPointerException.
     */
    private final Map<String, String> extras = new ConcurrentHashMap<>();

    /**
     * Returns the live map rather than a copy, so changes made by callers also show up in putInto.
     */
    public Map<String, String> getExtras() {
        return extras;
    }

    public void removeExtra(String key) {
        extras.remove(key);
    }

    public void putInt(String key, int value) {
        // Stored as text: putInt("n", 5) keeps "5", and putBoolean keeps "true" or "false".
        extras.put(key, String.valueOf(value));
        AdLogger4.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
        logChange(key, value);
    }


    public void putBoolean(String key, boolean value) {
        extras.put(key, String.valueOf(value));
        AdLogger4.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
        logChange(key, value);
    }


    public void putString(String key, String value) {
        extras.put(key, value);
        AdLogger4.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
        logChange(key, value);
    }

    public boolean hasExtras() {
        return extras.size() > 0;
    }

    /**
     * 放置到jsonObject中
     */
    public void putInto(JSONObject jsonObject) {
        // An empty store adds nothing, so jsonObject gets no nested key at all.
        if (hasExtras()) {
            try {
                // The nested object is built from the entries present at this moment.
                JSONObject json2 = new JSONObject(extras);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json2);
            } catch (JSONException e) {
            }
        }
    }

    private void logChange(String key, Object value) {
        // Both checks are independent, so both warnings can be logged for one change.
        if (AdSettingsLoader.isRefreshing()) {
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            AdLogger4.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        }

        // 如果正在预取广告
        if (AdPreloader.getInstance().isPreloadStarted()) {
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            AdLogger4.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        }
    }
}
