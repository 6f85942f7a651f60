/*
 * Adapter over AnimationDialog for subclasses whose hooks are named getLayoutId and initView.
 * getLayoutResource and init only forward to them, so the order at creation stays the same: first
 * the layout, then initView.
 */
package com.syvetor.basis.base.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * {@link AnimationDialog} for subclasses that name its layout {@link #getLayoutId()} and its set-up {@link #initView()}
 */
public abstract class AnimationDialog2 extends AnimationDialog {

    public AnimationDialog2(@NonNull Context context) {
        super(context);
    }

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    public int getLayoutResource() {
        return getLayoutId();
    }

    @Override
    public void init() {
        initView();
    }
}
