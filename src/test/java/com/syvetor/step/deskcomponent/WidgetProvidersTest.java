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

/** Each provider's update puts its own remote views on the widget (content shown, limit hidden); a click opens the widget page. */
@RunWith(RobolectricTestRunner.class)
public class WidgetProvidersTest {

    private static void updateShowsTheContentAndItsClickOpensTheWidgetPage(Class<? extends BaseAppWidgetProvider> provider, int initialLayout) {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        View view = widgets.getViewFor(widgets.createWidget(provider, initialLayout));
        assertEquals(View.VISIBLE, view.findViewById(R.id.content_rl).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.limit_click_fl).getVisibility());

        view.findViewById(R.id.content_rl).performClick();
        Intent click = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WidgetPolytechnicActivity.class.getName(), click.getComponent().getClassName());
    }

    @Test
    public void redPocketA() {
        updateShowsTheContentAndItsClickOpensTheWidgetPage(AppWidgetProviderRedPocketA.class, R.layout.recharge_component_view_red_pocket_a);
    }

    @Test
    public void redPocketB() {
        updateShowsTheContentAndItsClickOpensTheWidgetPage(AppWidgetProviderRedPocketB.class, R.layout.recharge_component_view_red_pocket_b);
    }

    @Test
    public void redPocketC() {
        updateShowsTheContentAndItsClickOpensTheWidgetPage(AppWidgetProviderRedPocketC.class, R.layout.recharge_component_view_red_pocket_c);
    }

    @Test
    public void girlB() {
        updateShowsTheContentAndItsClickOpensTheWidgetPage(AppWidgetProviderGirlB.class, R.layout.recharge_component_view_girl_b);
    }

    @Test
    public void girlC() {
        updateShowsTheContentAndItsClickOpensTheWidgetPage(AppWidgetProviderGirlC.class, R.layout.recharge_component_view_girl_c);
    }

    @Test
    public void girlD() {
        updateShowsTheContentAndItsClickOpensTheWidgetPage(AppWidgetProviderGirlD.class, R.layout.recharge_component_view_girl_d);
    }
}
