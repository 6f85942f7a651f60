/*
 * Drives the permission pages the way their callers do. Each static entry point is called with a
 * recording callback, and the page it starts is read back from the application and built through
 * Robolectric. The test then checks the picker result or the page's own result code. The calls
 * list collects "granted" and "denied" in order, so each test can assert both which callback ran
 * and that it ran only once.
 */
package com.syvetor.step.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import com.syvetor.wallpager.ReviewLiveWallpaperService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionPagesTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty in every test.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Runs before each test so that code reading the application through the utility library gets
     * the Robolectric application.
     */
    @Before
    public void initUtils() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Idles the main looper first so that a start posted there has already happened, then takes
     * the application's next started activity and checks that it is the given page. If nothing was
     * started, the intent is null and the lookup throws an exception instead of failing an
     * assertion.
     */
    private Intent nextStarted(Class<?> page) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(page.getName(), start.getComponent().getClassName());
        return start;
    }

    @Test
    public void reviewPageOpensTheLiveWallpaperPickerAndReportsDeniedWhenNoneIsSet() {
        WallPagerReviewCheckPermissionActivity.checkPermission(new WallPagerReviewCheckPermissionActivity.PermissionCallback() {
            @Override public void onGranted() { calls.add("granted"); }
            @Override public void onDenied() { calls.add("denied"); }
        });
        Activity page = Robolectric.buildActivity(WallPagerReviewCheckPermissionActivity.class,
                nextStarted(WallPagerReviewCheckPermissionActivity.class)).setup().get();
        // As soon as the page is set up it asks the wallpaper picker for a result, and the
        // picker's extra must name this app's review wallpaper service.
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(new ComponentName(page, ReviewLiveWallpaperService.class), picker.getExtras().get(""));

        // A cancelled result with no data must lead to exactly one denied call and a finishing
        // page.
        shadowOf(page).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("denied"), calls);
        assertTrue(page.isFinishing());
    }

    @Test
    public void reviewPageWithNoCallbackStillClosesOnThePickerResult() {
        // With a null callback the page must still go through its result path and close.
        WallPagerReviewCheckPermissionActivity.checkPermission(null);
        Activity page = Robolectric.buildActivity(WallPagerReviewCheckPermissionActivity.class,
                nextStarted(WallPagerReviewCheckPermissionActivity.class)).setup().get();
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(page.isFinishing());
    }

    @Test
    public void cancelPageClosesAtOnceWithACancelUnderTheCallersRequestCode() {
        // A plain Activity is the caller, so the request for a result and its request code 7 can
        // be read from its shadow.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WallPagerCheckPermissionCancelActivity.start(caller, 7);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);

        // Only create() is run, because the page must already have set RESULT_CANCELED and be
        // finishing after onCreate.
        Activity page = Robolectric.buildActivity(WallPagerCheckPermissionCancelActivity.class, started.intent).create().get();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
    }

    @Test
    public void bodySensorsRequestWithNoPermissionToAskGrantsWithoutOpeningThePage() {
        BodySensorsCheckPermissionActivity.requestBodySensorsPermission(new BodySensorsCheckPermissionActivity.BodySensorsPermissionCallback() {
            @Override public void onGranted2() { calls.add("granted"); }
            @Override public void onDenied2() { calls.add("denied"); }
        });
        // No looper is idled before these checks, so the grant must be reported during the request
        // itself and no page may be started.
        assertEquals(List.of("granted"), calls);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void locationPageWithNoPermissionToAskReportsGrantedAndClosesWithOk() {
        LocationPermissionActivity.checkPermission(false, new LocationPermissionActivity.LocationPermissionCallback() {
            @Override public void onGranted3() { calls.add("granted"); }
            @Override public void onDenied3() { calls.add("denied"); }
        });
        // Here too only create() runs, and by then the page must have reported granted, set
        // RESULT_OK and started finishing.
        Activity page = Robolectric.buildActivity(LocationPermissionActivity.class,
                nextStarted(LocationPermissionActivity.class)).create().get();
        assertEquals(List.of("granted"), calls);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
    }
}
