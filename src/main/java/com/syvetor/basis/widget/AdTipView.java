/*
 * Tip bar that setTip prepares for one ad position and show displays for that same position, at
 * the top of the activity's content view, removing itself after three seconds. setTip must come
 * first, since show ignores any other position.
 */
package com.syvetor.basis.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syvetor.basis.R;

/**
 * 点击广告后在页面顶部显示几秒的提示条
 */
public class AdTipView extends FrameLayout {

    private static final long SHOW_DURATION = 3000L;

    private final Activity activity;
    private final TextView tipView;
    private final TextView subTipView;
    /**
     * Null until setTip, and TextUtils.equals treats two nulls as equal, so show(null) before
     * setTip would attach an empty bar.
     */
    private String positionId;

    public AdTipView(Activity activity) {
        super(activity);
        this.activity = activity;
        LayoutInflater.from(activity).inflate(R.layout.basis_ad_tip_view, this, true);
        tipView = findViewById(R.id.basis_ad_tip);
        subTipView = findViewById(R.id.basis_ad_sub_tip);
    }

    public void setTip(String positionId, String tip, String subTip) {
        this.positionId = positionId;
        tipView.setText(tip);
        subTipView.setText(subTip);
        subTipView.setVisibility(TextUtils.isEmpty(subTip) ? View.GONE : View.VISIBLE);
    }

    /**
     * 显示给这个广告位设置的提示
     */
    public void show(String positionId) {
        // Still attached means it is still showing, so a repeat call neither adds it twice nor
        // restarts the timer.
        if (!TextUtils.equals(this.positionId, positionId) || getParent() != null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        content.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // The delayed dismiss checks the parent again, so it does nothing if the bar was already
        // removed.
        postDelayed(this::dismiss, SHOW_DURATION);
    }

    private void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
