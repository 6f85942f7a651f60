/*
 * Tracks app sessions through activity lifecycle callbacks. Each pause stores the current time in
 * timeStore. Each start checks whether the gap since that stored time exceeds the store's TTL. On
 * expiry it sets a launch timestamp if none is stored, clears sessionStore's flag, and reports an
 * event through DeviceStatsReporter carrying startReported and the activity class name.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会话管理器
 */
public class SessionTracker implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private TimedLongCache timeStore;
    private SwitchFlag sessionStore;
    private StringSetting launchStore;
    /**
     * False only for the first report made by this instance.
     */
    private boolean startReported;

    public SessionTracker() {
        this.startReported = false;
        this.launchStore = new StringSetting();
        this.sessionStore = new SwitchFlag();
        this.timeStore = new TimedLongCache();
    }

    /**
     * 初始化启动时间
     */
    private void initLaunchTime() {
        // The launch time is written only while the stored value is empty, so later expiries keep
        // the first one.
        if (TextUtils.isEmpty(launchStore.getValue())) {
            String timestamp = DateUtils2.formatTimestamp(System.currentTimeMillis(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            launchStore.setValue(timestamp);
        }
    }

    /**
     * 会话是否过期
     */
    private boolean isSessionExpired() {
        long now = System.currentTimeMillis();
        long safeAfter = 946656000000L; // 2000.1.1 00:00:00

        // Math.abs also counts a clock moved backwards as a gap. Example: stored 1,000,000, TTL
        // 30,000, now 1,040,000 gives 40,000 > 30,000, so expired.
        boolean expired = Math.abs(Math.max(now, safeAfter) - timeStore.getValue()) > timeStore.getCacheTtl();
        AdLogger4.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (expired));
        return expired;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        try {
            // Starts within the TTL return early, so no event is sent for them.
            if (!isSessionExpired()) {
                return;
            }

            initLaunchTime();
            if (sessionStore.isEnabled()) {
                sessionStore.setEnabled(false);
            }
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), startReported);
            try {
                // A failure here only drops the class name; the event is still reported.
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getClass().getName());
            } catch (Exception e) {
            }
            DeviceStatsReporter.getInstance().reportEventWithData(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            startReported = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Each pause refreshes the time that the next start measures against.
        timeStore.save(System.currentTimeMillis());
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
