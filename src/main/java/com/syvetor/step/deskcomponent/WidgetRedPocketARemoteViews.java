/*
 * Red pocket A widget: the constructor inflates its layout and binds the content area to launch
 * WidgetPolytechnicActivity. requestUpdate passes this RemoteViews to
 * RechargeRemoteContentViewRedPocketA to set the content.
 */
package com.syvetor.step.deskcomponent;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.syvetor.step.R;

import unnamed.Callback2;
import unnamed.StringDecoder;

public class WidgetRedPocketARemoteViews extends BaseWidgetRemoteViews {

    @Override
    public void requestUpdate(Callback2<Boolean> callback) {
        RechargeRemoteContentViewRedPocketA.updateRemoteViews(this, callback);
    }

    public WidgetRedPocketARemoteViews(Context context) {
        super(context.getPackageName(), R.layout.recharge_component_view_red_pocket_a);
        Intent intent = new Intent();
        intent.setClass(context, WidgetPolytechnicActivity.class);
        intent.setAction(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Request code 0 with one intent; when an equal intent already has a PendingIntent, that
        // one is reused and refreshed through FLAG_UPDATE_CURRENT.
        PendingIntent pendingIntent = PendingIntent.getActivities(context, 0, new Intent[]{intent}, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.content_rl, pendingIntent);
        // The limit area is bound to null instead of the content target.
        setOnClickPendingIntent(R.id.limit_click_fl, null);
    }
}
