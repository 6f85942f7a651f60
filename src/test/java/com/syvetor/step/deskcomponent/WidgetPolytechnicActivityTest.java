/*
 * Follows a click on the 4x1 widget's received area. The started WidgetPolytechnicActivity records
 * a flag that LauncherPrefsStore.isSetupDone reads back. Its last step throws, yet the flag is
 * already stored. An update delivered to the widget's provider then hides wechat_received_rl.
 * Utils is pointed at this test's Application first, so the page acts on the current app.
 */
package com.syvetor.step.deskcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.exception.HandlerException;
import com.blankj.utilcode.util.Utils;
import com.syvetor.step.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.LauncherPrefsStore;

@RunWith(RobolectricTestRunner.class)
public class WidgetPolytechnicActivityTest {

    @Test
    public void thePostcardsClickMarksItReceivedAndHidesItOnTheWidget() {
        Application app = RuntimeEnvironment.getApplication();
        // blankj's Utils keeps the Application (and activity list) of an earlier test in this JVM: point it at this one
        Utils.init(app);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int widget = widgets.createWidget(RechargeAppWidgetProvider4x1.class, R.layout.recharge_component_view_4x1);
        widgets.getViewFor(widget).findViewById(R.id.wechat_received_rl).performClick();
        // This intent is the one the provider's update attached to the received area.
        Intent click = shadowOf(app).getNextStartedActivity();

        // Every widget action is a hidden string (""), so the click takes the page's first branch; its last step opens
        // the ad page by a hidden route, whose empty path ARouter rejects
        Robolectric.buildActivity(WidgetPolytechnicActivity.class, click).create();
        // The route failure comes up as a HandlerException while the looper runs the page's posted
        // work; the steps before it have already taken effect.
        assertThrows(HandlerException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        // The flag stored by the page stays set even though its last step threw.
        assertTrue(LauncherPrefsStore.isSetupDone());
        // The page's own refresh goes to AppWidgetManager by component name, which Robolectric's widget host doesn't
        // take; the widget's next update broadcast, delivered to its provider, shows what that refresh computes
        widgets.getAppWidgetProviderFor(widget).onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widget}));
        // The update reads the stored flag, and the received area is now gone.
        assertEquals(View.GONE, widgets.getViewFor(widget).findViewById(R.id.wechat_received_rl).getVisibility());
    }
}
