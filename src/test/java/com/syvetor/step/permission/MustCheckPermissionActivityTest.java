/*
 * Checks the consent-gate page when nothing is left to request. checkPermission starts
 * MustCheckPermissionActivity through the main looper. Creating the page alone then calls
 * onPrepare followed by onGranted4, records STATE_2_11 as AppEventReporter's current state, sets
 * RESULT_OK and finishes.
 */
package com.syvetor.step.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppEventReporter;

@RunWith(RobolectricTestRunner.class)
public class MustCheckPermissionActivityTest {

    @Test
    public void withNothingLeftToAskItReportsTheConsentAndGrantsAtOnce() {
        List<String> calls = new ArrayList<>();
        MustCheckPermissionActivity.checkPermission(new MustCheckPermissionActivity.MustCheckPermissionCallback() {
            @Override public void onPrepare() { calls.add("prepare"); }
            @Override public void onGranted4() { calls.add("granted"); }
            @Override public void onDenied4() { calls.add("denied"); }
        });
        // Idling the main looper first lets a start posted there run before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MustCheckPermissionActivity.class.getName(), start.getComponent().getClassName());

        // Only create() is run, so the callbacks, the recorded state and the result must all be
        // settled in onCreate, with no resume.
        Activity page = Robolectric.buildActivity(MustCheckPermissionActivity.class, start).create().get();
        // The order is checked too: onPrepare must come before onGranted4, and onDenied4 must not
        // appear.
        assertEquals(List.of("prepare", "granted"), calls);
        // A float comparison with zero tolerance, so the current state must equal STATE_2_11
        // exactly.
        assertEquals(AppEventReporter.STATE_2_11, AppEventReporter.currentState, 0f);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
    }
}
