/*
 * Tells the user that locating failed, in a dialog that back presses and outside touches cannot
 * close and that offers one retry button. The message is chosen once, when the view is built, by
 * whether a location provider is enabled. Tapping retry calls onRetry and then dismisses.
 */
package com.syvetor.step.location.dialog;

import android.content.Context;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.basis.base.dialog.AnimationDialog;
import com.syvetor.step.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import unnamed.StringDecoder;

/**
 * 位置定位失败
 */
public class WeatherLocateFailureDialog extends AnimationDialog {
    private TextView contentTv, touchRetryTv;
    private LocateFailureCallback locateFailureCallback;
    /**
     * Kept only for the provider check in setContent.
     */
    private Context mContext;

    public WeatherLocateFailureDialog(@NonNull Context context, LocateFailureCallback locateFailureCallback) {
        super(context);
        mContext = context;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.locateFailureCallback = locateFailureCallback;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.weather_locate_failure_dialog;
    }

    @Override
    public void init() {
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {

        contentTv = findViewById(R.id.content_tv);

        touchRetryTv = findViewById(R.id.touch_retry_tv);

        if (touchRetryTv != null) {
            touchRetryTv.setOnClickListener(view -> {
                // Read through the getter at tap time; with no setter, the callback stays the one
                // passed to the constructor.
                if (getLocateFailureCallback() != null) {
                    getLocateFailureCallback().onRetry();
                }
                // Dismisses even without a callback, so retry always closes the dialog.
                dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        // Must follow the lookup of contentTv, which setContent writes into.
        setContent();
    }

    /**
     * 判断是否开启了定位服务
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager
                = (LocationManager) context
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean gps = locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (gps) {
            return true;
        }
        return false;
    }

    private void setContent() {
        // Checked only at init; turning the service on while the dialog is open does not change
        // the text.
        if (isLocServiceEnable(mContext)) {
            contentTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            contentTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public LocateFailureCallback getLocateFailureCallback() {
        return locateFailureCallback;
    }


    /**
     * 定位失败回调
     */
    public interface LocateFailureCallback {
        void onRetry();
    }

}
