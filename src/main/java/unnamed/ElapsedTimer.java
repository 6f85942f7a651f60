/*
 * Measures time since markStart on the boot-relative clock; a start of 0 means unset, so isExpired
 * stays false until markStart runs.
 */
package unnamed;

import android.os.SystemClock;

public class ElapsedTimer {

    private long startTimeMs;
    public long timeoutMs = 1800000L;
    public boolean pendingReset;

    public void markStart() {
        this.startTimeMs = SystemClock.elapsedRealtime();
    }

    public void checkAndReset() {
        if (this.pendingReset && isExpired()) {
            this.pendingReset = false;
            resetStartTime();
        }
    }

    public void resetStartTime() {
        this.startTimeMs = 0L;
    }

    public boolean isExpired() {
        // Example: start 1000, now 1801001 and the default timeout 1800000 give 1800001 > 1800000,
        // so it is expired.
        return this.startTimeMs > 0 && SystemClock.elapsedRealtime() - this.startTimeMs > this.timeoutMs;
    }

    public long getStartTime() {
        return this.startTimeMs;
    }
}
