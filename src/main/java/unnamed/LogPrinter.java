/*
 * Drops calls below the configured minimum priority, can prefix the message with a caller's class,
 * method and line, and hands the result to android.util.Log.
 */
package unnamed;

import android.util.Log;

/**
 * 按 LogConfig 打印日志；console 时带上调用位置（stackDepth 层内的第一个调用者）
 */
public class LogPrinter {

    private final LogConfig config;

    public LogPrinter(LogConfig config) {
        this.config = config;
    }

    public boolean isLoggable(int priority, String tag) {
        return true;
    }

    void print(int priority, String tag, String msg) {
        String logTag = tag == null ? config.tag : tag;
        if (priority < config.level || !isLoggable(priority, logTag)) {
            return;
        }
        if (config.console) {
            StackTraceElement[] stack = new Throwable().getStackTrace();
            // Index 0 is print itself; called through LogUtils.d, depth 3 reaches the code that
            // called d, and the index is clamped to the last frame.
            StackTraceElement caller = stack[Math.min(config.stackDepth, stack.length - 1)];
            msg = caller.getClassName() + "." + caller.getMethodName() + "(" + caller.getLineNumber() + ") " + msg;
        }
        Log.println(priority, logTag, String.valueOf(msg));
    }
}
