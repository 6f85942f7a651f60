/*
 * Logger with many overloads for level, code, tags and throwable. Subclasses turn each into a call
 * to write, which builds one tag and one text line and prints it to the Android log. logError
 * routes the LogWriter entry point to the tagged error overload.
 */
package unnamed;

import android.util.Log;

import java.util.List;

/**
 * 分级日志的各种调用形式（级别 0 verbose、1 debug、2 info、3 warn、4 error、5 wtf，可带错误码、标签与异常），
 * 最终都落到 {@link #write}，写到 Android 日志。
 */
public abstract class AbstractLogger implements LogWriter {

    public abstract void error(String message, Object... args);
    public abstract void info(List<String> tags, String message, Object... args);
    public abstract void warn(List<String> tags, String message, Object... args);
    public abstract void error(int code, String message, Object... args);
    public abstract void verbose(int code, List<String> tags, String message, Object... args);
    public abstract void error(String message, Throwable throwable, Object... args);
    public abstract void verbose(List<String> tags, String message, Object... args);
    public abstract void error(List<String> tags, String message, Object... args);
    public abstract void info(int code, List<String> tags, String message, Object... args);
    public abstract void error(int code, List<String> tags, String message, Object... args);
    public abstract void verbose(int code, String message, Object... args);
    public abstract void debug(int code, List<String> tags, String message, Object... args);
    public abstract void warn(int code, List<String> tags, String message, Object... args);
    public abstract void wtf(String message, Throwable throwable, Object... args);
    public abstract void verbose(String message, Object... args);
    public abstract void error(int code, String message, Throwable throwable, Object... args);
    public abstract void error(List<String> tags, String message, Throwable throwable, Object... args);
    public abstract void info(int code, String message, Object... args);
    public abstract void warn(String message, Object... args);
    public abstract void info(String message, Object... args);
    public abstract void debug(List<String> tags, String message, Object... args);
    public abstract void debug(int code, String message, Object... args);
    public abstract void debug(String message, Object... args);
    public abstract void error(int code, List<String> tags, String message, Throwable throwable, Object... args);
    public abstract void warn(int code, String message, Object... args);

    /**
     * Index equals level, so level 0 is VERBOSE and level 5 is ASSERT.
     */
    private static final int[] PRIORITIES = {Log.VERBOSE, Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR, Log.ASSERT};

    /** 写到 Android 日志：标签连成一个，带错误码时放在消息前 */
    protected void write(int code, int level, List<String> tags, Throwable throwable, String message, Object... args) {
        // Tags ["ad", "load"] give "ad|load". Null or empty tags fall back to the runtime class's
        // simple name.
        String tag = tags == null || tags.isEmpty() ? getClass().getSimpleName() : String.join("|", tags);
        // Formatting runs only when args are given, so a message containing "%" with no args is
        // printed unchanged.
        String text = args == null || args.length == 0 ? message : String.format(message, args);
        // Code 0 means no code. Code 404 with "fail" gives "404 fail".
        if (code != 0) {
            text = code + " " + text;
        }
        if (throwable != null) {
            text = text + '\n' + Log.getStackTraceString(throwable);
        }
        // Out-of-range levels are clamped: -1 becomes VERBOSE and 9 becomes ASSERT.
        Log.println(PRIORITIES[Math.max(0, Math.min(level, PRIORITIES.length - 1))], tag, text);
    }

    /**
     * Calls the error overload with no format args, so the message is never formatted.
     */
    @Override
    public void logError(List<String> tags, String message, Throwable throwable) {
        error(tags, message, throwable);
    }
}
