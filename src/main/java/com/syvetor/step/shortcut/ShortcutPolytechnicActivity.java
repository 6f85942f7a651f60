/*
 * Routes a launch from a home-screen shortcut by the intent's action. onCreate posts its work to
 * the main thread and compares the action against five decoded action constants. Each matched
 * branch records an app open through AppOpenTracker, then opens the uninstall screen, navigates to
 * the red pocket route, or reports a launch. The activity then finishes itself. Along the way it
 * writes the public static flags isNeedLaunchAdPage and isNoNeedSplashScreenA2, which other code
 * can read after this activity has closed.
 */
package com.syvetor.step.shortcut;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.syvetor.basis.base.activity.BaseFullScreenActivity;
import com.syvetor.wallpager.activity.RedPocketReceivedActivity;

import unnamed.MainThreadUtils;
import unnamed.RedPocketNavigator;
import unnamed.AppOpenTracker;
import unnamed.StringDecoder;
import unnamed.EventTracker;

public class ShortcutPolytechnicActivity extends BaseFullScreenActivity {

    /**
     * The constants are decoded once at class load, and a shortcut intent is routed only when its
     * action equals one of them exactly.
     */
    public static final String ACTION_CLICK_SHORTCUT_UNINSTALL  = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_CLICK_SHORTCUT_DELETE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_CLICK_SHORTCUT_REMOVE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_CLICK_SHORTCUT_REDPACK = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_CLICK_SHORTCUT_WITHDRAW = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SHORTCUT_EXTRA = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SHORTCUT_EXTRA_FIRST_IN = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Shared process-wide state: every matched branch writes it, setting it false for all actions
     * except withdraw.
     */
    public static boolean isNeedLaunchAdPage = false;
    /**
     * Set true only by the withdraw branch and never reset to false in this class.
     */
    public static boolean isNoNeedSplashScreenA2 = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // With no intent there is nothing to route, so the activity closes at once.
        if (intent == null) {
            finish();
            return;
        }

        // The lambda captures the intent, and finish is called only inside it, so the activity
        // stays open until the posted work runs.
        MainThreadUtils.runOnMainThread(() -> {

            // Calling equals on the constant means a null action matches no branch and falls
            // through to the final else instead of throwing.
            if (ACTION_CLICK_SHORTCUT_UNINSTALL.equals(intent.getAction())) {
                isNeedLaunchAdPage = false;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                AppOpenTracker.getInstance().onAppOpened(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The uninstall, delete and remove actions all open UninstallActivity and differ
                // only in the entry type extra passed here.
                Intent deviceAcceleration = new Intent(this, UninstallActivity.class);
                deviceAcceleration.putExtra(UninstallActivity.UNINSTALL_ENTER_TYPE,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                startActivity(deviceAcceleration);


            } else if (ACTION_CLICK_SHORTCUT_DELETE.equals(intent.getAction())) {
                isNeedLaunchAdPage = false;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                AppOpenTracker.getInstance().onAppOpened(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intent deviceAcceleration = new Intent(this, UninstallActivity.class);
                deviceAcceleration.putExtra(UninstallActivity.UNINSTALL_ENTER_TYPE,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                startActivity(deviceAcceleration);


            } else if (ACTION_CLICK_SHORTCUT_REMOVE.equals(intent.getAction())) {
                isNeedLaunchAdPage = false;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                AppOpenTracker.getInstance().onAppOpened(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intent deviceAcceleration = new Intent(this, UninstallActivity.class);
                deviceAcceleration.putExtra(UninstallActivity.UNINSTALL_ENTER_TYPE,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                startActivity(deviceAcceleration);

            } else if (ACTION_CLICK_SHORTCUT_REDPACK.equals(intent.getAction())) {
                isNeedLaunchAdPage = false;

                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                AppOpenTracker.getInstance().onAppOpened(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The red pocket branch is the only one that records an event and a click through
                // EventTracker before navigating.
                EventTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventTracker.trackClick(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Navigation goes by route path through RedPocketNavigator instead of an explicit
                // Intent.
                RedPocketNavigator.INSTANCE.navigateToRedPocket(
                        RedPocketReceivedActivity.Companion.getRoutePath());
            } else if (ACTION_CLICK_SHORTCUT_WITHDRAW.equals(intent.getAction())) {
                // The only branch that sets both flags true; it opens no screen itself and just
                // reports the launch with false.
                isNeedLaunchAdPage = true;
                isNoNeedSplashScreenA2 = true;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                AppOpenTracker.getInstance().onAppOpened(StringDecoder.decode(new byte[]{}, new byte[]{}));
                RedPocketNavigator.INSTANCE.reportLaunch(false);
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + getIntent();
            }
            // Runs after every branch, including an unrecognised action, so this activity never
            // stays on screen once routing is done.
            finish();
        });
    }
}
