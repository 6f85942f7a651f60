/*
 * A process-wide singleton that fronts a NotificationController and a NotificationReminder. init
 * starts both once, the getters delegate to the controller, and refreshNotification reports stats
 * and asks the reminder to show itself, throttled by elapsed realtime. hasActiveNotification
 * separately searches the system's active notifications for a match.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Build;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

public class NotificationHelper {
    private static volatile NotificationHelper instance;
    private boolean initialized = false;
    private NotificationController controller = new NotificationController();
    private NotificationReminder stateProvider = new NotificationReminder();
    private long lastRunTime;
    private static final String lookupKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    private NotificationHelper() {
    }

    /**
     * Double-checked locking: the volatile instance field ensures that other threads see a fully
     * constructed object.
     */
    public static NotificationHelper getInstance() {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper();
                }
            }
        }
        return instance;
    }

    public static boolean hasActiveNotification(String tag, int id, String channelId) {
        NotificationManager manager = (NotificationManager) AppContextProvider.getContext().getSystemService(
            StringDecoder.decode(
                new byte[]{},
                new byte[]{}
            )
        );
        StatusBarNotification[] activeNotifications = manager.getActiveNotifications();
        for (StatusBarNotification sbn : activeNotifications) {
            // A null tag or an id of -1 acts as a wildcard. The channel is compared only from
            // Android O on, where notification channels exist.
            boolean matchesTag = tag == null || TextUtils.equals(sbn.getTag(), tag);
            boolean matchesId = id == -1 || sbn.getId() == id;
            boolean matchesChannel = Build.VERSION.SDK_INT < Build.VERSION_CODES.O || TextUtils.equals(sbn.getNotification().getChannelId(), channelId);
            if (matchesTag && matchesId && matchesChannel) {
                return true;
            }
        }
        return false;
    }

    public void init() {
        // Later calls return here without initializing the controller and reminder again.
        if (initialized) return;

        initialized = true;
        controller.init();
        stateProvider.init();
    }

    public void cancel() {
        controller.refresh();
    }

    public PushChannel getChannel() {
        return controller.getChannel();
    }

    public Notification getNotification() {
        return controller.buildNotification();
    }

    public int getNotificationId() {
        return controller.getNotificationId();
    }

    public void refreshNotification() {
        StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        );
        StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        );

        // Throttle to at most one run every three seconds
        if (SystemClock.elapsedRealtime() - lastRunTime < 3000) {
            return;
        }

        ServiceStatsReporter.reportStart(2);

        PushChannel channel = stateProvider.getChannel();

        // The enable and refresh stats are reported only when the reminder's channel is enabled;
        // the reminder is shown either way.
        if (ServiceChecker.isChannelEnabled(AppContextProvider.getContext(), channel.channelId)) {
            ServiceStatsReporter.reportEnable(2);
            ServiceStatsReporter.reportRefresh(2);
        }

        stateProvider.showReminder();

        // Stamped only after a run that passed the throttle, so calls that return early do not
        // extend the three-second window.
        lastRunTime = SystemClock.elapsedRealtime();
    }
}
