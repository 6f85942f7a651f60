/*
 * Static logging facade whose level methods all funnel into printLog. That method drops VERBOSE,
 * DEBUG and INFO messages unless DEBUG_ENABLED is set, but always prints WARN and ERROR. Each
 * message is formatted by StringFormatter and tagged with the prefix plus the simple name of the
 * caller's class.
 */
package unnamed;

import android.util.Log;

 public class FileDownloadLog {

    public static boolean DEBUG_ENABLED = false;

    private static final String TAG_PREFIX = "FileDownloader.";

     public static void error(Object contextOrClass, String message, Object... args) {
         log(Log.ERROR, contextOrClass, message, args);
     }

    public static void error(Object contextOrClass, Throwable throwable, String message, Object... args) {
        printLog(Log.ERROR, contextOrClass, throwable, message, args);
    }

     public static void info(Object contextOrClass, String message, Object... args) {
         log(Log.INFO, contextOrClass, message, args);
     }

    public static void verbose(Object contextOrClass, String message, Object... args) {
        log(Log.VERBOSE, contextOrClass, message, args);
    }

    public static void debug(Object contextOrClass, String message, Object... args) {
        log(Log.DEBUG, contextOrClass, message, args);
    }

    public static void warn(Object contextOrClass, String message, Object... args) {
        log(Log.WARN, contextOrClass, message, args);
    }

    private static void log(int level, Object contextOrClass, String message, Object... args) {
        printLog(level, contextOrClass, null, message, args);
    }

    private static void printLog(int level, Object contextOrClass, Throwable throwable, String message,
            Object... args) {
        // Android levels rise from VERBOSE (2) to ERROR (6), so with WARN at 5 an INFO call (4) is
        // filtered while an ERROR call (6) passes.
        boolean isImportant = level >= Log.WARN;
        if (!isImportant && !DEBUG_ENABLED) {
            return;
        }

        String tag = buildTag(contextOrClass);
        Log.println(level, tag, StringFormatter.format(message, args));
        if (throwable != null) {
            // The stack trace goes to standard error, not through Log under the tag.
            throwable.printStackTrace();
        }
    }

     private static String buildTag(Object contextOrClass) {
         // A Class argument is used directly, e.g. String.class gives FileDownloader.String; any
         // other object contributes its runtime class.
         Class<?> clazz = contextOrClass instanceof Class<?> ? (Class<?>)contextOrClass : contextOrClass.getClass();
         return TAG_PREFIX + clazz.getSimpleName();
     }
}
