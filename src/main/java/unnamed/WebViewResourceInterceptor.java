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
    public InputStream openAssetStream(String str) {
        if (delegate2 == null) {
            return null;
        }
        return delegate2.openAssetStream(str);
    }

    @Override
    public File getCacheDir() {
        if (delegate2 == null) {
            return null;
        }
        return delegate2.getCacheDir();
    }

    @Override
    @TargetApi(21)
    public WebResourceResponse shouldInterceptRequest(WebResourceRequest webResourceRequest) {
        if (delegate2 == null) {
            return null;
        }
        return delegate2.shouldInterceptRequest(webResourceRequest);
    }

    @Override
    public void loadUrlWithHeaders(WebView webView, String url,
                                   Map<String, String> extraHeaders) {
        if (delegate2 == null) {
        } else {
            delegate2.loadUrlWithHeaders(webView, url, extraHeaders);
        }
    }

    @Override
    public void loadUrl(String str, String str2) {
        if (delegate2 == null) {
        } else {
            delegate2.loadUrl(str, str2);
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
    public WebResourceResponse interceptUrl(String str) {
        if (delegate2 == null) {
            return null;
        }
        return delegate2.interceptUrl(str);
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        if (delegate2 == null) {
        } else {
            delegate2.onPageFinished(webView, str);
        }
    }

    @Override
    public void postRequest(String str, Map<String, String> extraHeaders, String str2) {
        if (delegate2 == null) {
        } else {
            delegate2.postRequest(str, extraHeaders, str2);
        }
    }
}
