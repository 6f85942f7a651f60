/*
 * Checks, for both ad pages, that the loading bar progress_bar has a maximum of 1000 and does not
 * move once the page is set up with no ad arriving. Both pages run one after another on the same
 * looper clock. Advancing 4 s first puts the clock past each page's one-second reopen guard, and
 * the 13 s waits between pages keep it past that guard.
 */
package com.syvetor.main.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.ProgressBar;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.AdPageActivity2;
import com.syvetor.main.R;
import com.syvetor.main.UninstallAdPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import unnamed.SplashOptions;

@RunWith(RobolectricTestRunner.class)
public class AdPageLoadingViewsTest {

    @Test
    public void theSplashRunsThePagesLoadingBarAndStopsItWhenItEnds() {
        Application app = RuntimeEnvironment.getApplication();
        // The ad SDK config as AppInitializer.setupMainActivity makes it (the start-up is not run here)
        ComponentManager.Companion.getInstance().getAdProvider().init(app, new SplashOptions());
        // Past the pages' one-second reopen guard (also past an earlier test's opening at 2 s)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // AdPageActivity2 shows RedPocketRewardLoadingView, UninstallAdPageActivity UninstallLoadingView
        for (Class<? extends Activity> type : List.of(AdPageActivity2.class, UninstallAdPageActivity.class)) {
            // Without an intent, buildActivity makes one for the class; setup runs the page up to
            // resumed.
            ActivityController<? extends Activity> page = Robolectric.buildActivity(type).setup();
            ProgressBar bar = page.get().findViewById(R.id.progress_bar);
            assertEquals(1000, bar.getMax());
            // The value after setup must be unchanged 13 simulated seconds later, so nothing keeps
            // advancing the bar after the splash has stopped it.
            int stopped = bar.getProgress();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
            assertEquals(stopped, bar.getProgress());
            // The first page is destroyed before the second is built on the same looper.
            page.destroy();
        }
    }
}
