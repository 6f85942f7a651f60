/*
 * Checks the main business service reached through the component manager. The launch screen runs
 * through its start-up with the service in place, records one app start for today and hands over
 * to the main screen. A web page requested before the app state is ready produces no fragment.
 */
package com.syvetor.step.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.main.LaunchActivity;
import com.syvetor.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppStateCache;
import unnamed.LauncherPrefsStore;
import unnamed.WebParams;

@RunWith(RobolectricTestRunner.class)
public class StepMainBusinessServiceTest {

    @Test
    public void theLauncherRunsTheServicesSplashHooksThenOpensTheMainScreen() {
        // The rest of the test only holds if the route for MAIN_BUSINESS_SERVICE resolves to
        // StepMainBusinessService.
        assertTrue(ComponentManager.Companion.getInstance().routeProvider(ComponentManager.MAIN_BUSINESS_SERVICE) instanceof StepMainBusinessService);
        Activity launcher = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Idling the main looper lets posted launch steps run before the start count and the next
        // activity are read.
        shadowOf(Looper.getMainLooper()).idle();
        // A single launch must add exactly one start to today's count.
        assertEquals(1, LauncherPrefsStore.getAppStartCache().todayAppStartCount);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void aWebPageAskedForBeforeTheAppIsReadyWithNoHomePageStoredOpensNothing() {
        StepMainBusinessService service = (StepMainBusinessService) ComponentManager.Companion.getInstance().routeProvider(ComponentManager.MAIN_BUSINESS_SERVICE);
        // This is the precondition: nothing in this test has marked the app state ready.
        assertFalse(AppStateCache.getInstance().isReadyToShow());
        List<LayoutBaseFragment> opened = new ArrayList<>();
        WebParams params = new WebParams();
        params.url = "https://example.com/page";
        // With a null first argument and the app not ready, the callback must get neither onReady
        // nor onResult.
        service.openWebPage(null, params, new IMainBusinessService.WebCallback() {
            @Override public void onReady(LayoutBaseFragment fragment) { opened.add(fragment); }
            @Override public void onResult(LayoutBaseFragment fragment) { opened.add(fragment); }
        });
        assertTrue(opened.isEmpty());
    }
}
