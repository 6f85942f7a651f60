/*
 * Logging contract with level methods, tag and prefix settings, a raw log entry point, flushing
 * and an error-callback hook. It also has static helpers that write straight to Android's Log.
 * Each helper passes the tag and message through String.valueOf, so a null becomes the text "null"
 * and Log never receives a null string.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Logger {
    void setPrefix(@Nullable String prefix);

    void setTag(@Nullable String tag);

    Logger withTag(@Nullable String tag);

    void verbose(@NonNull String msg, @Nullable Object... args);

    void debug(@NonNull String msg, @Nullable Object... args);

    void info(@NonNull String msg, @Nullable Object... args);

    void warn(@NonNull String msg, @Nullable Object... args);

    void notice(@NonNull String msg, @Nullable Object... args);

    void error(@Nullable Throwable t, @NonNull String msg, @Nullable Object... args);

    void fatal(@NonNull String msg, @Nullable Object... args);

    void d(@Nullable Object json);

    void log(int priority, @Nullable String tag, @Nullable String message, @Nullable Throwable throwable);

    void flush();

    void setAdInfo(@NonNull ErrorCallback ad);

    static void debug(@Nullable String tag, @Nullable String msg) {
        Log.d(String.valueOf(tag), String.valueOf(msg));
    }

    static void info(@Nullable String tag, @Nullable String msg) {
        Log.i(String.valueOf(tag), String.valueOf(msg));
    }

    static void warn(@Nullable String tag, @Nullable String msg) {
        Log.w(String.valueOf(tag), String.valueOf(msg));
    }

    static void error(@Nullable String tag, @Nullable String msg) {
        Log.e(String.valueOf(tag), String.valueOf(msg));
    }

    /**
     * Uses the throwable's string form as the message and also hands it to Log.e so its stack
     * trace is printed; a null throwable gives the message "null".
     */
    static void error(@Nullable String tag, @Nullable Throwable t) {
        Log.e(String.valueOf(tag), String.valueOf(t), t);
    }
}
