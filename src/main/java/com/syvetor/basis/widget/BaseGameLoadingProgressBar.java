/*
 * A FrameLayout base for start-up loading bars whose defaults subclasses override: a run of 5000
 * ms, empty status text and a release that does nothing.
 */
package com.syvetor.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 启动加载进度条的基类：子类按 {@link #getDuration()} 走完进度，{@link #release()} 时停下
 */
public abstract class BaseGameLoadingProgressBar extends FrameLayout {

    /** 默认加载时长，毫秒 */
    private static final long DEFAULT_DURATION = 5000L;

    public BaseGameLoadingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Not final, so a subclass can return its own run length instead of DEFAULT_DURATION.
     */
    public long getDuration() {
        return DEFAULT_DURATION;
    }

    /** 当前状态文案 */
    public String getStatusText() {
        return "";
    }

    /** 子类在这里停止动画 */
    public void release() {
    }
}
