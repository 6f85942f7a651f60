/*
 * Sends debug messages to Android's Log under one fixed tag, either always or only when the
 * caller's flag is true.
 */
package unnamed;

import android.util.Log;

public class WebViewLog {

    /**
     * Log tag
     */
    private static final String TAG = "CacheWebView";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void debugIf(String message, boolean logDebug) {
        if (logDebug) {
            Log.d(TAG, message);
        }
    }

}
