/*
 * Measures app usage in one shared tracker and reports the seconds through the API client. The
 * first accumulate call only records a start time; later calls, from the 60-second handler tick,
 * pause or stop, add the elapsed seconds to a running total and then either restart timing or end
 * the session. Uploads happen only while the news module is open, once about a minute has built up
 * or when stop forces one, and a successful upload subtracts the seconds it carried.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.text.format.DateUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;

public class UsageTimeTracker {
    /**
     * The instance is created when this holder class is first initialized, which the JVM does once
     * and thread-safely.
     */
    public static class InstanceHolder {
        private static final UsageTimeTracker INSTANCE = new UsageTimeTracker();

        private InstanceHolder() {
        }

        public static UsageTimeTracker getInstance() {
            return INSTANCE;
        }
    }

    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final int UPLOAD_THRESHOLD_SECONDS = 60; // 每60秒上传一次
    /**
     * Zero means no session is being timed.
     */
    private long sessionStartMillis = 0; // 计时起点
    private long totalSeconds = 0;       // 累计使用时间（秒）

    // Handler 相关字段
    private final Handler handler = new Handler();
    private final Runnable tickRunnable = () -> {
        accumulate(false);
    };

    private void scheduleTick() {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(tickRunnable, UPLOAD_THRESHOLD_SECONDS * 1000L);
    }

    /**
     * It cancels the tick, banks the elapsed time and, through accumulate(false), restarts timing
     * with a new tick; with no session yet, it only starts one.
     */
    public void pause() {
        handler.removeCallbacksAndMessages(null);
        // 暂停时记录一次计时
        accumulate(false);
    }

    /**
     * With a running session this banks the time, clears the start and forces an upload; with
     * none, accumulate just starts a session and schedules a tick.
     */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        // 停止时记录一次计时
        accumulate(true);
    }

    public static UsageTimeTracker getInstance() {
        return InstanceHolder.getInstance();
    }

    private UsageTimeTracker() {
    }

    private void accumulate(boolean isPauseUpload) {
        // Any caller reaching here with no session only begins timing.
        if (sessionStartMillis == 0) {
            // 这是新的开始，记录起始时间
            StringDecoder.decode(new byte[]{}, new byte[]{});
            sessionStartMillis = SystemClock.elapsedRealtime();
            scheduleTick();
            return;
        }
        int usedTime = (int) (SystemClock.elapsedRealtime() - sessionStartMillis) / 1000;
        // Negative gaps or gaps over 300 s add nothing; the start is reset and no tick is
        // scheduled, so after 400 s away the next call measures from now.
        if (usedTime < 0 || usedTime > UPLOAD_THRESHOLD_SECONDS * 5) {
            sessionStartMillis = SystemClock.elapsedRealtime();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        totalSeconds += usedTime;
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + totalSeconds;
        if (isPauseUpload) {
            // 暂停时，重置起始时间
            sessionStartMillis = 0;
        } else {
            // 继续计时
            sessionStartMillis = SystemClock.elapsedRealtime();
            scheduleTick();
        }
        AppStateCache instance = AppStateCache.getInstance();
        if (!instance.isNewsModuleOpen()) {
            return; // 新闻模块关闭则不上传
        }
        upload(isPauseUpload);
    }

    private void upload(boolean isPauseUpload) {
        // 达到上报阈值或强制上传时，上传累计使用时间
        if (isPauseUpload || totalSeconds >= UPLOAD_THRESHOLD_SECONDS - 1) {
            try {
                // Captured so the callbacks subtract exactly what was sent, even if the total
                // grows while the request is in flight.
                int uploadSeconds = (int) totalSeconds;
                ApiClient.getInstance().reportUsage(isUserInfoToday(), uploadSeconds, response -> onUploadSuccess(uploadSeconds, response), error -> onUploadError(uploadSeconds, error));
            } catch (Exception e) {
                // Ignore.
            }
        }
    }

    private boolean isUserInfoToday() {
        UserInfo2 user = ComponentManager.Companion.getInstance().getUserService().getUserInfo();
        if (user != null) {
            // The timestamp is checked against the current local day as epoch milliseconds.
            return DateUtils.isToday(user.timestamp);
        }
        return false;
    }

    private void onUploadSuccess(int uploadSeconds, JSONObject user) {
        // Seconds added after the send are kept; e.g. sent 61 while the total reached 65 leaves 4.
        totalSeconds -= uploadSeconds;
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + uploadSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalSeconds;
    }

    /**
     * The total is left unchanged, so these seconds go out again with the next upload.
     */
    private void onUploadError(int uploadSeconds, VolleyError error) {
        // Ignore.
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + uploadSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}) + totalSeconds;
    }
}
