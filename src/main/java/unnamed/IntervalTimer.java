/*
 * Tracks a monotonic timestamp from elapsedRealtime and reports whether the configured interval
 * has passed since it was marked.
 */
package unnamed;

import android.os.SystemClock;

/**
 * 计算距上次记录时间是否已超过间隔时间
 */
public class IntervalTimer {
    /**
     * 上次记录的时间，0 表示未记录
     */
    private long lastShownTime;
    // 默认30分钟
    public long intervalMillis = 1800 * 1000;
    // 是否检测间隔时间，默认 false不检测
    public boolean needsReset;

    /**
     * 重置计时器
     */
    public void reset() {
        lastShownTime = 0;
    }

    /**
     * 需要检测且已超时时重置计时器
     */
    public void resetIfExpired() {
        // Runs only when needsReset was armed; clearing it limits this to one reset per arming.
        if (needsReset && isExpired()) {
            needsReset = false;
            reset();
        }
    }

    /**
     * 是否已超过间隔时间
     */
    public boolean isExpired() {
        // Unmarked timers never expire; with the 1,800,000 ms default, a mark at 10,000 expires
        // once elapsed time exceeds 1,810,000.
        return lastShownTime > 0 && (SystemClock.elapsedRealtime() - lastShownTime) > intervalMillis;
    }

    /**
     * 最后展示时间，若返回0，表示未记录过或刚被重置
     */
    public long getLastTime() {
        return lastShownTime;
    }

    /**
     * 标记展示时间为当前时间
     */
    public void markNow() {
        lastShownTime = SystemClock.elapsedRealtime();
    }
}
