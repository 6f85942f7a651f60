/*
 * Asks the user for the draw-over-other-apps permission through a system settings screen. It is
 * hosted by a full-screen activity whose window exists only to launch that screen and catch its
 * return. checkPermission stores the callback statically and starts the activity. onCreate opens
 * the settings screen for this package. onActivityResult reads the real permission state, reports
 * it and drops the callback.
 */
package com.syvetor.step.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.syvetor.basis.base.activity.BaseFullScreenActivity;

import unnamed.AppContextProvider;
import unnamed.PushMessageHandler;
import unnamed.StringDecoder;

public class CanDrawOverlaysPermissionActivity extends BaseFullScreenActivity {
    /**
     * Derived from the class hash so the result can be matched to this launch.
     */
    private static final int CAN_DRAW_OVERLAYS_REQUEST_CODE = CanDrawOverlaysPermissionActivity.class.hashCode();
    private static CanDrawOverlaysPermissionCallback permissionCallback;

    public static void checkPermission(CanDrawOverlaysPermissionCallback callback) {
        // A second call before the first returns replaces the stored callback.
        permissionCallback = callback;
        Context context = AppContextProvider.getContext();
        Intent intent = new Intent(context, CanDrawOverlaysPermissionActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animations make the invisible host close without a visible transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean isNeedTranslateBar() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored; Settings.canDrawOverlays is queried because the actual
        // permission state is what decides the outcome.
        if (requestCode == CAN_DRAW_OVERLAYS_REQUEST_CODE) {
            finish();
            boolean b = Settings.canDrawOverlays(AppContextProvider.getContext());
            if (b){
                permissionCallback.onGranted();
            }else {
                permissionCallback.onDenied();
            }
            // Cleared after reporting so the callback is used only once.
            permissionCallback = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushMessageHandler.enable(true);
        // The action and URI prefix are decoded at runtime, and the app's package name is appended
        // to target this app's entry.
        Intent intent = new Intent(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppContextProvider.getContext().getPackageName()));
        startActivityForResult(intent, CAN_DRAW_OVERLAYS_REQUEST_CODE);
    }

    public interface CanDrawOverlaysPermissionCallback {
        void onGranted();

        void onDenied();
    }
}
