/*
 * Asks the user to enable location for the weather feature, in a dialog that back presses and
 * outside touches cannot close. init finds the views, then sets the icon, the content and a title
 * with a colored range, then attaches click handlers. Confirm dismisses before calling onConfirm,
 * while cancel calls onCancel before dismissing. The callback can be replaced through the getter
 * and setter and is read at tap time.
 */
package com.syvetor.step.location.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.basis.base.dialog.AnimationDialog;
import com.syvetor.step.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import unnamed.StringDecoder;

/**
 * 天气功能打开权限弹框
 */
public class WeatherRequestPermissionDialog extends AnimationDialog {
    /**
     * Assigned in initView and null until init runs.
     */
    private TextView titleTv, contentTv, openTv, cancelTv;
    private ImageView permissionIv;
    private OpenPermissionCallback openPermissionCallback;
    private SpannableString titleSpannableStr;

    public WeatherRequestPermissionDialog(@NonNull Context context, OpenPermissionCallback openPermissionCallback) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.openPermissionCallback = openPermissionCallback;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.weather_request_permission_dialog;
    }

    @Override
    public void init() {
        initView();
        initTypeStyle();
        initListener();
    }

    /**
     * 初始化事件
     * */
    private void initListener() {
        if(openTv != null){
            openTv.setOnClickListener( view ->{
                // Confirm dismisses first, so onConfirm runs after the dialog starts closing;
                // cancel uses the opposite order.
                dismiss();
                if(openPermissionCallback != null){
                    openPermissionCallback.onConfirm();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        if(cancelTv != null){
            cancelTv.setOnClickListener(view -> {
                // A null callback only skips notification; the dialog still closes.
                if(openPermissionCallback != null){
                    openPermissionCallback.onCancel();
                }
                dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    private void initTypeStyle() {
        // Depends on initView having run, since permissionIv is unchecked here.
        permissionIv.setImageResource(R.drawable.weather_locate_icon);
        titleSpannableStr = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        contentTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(titleTv != null){
            ForegroundColorSpan fgSpan = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // Colors characters 3 to 6 (end exclusive at 7), so the decoded title must be at least
            // 7 characters or setSpan throws; EXCLUSIVE_INCLUSIVE extends the color over text
            // inserted at index 7.
            titleSpannableStr.setSpan(fgSpan, 3, 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            titleTv.setText(titleSpannableStr);
        }
    }

    /**
     * 初始化控件
     * */
    private void initView() {
        openTv = findViewById(R.id.open_tv);
        cancelTv = findViewById(R.id.cancel_tv);
        titleTv = findViewById(R.id.permission_title_tv);
        contentTv = findViewById(R.id.permission_content_tv);
        permissionIv = findViewById(R.id.permission_iv);
    }

    public OpenPermissionCallback getOpenPermissionCallback() {
        return openPermissionCallback;
    }

    /**
     * Replacing the callback after init still takes effect, because the handlers read this field
     * when tapped.
     */
    public void setOpenPermissionCallback(OpenPermissionCallback openPermissionCallback) {
        this.openPermissionCallback = openPermissionCallback;
    }

    /**
     * 授权打开回调
     * */
    public interface OpenPermissionCallback{
        void onConfirm();
        void onCancel();
    }

}
