/*
 * Drives the overlay-permission flow end to end. checkPermission starts
 * CanDrawOverlaysPermissionActivity from the application, and that page launches a settings screen
 * for a result, with a data URI ending in the app's package name. The returned result is then
 * reported to the callback exactly once, and the page finishes.
 */
package com.syvetor.step.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CanDrawOverlaysPermissionActivityTest {

    @Test
    public void opensTheOverlaySettingsAndReportsWhatTheUserChose() {
        List<String> calls = new ArrayList<>();
        CanDrawOverlaysPermissionActivity.checkPermission(new CanDrawOverlaysPermissionActivity.CanDrawOverlaysPermissionCallback() {
            @Override public void onGranted() { calls.add("granted"); }
            @Override public void onDenied() { calls.add("denied"); }
        });
        // The looper is not idled here, so checkPermission must record its start on the
        // application's shadow before it returns.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(CanDrawOverlaysPermissionActivity.class, start).setup().get();
        Intent settings = shadowOf(page).getNextStartedActivityForResult().intent;
        assertTrue(settings.getDataString().endsWith(page.getPackageName()));

        // The overlay setting is turned on before the result arrives, so the page sees the
        // permission as held when it handles the settings screen's return.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(page).receiveResult(settings, Activity.RESULT_OK, null);
        // A list holding only "granted" shows that onDenied was never called alongside it.
        assertEquals(List.of("granted"), calls);
        assertTrue(page.isFinishing());
    }
}
