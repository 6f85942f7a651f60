/*
 * Dialog with the SSdkCustomDialog theme and a title, a message, and confirm and cancel buttons.
 * show() rewrites the texts and both button listeners on every call, so only the last call's
 * callbacks run.
 */
package com.talratra.guang.standard;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.talratra.guang.R;

/**
 * 权限说明弹窗：确认、取消各执行对应回调后关闭
 */
public class PermissionTipDialog extends Dialog {

    public PermissionTipDialog(Activity activity) {
        super(activity, R.style.SSdkCustomDialog);
        setContentView(R.layout.yg_sdk_dialog_permission_tip);
    }

    public void show(String title, String message, Runnable onConfirm, Runnable onCancel) {
        ((TextView) findViewById(R.id.yg_sdk_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.yg_sdk_dialog_message)).setText(message);
        findViewById(R.id.yg_sdk_dialog_ok).setOnClickListener(v -> {
            // The dialog closes first, then the callback runs. A null callback just closes the
            // dialog. Cancel below follows the same order.
            dismiss();
            if (onConfirm != null) {
                onConfirm.run();
            }
        });
        findViewById(R.id.yg_sdk_dialog_cancel).setOnClickListener(v -> {
            dismiss();
            if (onCancel != null) {
                onCancel.run();
            }
        });
        show();
    }
}
