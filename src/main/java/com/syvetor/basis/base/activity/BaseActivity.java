/*
 * Base for every activity in this code. Right after the framework's onCreate it calls
 * initBeforeContentView, so the window is set up before a subclass calls setContentView. By
 * default isNeedTranslateBar returns true, which makes the status bar transparent and lets content
 * draw under it; a subclass that overrides it to return false leaves the window as it is.
 */
package com.syvetor.basis.base.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

/**
 * 所有页面的基类：setContentView 之前的准备和透明状态栏
 */
public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBeforeContentView();
    }

    /**
     * setContentView 之前调用，子类在这里设置窗口
     */
    public void initBeforeContentView() {
        if (isNeedTranslateBar()) {
            // The translucent flag must be cleared and system bar backgrounds enabled, or
            // setStatusBarColor has no effect.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 是否需要透明状态栏
     */
    public boolean isNeedTranslateBar() {
        return true;
    }
}
