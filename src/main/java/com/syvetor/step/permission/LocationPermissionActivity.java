/*
 * Runs a transparent full-screen step that decides whether to ask for the location permission,
 * started by checkPermission with a static callback that gets onGranted3 or onDenied3 before the
 * activity finishes. onCreate reads two preferences written by saveDenied: when the last refusal
 * happened and whether it was permanent. Within 24 hours of a refusal, an unforced check reports
 * denial with no UI, while a forced one shows the settings dialog after a permanent refusal or the
 * request dialog otherwise. Outside that window requestPermission asks the system directly. A trip
 * to the app settings sets isLaunchSettingPage, so onResume reports the result on return.
 */
package com.syvetor.step.permission;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.basis.base.activity.BaseFullScreenActivity;
import com.syvetor.step.R;
import com.syvetor.step.location.dialog.WeatherAgainPermissionDialog;
import com.syvetor.step.location.dialog.WeatherRequestPermissionDialog;

import java.util.List;

import unnamed.AppContextProvider;
import unnamed.PreferenceStore;
import unnamed.StringDecoder;

public class LocationPermissionActivity extends BaseFullScreenActivity {
    /**
     * Preference key under which saveDenied stores the refusal time in milliseconds and hasDenied
     * reads it back.
     */
    private static final String PERMISSION_DENIED_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Preference key for the flag telling whether the last refusal was permanent.
     */
    private static final String PERMISSION_DENIED_FOREVER = StringDecoder.decode(new byte[]{}, new byte[]{});
    private WeatherAgainPermissionDialog weatherAgainPermissionDialog;
    private WeatherRequestPermissionDialog weatherRequestPermissionDialog;
    /**
     * Shared by all instances and called on every exit path without a null check, so
     * checkPermission must have set it before onCreate runs.
     */
    public static LocationPermissionCallback permissionCallback;
    private static final String[] permission = {};
    /**
     * Set only when the app details settings page is opened, so onResume reports a result after
     * returning from there and not on the first resume.
     */
    private boolean isLaunchSettingPage;

