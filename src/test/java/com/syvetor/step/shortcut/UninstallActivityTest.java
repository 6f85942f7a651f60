/*
 * Checks that UninstallActivity, opened from a shortcut after the ad provider is initialised, puts
 * an entry on PageStackManager's page stack while shown, with a source and an id. It also checks
 * that tapping close_iv finishes the page.
 */
package com.syvetor.step.shortcut;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.step.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdInfo4;
import unnamed.SplashOptions;
import unnamed.PageStackManager;

@RunWith(RobolectricTestRunner.class)
public class UninstallActivityTest {

    @Test
    public void thePageStandsOnThePageStackWhileShownAndItsCloseButtonFinishesIt() {
        // The ad SDK config as AppInitializer.setupMainActivity makes it (the start-up is not run here)
        ComponentManager.Companion.getInstance().getAdProvider().init(RuntimeEnvironment.getApplication(), new SplashOptions());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UninstallActivity.class)
                .putExtra(UninstallActivity.UNINSTALL_ENTER_TYPE, "shortcut");
        Activity page = Robolectric.buildActivity(UninstallActivity.class, intent).setup().get();
        // PageStackManager is reached through a singleton getInstance(), so the top entry read
        // here is whatever the page just registered during setup.
        AdInfo4 top = PageStackManager.getInstance().getTopPage();
        assertNotNull(top);
        assertTrue(top.hasSource());
        assertNotNull(top.id);

        // performClick runs the click listener synchronously, so the finish is visible at once.
        page.findViewById(R.id.close_iv).performClick();
        assertTrue(page.isFinishing());
    }
}
