/*
 * Dialog with the SSdkCustomDialog theme that shows a block of text and closes on its OK button.
 * The layout and button listener are set once, in the constructor.
 */
package com.talratra.guang.standard;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.talratra.guang.R;

/**
 * 规范化检测结果弹窗：列出检测项，确认后关闭
 */
public class CheckStandardDialog extends Dialog {

    public CheckStandardDialog(Activity activity) {
        super(activity, R.style.SSdkCustomDialog);
        setContentView(R.layout.yg_sdk_dialog_check_standard);
        findViewById(R.id.yg_sdk_dialog_ok).setOnClickListener(v -> dismiss());
    }

    /**
     * The message is replaced on every call, so one dialog instance can be shown again with new
     * content.
     */
    public void show(String content) {
        ((TextView) findViewById(R.id.yg_sdk_dialog_message)).setText(content);
        show();
    }
}
