/*
 * Shows a permission explanation as a full-width strip at the top of the screen and can be
 * launched from anywhere through showTip with the application context. The window lets touches
 * pass to whatever lies behind it, and it closes itself on an outside touch. A single shared
 * ActivityFinisher holds a weak reference to the latest tip activity, so the caller can dismiss it
 * by running the object that showTip returns.
 */
package com.syvetor.basis.permission.standard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.lang.ref.WeakReference;

import unnamed.AppContextProvider;
import unnamed.StringDecoder;

public class GZPermissionTipActivity extends Activity {

    private static final String unusedTipTag =  StringDecoder.decode(new byte[]{},new byte[]{});

    public static final String tipContentExtra = StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * One instance is shared by every showTip call; each onCreate points it at the newest activity
     * and replaces any earlier reference.
     */
    private static final ActivityFinisher tipHolder = new ActivityFinisher();

    public static   ActivityFinisher showTip(String tip) {
        Intent intent = new Intent();
        // Starting an activity from the application context rather than from an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(AppContextProvider.getContext(), GZPermissionTipActivity.class);
        intent.putExtra(tipContentExtra, tip);
        AppContextProvider.getContext().startActivity(intent);
        // The activity starts asynchronously, so run must wait until onCreate has stored the new
        // reference; run any earlier and it acts on whatever reference was stored before.
        return tipHolder;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // FLAG_WATCH_OUTSIDE_TOUCH set in onCreate is what delivers ACTION_OUTSIDE, and such a
        // touch dismisses the tip.
        if (ev.getAction() == MotionEvent.ACTION_OUTSIDE) {
            finish();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window takes no touches itself and does not block touches outside it, so the screen
        // underneath stays usable.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        WindowManager.LayoutParams windowLp = getWindow().getAttributes();
        windowLp.gravity = Gravity.TOP | Gravity.CENTER;
        windowLp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(windowLp);
        setContentView(R.layout.gz_common_permission_statement);
        String tip = getIntent().getStringExtra(tipContentExtra);;
        // Without a tip, the layout's own text stays.
        if (!TextUtils.isEmpty(tip)) {
            TextView textView = (TextView)findViewById(R.id.text);
            textView.setText(tip);
        }
        tipHolder.activityRef = new WeakReference<>(GZPermissionTipActivity.this);
    }

    public static class ActivityFinisher implements Runnable {

        public WeakReference<Activity> activityRef;

        @Override
        public void run() {
            // Does nothing if no tip has been created yet or the activity was already collected;
            // clearing the reference after finish makes repeated runs do nothing.
            if(activityRef != null) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.finish();
                    activityRef.clear();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
