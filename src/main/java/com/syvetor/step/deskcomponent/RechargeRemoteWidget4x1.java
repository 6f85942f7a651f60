/*
 * Builds the 4x1 recharge home-screen widget. The constructor inflates its layout through
 * BaseWidgetRemoteViews and binds four tap areas to WidgetPolytechnicActivity, each through its
 * own PendingIntent with request codes 1 to 4. Two more areas are given null click intents.
 * requestUpdate hands the filling-in of content to RechargeRemoteContentView4x1.
 */
package com.syvetor.step.deskcomponent;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.syvetor.step.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.Callback2;
import unnamed.StringDecoder;

public class RechargeRemoteWidget4x1 extends BaseWidgetRemoteViews{

    @Override
    public void requestUpdate(Callback2<Boolean> callback) {
        RechargeRemoteContentView4x1.updateRemoteViews(this, callback);
    }

    public RechargeRemoteWidget4x1(Context context) {
        super(context.getPackageName(), R.layout.recharge_component_view_4x1);

        // Request code 1 keeps this PendingIntent apart from codes 2 to 4 below. With equal codes
        // and intents that compare equal, the system returns one shared PendingIntent and
        // FLAG_UPDATE_CURRENT only refreshes it, so all four areas would fire the same one.
        Intent intent1 = new Intent();
        intent1.setClass(context, WidgetPolytechnicActivity.class);
        intent1.setAction(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // The analytics hooks wrap getActivity with identical arguments: the first sees the intent
        // before creation, and the second receives the PendingIntent that was created.
        PushAutoTrackHelper.hookIntentGetActivity(context, 1, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent receivedPendingIntent = PendingIntent.getActivity(context, 1, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(receivedPendingIntent, context, 1, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.wechat_received_rl, receivedPendingIntent);

        // Same pattern with request code 2, bound to the scan area.
        Intent intent2 = new Intent();
        intent2.setClass(context, WidgetPolytechnicActivity.class);
        intent2.setAction(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        PushAutoTrackHelper.hookIntentGetActivity(context, 2, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent scanPendingIntent = PendingIntent.getActivity(context, 2, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(scanPendingIntent, context, 2, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.wechat_scan_ll, scanPendingIntent);

        // Request code 3, bound to the big wheel area.
        Intent intent3 = new Intent();
        intent3.setClass(context, WidgetPolytechnicActivity.class);
        intent3.setAction(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        PushAutoTrackHelper.hookIntentGetActivity(context, 3, intent3, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent bigWheelPendingIntent = PendingIntent.getActivity(context, 3, intent3, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(bigWheelPendingIntent, context, 3, intent3, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.big_wheel_ll, bigWheelPendingIntent);

        // Request code 4, bound to the red pocket area.
        Intent intent4 = new Intent();
        intent4.setClass(context, WidgetPolytechnicActivity.class);
        intent4.setAction(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        PushAutoTrackHelper.hookIntentGetActivity(context, 4, intent4, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent redPocketPendingIntent = PendingIntent.getActivity(context, 4, intent4, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(redPocketPendingIntent, context, 4, intent4, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.get_red_pocket_ll, redPocketPendingIntent);

        // these areas swallow clicks
        setOnClickPendingIntent(R.id.time_limit_fl, null);
        // Like the time-limit frame above, the daily-limit image gets a null PendingIntent rather
        // than one of the four targets.
        setOnClickPendingIntent(R.id.daily_limit_iv, null);
    }
}
