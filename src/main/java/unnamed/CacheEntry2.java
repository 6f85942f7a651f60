/*
 * Holds one pending install. Callers set the package, start time and extra, and isExpired compares
 * the start time with the current clock.
 */
package unnamed;

/**
 * An app the user was sent to install, waited for by {@link InstallRecordManager}: its package, when the install was
 * started and the ad information reported once it is installed. Kept as JSON between runs.
 */
public class CacheEntry2 {
    /** How long an install is waited for. */
    private static final long EXPIRY_MILLIS = 24 * 60 * 60 * 1000L;

    private String packageName;
    private long installTime;
    private String extra;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setInstallTime(long installTime) {
        this.installTime = installTime;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public boolean isExpired() {
        // Example: an install started at 1,000 ms expires once now passes 86,401,000. An unset
        // installTime of 0 always counts as expired.
        return System.currentTimeMillis() - installTime > EXPIRY_MILLIS;
    }
}
