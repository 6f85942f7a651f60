/*
 * Outer frame for ad material. It owns one inner FrameLayout, created in the constructor and
 * exposed through getContainer, where callers place the image or video view. getContentView then
 * returns that view.
 */
package com.talratra.guang.pack.view.media;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 广告素材外层布局：素材（图片或视频视图）放进居中的内层容器
 */
public class MediaViewLayout extends FrameLayout {
    private final FrameLayout container;

    public MediaViewLayout(Context context) {
        super(context);
        container = new FrameLayout(context);
        // The inner container fills the width, wraps its height and sits centred, so shorter
        // material is centred vertically.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        addView(container, params);
    }

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * 实际展示的素材视图，未放入素材时为内层容器
     */
    public View getContentView() {
        return container.getChildCount() > 0 ? container.getChildAt(0) : container;
    }
}
