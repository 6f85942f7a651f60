/*
 * Reports app usage time once a minute. scheduleTimer must run first: depending on SDK levels it
 * uses an alarm scheduler or a java.util.Timer, cancels its own earlier schedule, and records the
 * start time. Each tick calls startReporting, which, when a context exists and the news module is
 * open, sends the seconds since that start with a logged-in-today flag and then reports the widget
 * pin state. All state is static and shared between calls.
 */
package unnamed;

import android.os.Build;
import android.text.format.DateUtils;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class StatsReporter {
    private static final String logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int timerDelayMs = 60000;
    private static final int timerPeriodMs = 60000;
    private static AlarmScheduler2 alarmScheduler = null;
    /**
     * Derived from a config key's hash, so every schedule reuses, and cancels, the same alarm id.
     */
    private static int alarmId = AppConfigKeys.cfgWeight.hashCode();
    /**
     * Set at the end of scheduleTimer and never reset by reporting, so each report gives total
     * seconds since scheduling, not since the previous report.
     */
    private static long startTimeMs = 0L;
    private static Timer reportTimer = null;
    private static SimpleDateFormat dateFormat = null;

    private static void log(String message) {
        // No output; the decoded text is discarded
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String formatNow() {
        // Created on the first call and reused afterwards.
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return dateFormat.format(new Date());
    }

    public static void startReporting() {
        // Without a context nothing is reported, but the tick is still logged.
        if (AppContextProvider.getContext() != null) {
            if (!AppStateCache.getInstance().isNewsModuleOpen()) {
                return;
            }
            reportUsage();
            AppWidgetPinHelper.INSTANCE.reportPinState();
        }

        log(formatNow() + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static void reportUsage() {
        // Integer division truncates: a start 90500 ms earlier gives 90 seconds.
        int secondsSpent = (int)((System.currentTimeMillis() - startTimeMs) / 1000L);
        log(StringDecoder.decode(new byte[]{}, new byte[]{}) + secondsSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        Map<String, String> extraMap = new HashMap();
        extraMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(startTimeMs));
        // Both result callbacks only log, so a failed report is not retried.
        ComponentManager.Companion.getInstance().getStatProvider().reportUsage(hasLoggedInToday(), secondsSpent, extraMap, (response) -> {
            log(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }, (throwable) -> {
            log(StringDecoder.decode(new byte[]{}, new byte[]{}));
        });
    }

    private static boolean hasLoggedInToday() {
        UserInfo2 userInfo = ComponentManager.Companion.getInstance().getUserService().getUserInfo();
        // False with no signed-in user; otherwise true only when the login time falls on today's
        // date in the device's time zone.
        return userInfo != null ? DateUtils.isToday(userInfo.loginTimeMillis) : false;
    }

    public static void scheduleTimer() {
        log(formatNow() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Below Android 12 (app or device) the alarm scheduler is used, otherwise a Timer
        if (AppContextProvider.getContext().getApplicationInfo().targetSdkVersion < 31 || Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // The first call looks the scheduler up by module name; later calls cancel the
            // previous alarm with the same id before registering again.
            if (alarmScheduler != null) {
                alarmScheduler.cancelAlarm(alarmId);
            } else {
                alarmScheduler = ModuleRegistry.getInstance(AppContextProvider.getContext()).getModule(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            alarmScheduler.scheduleRepeating(alarmId, 60000L, 60000L, true, new AlarmScheduler2.AlarmListener() {
                @Override
                public void onAlarm(int id) {
                    StatsReporter.startReporting();
                }
            });
        } else {
            // The old timer is cancelled and replaced on each call, so only one timer keeps firing
            // ticks.
            if (reportTimer != null) {
                reportTimer.cancel();
                reportTimer = null;
            }

            reportTimer = new Timer();
            reportTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    StatsReporter.startReporting();
                }
            }, 60000L, 60000L);
        }

        // Recorded after scheduling, so the first tick about 60 seconds later reports roughly 60
        // seconds.
        startTimeMs = System.currentTimeMillis();
    }
}
