/*
 * Sends debug-level messages to Android Log under one fixed tag, optionally only when a condition
 * holds.
 */
package unnamed;

import android.util.Log;

public class DebugLog {
    /**
     * Decoded once when the class loads and reused for every message.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void debugIf(String message, boolean condition) {
        if (condition) {
            debug(message);
        }
    }
}
