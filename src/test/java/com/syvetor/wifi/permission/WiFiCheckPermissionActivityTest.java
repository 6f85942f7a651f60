/*
 * Checks that WiFiCheckPermissionActivity.requestLocationPermission, with no location permission
 * left to ask, calls onGranted synchronously and never starts its page.
 */
package com.syvetor.wifi.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WiFiCheckPermissionActivityTest {

    @Test
    public void locationRequestWithNoPermissionToAskGrantsWithoutOpeningThePage() {
        // The blankj Utils holder is given the application before the request is made.
        Utils.init(RuntimeEnvironment.getApplication());
        List<String> calls = new ArrayList<>();
        WiFiCheckPermissionActivity.requestLocationPermission(new CheckPermissionBaseActivity.PermissionCallback() {
            @Override public void onGranted() { calls.add("granted"); }
            @Override public void onDenied() { calls.add("denied"); }
        });
        assertEquals(List.of("granted"), calls);
        // No recorded start means the page was skipped entirely, not opened and then closed.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
