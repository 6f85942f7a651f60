/*
 * Eagerly built singleton whose refresh only forwards to NotificationHelper's refreshNotification,
 * so callers never touch the helper directly.
 */
package unnamed;

/** Brings the resident step notification up to date when the app's state is refreshed. */
public final class TaskManager {
    private static final TaskManager INSTANCE = new TaskManager();

    public static TaskManager getInstance() {
        return INSTANCE;
    }

    public void refresh() {
        NotificationHelper.getInstance().refreshNotification();
    }
}
