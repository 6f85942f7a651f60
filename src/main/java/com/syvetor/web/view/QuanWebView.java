/*
 * BaseWebView that installs its own WebViewClient in the constructor to track loading.
 * onPageFinished sets ready and reports true; an error on the main frame reports false. setOption
 * treats its option argument as a bit mask over WebViewDefaults flags. A callback set later still
 * receives events, because the client reads the field at call time.
 */
package com.syvetor.web.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.Callback2;
import unnamed.WebViewDefaults;

/**
 * 页面 WebView：按 WebViewDefaults 的标志开关设置，页面加载完成（true）或失败（false）时回调
 */
public class QuanWebView extends BaseWebView {
    private Callback2<Boolean> callback;
    private boolean ready;

    public QuanWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // ready is never reset here: it stays true after the first finished page,
                // including a page that finished after an error.
                ready = true;
                if (callback != null) {
                    callback.accept(true);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors on subresources such as images are ignored; only a failure of the main
                // document reports false.
                if (request.isForMainFrame() && callback != null) {
                    callback.accept(false);
                }
            }
        });
    }

    public WebView getWebView() {
        return this;
    }

    public void setOption(int option, boolean enabled) {
        WebSettings settings = getSettings();
        // Each flag is tested separately, so JAVASCRIPT | DOM_STORAGE sets both, and settings
        // whose flags are absent from the mask stay as they were.
        if ((option & WebViewDefaults.JAVASCRIPT) != 0) {
            settings.setJavaScriptEnabled(enabled);
        }
        if ((option & WebViewDefaults.DOM_STORAGE) != 0) {
            settings.setDomStorageEnabled(enabled);
        }
    }

    public void setCallback(Callback2<Boolean> callback) {
        this.callback = callback;
    }

    /** True once a page has finished loading. */
    public boolean isReady() {
        return ready;
    }
}
