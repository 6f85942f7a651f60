/*
 * Logout notice screen; start opens it from any Activity, and tapping the confirm button finishes
 * it.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talratra.guang.R;

/**
 * 注销提示页，点击确认关闭
 */
public class LogoutTipActivity extends Activity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LogoutTipActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yg_sdk_activity_logout_tip);
        findViewById(R.id.yg_sdk_logout_tip_ok).setOnClickListener(v -> finish());
    }
}
