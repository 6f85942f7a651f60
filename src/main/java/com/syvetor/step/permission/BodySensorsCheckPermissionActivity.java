/*
 * Gates the body-sensor permission request behind a statement screen and a 24-hour cool-down after
 * denial. The static requestBodySensorsPermission entry point picks the permission set for the SDK
 * level. It answers at once when the permission is already granted or was denied within the last
 * day. Otherwise it parks the caller's callback in a static field and launches this activity from
 * the application context. The activity repeats both checks, then shows the statement and runs the
 * system request. Each path reports exactly once through the parked callback, which finish()
 * clears. Denials are timestamped in MMKV to start the cool-down.
 */
package com.syvetor.step.permission;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.basis.base.activity.BaseFullScreenActivity;
import com.syvetor.step.R;
import com.tencent.mmkv.MMKV;

import java.util.List;

import unnamed.AppContextProvider;
import unnamed.MainThreadUtils;
import unnamed.MmkvProvider;
import unnamed.StringDecoder;

public class BodySensorsCheckPermissionActivity extends BaseFullScreenActivity {
    /**
     * MMKV instance name and keys for the denial record.
     */
    private static final String MMKV_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PERMISSION_DENIED_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PERMISSION_DENIED_FOREVER = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Permission set used below API 29.
     */
    private static final String[] BODY_SENSORS_PERMISSION = {};

    /**
     * Permission set used on API 29 (Q) and above.
     */
    private static final String[] BODY_SENSORS_PERMISSION_29 = {};

    /**
     * Resolved lazily in requestBodySensorsPermission; onCreate reads it, so the activity must be
     * started through that method.
     */
    private static String[] permission;
    /**
     * The single pending caller; non-null means a request is in flight.
     */
    public static BodySensorsPermissionCallback sPermissionCallback;


    /**
     * Shows the permission statement and then asks the system for the permission; every outcome
     * calls the parked callback, clears it and closes the activity.
     */
    private void handleLocation() {
        setContentView(R.layout.step_body_sensors_permission_location_permission_statement);
        TextView textView = findViewById(R.id.permission_location);
        String content = StringDecoder.decode(new byte[]{}, new byte[]{});
        SpannableString spannableString = new SpannableString(content);
        // Bolds the first five characters, so the decoded text must be at least five characters
        // long or setSpan throws.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
        MainThreadUtils.runOnMainThread(() -> {
            PermissionUtils.permission(permission).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissionsGranted) {
                    sPermissionCallback.onGranted2();
                    sPermissionCallback = null;
                    finish();
                }

                @Override
                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                    // Only the stored "forever" flag differs between the branches; both start the
                    // 24-hour cool-down and report a denial.
                    if (permissionsDeniedForever.isEmpty()) {
                        saveLocationDenied(false);
                        sPermissionCallback.onDenied2();
                        sPermissionCallback = null;
                        finish();
                    } else {
                        saveLocationDenied(true);
                        sPermissionCallback.onDenied2();
                        sPermissionCallback = null;
                        finish();
                    }
                }

            })
                    .request();
        });
    }

    /**
     * True while less than 86,400,000 ms (24 × 3600 × 1000) have passed since the stored denial
     * time. With no record the default of 0 makes the difference huge, so it returns false.
     */
    public static boolean locationHasDenied() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(MMKV_ID);
        long l = mmkv.decodeLong(PERMISSION_DENIED_TIME, 0L);
        return System.currentTimeMillis() - l < 24 * 3600 * 1000L;
    }

    /**
     * While a request is pending, a new caller just replaces the parked callback and no second
     * activity starts; the earlier caller is never answered.
     */
    public static void requestBodySensorsPermission(BodySensorsPermissionCallback callback) {
        if (sPermissionCallback != null) {
            sPermissionCallback = callback;
            return;
        }
        if (permission == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permission = BODY_SENSORS_PERMISSION_29;
            } else {
                permission = BODY_SENSORS_PERMISSION;
            }
        }
        if (PermissionUtils.isGranted(permission)) {
            callback.onGranted2();
            return;
        }
        if (!locationHasDenied()) {
            sPermissionCallback = callback;
            Intent intent = new Intent(AppContextProvider.getContext(), BodySensorsCheckPermissionActivity.class);
            // NEW_TASK is needed because the start comes from the application context, not an
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContextProvider.getContext().startActivity(intent);
        } else {
            callback.onDenied2();
        }
    }

    /**
     * Overwrites the timestamp on every denial, restarting the 24-hour window.
     */
    public static void saveLocationDenied(boolean foreverDenied) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(MMKV_ID);
        mmkv.encode(PERMISSION_DENIED_TIME, System.currentTimeMillis());
        mmkv.encode(PERMISSION_DENIED_FOREVER, foreverDenied);
    }

    @Override
    public void finish() {
        super.finish();
        // Clearing here covers every exit, including one the user triggers directly.
        sPermissionCallback = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Repeats the entry checks in case the state changed before the activity came up; this
        // relies on sPermissionCallback having been set by requestBodySensorsPermission.
        if (PermissionUtils.isGranted(permission)) {
            sPermissionCallback.onGranted2();
            sPermissionCallback = null;
            finish();
            return;
        }
        if (locationHasDenied()) {
            sPermissionCallback.onDenied2();
            sPermissionCallback = null;
            finish();
            return;
        }

        handleLocation();
    }

    public interface BodySensorsPermissionCallback {
        void onGranted2();

        void onDenied2();
    }
}
