/*
 * Creating a 4x1 recharge widget runs its provider's update: the received and content areas are
 * visible, the time-limit area is gone, and a click on get_red_pocket_ll opens
 * WidgetPolytechnicActivity.
 */
package com.syvetor.step.deskcomponent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import com.syvetor.step.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class RechargeAppWidgetProvider4x1Test {

    @Test
    public void anUpdateShowsThePostcardAndItsClickOpensTheWidgetPage() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // createWidget inflates the layout and has the provider update it, so the visibilities
        // read below are the ones the update set.
        View view = widgets.getViewFor(widgets.createWidget(RechargeAppWidgetProvider4x1.class, R.layout.recharge_component_view_4x1));
        assertEquals(View.VISIBLE, view.findViewById(R.id.wechat_received_rl).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.content_rl).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.time_limit_fl).getVisibility());

        view.findViewById(R.id.get_red_pocket_ll).performClick();
        // The click's PendingIntent starts the activity from the application, where the shadow
        // records it.
        Intent click = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WidgetPolytechnicActivity.class.getName(), click.getComponent().getClassName());
    }
}
