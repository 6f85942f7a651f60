/*
 * Static helpers that filter, search, visit and broadcast to every context in
 * DrainContext.INSTANCES. Predicates decide which contexts receive an event. Each receiver is
 * given its own clone of the event or argument array. suffixForApp qualifies keys per analytics
 * instance.
 */
package unnamed;

import android.text.TextUtils;

public final class TaskUtils {

    public static TaskPredicate runningFilter = new TaskPredicate() {
        @Override
        public boolean test(DrainContext task) {
            return task.isRunning();
        }
    };

    public static TaskPredicate connectedFilter = new TaskPredicate() {
        @Override
        public boolean test(DrainContext task) {
            // Connected and disconnected test different connector methods, isConnected and
            // isActive, so the two filters are not exact opposites.
            return task.getConnector() != null && task.getConnector().isConnected();
        }
    };

    public static TaskPredicate disconnectedFilter = new TaskPredicate() {
        @Override
        public boolean test(DrainContext task) {
            // A context with no connector counts as disconnected.
            return task.getConnector() == null || !task.getConnector().isActive();
        }
    };

    public static void broadcastIf(BaseEvent event, TaskPredicate filter) {
        for (DrainContext task : DrainContext.INSTANCES) {
            if (filter.test(task)) {
                // Every matching context gets a separate clone instead of the caller's event.
                task.post(event.clone());
            }
        }
    }

    public static boolean containsTag(String tag) {
        // A null or empty tag never matches any context.
        if (TextUtils.isEmpty(tag)) {
            return false;
        }

        for (DrainContext task : DrainContext.INSTANCES) {
            if (tag.equals(task.tag)) {
                return true;
            }
        }
        return false;
    }

    public static void visitAll(TaskVisitor visitor) {
        for (DrainContext task : DrainContext.INSTANCES) {
            visitor.accept(task);
        }
    }

    /**
     * Returns the first context with this tag in INSTANCES order, or null when none has it.
     */
    public static DrainContext findByTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return null;
        }

        for (DrainContext task : DrainContext.INSTANCES) {
            if (tag.equals(task.tag)) {
                return task;
            }
        }

        return null;
    }

    public static boolean anyMatch(TaskPredicate filter) {
        for (DrainContext task : DrainContext.INSTANCES) {
            if (filter.test(task)) {
                return true;
            }
        }
        return false;
    }

    public interface TaskVisitor {
        void accept(DrainContext task);
    }

    public interface TaskPredicate {
        boolean test(DrainContext task);
    }

    public static void broadcastLazyIf(TaskFactory factory, TaskPredicate filter) {
        BaseEvent clone = null;

        for (DrainContext task : DrainContext.INSTANCES) {
            if (filter.test(task)) {
                // The factory is called at most once, and only if some context matches; each
                // receiver still gets a clone of that prototype.
                if (clone == null) {
                    clone = factory.create();
                }
                task.post(clone.clone());
            }
        }
    }

    public static void broadcastArgs(String[] args) {

        for (DrainContext task : DrainContext.INSTANCES) {
            // Each context receives its own copy of the array.
            task.applyArgs(args.clone());
        }
    }

    public static String suffixForApp(AnalyticsApi analytics, String key) {
        // The delegate instance keeps the bare key, and any other gets "_" plus its app id; for
        // example, key "open" and app id 42 give "open_42".
        boolean isMain = AppLogFacade.getDelegate() == analytics;
        return isMain ? key : key + "_" + analytics.getAppId();
    }

    public interface TaskFactory {
        BaseEvent create();
    }
}
