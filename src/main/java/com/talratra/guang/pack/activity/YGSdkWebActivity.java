/*
 * Built-in browser page: a title bar with a back button over a WebView that loads the link from
 * the intent. Back steps through the WebView's history before closing the page, and the WebView is
 * destroyed together with the activity.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.talratra.guang.R;

import unnamed.StringDecoder;

/**
 * SDK 内置网页页面：标题栏 + WebView，加载 intent 传入的链接
 */
public class YGSdkWebActivity extends Activity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yg_sdk_activity_web);
        TextView titleView = findViewById(R.id.yg_sdk_web_title);
        titleView.setText(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        findViewById(R.id.yg_sdk_web_back).setOnClickListener(v -> onBackPressed());
        webView = findViewById(R.id.yg_sdk_web_view);
        // JavaScript is turned on so that scripted pages work.
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links that are followed stay inside this WebView and do not
        // open an external browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing or empty link leaves a blank WebView instead of a failed load.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Checked for null in case back is pressed before onCreate has assigned the view.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
