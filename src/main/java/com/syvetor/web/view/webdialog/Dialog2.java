/*
 * Untitled dialog whose show(Config) builds a centred, padded TextView, shows it, and dismisses it
 * on a tap or after duration milliseconds.
 */
package com.syvetor.web.view.webdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

/**
 * 点击广告后弹出的提示框：显示一段文字，到时自动关闭，时长为负时点一下关闭。
 */
public class Dialog2 extends Dialog {

    public Dialog2(Context context) {
        super(context);
        // This must happen before setContentView, which show(Config) calls later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void show(Config config) {
        TextView content = new TextView(getContext());
        // Converts 16dp to pixels; e.g. density 3.0 gives 48 px on each side.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.setGravity(Gravity.CENTER);
        content.setText(config.content);
        content.setOnClickListener(v -> dismiss());
        setContentView(content);
        show();
        // Only a positive duration schedules the auto-dismiss; zero, like a negative value, leaves
        // the dialog up until it is tapped.
        if (config.duration > 0) {
            content.postDelayed(this::dismiss, config.duration);
        }
    }

    /** 提示内容与显示时长（毫秒） */
    public static class Config {
        public long duration;
        public String content;
    }
}
