/*
 * Lazily creates one instance, which registers itself for application activity callbacks, counts
 * started activities, and tells listeners true when the first one starts and false when the last
 * one stops.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 跟踪应用是否在前台（有页面可见），前后台切换时通知监听者
 */
public final class LoginStateManager implements Application.ActivityLifecycleCallbacks {
    private static volatile LoginStateManager instance;
    /**
     * Copy-on-write, so a listener can be added while a notification is iterating without a
     * ConcurrentModificationException.
     */
    private final List<VisibilityListener> listeners = new CopyOnWriteArrayList<>();
    private int startedCount;

    public static LoginStateManager getInstance() {
        if (instance == null) {
            synchronized (LoginStateManager.class) {
                if (instance == null) {
                    // Registration happens inside the lock together with creation, so callbacks
                    // are registered exactly once; activities started before the first getInstance
                    // call are not counted.
                    instance = new LoginStateManager();
                    AppContextProvider.getApplication().registerActivityLifecycleCallbacks(instance);
                }
            }
        }
        return instance;
    }

    public void addVisibilityListener(VisibilityListener listener) {
        if (listener != null) listeners.add(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedCount++ == 0) {
            for (VisibilityListener listener : listeners) listener.onVisibilityChanged(true);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The greater-than-zero check keeps the count at zero when a stop arrives for an activity
        // started before registration.
        if (startedCount > 0 && --startedCount == 0) {
            for (VisibilityListener listener : listeners) listener.onVisibilityChanged(false);
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
