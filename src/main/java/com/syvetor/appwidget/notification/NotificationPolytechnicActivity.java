/*
 * A full-screen activity that notification clicks start. It routes on the intent action and then
 * closes itself. On the main thread it checks for a cold start and records an app-open event. It
 * then compares the action with four decoded strings, records a step number, and calls openAdPage
 * or goToWithdraw. openAdPage either launches the app with a task queued until the activity
 * manager is ready, or tracks the task under a name and may navigate to a routed page.
 */
package com.syvetor.appwidget.notification;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.syvetor.basis.base.activity.BaseFullScreenActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.step.utils.UserGroupTestManager;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityGuard;
import unnamed.AdCloseTracker;
import unnamed.AppContextProvider;
import unnamed.AppOpenTracker;
import unnamed.AppUtils2;
import unnamed.EventReporter7;
import unnamed.MainThreadUtils;
import unnamed.NamedTask;
import unnamed.RedPocketNavigator;
import unnamed.ServiceStatsReporter;
import unnamed.StringDecoder;

public class NotificationPolytechnicActivity extends BaseFullScreenActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MainThreadUtils.runOnMainThread(() -> {
            String action = getIntent().getAction();
            // True when this activity is the only one alive. This flag picks between launching the
            // app and routing inside the running app.
            boolean isColdStartUp = ActivityGuard.INSTANCE.isOnlyActivity(this);
            setCustomSplashPosition(isColdStartUp);
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                ServiceStatsReporter.recordStep(1);

                // The red-pocket task is attached only when the user-group test override is set.
                // Otherwise the null task and empty name make openAdPage skip task handling and
                // just open the page.
                Runnable goToGetRedPocketRunnable = null;
                String goToGetRedPocketName = "";
                if (UserGroupTestManager.Companion.getInstance().hasTestOverride()) {
                    goToGetRedPocketRunnable = this::goToGetRedPocket;
                    goToGetRedPocketName = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                openAdPage(isColdStartUp, goToGetRedPocketRunnable, goToGetRedPocketName);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                ServiceStatsReporter.recordStep(1);
                Runnable goToGetRedPocketRunnable = null;
                String goToGetRedPocketName = "";
                if (UserGroupTestManager.Companion.getInstance().hasTestOverride()) {
                    goToGetRedPocketRunnable = this::goToGetRedPocket;
                    goToGetRedPocketName = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                openAdPage(isColdStartUp, goToGetRedPocketRunnable, goToGetRedPocketName);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                ServiceStatsReporter.recordStep(1);
                // Without the override, this action goes to goToWithdraw instead of the ad page.
                if (UserGroupTestManager.Companion.getInstance().hasTestOverride()) {
                    openAdPage(isColdStartUp, this::goToGetRedPocket, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    goToWithdraw(isColdStartUp);
                }
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                // Only this action records step 2; the three branches above record step 1.
                ServiceStatsReporter.recordStep(2);

                Runnable goToGetRedPocketRunnable = null;
                String goToGetRedPocketName = "";
                if (UserGroupTestManager.Companion.getInstance().hasTestOverride()) {
                    goToGetRedPocketRunnable = this::goToGetRedPocket;
                    goToGetRedPocketName = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                openAdPage(isColdStartUp, goToGetRedPocketRunnable, goToGetRedPocketName);
            }
            // Runs after any branch, or after none matched, so an unknown action simply closes the
            // activity.
            finish();
        });
    }

    /**
     * 跳转到提现页
     */
    private static void goToWithdraw(boolean coldStartUp) {
        // reportLaunch gets true only on a warm start when the top activity fails the manager's
        // isTopActivity check. A cold start, or a top activity that passes the check, gives false.
        if (!coldStartUp) {
            if (ComponentManager.Companion.getInstance().getActivityManager().isTopActivity(ActivityUtils.getTopActivity())) {
                RedPocketNavigator.INSTANCE.reportLaunch(false);
            } else {
                RedPocketNavigator.INSTANCE.reportLaunch(true);
            }
        } else {
            RedPocketNavigator.INSTANCE.reportLaunch(false);
        }
    }

    private void goToGetRedPocket() {
        // Builds a one-entry JSON object. If put throws, the trace is printed and the empty object
        // is still reported.
        JSONObject extra = new JSONObject();
        try {
            extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter7.getInstance().reportEvent(extra.toString());
    }

    /**
     * 进入广告页
     */
    public static void openAdPage(boolean isColdStartUp, Runnable task, String splashScreenInVisibleRunnableName) {
        // On a cold start the app is not yet running, so the task is queued through addOnReadyTask
        // and runs once the manager is ready after launchApp.
        if (isColdStartUp) {
            if (task != null) {
                ComponentManager.Companion.getInstance().getActivityManager().addOnReadyTask(() -> task.run());
            }
            AppUtils2.launchApp(AppContextProvider.getContext(), AppUtils.getAppPackageName());
        } else {
            if (task != null) {
                // On a warm start the task is wrapped in a NamedTask carrying the given name. Its
                // run calls super.run before the task itself.
                AdCloseTracker.INSTANCE.track(new NamedTask(splashScreenInVisibleRunnableName) {
                    @Override
                    public void run() {
                        super.run();
                        task.run();
                    }
                });
            }
            // Navigation happens only when the top activity fails the manager's top check;
            // otherwise the current screen stays.
            if (!ComponentManager.Companion.getInstance().getActivityManager().isTopActivity(ActivityUtils.getTopActivity())) {
                ARouter.getInstance()
                        .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .navigation();
            }
        }
    }

    private void setCustomSplashPosition(boolean isColdStartUp) {
        // Called before action routing on both cold and warm starts, so every click records an app
        // open.
        AppOpenTracker.getInstance().onAppOpened(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
