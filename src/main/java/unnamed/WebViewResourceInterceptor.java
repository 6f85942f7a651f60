package unnamed;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

public class WebViewResourceInterceptor extends WebViewProxy {
    private static volatile WebViewResourceInterceptor instance2;
    private WebViewBridge delegate2;

    public static WebViewResourceInterceptor getInstance2() {
        if (instance2 == null) {
            synchronized (WebViewResourceInterceptor.class) {
                if (instance2 == null) {
                    instance2 = new WebViewResourceInterceptor();
                }
            }
        }
        return instance2;
    }

    public void applyBuilder(WebViewConfig.Builder builder) {
        if (builder != null) {
            delegate2 = builder.build();
        }
    }

    @Override
    public void setCacheEnabled(boolean z) {
        if (delegate2 == null) {
        } else {
            delegate2.setCacheEnabled(z);
        }
    }

    @Override
    public void release() {
        AssetCache.getInstance().preload();
    }

    @Override
    public InputStream openStream(String str) {
        if (delegate2 == null) {
            return null;
        }
        return delegate2.openStream(str);
    }

    @Override
    public File getReleaseStatus() {
        if (delegate2 == null) {
            return null;
        }
        return delegate2.getReleaseStatus();
    }

    @Override
    @TargetApi(21)
    public WebResourceResponse interceptRequest(WebResourceRequest webResourceRequest) {
        if (delegate2 == null) {
            return null;
        }
        return delegate2.interceptRequest(webResourceRequest);
    }

    @Override
    public void loadUrl(WebView webView, String url,
                                   Map<String, String> extraHeaders) {
        if (delegate2 == null) {
        } else {
            delegate2.loadUrl(webView, url, extraHeaders);
        }
    }

    @Override
    public void applyUserAgent(String str, String str2) {
        if (delegate2 == null) {
        } else {
            delegate2.applyUserAgent(str, str2);
        }
    }

    @Override
    public void reset() {
        if (delegate2 == null) {
        } else {
            delegate2.reset();
        }
    }

    @Override
    public WebResourceResponse getBuyStatus(String str) {
        if (delegate2 == null) {
            return null;
        }
        return delegate2.getBuyStatus(str);
    }

    @Override
    public void bindWebView(WebView webView, String str) {
        if (delegate2 == null) {
        } else {
            delegate2.bindWebView(webView, str);
        }
    }

    @Override
    public void postUrl(String str, Map<String, String> extraHeaders, String str2) {
        if (delegate2 == null) {
        } else {
            delegate2.postUrl(str, extraHeaders, str2);
        }
    }
}
