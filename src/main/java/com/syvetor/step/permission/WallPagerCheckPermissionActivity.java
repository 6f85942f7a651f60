/*
 * Sends the user to the system live wallpaper screen and reports the outcome through a static
 * callback set by checkPermission. onCreate hands the activity and a request code to
 * FeatureFlags.registerResultCallback, whose lambda triggers onPrepared, and onResume forwards
 * every resume as onResumed. When the matching result returns, onActivityResult signals
 * onResultReturned and finishes. It then checks whether a live wallpaper is active to choose
 * onGranted or onDenied, and clears the callback so a later launch starts fresh.
 */
package com.syvetor.step.permission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.syvetor.basis.base.activity.BaseFullScreenActivity;

import unnamed.AppContextProvider;
import unnamed.FeatureFlags;
import unnamed.MainThreadUtils;

public class WallPagerCheckPermissionActivity extends BaseFullScreenActivity {
    private static WallPagerPermissionCallback permissionCallback;
    /**
     * Derived from the class's hashCode, which stays the same within a process. onActivityResult
     * ignores results that carry any other code.
     */
    private static final int SET_LIVE_WALLPAPER_REQUEST_CODE = WallPagerCheckPermissionActivity.class.hashCode();

    public static void checkPermission(WallPagerPermissionCallback permissionCallback) {
        // Starts via MainThreadUtils rather than a Handler on the calling thread.
        MainThreadUtils.runOnMainThread(() -> {
            WallPagerCheckPermissionActivity.permissionCallback = permissionCallback;
            Context context = AppContextProvider.getContext();
            Intent intent = new Intent(context, WallPagerCheckPermissionActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    @Override
    public boolean isNeedTranslateBar() {
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // 取消淡入淡出动画
        overridePendingTransition(0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SET_LIVE_WALLPAPER_REQUEST_CODE) {
            if (null != permissionCallback) {
                permissionCallback.onResultReturned();
            }
            // finish runs before the verdict is sent. The static callback is still read afterwards
            // and cleared only at the end.
            finish();
            if (null != permissionCallback) {
                // The verdict depends on whether a live wallpaper is active, not on resultCode or
                // data.
                if (FeatureFlags.INSTANCE.isLiveWallpaperActive(AppContextProvider.getContext())) {
                    permissionCallback.onGranted();
                } else {
                    permissionCallback.onDenied();
                }
            }
            // Once this is cleared, later resumes or results on this instance send nothing.
            permissionCallback = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 进入到系统设置动态壁纸界面
        FeatureFlags.INSTANCE.registerResultCallback(this, SET_LIVE_WALLPAPER_REQUEST_CODE,
                () -> {
                    if (null != permissionCallback) {
                        permissionCallback.onPrepared();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also fires on the first resume, before the wallpaper screen has been shown or
        // returned.
        if (null != permissionCallback) {
            permissionCallback.onResumed();
        }
    }

    public interface WallPagerPermissionCallback {
        void onGranted();

        void onDenied();

        void onResultReturned();

        void onPrepared();

        void onResumed();
    }
}
