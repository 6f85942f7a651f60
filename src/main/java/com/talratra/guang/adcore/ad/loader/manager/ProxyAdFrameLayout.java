/*
 * Passes every touch through unchanged and, only when the first finger goes down, reports its
 * screen coordinates to AdWrapperLifecycle; moves, ups and extra pointers are not reported.
 */
package com.talratra.guang.adcore.ad.loader.manager;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.AdWrapperLifecycle;

/**
 * 包住广告页面内容的 FrameLayout：每次按下时把触点位置交给 {@link AdWrapperLifecycle}，用于识别重复位置的点击。
 */
public class ProxyAdFrameLayout extends FrameLayout {

    public ProxyAdFrameLayout(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            AdWrapperLifecycle.getInstance().trackTapPosition(ev.getRawX(), ev.getRawY());
        }
        // Always delegates, so tracking neither consumes nor alters the event.
        return super.dispatchTouchEvent(ev);
    }
}
