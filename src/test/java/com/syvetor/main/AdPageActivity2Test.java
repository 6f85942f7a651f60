/*
 * Opens AdPageActivity2 with the ad provider initialised but no ad arriving, and checks that when
 * the splash runs out the SplashScreen is no longer showing and the page finishes. The looper
 * clock is first moved past the page's reopen guard, so the page is not turned away as a repeat
 * opening.
 */
package com.syvetor.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.view.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.SplashOptions;

@RunWith(RobolectricTestRunner.class)
public class AdPageActivity2Test {

    @Test
    public void whenNoAdComesTheEndOfTheSplashFinishesThePage() {
        Application app = RuntimeEnvironment.getApplication();
        // The ad SDK config as AppInitializer.setupMainActivity makes it (the start-up is not run here)
        ComponentManager.Companion.getInstance().getAdProvider().init(app, new SplashOptions());
        // A device has been up for more than the page's one-second reopen guard
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity page = Robolectric.buildActivity(AdPageActivity2.class, new Intent(app, AdPageActivity2.class)).setup().get();
        // Six simulated seconds are enough for the splash to end by itself when no ad shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(SplashScreen.isShowing());
        assertTrue(page.isFinishing());
    }
}
