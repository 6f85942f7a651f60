/*
 * Follows HBService's resident notification through to an app launch. Starting the service posts a
 * foreground notification. A click on the iv_l_btn button in its custom view opens
 * NotificationPolytechnicActivity. That page then starts the app's launch activity and finishes
 * itself. Utils is pointed at this test's Application first, so the page works with the current
 * app.
 */
package com.syvetor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.Utils;
import com.syvetor.appwidget.notification.NotificationPolytechnicActivity;
import com.syvetor.step.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HBServiceTest {

    @Test
    public void theResidentNotificationsButtonOpensItsPageWhichStartsTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        // blankj's Utils keeps the Application (and activity list) of an earlier test in this JVM: point it at this one
        Utils.init(app);
        // create plus startCommand brings the service to foreground; the shadow keeps the
        // notification it posted.
        HBService service = Robolectric.buildService(HBService.class, new Intent(app, HBService.class)).create().startCommand(0, 1).get();
        Notification notice = shadowOf(service).getLastForegroundNotification();
        // The RemoteViews are inflated into a real view tree, so the button's click PendingIntent
        // can be fired by performClick.
        View views = notice.contentView.apply(app, new FrameLayout(app));

        views.findViewById(R.id.iv_l_btn).performClick();
        Intent click = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationPolytechnicActivity.class.getName(), click.getComponent().getClassName());

        // create alone is enough: after one idle, the page has started the app and is finishing.
        Activity page = Robolectric.buildActivity(NotificationPolytechnicActivity.class, click).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent launch = shadowOf(app).getNextStartedActivity();
        // The started component must be the one the PackageManager gives as this app's launch
        // entry.
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), launch.getComponent());
        assertTrue(page.isFinishing());
    }
}
