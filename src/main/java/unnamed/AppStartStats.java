/*
 * Plain mutable holder serialized to JSON; every field is zero until a start is recorded.
 */
package unnamed;

/** The app's start counts, kept as JSON by {@link LauncherPrefsStore}. */
public class AppStartStats {
    public int todayAppStartCount;
    public int totalAppStartCount;
    public long lastStartTime;
}
