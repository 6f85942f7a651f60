/*
 * Asks the user again to grant location access for weather, in an animated dialog that back
 * presses and outside touches cannot close. init finds the views, styles them and then attaches
 * click handlers; the later steps read fields that initView sets, so the order matters. needGlide
 * adds a guide line naming the app, picks the other confirm label and keeps the dialog open after
 * confirm. The callback receives onConfirm or onCancel when a button is pressed.
 */
package com.syvetor.step.location.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.basis.base.dialog.AnimationDialog;
import com.syvetor.step.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import unnamed.StringDecoder;

/**
 * 天气重新授权弹框
 */
public class WeatherAgainPermissionDialog extends AnimationDialog {
    /**
     * All of these are assigned in initView and are null before init runs.
     */
    private TextView permissionGlideTv, titleTv, permissionContentTv, permissionReasonTv, openTv, cancelTv;
    private ImageView permissionIconIv;
    private SpannableString titleSpannableStr;
    /**
     * Fixed per instance; it decides the confirm label, whether the guide line is shown and
     * whether confirm dismisses.
     */
    private final boolean needGlide;
    private AgainPermissionCallback mAgainPermissionCallback;

    public WeatherAgainPermissionDialog(@NonNull Context context, boolean needGlide, AgainPermissionCallback againPermissionCallback) {
        super(context);
        // With both flags off, only the two buttons can close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.needGlide = needGlide;
        mAgainPermissionCallback = againPermissionCallback;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.weather_again_permission_dialog;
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
                if(mAgainPermissionCallback != null){
                    mAgainPermissionCallback.onConfirm();
                }
                // With needGlide the dialog stays open after confirm, so the caller must dismiss
                // it.
                if(!needGlide){
                    dismiss();
                }

                // Reports the click to Sensors analytics after the dialog's own handling.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        if(cancelTv != null){
            cancelTv.setOnClickListener(view -> {
                if(mAgainPermissionCallback != null){
                    mAgainPermissionCallback.onCancel();
                }
                // Cancel always closes the dialog, whatever needGlide is.
                dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    /**
     * 初始化样式
     * */
    private void initTypeStyle() {
        titleSpannableStr = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        permissionIconIv.setImageResource(R.drawable.weather_location_blue);
        permissionReasonTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(titleTv != null){
            ForegroundColorSpan fgSpan = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // Colors characters 2 to 5 (end exclusive at 6), so the decoded title must be at least
            // 6 characters or setSpan throws; EXCLUSIVE_INCLUSIVE extends the color over text
            // inserted at index 6.
            titleSpannableStr.setSpan(fgSpan, 2, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            titleTv.setText(titleSpannableStr);
        }

        if(needGlide){
            String permission = StringDecoder.decode(new byte[]{}, new byte[]{});
            // The decoded template receives two arguments in order: the app name, then the
            // permission text.
            String label = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),permissionGlideTv.getResources().getString(R.string.app_name),permission);
            permissionGlideTv.setText(label);
            permissionGlideTv.setVisibility(View.VISIBLE);
        }else{
            permissionGlideTv.setVisibility(View.GONE);
        }

    }

    /**
     * 初始化控件
     * */
    private void initView() {
        openTv = findViewById(R.id.open_tv);
        openTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cancelTv = findViewById(R.id.cancel_tv);
        cancelTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        titleTv = findViewById(R.id.permission_title_tv);
        // This text is replaced in initTypeStyle by the colored title.
        titleTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        permissionContentTv = findViewById(R.id.permission_content_tv);
        permissionContentTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

        permissionIconIv = findViewById(R.id.permission_icon_iv);
        permissionReasonTv = findViewById(R.id.permission_reason_tv);
        permissionGlideTv = findViewById(R.id.permission_glide_tv);

        // Overrides the label set a few lines above, choosing one of two labels by needGlide.
        if(needGlide){
            openTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }else{
            openTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Click handlers read the field when tapped, so a callback set after init is still used.
     */
    public void setAgainPermissionCallback(AgainPermissionCallback againPermissionCallback) {
        this.mAgainPermissionCallback = againPermissionCallback;
    }


    /**
     * 授权回调
     * */
    public interface AgainPermissionCallback{
        void onConfirm();
        void onCancel();
    }

}
