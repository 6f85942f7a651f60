/*
 * Formats the message with StringFormatter and writes it at debug level under the tag Update.
 */
package unnamed;

import android.util.Log;

/**
 * 更新流程和对话框的调试日志
 */
public final class DialogLogger {
    private static final String TAG = "Update";

    private DialogLogger() {
    }

    public static void log(String message, Object... args) {
        Log.d(TAG, StringFormatter.format(message, args));
    }
}
