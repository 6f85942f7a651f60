/*
 * Runs the location permission flow. requestLocationPermission answers at once when the permission
 * is already held or was refused within the last day; otherwise it stores the caller's callback
 * statically and launches this activity in a new task. onCreate repeats those two checks, then
 * shows an explanation screen and asks the system through PermissionUtils. Each outcome on the
 * location path calls the stored callback once, clears it and finishes, and a refusal is
 * timestamped through saveLocationDenied.
 */
package com.syvetor.wifi.permission;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.step.R;

import java.util.List;

import unnamed.AppContextProvider;
import unnamed.MainThreadUtils;
import unnamed.StringDecoder;

public class WiFiCheckPermissionActivity extends CheckPermissionBaseActivity {

    private void handleLocation() {
        setContentView(R.layout.hh_step_wifi_location_permission_statement);

        TextView tvLocationDesc = findViewById(R.id.permission_location);
        String s = StringDecoder.decode(new byte[]{},
                new byte[]{});
        SpannableString spannableString = new SpannableString(s);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // Bolds characters 0 to 4 of the text, since the span end index 5 is exclusive.
        spannableString.setSpan(styleSpan, 0, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvLocationDesc.setText(spannableString);

        // The request is posted to the main thread, and its result arrives in the callback below
        // after the system dialog closes.
        MainThreadUtils.runOnMainThread(() -> PermissionUtils.permission(LOCATION_PERMISSION)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> granted) {
                        sPermissionCallback.onGranted();
                        sPermissionCallback = null;
                        finish();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                        // Both branches report a refusal and start the one-day quiet period. They
                        // differ only in whether the stored flag marks the refusal as permanent.
                        if (deniedForever.isEmpty()) {
                            // 只有普通的拒绝，下一次还可以弹窗，下次弹窗的时间要记录起来(比如 1 天之内都不弹窗)
                            saveLocationDenied(false);
                            sPermissionCallback.onDenied();
                            sPermissionCallback = null;
                            finish();
                        } else {
                            saveLocationDenied(true);
                            sPermissionCallback.onDenied();
                            sPermissionCallback = null;
                            finish();
                        }
                    }
                })
                .request()
        );
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestLocationPermission sets the stored callback before launching this activity. Each
        // branch hands that callback one answer and then clears it.
        if (mRequestPermissionType == RequestType.LOCATION) {
            if (PermissionUtils.isGranted(LOCATION_PERMISSION)) {
                sPermissionCallback.onGranted();
                sPermissionCallback = null;
                finish();
            } else if (locationHasDenied()) {
                sPermissionCallback.onDenied();
                sPermissionCallback = null;
                finish();
            } else {
                handleLocation();
            }
        } else {
            sPermissionCallback.onDenied();
            sPermissionCallback = null;
        }
    }

    public static void requestLocationPermission(PermissionCallback callback) {
        // While a request is already in progress, the new callback replaces the stored one and no
        // second activity is launched, so the pending result goes to the latest caller.
        if (sPermissionCallback != null) {
            sPermissionCallback = callback;
            return;
        }

        if (PermissionUtils.isGranted(LOCATION_PERMISSION)) {
            callback.onGranted();
            return;
        }

        if (locationHasDenied()) {
            callback.onDenied();
            return;
        }

        sPermissionCallback = callback;
        Intent intent = new Intent(AppContextProvider.getContext(), WiFiCheckPermissionActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), RequestType.LOCATION);
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context rather than from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextProvider.getContext().startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Clears the shared callback on every close, including a back press. Without this, the
        // next requestLocationPermission call would treat a request as still in progress.
        sPermissionCallback = null;
    }

}
