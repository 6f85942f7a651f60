/*
 * Title bar inflated from its layout with a back view and a title text. setup makes the back view
 * trigger the hosting activity's back handling; any listener set later replaces that, because
 * every path writes the back view's single click listener.
 */
package com.syvetor.basis.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syvetor.basis.R;

/**
 * 通用标题栏：返回键 + 标题
 */
public class SuperCommonActionbar extends FrameLayout {

    private final View backView;
    private final TextView titleView;

    public SuperCommonActionbar(Context context) {
        this(context, null);
    }

    public SuperCommonActionbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.basis_super_common_actionbar, this, true);
        backView = findViewById(R.id.basis_actionbar_back);
        titleView = findViewById(R.id.basis_actionbar_title);
    }

    /**
     * 返回键关闭所在页面
     */
    public void setup() {
        // This holds only when the view's context is the Activity itself; a wrapped context fails
        // the check, and setup then leaves the back view without a listener.
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            setBackButtonOnClickListener(v -> activity.onBackPressed());
        }
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setBackButtonOnClickListener(OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    /**
     * Same as setBackButtonOnClickListener; both replace the one listener on the back view.
     */
    public void setOnBackClickListener(OnClickListener listener) {
        setBackButtonOnClickListener(listener);
    }

    public View getBackView() {
        return backView;
    }
}
