/*
 * Builds every page inside one shared shell layout. onCreate sets the window background, inflates
 * the shell and colors its root. It shows the title bar only when titleBarOptions returns
 * non-null, inflates the subclass layout into the content frame below the title bar, and calls
 * initView last. Because of this order, activityMain and baseContentMain are already set when
 * initView runs, and titleBar is set only if options were given.
 */
package com.syvetor.basis.base.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.syvetor.basis.R;
import com.syvetor.basis.widget.SuperCommonActionbar;

import unnamed.TitleBarOptions;

/**
 * 页面基类：标题栏 + 内容区，子类给出布局 {@link #layoutResID()} 并在 {@link #initView()} 里初始化
 */
public abstract class BaseTransparentActivity extends BaseActivity {

    /** 页面根布局 */
    public ViewGroup activityMain;
    /** 子类布局的容器，在标题栏下面 */
    public FrameLayout baseContentMain;
    /** titleBarOptions() 不为空时显示的标题栏 */
    public SuperCommonActionbar titleBar;

    public abstract int layoutResID();

    public abstract void initView();

    /** 窗口背景色 */
    public int activityBackgroundColor() {
        return android.R.color.transparent;
    }

    /** 内容背景色 */
    public int backgroundColor() {
        return android.R.color.transparent;
    }

    /**
     * The default null keeps the title bar hidden and leaves titleBar null, so subclasses that
     * read titleBar must check it first.
     */
    @Nullable
    public TitleBarOptions titleBarOptions() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The color hooks return color resource ids, which ContextCompat resolves here; a raw
        // color value that is not a resource id would not resolve.
        getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, activityBackgroundColor())));
        setContentView(R.layout.basis_activity_base);
        activityMain = findViewById(R.id.basis_activity_main);
        activityMain.setBackgroundColor(ContextCompat.getColor(this, backgroundColor()));
        baseContentMain = findViewById(R.id.basis_content_main);
        TitleBarOptions options = titleBarOptions();
        if (options != null) {
            titleBar = findViewById(R.id.basis_title_bar);
            titleBar.setTitle(options.getTitle());
            titleBar.setVisibility(View.VISIBLE);
        }
        // A zero layout id inflates nothing into the content frame, but initView still runs.
        if (layoutResID() != 0) {
            // attachToRoot is true, so the inflated views are added directly into the content
            // frame.
            LayoutInflater.from(this).inflate(layoutResID(), baseContentMain, true);
        }
        initView();
    }
}
