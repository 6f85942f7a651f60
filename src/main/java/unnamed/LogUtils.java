/*
 * Static DEBUG-level entry points that forward to the one LogPrinter installed by init; calling
 * init again swaps it.
 */
package unnamed;

import android.util.Log;

/**
 * 应用日志，init 之前不打印
 */
public class LogUtils {

    private static volatile LogPrinter printer;

    public static void init(LogPrinter logPrinter) {
        printer = logPrinter;
    }

    public static void d(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void log(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void logMessage(String msg) {
        // A null tag makes LogPrinter fall back to the tag in its config.
        print(Log.DEBUG, null, msg);
    }

    private static void print(int priority, String tag, String msg) {
        LogPrinter logPrinter = printer;
        if (logPrinter != null) {
            logPrinter.print(priority, tag, msg);
        }
    }
}
