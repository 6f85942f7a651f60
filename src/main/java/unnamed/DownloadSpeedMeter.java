/*
 * Measures transfer speed in position units per millisecond. onProgress samples the moving rate at
 * most once per minimum interval, while start and end give the average over the whole task. end
 * also clears the sampling time, so the next onProgress starts a new baseline.
 */
package unnamed;

import android.os.SystemClock;

/**
 * 下载速度测试
 *
 */
public class DownloadSpeedMeter implements DownloadManager2.ProgressListener, DownloadManager2.Listener {
    private long lastUpdateTime; //上次回调时间戳
    private long startTime;  //任务开始时间戳
    private int speed;
    private int minIntervalMs = 1000;  //最小回调间隔ms
    private long startPosition;
    private long lastPosition;

    @Override
    public void onProgress(long position) {
        // A non-positive interval turns sampling off.
        if (minIntervalMs <= 0) {
            return;
        }
        boolean updateSpeed = true;
        if (lastUpdateTime != 0) {
            // A sample is skipped while the interval is short, unless no speed is known yet and
            // time has passed, which gives a quick first reading. This keeps the divisor below
            // always positive: 5000 units over 1000 ms give 5.
            long updateInterval = SystemClock.uptimeMillis() - lastUpdateTime;
            //限制最小回调间隔(如果需要实时反馈)
            if (updateInterval < minIntervalMs && (speed != 0 || updateInterval <= 0)) {
                updateSpeed = false;
            } else {
                int speed = (int) ((position - lastPosition) / updateInterval);
                this.speed = Math.max(0, speed);
            }
        }
        if (updateSpeed) {
            //记录位置
            this.lastPosition = position;
            //记录上次回调时间
            lastUpdateTime = SystemClock.uptimeMillis();
        }
    }

    @Override
    public int getSpeed() {
        return this.speed;
    }

    @Override
    public void setMinInterval(int minIntervalMs) {
        this.minIntervalMs = minIntervalMs;
    }

    @Override
    public void reset() {
        this.speed = 0;
        this.lastUpdateTime = 0;
    }

    @Override
    public void start(long startPosition) {
        this.startTime = SystemClock.uptimeMillis();
        this.startPosition = startPosition;
    }

    @Override
    public void end(long position) {
        if (startTime <= 0) {
            return;
        }
        long downSize = position - startPosition;
        //重置上次回调时间
        lastUpdateTime = 0;
        long duration = SystemClock.uptimeMillis() - startTime;
        if (duration <= 0) {
            speed = (int) downSize;
        } else {
            speed = (int) (downSize / duration);
        }
    }
}
