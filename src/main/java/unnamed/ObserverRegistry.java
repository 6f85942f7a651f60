/*
 * Registers activity-lifecycle callbacks with the application at most once per class. A second
 * observer of a class already seen is dropped even if it is a different instance, and nothing here
 * unregisters.
 */
package unnamed;

import android.app.Application;

import java.util.HashSet;
import java.util.Set;

/** Registers activity-lifecycle observers with the application, each kind of observer once. */
public final class ObserverRegistry {
    private static final ObserverRegistry INSTANCE = new ObserverRegistry();
    private final Set<Class<?>> registered = new HashSet<>();

    public static ObserverRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized because the HashSet is not thread-safe and the check and the registration must
     * happen as one step.
     */
    public synchronized void register(Application.ActivityLifecycleCallbacks observer) {
        if (registered.add(observer.getClass())) {
            AppContextProvider.getApplication().registerActivityLifecycleCallbacks(observer);
        }
    }
}
