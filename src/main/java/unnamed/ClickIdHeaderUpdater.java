/*
 * Adds a fixed click id to a JSON header only when the header lacks a non-empty one, so an
 * existing value is never overwritten.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class ClickIdHeaderUpdater implements ConfigManager2 {

    private static final String TAG = "ClickIdHeaderTimelyCall";
    public static final String CLICK_ID_KEY = "click_id";
    public static final String CLICK_ID_NATURE_KEY = "click_id_nature";
    private final String clickId;

    public ClickIdHeaderUpdater(String clickId) {
        this.clickId = clickId;
    }

    @Override
    public void updateHeader(JSONObject header) {
        // Any failure, including a JSONException from put, is logged and swallowed so header
        // building carries on.
        try {
            if (header == null) {
                return;
            }
            // optString returns an empty string for a missing key, so absent and blank ids both
            // get filled in.
            if (!TextUtils.isEmpty(header.optString(CLICK_ID_KEY))) {
                return;
            }
            header.put(CLICK_ID_KEY, clickId);
            Log.d(TAG, "updateHeader: " + clickId);
        } catch (Throwable e) {
            Log.e(TAG, "updateHeader: ", e);
        }
    }
}
