/*
 * Funnels dozens of alias methods into one private write. write checks the debug switch, joins the
 * message parts with spaces and prints through Log.println. The aliases differ only in the level
 * they pass. Tagged fixes the tag for repeated info calls. A call made with only a tag treats that
 * tag as the message and logs it under the class's simple name.
 */
package unnamed;

import android.util.Log;

/**
 * Static logcat front of the ad layer: every form takes a tag and the message parts, logs only while
 * {@link #isEnabled()} (a debuggable build), and picks the logcat level from its name.
 * A Throwable among the parts is logged with its stack trace.
 */
public final class AdLogger4 {
    /**
     * Fallback tag, used when a call passes no message parts or a null tag.
     */
    private static final String DEFAULT_TAG = AdLogger4.class.getSimpleName();

    private AdLogger4() {}

    /**
     * Every is* alias delegates here, so they all change together with DebugConfig.isDebug().
     */
    public static boolean isEnabled() { return DebugConfig.isDebug(); }
    public static boolean isDebug() { return isEnabled(); }
    public static boolean isDebugMode() { return isEnabled(); }
    public static boolean isDebugEnabled() { return isEnabled(); }
    public static boolean isLoggable() { return isEnabled(); }
    public static boolean isLogEnabled() { return isEnabled(); }

    /**
     * Each alias forwards its varargs array unchanged; the level is the only thing that differs
     * between aliases.
     */
    public static void v(String tag, Object... msg) { write(Log.VERBOSE, tag, msg); }
    public static void verbose(String tag, Object... msg) { write(Log.VERBOSE, tag, msg); }
    public static void logVerbose(String tag, Object... msg) { write(Log.VERBOSE, tag, msg); }

    public static void log(String tag, Object... msg) { write(Log.DEBUG, tag, msg); }
    public static void d(String tag, Object... msg) { write(Log.DEBUG, tag, msg); }
    public static void debug(String tag, Object... msg) { write(Log.DEBUG, tag, msg); }
    public static void logD(String tag, Object... msg) { write(Log.DEBUG, tag, msg); }
    public static void logDebug(String tag, Object... msg) { write(Log.DEBUG, tag, msg); }
    public static void logMessage(String tag, Object... msg) { write(Log.DEBUG, tag, msg); }
    public static void logCallback(String tag, Object... msg) { write(Log.DEBUG, tag, msg); }
    public static void logInteraction(String tag, Object... msg) { write(Log.DEBUG, tag, msg); }
    public static void logLoad(String tag, Object... msg) { write(Log.DEBUG, tag, msg); }
    public static void logShow(String tag, Object... msg) { write(Log.DEBUG, tag, msg); }
    public static void logResult(String tag, Object... msg) { write(Log.DEBUG, tag, msg); }
    public static void trace(String tag, Object... msg) { write(Log.DEBUG, tag, msg); }
    public static void flagged(String tag, Object... msg) { write(Log.DEBUG, tag, msg); }
    /**
     * clearCache and report only log at debug level; they clear nothing and report nothing.
     */
    public static void clearCache(String tag, Object... msg) { write(Log.DEBUG, tag, msg); }
    public static void report(String tag, Object... msg) { write(Log.DEBUG, tag, msg); }

    public static void i(String tag, Object... msg) { write(Log.INFO, tag, msg); }
    public static void info(String tag, Object... msg) { write(Log.INFO, tag, msg); }
    public static void logI(String tag, Object... msg) { write(Log.INFO, tag, msg); }
    public static void logInfo(String tag, Object... msg) { write(Log.INFO, tag, msg); }
    /**
     * initLogoView also only logs, at info level, and touches no view.
     */
    public static void initLogoView(String tag, Object... msg) { write(Log.INFO, tag, msg); }

    public static void w(String tag, Object... msg) { write(Log.WARN, tag, msg); }
    public static void warn(String tag, Object... msg) { write(Log.WARN, tag, msg); }
    public static void logWarn(String tag, Object... msg) { write(Log.WARN, tag, msg); }
    public static void logWarning(String tag, Object... msg) { write(Log.WARN, tag, msg); }

    public static void e(String tag, Object... msg) { write(Log.ERROR, tag, msg); }
    public static void error(String tag, Object... msg) { write(Log.ERROR, tag, msg); }
    public static void logError(String tag, Object... msg) { write(Log.ERROR, tag, msg); }
    public static void errorMessage(String tag, Object... msg) { write(Log.ERROR, tag, msg); }

    /** A logger bound to one tag. */
    public static Tagged forTag(String tag) { return new Tagged(tag); }

    /**
     * Holds one tag so callers need not repeat it. It offers info only, and that takes a single
     * string.
     */
    public static final class Tagged {
        private final String tag;

        Tagged(String tag) { this.tag = tag; }

        public void info(String msg) { write(Log.INFO, tag, msg); }
    }

    private static void write(int level, String tag, Object... parts) {
        // Returns before any string building, so logging costs nothing in non-debuggable builds.
        if (!isEnabled()) {
            return;
        }
        // Example: d("loaded") arrives as tag "loaded" with no parts, so the line prints "loaded"
        // under DEFAULT_TAG.
        if (parts.length == 0) {
            // the single argument is the message itself
            parts = new Object[]{tag};
            // A null tag sends the line to DEFAULT_TAG when it is printed below.
            tag = null;
        }
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            // A space goes between parts but not before the first one. Example: e(tag, "fail", ex)
            // prints "fail", a space, then the full stack trace text.
            if (text.length() > 0) text.append(' ');
            // String.valueOf prints null parts as the text null instead of failing.
            text.append(part instanceof Throwable ? Log.getStackTraceString((Throwable) part) : String.valueOf(part));
        }
        // A tag that a caller passes as null also falls back to DEFAULT_TAG. The level goes to
        // Log.println as is, so every alias maps to one of VERBOSE through ERROR.
        Log.println(level, tag == null ? DEFAULT_TAG : tag, text.toString());
    }
}
