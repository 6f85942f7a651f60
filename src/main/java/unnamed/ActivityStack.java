/*
 * Singleton page stack. push keeps each activity once and on top, and remove drops it. setResumed
 * records the visible page weakly. getTopActivity prefers that page and otherwise falls back to
 * the last one pushed.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用页面栈：打开的页面依次入栈，栈顶页面优先取当前可见的页面
 */
public class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    /**
     * Holds strong references, so each pushed activity must be removed, for example when it is
     * destroyed, or it stays reachable.
     */
    private final List<Activity> activities = new ArrayList<>();
    private WeakReference<Activity> resumed = new WeakReference<>(null);

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    /**
     * Removing first moves an activity pushed again to the top without adding a duplicate.
     */
    public synchronized void push(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    /**
     * Also clears the resumed reference when it points to this activity.
     */
    public synchronized void remove(Activity activity) {
        activities.remove(activity);
        if (resumed.get() == activity) {
            resumed = new WeakReference<>(null);
        }
    }

    public synchronized void setResumed(Activity activity) {
        resumed = new WeakReference<>(activity);
    }

    public synchronized Activity getTopActivity() {
        Activity activity = resumed.get();
        if (activity != null && !activity.isFinishing()) {
            return activity;
        }
        // The fallback ignores isFinishing. With nothing pushed it returns null.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }
}
