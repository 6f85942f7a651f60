/*
 * Static-only helper that sends every message to Android's debug log under the caller's tag.
 */
package unnamed;

import android.util.Log;

/**
 * Log output of the batched reporters.
 */
public final class SdkLog {

    private SdkLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
