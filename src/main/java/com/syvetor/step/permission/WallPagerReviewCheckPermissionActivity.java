/*
 * Asks the user to set the app's live wallpaper and reports the outcome to a waiting caller.
 * checkPermission stores the callback in a static field and starts this activity from the
 * application context. onCreate then hands off to FeatureFlags to open the wallpaper flow under a
 * fixed request code. When that result returns, onActivityResult closes the screen and calls
 * onGranted or onDenied. Only one callback is held at a time, so a second call before the result
 * arrives replaces the first.
 */
package com.syvetor.step.permission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.syvetor.basis.base.activity.BaseFullScreenActivity;

import unnamed.FeatureFlags;
import unnamed.AppContextProvider;

public class WallPagerReviewCheckPermissionActivity extends BaseFullScreenActivity {

    private static final int SET_LIVE_WALLPAPER_REQUEST_CODE = WallPagerReviewCheckPermissionActivity.class.hashCode();

    private static PermissionCallback permissionCallback;

    public static void checkPermission(PermissionCallback callback) {
        // Kept static because the system creates the activity instance, so the callback cannot be
        // passed to it directly.
        permissionCallback = callback;

        Context context = AppContextProvider.getContext();
        Intent intent = new Intent(context, WallPagerReviewCheckPermissionActivity.class);
        // Required because the start comes from an application context rather than an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public boolean isNeedTranslateBar() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // Zero for both animations removes the exit transition so the screen vanishes without
        // visible motion.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SET_LIVE_WALLPAPER_REQUEST_CODE) {
            finish();

            if (null != permissionCallback) {
                // The outcome comes from checking the current wallpaper state, not from
                // resultCode.
                if (FeatureFlags.INSTANCE.isLiveWallpaperSet(AppContextProvider.getContext())) {
                    permissionCallback.onGranted();
                } else {
                    permissionCallback.onDenied();
                }
            }
            // Cleared even when it was null, so each callback fires at most once and is not held
            // after the flow ends.
            permissionCallback = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FeatureFlags.INSTANCE.startSetLiveWallpaper(this, SET_LIVE_WALLPAPER_REQUEST_CODE);
    }

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }
}
