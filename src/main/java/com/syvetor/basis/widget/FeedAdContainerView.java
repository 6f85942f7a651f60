/*
 * Overlay layer that hosts ad containers and moves them by translation so that a point given in
 * window coordinates lines up relative to this layer's own place in the window.
 */
package com.syvetor.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 盖在网页上的信息流广告层：广告容器按网页给的窗口坐标摆放
 */
public class FeedAdContainerView extends FrameLayout {

    public FeedAdContainerView(Context context) {
        this(context, null);
    }

    public FeedAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 把广告容器放进这一层，宽度 widthPx（<=0 时铺满）
     */
    public void attachAdView(int widthPx, ViewGroup container) {
        // A container that is already a child is kept as it is, so a new widthPx takes effect only
        // after it has been attached elsewhere.
        if (container.getParent() == this) {
            return;
        }
        // A view can have only one parent, and addView throws if it still has one, so it is
        // detached first.
        if (container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        addView(container, new LayoutParams(widthPx <= 0 ? LayoutParams.MATCH_PARENT : widthPx, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 按窗口坐标 (x, y) 摆放广告容器
     */
    public void updateAdPosition(ViewGroup container, int x, int y, boolean visible, boolean animate) {
        int[] location = new int[2];
        getLocationInWindow(location);
        // Converts window coordinates into this layer's coordinates. For example, with the layer
        // at window (0, 200) and a target at (40, 500), the translation is (40, 300).
        float tx = x - location[0];
        float ty = y - location[1];
        // Visibility changes immediately in both branches, so a hidden ad disappears before the
        // animated move ends.
        if (animate) {
            container.animate().translationX(tx).translationY(ty).start();
        } else {
            container.setTranslationX(tx);
            container.setTranslationY(ty);
        }
        updateAdVisibility(container, visible);
    }

    public void updateAdVisibility(ViewGroup container, boolean visible) {
        container.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
