/*
 * Lifecycle callbacks that keep a weak reference to the most recently created or resumed activity.
 * getTopActivity reads it and may return null. The context comes from AppContextProvider rather
 * than from the activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/** Follows the activity lifecycle to know the activity on top; registered by {@link AppContextProvider#init}. */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final ActivityTracker INSTANCE = new ActivityTracker();
    /**
     * A weak reference, so tracking never keeps a destroyed activity alive.
     */
    private WeakReference<Activity> top = new WeakReference<>(null);

    private ActivityTracker() {}

    public static ActivityTracker getInstance() { return INSTANCE; }
    public static ActivityTracker get() { return INSTANCE; }

    public Context getContext() { return AppContextProvider.getContext(); }

    public Activity getTopActivity() { return top.get(); }

    /**
     * Both creation and resume make the activity the top one. Pause and stop leave it unchanged.
     */
    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { top = new WeakReference<>(activity); }
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) { top = new WeakReference<>(activity); }
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    /**
     * Clears only when the destroyed activity is the current top. After that, top stays null until
     * another activity is created or resumed.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        if (top.get() == activity) top = new WeakReference<>(null);
    }
}
