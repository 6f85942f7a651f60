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
public class AppWidgetProviderGirlATest {

    @Test
    public void anUpdateShowsTheContentAndItsClickOpensTheWidgetPage() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        View view = widgets.getViewFor(widgets.createWidget(AppWidgetProviderGirlA.class, R.layout.recharge_component_view_girl_a));
        assertEquals(View.VISIBLE, view.findViewById(R.id.content_rl).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.limit_click_fl).getVisibility());

        view.findViewById(R.id.content_rl).performClick();
        Intent click = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WidgetPolytechnicActivity.class.getName(), click.getComponent().getClassName());
    }
}
