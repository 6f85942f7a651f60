/*
 * Notification layout whose buttons open NotificationPolytechnicActivity. Each button's intent
 * carries a decoded action that the activity routes on. Each PendingIntent is built the same way,
 * with a push-tracking hook before and after getActivity. On Xiaomi devices, b_padding gets an int
 * property set to 8, both here and in applyLayout.
 */
package com.syvetor.appwidget.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.RomUtils;
import com.syvetor.step.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.AppContextProvider;
import unnamed.StringDecoder;

/**
 * 通知栏 小部件
 *
 */
public class NotificationRemoteViews1 extends INotificationRemoteViews {
    /**
     * Three public keys, decoded once when the class loads.
     */
    public static final String FIRST_CLICK_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SECOND_CLICK_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String THIRD_CLICK_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public NotificationRemoteViews1(Context context) {
        super(context.getPackageName(), R.layout.gz_step_notification_view_1);
        intent: {
            // The action is what NotificationPolytechnicActivity compares to pick its branch.
            Intent intent = new Intent(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setClass(AppContextProvider.getContext(), NotificationPolytechnicActivity.class);
            // The request code is the hash of a decoded string. With FLAG_UPDATE_CURRENT, an equal
            // request code and an equal intent reuse one PendingIntent and update it, while
            // differing ones stay separate.
            int requestCode = StringDecoder.decode(new byte[]{}, new byte[]{}).hashCode();
            // The tracking hooks receive the same context, request code, intent and flags as
            // getActivity, one call before it and one after.
            PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            setOnClickPendingIntent(R.id.iv_l_btn, pendingIntent);
        }

        intent: {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setClass(AppContextProvider.getContext(), NotificationPolytechnicActivity.class);
            int requestCode = StringDecoder.decode(new byte[]{}, new byte[]{}).hashCode();
            PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            setOnClickPendingIntent(R.id.iv_l_btn, pendingIntent);
        }
        buildIntent: {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setClass(AppContextProvider.getContext(), NotificationPolytechnicActivity.class);
            int requestCode = StringDecoder.decode(new byte[]{}, new byte[]{}).hashCode();
            PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // The right button gets its own intent.
            setOnClickPendingIntent(R.id.iv_r_btn, pendingIntent);
        }


        if (RomUtils.isXiaomi()) {
            // Sets an int through the RemoteViews method named by the decoded string, passing 8,
            // on Xiaomi devices only.
            setInt(R.id.b_padding, StringDecoder.decode(new byte[]{}, new byte[]{}), 8);
        }
    }

    @Override
    public void applyLayout(Runnable task) {
        if (RomUtils.isXiaomi()) {
            // 小米机型单独处理 b_padding
            setInt(R.id.b_padding, StringDecoder.decode(new byte[]{}, new byte[]{}), 8);
        }
        // Runs on the calling thread, after the Xiaomi adjustment and regardless of the device.
        task.run();
    }

}
