/*
 * Tracks whether the app is in the foreground and holds the shared state that decides when a
 * return-from-background ad is tried. One instance, built through the nested holder, keeps counts
 * of started, resumed and open activities plus launch and background timestamps. The
 * LifecycleCallbacks attached by register read and write these through the static accessors. On
 * going to the background the callbacks call checkAndShowAdOf, and on coming back they call
 * refreshAdStateOf; each runs at most once per second. isActivityBlocked tells the callbacks
 * whether the activity being started should skip the ad check.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class BackAdController {

    /**
     * Taken from InstanceHolder, so getInstance here and InstanceHolder.getInstance return the
     * same object.
     */
    private static final BackAdController INSTANCE = BackAdController.InstanceHolder.getInstance();
    /**
     * Filled once by the static block below; isActivityExcluded compares these entries with
     * activity.getLocalClassName() for exact equality.
     */
    private static final List<String> allowedActivityNames = new ArrayList<>();
    /**
     * Activities started but not yet stopped; a value of 1 in onActivityStarted marks the first
     * start after all activities had stopped.
     */
    private int startedActivityCount;
    private long launchTimeMs = System.currentTimeMillis();
    /**
     * -1 means no background period is pending; onActivityStarted runs the ad check only when this
     * holds a real timestamp.
     */
    private long backgroundTimeMs = -1L;
    /**
     * Grows by 10 on each countdown tick, matching the 10-second repost delay.
     */
    private int adCountdownSec = 0;
    /**
     * Raised on each start and lowered on each stop that is not a configuration change; reaching
     * zero or below marks the app as backgrounded.
     */
    private int resumedActivityCount = 0;
    /**
     * Lowered on a stop during a configuration change and raised again by the next start while
     * negative. For a rotation, stop takes it from 0 to -1 and the recreated activity's start
     * brings it back to 0, while resumedActivityCount is left unchanged, so the rotation never
     * marks the app as backgrounded.
     */
    private int openActivityCount = 0;
    private boolean backgrounded = false;
    private boolean isBackAdEnabled = false;
    private boolean isAdRequestPending = false;
    /**
     * Posted after a delay by onActivityStopped and posted at once in onActivityStarted.
     */
    private Runnable backAdRunnable = () -> {};
    /**
     * Reposts itself every 10 seconds through onCountdownTick until onActivityStarted cancels it.
     */
    private Runnable countdownTask = () -> onCountdownTick();
    /**
     * Both throttle timestamps use SystemClock.elapsedRealtime(), so changes to the wall clock do
     * not affect them; 0 means the method has never run.
     */
    private long lastPauseTimeMs = 0L;
    private long lastCheckTimeMs = 0L;

    private BackAdController() {}

    /**
     * Returns true when the local class name is in the list. Otherwise, for classes whose full
     * name contains cfgBrand, it calls a static method looked up by reflection and passes it the
     * activity. A lookup or invoke failure, or a null result, which fails when unboxed, is caught
     * and printed and gives false.
     */
    private boolean isActivityExcluded(Activity activity) {
        if (allowedActivityNames.contains(activity.getLocalClassName())) return true;
        if (activity.getClass().getName().contains(AppConfigKeys.cfgBrand)) {
            try {
                Class<?> clazz = Class.forName(AppConfigKeys.cfgKeyLength);
                Method method = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Activity.class);
                return (Boolean) method.invoke(null, activity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    // Calls less than a second apart are ignored.
    private void checkAndShowAd() {
        // Example: the first call, with the timestamp still 0, runs; a call 600 ms later is
        // skipped; a call 1000 ms after the first runs again.
        if (this.lastCheckTimeMs == 0L || SystemClock.elapsedRealtime() - this.lastCheckTimeMs >= 1000L) {
            this.lastCheckTimeMs = SystemClock.elapsedRealtime();
            PageStackManager.getInstance().showLastPageAd();
            ComponentManager.Companion.getInstance().getPageComponent().onBackgroundChecked();
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // Calls less than a second apart are ignored.
    private void refreshAdState() {
        // Example: the first call runs; a call 400 ms later does nothing; a call 1200 ms after the
        // first runs.
        if (this.lastPauseTimeMs == 0L || SystemClock.elapsedRealtime() - this.lastPauseTimeMs >= 1000L) {
            this.lastPauseTimeMs = SystemClock.elapsedRealtime();
            ComponentManager.Companion componentManager = ComponentManager.Companion;
            componentManager.getInstance().getAdComponent().refreshAdState();
            componentManager.getInstance().getPageComponent().onForegroundRefresh();
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private void onCountdownTick() {
        // Nothing in this class resets the value, so after three ticks it reads 30 and keeps
        // growing on the next background period.
        this.adCountdownSec += 10;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adCountdownSec;
        MainThreadUtils.postMainDelayed(this.countdownTask, 10000L);
    }

    public static void refreshAdStateOf(BackAdController controller) {
        controller.refreshAdState();
    }

    public static void checkAndShowAdOf(BackAdController controller) {
        controller.checkAndShowAd();
    }

    public static boolean isActivityBlocked(BackAdController controller, Activity activity) {
        return controller.isActivityExcluded(activity);
    }

    public static BackAdController getInstance() {
        return INSTANCE;
    }

    /**
     * These static accessors let LifecycleCallbacks read and change the private fields; each
     * setter returns the value it wrote.
     */
    public static int getStartedActivityCount(BackAdController controller) {
        return controller.startedActivityCount;
    }

    public static int setStartedActivityCount(BackAdController controller, int startedActivityCount) {
        controller.startedActivityCount = startedActivityCount;
        return startedActivityCount;
    }

    /**
     * Post-increment returns the old value, so for a count of 0 this returns 0 and leaves 1;
     * callers read the new value back through the getter.
     */
    public static int getAndIncrementStartedCount(BackAdController controller) {
        return controller.startedActivityCount++;
    }

    public static int getAndDecrementStartedCount(BackAdController controller) {
        return controller.startedActivityCount--;
    }

    public static int getOpenActivityCount(BackAdController controller) {
        return controller.openActivityCount;
    }

    /**
     * Pre-increment and pre-decrement return the new value, for example -1 becomes 0 and 0 is
     * returned.
     */
    public static int incrementOpenCount(BackAdController controller) {
        return ++controller.openActivityCount;
    }

    public static int decrementOpenCount(BackAdController controller) {
        return --controller.openActivityCount;
    }

    public static int getResumedActivityCount(BackAdController controller) {
        return controller.resumedActivityCount;
    }

    public static int incrementResumedCount(BackAdController controller) {
        return ++controller.resumedActivityCount;
    }

    public static int decrementResumedCount(BackAdController controller) {
        return --controller.resumedActivityCount;
    }

    public static long getLaunchTimeMs(BackAdController controller) {
        return controller.launchTimeMs;
    }

    public static long setLaunchTimeMs(BackAdController controller, long launchTimeMs) {
        controller.launchTimeMs = launchTimeMs;
        return launchTimeMs;
    }

    public static long getBackgroundTimeMs(BackAdController controller) {
        return controller.backgroundTimeMs;
    }

    public static long setBackgroundTimeMs(BackAdController controller, long backgroundTimeMs) {
        controller.backgroundTimeMs = backgroundTimeMs;
        return backgroundTimeMs;
    }

    public static boolean isBackgrounded(BackAdController controller) {
        return controller.backgrounded;
    }

    public static boolean setBackgrounded(BackAdController controller, boolean backgrounded) {
        controller.backgrounded = backgrounded;
        return backgrounded;
    }

    public static boolean setBackAdEnabled(BackAdController controller, boolean enabled) {
        controller.isBackAdEnabled = enabled;
        return enabled;
    }

    public static boolean setAdRequestPending(BackAdController controller, boolean pending) {
        controller.isAdRequestPending = pending;
        return pending;
    }

    public static Runnable getBackAdRunnable(BackAdController controller) {
        return controller.backAdRunnable;
    }

    public static Runnable getCountdownTask(BackAdController controller) {
        return controller.countdownTask;
    }

    /**
     * Only the background timestamp and started count are cleared; the launch time, the other
     * counters and the flags keep their values.
     */
    public void resetTimers() {
        this.backgroundTimeMs = -1L;
        this.startedActivityCount = 0;
    }

    public boolean isBackAdEnabledState() {
        return isBackAdEnabled;
    }

    public boolean isAdRequestPendingState() {
        return isAdRequestPending;
    }

    /**
     * Each call registers a new LifecycleCallbacks, so registering twice would count every
     * lifecycle event twice.
     */
    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(new LifecycleCallbacks(this));
    }

    public static class InstanceHolder {
        private static final BackAdController instance = new BackAdController();

        private InstanceHolder(){}

        public static BackAdController getInstance() {
            return instance;
        }
    }

    static {
        // Runs once at class initialization; isActivityExcluded uses contains, so the order of
        // these entries does not matter and a repeated name is harmless.
        allowedActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        allowedActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        allowedActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        allowedActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        allowedActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        allowedActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        allowedActivityNames.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
