/*
 * Answers one question for a notification channel: will a post on it show? It checks the app-wide
 * switch first, then the channel's own importance.
 */
package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.NotificationChannelCompat;

/** Checks whether the app's notifications can show. */
public final class ServiceChecker {
    private ServiceChecker() {
    }

    /** True when notifications are on for the app and the given channel is not turned off. */
    public static boolean isChannelEnabled(Context context, String channelId) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        // If the user turned off all of the app's notifications, no channel setting matters, so
        // this returns early.
        if (!manager.areNotificationsEnabled()) {
            return false;
        }
        NotificationChannelCompat channel = manager.getNotificationChannelCompat(channelId);
        // A missing channel counts as enabled. That covers a channel not created yet, and
        // platforms below Android O, where the compat lookup yields null. Only an explicit
        // IMPORTANCE_NONE turns a channel off.
        return channel == null || channel.getImportance() != NotificationManagerCompat.IMPORTANCE_NONE;
    }
}
