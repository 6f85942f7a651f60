/*
 * Checks the boot from the manifest. The Application is MainApplication, and it is the same object
 * AppContextProvider returns. The launcher activity is LaunchActivity, which starts MainActivity,
 * and MainActivity's layout holds main_container. It goes through AppStart's launch and
 * launcherIntent, so the start command's own path is what gets checked.
 */
package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppContextProvider;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void bootsFromTheManifestAndOpensTheMainScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        assertSame(RuntimeEnvironment.getApplication(), AppContextProvider.getApplication());
        Activity launcher = AppStart.launch(AppStart.launcherIntent());
        assertTrue(launcher instanceof LaunchActivity);
        // launch has already idled the looper, so a start posted without delay is already recorded
        // here.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(AppStart.launch(next).findViewById(R.id.main_container));
    }
}
