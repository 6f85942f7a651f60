/*
 * Adds nothing to FrameLayout beyond the two-argument constructor used for XML inflation.
 */
package com.syvetor.basis.widget.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 下拉刷新布局
 */
public class VipgiftRefreshLayout extends FrameLayout {

    public VipgiftRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
