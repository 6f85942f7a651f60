/*
 * Checks that UninstallAdPageActivity, with the ad provider initialised but no ad arriving, runs
 * the close task registered on AdCloseTracker once its splash ends, and then finishes with
 * RESULT_OK. The close task is a NamedTask subclass that sets a flag, so the test can see that the
 * tracker really ran it.
 */
package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.AdCloseTracker;
import unnamed.NamedTask;
import unnamed.SplashOptions;

@RunWith(RobolectricTestRunner.class)
public class UninstallAdPageActivityTest {

    @Test
    public void theEndOfTheSplashRunsTheCallersCloseTaskAndReturnsOk() {
        Application app = RuntimeEnvironment.getApplication();
        // The ad SDK config as AppInitializer.setupMainActivity makes it (the start-up is not run here)
        ComponentManager.Companion.getInstance().getAdProvider().init(app, new SplashOptions());
        // The caller (UninstallActivity.showA) registers what to do when the ad page closes; its name is hidden ("")
        boolean[] closed = {false};
        AdCloseTracker.INSTANCE.register(new NamedTask("") {
            @Override
            public void run() {
                // super.run keeps whatever NamedTask.run does; the flag only records that this
                // task was run.
                super.run();
                closed[0] = true;
            }
        });
        // A device has been up for more than the page's one-second reopen guard
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity page = Robolectric.buildActivity(UninstallAdPageActivity.class, new Intent(app, UninstallAdPageActivity.class)).setup().get();
        // Six simulated seconds let the splash end by itself, and the close task runs on the main
        // looper within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(closed[0]);
        assertTrue(page.isFinishing());
        // The result code is read from the shadow, because no caller started this page for a
        // result.
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }
}
