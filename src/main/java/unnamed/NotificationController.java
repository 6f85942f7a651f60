/*
 * Builds and shows one ongoing notification whose body is a custom RemoteViews layout and whose
 * tap opens NotificationPolytechnicActivity. init builds the Notification.Builder, content intent
 * and channel once; refresh calls it, applies the layout through the remote views and then posts
 * the builder through NotificationDispatcher under a fixed tag and id. After more than
 * maxRefreshCount shows the views are rebuilt and the counter restarts. cancelNotification removes
 * the notification by that same tag and id.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.syvetor.appwidget.notification.INotificationRemoteViews;
import com.syvetor.appwidget.notification.NotificationPolytechnicActivity;
import com.syvetor.appwidget.notification.NotificationRemoteViews1;
import com.syvetor.step.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NotificationController implements NotificationModule {
    private static final String actionName = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String intentAction = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String extraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String text = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Tag and id both come from the class name and cfgWeight, so show and cancel always address
     * the same notification; cfgWeight must parse as an int or class initialisation fails.
     */
    private static final String notificationTag = AppConfigKeys.cfgWeight + NotificationController.class.getSimpleName();
    private static final int notificationId = NotificationController.class.getSimpleName().hashCode() + Integer.parseInt(AppConfigKeys.cfgWeight);

    private Notification.Builder builder;
    private INotificationRemoteViews remoteViews;
    /**
     * Raised by every showNotification and reset only in refresh.
     */
    private int refreshCount;
    /**
     * Example: after eleven shows the count is 11, so the next refresh builds fresh views before
     * showing.
     */
    private static final int maxRefreshCount = 10;
    private final PushChannel channel = new PushChannel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Lets the constructor and every refresh call init while the setup runs once per instance.
     */
    private boolean initialized = false;

    public NotificationController() {
        init();
    }

    private void showNotification() {
        refreshCount++;
        // Silence, ongoing state and a new timestamp are set again before every post, so each
        // refresh moves the shown time to now.
        builder.setVibrate(new long[]{0});
        builder.setSound(null);
        builder.setOngoing(true);
        builder.setDefaults(64);
        builder.setWhen(System.currentTimeMillis());
        builder.setShowWhen(true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        NotificationDispatcher.getInstance(AppContextProvider.getApplication()).show(notificationTag, notificationId, channel, builder, false, true);
    }

    /**
     * 更新RemoteViews
     */
    private void updateRemoteViews(Runnable runnable){
        if (remoteViews != null){
            // With no remote views the runnable is never run, so nothing is posted.
            remoteViews.applyLayout(runnable);
        }
    }

    private void createRemoteViews() {
        // VISIBILITY_PRIVATE exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }
        NotificationRemoteViews1 views = new NotificationRemoteViews1(AppContextProvider.getApplication());
        remoteViews = views;
        // setContent attaches the new views to the builder, so a rebuild in refresh swaps the
        // content of every later post.
        builder.setContent(views);
    }

    /**
     * 构建通知
     */
    public Notification buildNotification() {
        // Needs init to have run; the constructor does this, so builder is set before any call.
        return builder.build();
    }

    @Override
    public void reload() {
        // Reload does exactly what refresh does.
        this.refresh();
    }

    @Override
    public void refresh() {
        init();
        if (refreshCount > maxRefreshCount) {
            remoteViews = null;
            refreshCount = 0;
            this.createRemoteViews();
        }
        updateRemoteViews(() -> showNotification());
    }

    @Override
    public PushChannel getChannel() {
        return channel;
    }

    @Override
    public void cancelNotification() {
        NotificationDispatcher.getInstance(AppContextProvider.getApplication()).cancel(notificationTag, notificationId);
    }

    @Override
    public void init() {
        if (initialized){
            return;
        }
        initialized = true;
        // The explicit class directs the intent to NotificationPolytechnicActivity while keeping
        // the action.
        Intent intent = new Intent(intentAction);
        intent.setClass(AppContextProvider.getApplication(), NotificationPolytechnicActivity.class);

        Application application = AppContextProvider.getApplication();
        // The tracking helper calls wrap PendingIntent.getActivity with the same arguments;
        // FLAG_UPDATE_CURRENT with request code 0 makes an existing matching pending intent take
        // this intent's extras.
        PushAutoTrackHelper.hookIntentGetActivity(application, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent contentIntent = PendingIntent.getActivity(application, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(contentIntent, application, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder = new Notification.Builder(AppContextProvider.getApplication())
                .setDefaults(64)
                .setSmallIcon(R.drawable.business_app_icon_small)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setCategory(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setVibrate(new long[]{0})
                .setLights(0, 0, 0)
                .setSound(null)
                .setOngoing(true)
                .setContentIntent(contentIntent);
        // Must follow the builder's creation, since createRemoteViews sets visibility and content
        // on it.
        this.createRemoteViews();
        // Channel ids exist only from API 26; the channel itself is then created through the
        // dispatcher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channel.channelId);
        }
        NotificationDispatcher.getInstance(AppContextProvider.getApplication()).createChannel(channel, true, true);

    }


    /**
     * Same id that show and cancel use.
     */
    public int getNotificationId() {
        return notificationId;
    }


}
