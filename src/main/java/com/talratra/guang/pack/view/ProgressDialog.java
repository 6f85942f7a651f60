/*
 * A dialog with the SSdkCustomDialog theme whose whole content is a single indeterminate spinning
 * ProgressBar, built when the dialog is created.
 */
package com.talratra.guang.pack.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.talratra.guang.R;

/**
 * 只有一个转圈进度条的加载框
 */
public class ProgressDialog extends AlertDialog {

    public ProgressDialog(Context context) {
        super(context, R.style.SSdkCustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The spinner is built here, after the base onCreate. It is created with the dialog's own
        // context, so it picks up the dialog theme.
        setContentView(new ProgressBar(getContext()));
    }
}
