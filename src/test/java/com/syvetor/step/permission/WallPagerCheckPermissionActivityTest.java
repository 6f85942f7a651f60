package com.syvetor.step.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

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
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WallPagerCheckPermissionActivity.class.getName(), start.getComponent().getClassName());

        Activity page = Robolectric.buildActivity(WallPagerCheckPermissionActivity.class, start).setup().get();
        Intent picker = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        ComponentName wallpaper = picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(page.getPackageName(), wallpaper.getPackageName());
        assertTrue(wallpaper.getClassName().startsWith("com.syvetor.wallpager."));

        shadowOf(page).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("prepared", "resumed", "returned", "denied"), calls);
        assertTrue(page.isFinishing());
    }
}
