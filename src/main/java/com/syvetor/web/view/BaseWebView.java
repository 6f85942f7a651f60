/*
 * WebView subclass that adds a one-argument evaluateJavascript, which discards the result and
 * moves the call to the main thread when needed.
 */
package com.syvetor.web.view;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 页面用的 WebView：js 可从任意线程执行
 */
public class BaseWebView extends WebView {

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 执行一段 js，不要结果
     */
    public void evaluateJavascript(String script) {
        // On the main thread the script runs directly. From any other thread it is posted to the
        // view's queue, so it runs later and in posting order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            post(() -> evaluateJavascript(script, null));
        }
    }
}
