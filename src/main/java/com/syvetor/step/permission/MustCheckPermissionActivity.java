/*
 * Runs a one-shot check of a set of startup permissions, started by checkPermission with a static
 * callback that gets onPrepare first and then onGranted4 or onDenied4. A refusal saved within the
 * last 24 hours ends the flow at once with no prompt. Already granted permissions are reported
 * straight away. Otherwise the statement layout is shown and PermissionUtils asks the system.
 * isNotNeedImeiPermission decides whether the phone state row is shown and whether
 * reportConsentChoice goes to AppEventReporter. Every path calls the callback and then finishes.
 */
package com.syvetor.step.permission;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.basis.base.activity.BaseFullScreenActivity;
import com.syvetor.step.R;

import java.util.List;

import unnamed.AppContextProvider;
import unnamed.AppEventReporter;
import unnamed.AppStateCache;
import unnamed.DeviceChecker;
import unnamed.PreferenceStore;
import unnamed.StringDecoder;

public class MustCheckPermissionActivity extends BaseFullScreenActivity {
    /**
     * May be null. Every use is guarded, so the flow also runs when no caller callback was set.
     */
    public static MustCheckPermissionCallback permissionCallback;
    /**
     * Assigned in onCreate before the granted check and read again by the posted request.
     */
    private String[] permission;

    /**
     * Same launch path as the location check but without a force flag. FLAG_ACTIVITY_NEW_TASK is
     * needed because the application context starts the activity.
     */
    public static void checkPermission(MustCheckPermissionCallback permissionCallback) {
        new Handler().post(() -> {
            MustCheckPermissionActivity.permissionCallback = permissionCallback;
            Context context = AppContextProvider.getContext();
            Intent intent = new Intent(context, MustCheckPermissionActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    /**
     * Same 86,400,000 ms window. If no time has been stored, the default 0 gives false.
     */
    private static boolean hasDenied() {
        long currTime = PreferenceStore.from(AppContextProvider.getContext()).getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        return System.currentTimeMillis() - currTime < 24 * 60 * 60 * 1000;
    }

    /**
     * True on Android 10 (API 29, Q) and later, or when the news module is open. Either case drops
     * the phone state part of the flow.
     */
    private static boolean isNotNeedImeiPermission() {
        // Android 10 及以上不获取IMEI
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || AppStateCache.getInstance().isNewsModuleOpen();
    }

    /**
     * Stores only the refusal time and no permanent flag. Any refusal, permanent or not, therefore
     * suppresses the flow for 24 hours.
     */
    private static void saveDenied() {
        PreferenceStore preferenceStore = PreferenceStore.from(AppContextProvider.getContext());
        preferenceStore.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        preferenceStore.apply();
    }

    @Override
    public boolean isNeedTranslateBar() {
        return false;
    }

    @Override
    public void finish() {
        // RESULT_OK is set on every exit, and the outcome goes through permissionCallback.
        setResult(RESULT_OK, null);
        super.finish();
        // 取消淡入淡出动画
        overridePendingTransition(0, 0);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onPrepare fires before any decision, even when the flow ends immediately afterwards.
        if (permissionCallback != null) {
            permissionCallback.onPrepare();
        }
        // 判断是否拒绝过
        if (hasDenied()) {
            if (permissionCallback != null) {
                permissionCallback.onDenied4();
            }
            finish();
            return;
        }
        if (isNotNeedImeiPermission()) {
            permission = new String[]{};
        } else {
            permission = new String[]{};
        }
        // 判断权限是否获取了
        if (PermissionUtils.isGranted(permission)) {
            // reportConsentChoice is sent only when the phone state part applies. reportConsentA
            // is sent on every grant.
            if (!isNotNeedImeiPermission()) {
                AppEventReporter.reportConsentChoice(true);
            }
            AppEventReporter.reportConsentA(true);
            if (permissionCallback != null) {
                permissionCallback.onGranted4();
            }
            finish();
            return;
        }
        // 请求权限的时候显示
        setContentView(R.layout.step_permission_statement);
        TextView permissionStorage = findViewById(R.id.permission_storage);
        SpannableString spannableString2 = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Bolds the first five characters. 18 equals Spanned.SPAN_INCLUSIVE_INCLUSIVE.
        spannableString2.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, 18);
        permissionStorage.setText(spannableString2);

        TextView permissionPhonestate = findViewById(R.id.permission_phonestate);
        SpannableString spannableString3 = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Bolds the first eight characters with the same flag.
        spannableString3.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, 18);
        permissionPhonestate.setText(spannableString3);

        // reportPopupDismissedE is sent in both branches. reportPopupDismissedA is sent only when
        // the phone state row stays visible.
        if (isNotNeedImeiPermission()) {
            permissionPhonestate.setVisibility(View.GONE);
            AppEventReporter.reportPopupDismissedE();
        } else {
            AppEventReporter.reportPopupDismissedE();
            AppEventReporter.reportPopupDismissedA();
        }
        // Posted so the request begins after onCreate has returned and the layout is in place.
        new Handler().post(() -> {
            PermissionUtils.permission(permission).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> permissionsGranted) {
                    // 权限已经开启
                    if (!isNotNeedImeiPermission()) {
                        AppEventReporter.reportConsentChoice(true);
                    }
                    AppEventReporter.reportConsentA(true);
                    if (permissionCallback != null) {
                        permissionCallback.onGranted4();
                    }
                    finish();
                }

                @Override
                public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                    // Whichever permissions were refused, the time is saved and the whole set
                    // counts as denied.
                    saveDenied();
                    if (!isNotNeedImeiPermission()) {
                        AppEventReporter.reportConsentChoice(false);
                    }
                    AppEventReporter.reportConsentA(false);
                    if (permissionCallback != null) {
                        permissionCallback.onDenied4();
                    }
                    finish();
                }
            }).request();
            // Marks the request as made right after request() is issued, without waiting for the
            // user's answer.
            DeviceChecker.INSTANCE.setRequested(true);
        });
    }

    public interface MustCheckPermissionCallback {
        void onPrepare();

        void onGranted4();

        void onDenied4();
    }
}
