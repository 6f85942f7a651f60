/*
 * Schedules a repeating upload: the first run comes after 300,000 ms (5 minutes) and later runs
 * every 1,500,000 ms (25 minutes). A java.util.Timer is used when both the app's target SDK and
 * the device are at Android S or later. In all other cases, alarm id 4 on an AlarmScheduler2 store
 * is used. Each run notifies AdTaskManager, sends a JSON event through EventReporter, calls
 * uploadToServer and logs a timestamped message.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 定时上报器
 *
 * 启动 5 分钟后第一次执行上报，之后每 25 分钟执行一次。
 *
 */
public class PeriodicUploader {
    
    /**
     * Static, so one timer is shared by all calls to start.
     */
    private static Timer uploadTimer;
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    private static final int INITIAL_DELAY_MS = 300000; // 5分钟
    private static final int PERIOD_MS = 1500000;       // 25分钟

    private static AlarmScheduler2 uploadScheduler;

    /**
     * 启动上报定时器
     * 5分钟后第一次上报，之后每25分钟执行一次
     */
    public static void start() {
        log(currentDateTime() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Both the target SDK and the running device must be at S or above for the Timer path to
        // be taken.
        if (SdkFacade.getAppContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.S && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // 取消之前的定时器
            if (uploadTimer != null) {
                // Cancelling the old timer first means repeated start calls replace the schedule
                // rather than adding more.
                uploadTimer.cancel();
                uploadTimer = null;
            }

            // 创建新的定时器
            uploadTimer = new Timer();

            // 5分钟后执行上报，之后每25分钟执行一次
            uploadTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // On this path, the TimerTask runs on the Timer's own background thread, not
                    // the main thread.
                    upload();
                }
            }, INITIAL_DELAY_MS, PERIOD_MS);
        } else {
            // The first call fetches the scheduler; later calls cancel alarm 4 before rescheduling
            // it.
            if (uploadScheduler != null) {
                uploadScheduler.cancelAlarm(4);
            } else {
                uploadScheduler = PrefsStoreManager.getInstance(SdkFacade.getAppContext()).getStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // The id 4 here must match the id cancelled above, or repeated start calls would leave
            // extra alarms.
            uploadScheduler.scheduleRepeating(4, INITIAL_DELAY_MS, PERIOD_MS, true, alarmId -> upload());
        }
    }

    private static void log(String message) {
        // Logcat output depends on the debug config, and reporting through AdLogger4 depends on
        // the report switch. Either, both or neither may happen.
        if (SdkFacade.isDebugConfig()) {
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        }
        if (SdkFacade.getConfig() != null && SdkFacade.getConfig().isReportEnabled()) {
            AdLogger4.forTag(LOG_TAG).info(message);
        }
    }

    public static String currentDateTime() {
        var date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return formatter.format(date);
    }

    public static void upload() {
        var context = SdkFacade.getAppContext();
        // With no context, the upload work is skipped but the completion message below is still
        // logged.
        if (context != null) {
            AdTaskManager.getInstance().onAdClosed();

            var jsonObject = new JSONObject();
            EventReporter.sendJson(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);

            uploadToServer(context);
        }
        
        // 记录
        log(currentDateTime() + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static void uploadToServer(Context context) {
    }
}
