/*
 * Checks the launch path. The component manager must resolve the main business route to
 * StepMainBusinessService. LaunchActivity, once set up and with the main looper drained, must
 * count one app start for today, start MainActivity and finish.
 */
package com.syvetor.step.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.LaunchActivity;
import com.syvetor.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.LauncherPrefsStore;

@RunWith(RobolectricTestRunner.class)
public class StepMainBusinessServiceTest {

    @Test
    public void theLauncherRunsTheServicesSplashHooksThenOpensTheMainScreen() {
        assertTrue(ComponentManager.Companion.getInstance().routeProvider(ComponentManager.MAIN_BUSINESS_SERVICE) instanceof StepMainBusinessService);
        Activity launcher = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Draining the main looper lets the launcher's posted steps run before the start count and
        // the next activity are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly 1, so this launch must be the only start counted for today in the test's app
        // data.
        assertEquals(1, LauncherPrefsStore.getAppStartCache().todayAppStartCount);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }
}
