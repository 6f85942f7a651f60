/*
 * Dialog base that applies the animated dialog style in its constructor. Once the dialog is
 * created, it sets the subclass layout and then calls init, so views from that layout can already
 * be found inside init.
 */
package com.syvetor.basis.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.syvetor.basis.R;

/**
 * 带进出动画的弹窗，子类给出布局 {@link #getLayoutResource()} 并在 {@link #init()} 里初始化
 */
public abstract class AnimationDialog extends Dialog {

    public AnimationDialog(@NonNull Context context) {
        super(context, R.style.basis_AnimationDialog);
    }

    public abstract int getLayoutResource();

    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        init();
    }
}
