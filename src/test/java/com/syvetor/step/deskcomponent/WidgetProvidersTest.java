/*
 * Runs one shared check for seven widget providers. Each provider is created with its own initial
 * layout, and a click on content_rl must start WidgetPolytechnicActivity. The helper does all the
 * work; each test only pairs a provider class with the layout it uses.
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

/** Each provider's update sets the click of its remote views: a click on the widget opens the widget page. */
@RunWith(RobolectricTestRunner.class)
public class WidgetProvidersTest {

    /**
     * provider and initialLayout must belong together: the click goes to the layout's content_rl,
     * and a layout without that id leaves findViewById null, so performClick throws.
     */
    private static void updateSetsTheClickThatOpensTheWidgetPage(Class<? extends BaseAppWidgetProvider> provider, int initialLayout) {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // createWidget inflates the layout and runs the provider's update, which sets the click on
        // its remote views.
        View view = widgets.getViewFor(widgets.createWidget(provider, initialLayout));
        // performClick on the inflated remote view fires the PendingIntent the update set.
        view.findViewById(R.id.content_rl).performClick();
        // Only the first queued start is read, so it must be the one the click caused.
        Intent click = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WidgetPolytechnicActivity.class.getName(), click.getComponent().getClassName());
    }

    @Test
    public void girlA() {
        updateSetsTheClickThatOpensTheWidgetPage(AppWidgetProviderGirlA.class, R.layout.recharge_component_view_girl_a);
    }

    @Test
    public void redPocketA() {
        updateSetsTheClickThatOpensTheWidgetPage(AppWidgetProviderRedPocketA.class, R.layout.recharge_component_view_red_pocket_a);
    }

    @Test
    public void redPocketB() {
        updateSetsTheClickThatOpensTheWidgetPage(AppWidgetProviderRedPocketB.class, R.layout.recharge_component_view_red_pocket_b);
    }

    @Test
    public void redPocketC() {
        updateSetsTheClickThatOpensTheWidgetPage(AppWidgetProviderRedPocketC.class, R.layout.recharge_component_view_red_pocket_c);
    }

    @Test
    public void girlB() {
        updateSetsTheClickThatOpensTheWidgetPage(AppWidgetProviderGirlB.class, R.layout.recharge_component_view_girl_b);
    }

    @Test
    public void girlC() {
        updateSetsTheClickThatOpensTheWidgetPage(AppWidgetProviderGirlC.class, R.layout.recharge_component_view_girl_c);
    }

    @Test
    public void girlD() {
        updateSetsTheClickThatOpensTheWidgetPage(AppWidgetProviderGirlD.class, R.layout.recharge_component_view_girl_d);
    }
}
