/*
 * Posts and cancels notifications through the system NotificationManager, held by a process-wide
 * singleton. Channels take their id and name from PushChannel, and createChannel sets the
 * importance from the silent flag. show can create a missing channel just before posting.
 * Notifications are keyed by tag and id together, so cancel must get the same pair that show used.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/**
 * 发通知：按 {@link PushChannel} 建渠道，按标签和编号显示或取消通知
 */
public final class NotificationDispatcher {
    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully built
     * dispatcher.
     */
    private static volatile NotificationDispatcher instance;
    private final NotificationManager manager;

    private NotificationDispatcher(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationDispatcher getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationDispatcher.class) {
                if (instance == null) {
                    // The application context is kept, so the singleton holds no activity.
                    // Whichever context arrives first creates it, and later ones are ignored.
                    instance = new NotificationDispatcher(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** Creates the channel (Android 8+): a silent one makes no sound or vibration. */
    public void createChannel(PushChannel channel, boolean silent, boolean showBadge) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        // Silent channels get low importance and loud ones get high importance. Below Android 8
        // channels do not exist, so the method returns before this.
        NotificationChannel notificationChannel = new NotificationChannel(channel.channelId, channel.channelName,
                silent ? NotificationManager.IMPORTANCE_LOW : NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setShowBadge(showBadge);
        if (silent) {
            notificationChannel.setSound(null, null);
            notificationChannel.enableVibration(false);
        }
        manager.createNotificationChannel(notificationChannel);
    }

    /** Shows the notification; its channel is created first when it is missing and ensureChannel is set. */
    public void show(String tag, int id, PushChannel channel, Notification.Builder builder, boolean onlyAlertOnce, boolean ensureChannel) {
        // A channel made here is always loud and shows a badge (silent false, showBadge true).
        // Callers who want a silent channel must create it first with createChannel.
        if (ensureChannel && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channel.channelId) == null) {
            createChannel(channel, false, true);
        }
        // The flag is set on the caller's builder, so it stays on that builder for any later
        // build.
        builder.setOnlyAlertOnce(onlyAlertOnce);
        manager.notify(tag, id, builder.build());
    }

    public void cancel(String tag, int id) {
        manager.cancel(tag, id);
    }
}
