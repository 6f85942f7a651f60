/*
 * A size-less placeholder view that reports its own removal. A listener set with setRemoveListener
 * is called each time the view detaches from its window. That happens when a parent removes it and
 * also when the window holding it goes away.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.view.View;

/**
 * 无尺寸的占位视图，被从父容器移除（脱离窗口）时通知监听者
 */
public class ObservableRemoveView extends View {
    /**
     * Null until set. Each new set replaces the earlier listener.
     */
    private OnRemoveListener removeListener;

    public ObservableRemoveView(Context context) {
        super(context);
    }

    public void setRemoveListener(OnRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (removeListener != null) {
            // This runs on every detach, so the listener may fire more than once if the view is
            // added and removed again.
            removeListener.onRemove();
        }
    }

    public interface OnRemoveListener {
        void onRemove();
    }
}
