/*
 * A page with a white content background that keeps the normal status bar, because
 * isNeedTranslateBar returns false.
 */
package com.syvetor.basis.base.activity;

/**
 * 带标题栏的页面，白色背景
 */
public abstract class BaseTitleBarActivity extends BaseTransparentActivity {

    @Override
    public int backgroundColor() {
        return android.R.color.white;
    }

    @Override
    public boolean isNeedTranslateBar() {
        return false;
    }
}
