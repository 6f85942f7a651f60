/*
 * Writes AdResult2 messages to Android logcat under one fixed tag, choosing the log priority from
 * the result's level. On construction it logs the context's debug flag once, at level 1.
 */
package unnamed;

import android.util.Log;

/**
 * 控制台日志打印
 */
public class ConsoleLogger implements ResultListener {

    /**
     * Level 1 has no case of its own in onResult, so this startup message goes out through Log.d.
     */
    public ConsoleLogger(DrainContext context) {
        AdResult2 result = AdResult2.builder()
                .setKey(context.posType)
                .setLevel(1)
                .setThreadName(Thread.currentThread().getName())
                .setMessage(MessageBuilder.create("Console logger debug is:")
                        .append(context.debug)
                        .toString())
                .build();
        onResult(result);
    }

    @Override
    public void onResult(AdResult2 result) {
        int level = result.getLevel();
        // Level 2 maps to info, 3 to warning, and 4 and 5 both to error; only the warning and
        // error calls pass the throwable. Any other level, including 1, falls to debug.
        switch (level) {
            case 2:
                Log.i("AppLog", result.getMessage());
            break;
            case 3:
                Log.w("AppLog", result.getMessage(), result.getThrowable());
            break;
            case 4:
            case 5:
                Log.e("AppLog", result.getMessage(), result.getThrowable());
                break;
            default:
                Log.d("AppLog", result.getMessage());
                break;
        }
    }
}
