/*
 * Holds fixed build constants for the log setup: an empty channel, debug off, a log tag with a
 * deprecated duplicate, and release version details.
 */
package unnamed;

public final class AppLogConfig {
    public static final String channel = "";
    public static final boolean debugEnabled = false;
    public static final String logTag = "com.bytedance.applog.log";
    @Deprecated
    public static final String legacyLogTag = "com.bytedance.applog.log";
    public static final String buildType = "release";
    public static final String versionName = "1.0.5";
    public static final int versionCode = 1000590;
}