    /**
     * new Handler() binds to the calling thread's Looper, so the caller needs one. The activity is
     * started from the application context, which has no task of its own, hence
     * FLAG_ACTIVITY_NEW_TASK. forceRequestPermission travels as a boolean extra that onCreate
     * reads back.
     */
    public static void checkPermission(boolean forceRequestPermission, LocationPermissionCallback permissionCallback) {
        new Handler().post(() -> {
            LocationPermissionActivity.permissionCallback = permissionCallback;
            Context context = AppContextProvider.getContext();
            Intent intent = new Intent(context, LocationPermissionActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), forceRequestPermission);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    /**
     * True when the stored refusal is under 24*60*60*1000 = 86,400,000 ms old. With nothing stored
     * the default 0 makes the difference the whole epoch time, so the result is false.
     */
    private static boolean hasDenied() {
        long currTime = PreferenceStore.from(AppContextProvider.getContext()).getLong(PERMISSION_DENIED_TIME, 0L);
        return System.currentTimeMillis() - currTime < 24 * 60 * 60 * 1000;
    }

    /**
     * Defaults to false when no refusal has been saved.
     */
    private static boolean isDeniedForever() {
        return PreferenceStore.from(AppContextProvider.getContext()).getBoolean(PERMISSION_DENIED_FOREVER, false);
    }

    private void requestPermission() {
        // The statement layout stays visible behind the system prompt while it is showing.
        setContentView(R.layout.step_permission_statement_location);
        // 请求权限的时候显示
        TextView permissionLocation = findViewById(R.id.permission_location);
        SpannableString spannableString1 = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Bolds the first five characters. 18 is the value of Spanned.SPAN_INCLUSIVE_INCLUSIVE.
        spannableString1.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, 18);
        permissionLocation.setText(spannableString1);
        // Posted so the request starts after the current onCreate or dialog callback has returned.
        new Handler().post(() -> {
            // FullCallback splits refusals into a permanently denied list and an ordinary denied
            // list.
            PermissionUtils.permission(permission).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissionsGranted) {
                    // 权限已经开启
                    permissionCallback.onGranted3();
                    finish();
                }

                @Override
                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                    // Ordinary refusal: the time is saved with the permanent flag off. For the
                    // next 24 hours unforced checks then end silently and forced ones show the
                    // request dialog.
                    if (permissionsDeniedForever.isEmpty()) {
                        saveDenied(false);
                        permissionCallback.onDenied3();
                        finish();
                    } else {
                        // Permanent refusal: the system prompt will not appear again, so the
                        // refusal is recorded and the settings page is offered instead.
                        saveDenied(true);
                        weatherAgainPermissionDialog = new WeatherAgainPermissionDialog(LocationPermissionActivity.this, false, new WeatherAgainPermissionDialog.AgainPermissionCallback() {
                            @Override
                            public void onConfirm() {
                                // Must be set before leaving, otherwise onResume would not report
                                // or finish when the user comes back.
                                isLaunchSettingPage = true;
                                PermissionUtils.launchAppDetailsSettings();
                            }

                            @Override
                            public void onCancel() {
                                permissionCallback.onDenied3();
                                finish();
                            }
                        });
                        weatherAgainPermissionDialog.show();
                    }
                }
            }).request();
        });
    }

    private static void saveDenied(boolean isDeniedForever) {
        PreferenceStore preferenceStore = PreferenceStore.from(AppContextProvider.getContext());
        preferenceStore.putLong(PERMISSION_DENIED_TIME, System.currentTimeMillis());
        preferenceStore.putBoolean(PERMISSION_DENIED_FOREVER, isDeniedForever);
        preferenceStore.apply();
    }

    @Override
    public void finish() {
        // RESULT_OK with no data is set on every exit. The real outcome reaches the caller through
        // permissionCallback.
        setResult(RESULT_OK, null);
        super.finish();
        // 取消淡入淡出动画
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean isNeedTranslateBar() {
        return false;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the permission is already granted, this reports and finishes before any layout is
        // set, so nothing is drawn.
        if (PermissionUtils.isGranted(permission)) {
            // 权限已经开启
            permissionCallback.onGranted3();
            finish();
            return;
        }
        // Reads the extra written by checkPermission. A missing extra counts as unforced.
        if (!getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false) && hasDenied()) {
            // 1天内拒绝了权限，则不再弹框
            permissionCallback.onDenied3();
            finish();
            return;
        }
        // 权限没开启
        if (hasDenied()) {
            // 判断是不是永远拒绝
            if (isDeniedForever()) {
                // 永远拒绝，弹框提示去开启权限
                weatherAgainPermissionDialog = new WeatherAgainPermissionDialog(LocationPermissionActivity.this, false, new WeatherAgainPermissionDialog.AgainPermissionCallback() {
                    @Override
                    public void onConfirm() {
                        // 去开启软件权限
                        isLaunchSettingPage = true;
                        // The activity stays open here, and onResume delivers the verdict once the
                        // user returns from settings.
                        PermissionUtils.launchAppDetailsSettings();
                    }

                    @Override
                    public void onCancel() {
                        //关闭页面
                        permissionCallback.onDenied3();
                        finish();
                    }
                });
                weatherAgainPermissionDialog.show();
            } else {
                // 没有永久拒绝的权限，询问开启
                weatherRequestPermissionDialog = new WeatherRequestPermissionDialog(LocationPermissionActivity.this, new WeatherRequestPermissionDialog.OpenPermissionCallback() {
                    @Override
                    public void onConfirm() {
                        // 去获取权限
                        requestPermission();
                    }

                    @Override
                    public void onCancel() {
                        //关闭页面
                        permissionCallback.onDenied3();
                        finish();
                    }
                });
                // Cancelling this dialog reports denial without updating the stored refusal time,
                // so the 24-hour window still starts from the earlier refusal.
                weatherRequestPermissionDialog.show();
            }
        } else {
            // No refusal in the last 24 hours, so this goes straight to the system prompt.
            requestPermission();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从系统设置界面返回到开启界面
        if (isLaunchSettingPage) {
            // Whether or not the user turned the permission on, the activity finishes here, so
            // each return from settings ends the flow.
            if (PermissionUtils.isGranted(permission)) {//授予权限
                permissionCallback.onGranted3();
                finish();
            } else {
                permissionCallback.onDenied3();
                finish();
            }
        }
    }

    /**
     * Implemented by the caller of checkPermission. The activity calls one of these just before it
     * finishes.
     */
    public interface LocationPermissionCallback {
        void onGranted3();

        void onDenied3();
    }
}
