/*
 * Base for transparent permission-prompt activities. It reads the request type from the launching
 * intent, passes the outcome to a single static callback, and records in MMKV when a location
 * request was last refused, so that later requests can be answered without a prompt for one day.
 * Subclasses pick the prompt to show from mRequestPermissionType.
 */
package com.syvetor.wifi.permission;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.syvetor.basis.base.activity.BaseActivity;
import com.tencent.mmkv.MMKV;

import unnamed.MmkvProvider;
import unnamed.StringDecoder;

public abstract class CheckPermissionBaseActivity extends BaseActivity {

    private static final String MMKV_ID = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String PERMISSION_DENIED_TIME = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String PERMISSION_DENIED_FOREVER = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public int mRequestPermissionType;
    public static final String REQUEST_PERMISSION_TYPE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static PermissionCallback sPermissionCallback;
    public static final String[] LOCATION_PERMISSION = {
    };

    /**
     * The stored timestamp defaults to 0 when nothing was saved, so with no prior refusal the
     * difference is the full epoch time and the result is false. A refusal 10 hours ago gives
     * 36,000,000 ms, which is below the 86,400,000 ms window, so the result is true.
     */
    public static boolean locationHasDenied() {
        long lastDeniedTime = MmkvProvider.getInstance().getMmkv(MMKV_ID)
                .decodeLong(PERMISSION_DENIED_TIME, 0L);
        // 一天内都认为过我们拒绝了权限
        return System.currentTimeMillis() - lastDeniedTime < 24 * 60 * 60 * 1000;
    }

    public static void saveLocationDenied(boolean deniedForever) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(MMKV_ID);
        mmkv.encode(PERMISSION_DENIED_TIME, System.currentTimeMillis());
        mmkv.encode(PERMISSION_DENIED_FOREVER, deniedForever);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here so subclasses can branch on it right after calling super.onCreate. An intent
        // without the extra yields 0, which matches no RequestType constant.
        mRequestPermissionType = getIntent().getIntExtra(REQUEST_PERMISSION_TYPE, 0);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations makes the close instant, with no exit transition.
        overridePendingTransition(0, 0);
    }

    public void allowAndFinish() {
        finish();
        if (sPermissionCallback != null) {
            sPermissionCallback.onGranted();
        }
    }

    public void rejectAndFinish() {
        finish();
        if (sPermissionCallback != null) {
            sPermissionCallback.onDenied();
        }
    }

    @Override
    public boolean isNeedTranslateBar() {
        return false;
    }

    public interface PermissionCallback {
        void onGranted();
        void onDenied();
    }

    public interface RequestType {
        int LOCATION = 1;
    }
}
