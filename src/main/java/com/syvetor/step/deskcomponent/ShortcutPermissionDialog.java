/*
 * Shows a two-button confirmation dialog on the animated dialog base. init wires confirm to an
 * optional OnConfirmListener and cancel to dismiss, and records each click with the Sensors
 * analytics helper after acting on it.
 */
package com.syvetor.step.deskcomponent;

import android.content.Context;

import androidx.annotation.NonNull;

import com.syvetor.basis.base.dialog.AnimationDialog;
import com.syvetor.step.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ShortcutPermissionDialog extends AnimationDialog {


    /**
     * Optional; when it is null, confirm only records the click and the dialog stays open.
     */
    private OnConfirmListener onBtnClickListener;

    public ShortcutPermissionDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.recharge_shortcut_permission_dialog;
    }

    @Override
    public void init() {

        // Confirm does not dismiss the dialog; closing it is left to the listener.
        findViewById(R.id.confirm_tv).setOnClickListener(view -> {
            if (onBtnClickListener != null) {
                onBtnClickListener.onConfirm();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        findViewById(R.id.cancel_tv).setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public void setOnBtnClickListener(OnConfirmListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnConfirmListener{
        void onConfirm();
    }
}
