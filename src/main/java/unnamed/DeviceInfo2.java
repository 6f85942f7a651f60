/*
 * Derives the boot moment in Unix seconds by subtracting the time elapsed since boot from the
 * current wall clock.
 */
package unnamed;

import android.os.SystemClock;

/**
 * 设备信息：本次开机的时刻。
 */
public final class DeviceInfo2 {

    private DeviceInfo2() {
    }

    /** 设备开机的时刻（Unix 秒） */
    public static int getStartTime() {
        return (int) ((System.currentTimeMillis() - SystemClock.elapsedRealtime()) / 1000);
    }
}
