/*
 * Checks the live-wallpaper permission page end to end. checkPermission starts the page through
 * the application, and on setup the page asks the wallpaper picker for a result that names this
 * app's wallpaper service. A cancelled result is then turned into callbacks and a finishing page.
 * The second test builds the page with no caller and no callback, as the system does when it
 * restores it.
 */
package com.syvetor.step.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.syvetor.wallpager.Live1WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallPagerCheckPermissionActivityTest {

    @Test
    public void opensThePickerOnTheAppsWallpaperAndReportsDeniedWhenItIsNotSet() {
        List<String> calls = new ArrayList<>();
        WallPagerCheckPermissionActivity.checkPermission(new WallPagerCheckPermissionActivity.WallPagerPermissionCallback() {
            @Override public void onGranted() { calls.add("granted"); }
            @Override public void onDenied() { calls.add("denied"); }
            @Override public void onResultReturned() { calls.add("returned"); }
            @Override public void onPrepared() { calls.add("prepared"); }
            @Override public void onResumed() { calls.add("resumed"); }
        });
        // The start is read only after the main looper has run, in case the page is started
        // through a post.
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WallPagerCheckPermissionActivity.class.getName(), start.getComponent().getClassName());

        // setup() takes the page through create, start and resume, so "prepared" and "resumed" are
        // expected before any result arrives.
        Activity page = Robolectric.buildActivity(WallPagerCheckPermissionActivity.class, start).setup().get();
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        // the picker's action and extra key are hidden strings (""): the extra still names the app's wallpaper
        ComponentName wallpaper = (ComponentName) picker.getExtras().get("");
        assertEquals(new ComponentName(page, Live1WallpaperService.class), wallpaper);

        shadowOf(page).receiveResult(picker, Activity.RESULT_CANCELED, null);
        // The order is fixed: the two lifecycle calls, then "returned" for any result, then
        // "denied" for the cancelled one.
        assertEquals(List.of("prepared", "resumed", "returned", "denied"), calls);
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPageRecreatedWithoutItsCallerStillTakesThePickersResultAndCloses() {
        // the system brings the page back after the app's process died while the picker was open
        Activity page = Robolectric.buildActivity(WallPagerCheckPermissionActivity.class).setup().get();
        // Even without a caller the page still opens the picker, so there is a result request to
        // answer.
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;

        // No callback is registered here, so the cancelled result must be handled without one and
        // still finish the page.
        shadowOf(page).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertTrue(page.isFinishing());
    }
}
