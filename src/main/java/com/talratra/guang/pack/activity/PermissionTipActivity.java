/*
 * Shows a purpose note above a runtime permission request and closes itself when a TipEvent is
 * posted. It listens through EventBus sticky delivery, so a TipEvent posted before registration
 * still closes it.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.talratra.guang.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.StringDecoder;

/**
 * 申请权限时盖在系统权限框上方的用途说明页，收到 TipEvent 时关闭
 */
public class PermissionTipActivity extends Activity {

    /**
     * 关闭说明页的粘性事件
     */
    public static class TipEvent {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yg_sdk_activity_permission_tip);
        TextView tipView = findViewById(R.id.yg_sdk_permission_tip_text);
        tipView.setText(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // 打开前发出的关闭事件已过期
        EventBus.getDefault().removeStickyEvent(TipEvent.class);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onTipEvent(TipEvent event) {
        // Removed before finishing so that the same sticky event cannot close the next note page
        // opened later.
        EventBus.getDefault().removeStickyEvent(event);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistered here so that the bus holds no reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
