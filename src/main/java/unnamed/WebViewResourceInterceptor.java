/*
 * A process-wide WebViewProxy that forwards cache, loading, interception and user-agent calls to a
 * WebViewBridge built from a WebViewConfig.Builder. Until applyBuilder gets a non-null builder,
 * the forwarding void methods do nothing and the forwarding getters return null. Each later
 * builder replaces the bridge. release is the exception: it ignores the bridge and asks AssetCache
 * to preload.
 */
package unnamed;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

public class WebViewResourceInterceptor extends WebViewProxy {
    /**
     * volatile makes the double-checked creation below publish a fully built instance to other
     * threads.
     */
    private static volatile WebViewResourceInterceptor instance2;
    private WebViewBridge delegate2;

    public static WebViewResourceInterceptor getInstance2() {
        // The unlocked first check skips locking once the instance exists; the second check, under
        // the class lock, stops two racing threads from each creating one.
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
        // A null builder keeps the current bridge, or none, rather than clearing it.
        if (builder != null) {
            delegate2 = builder.build();
        }
    }

    @Override
    public void setCacheEnabled(boolean enable) {
        if (delegate2 == null) {
        } else {
            delegate2.setCacheEnabled(enable);
        }
    }

    @Override
    public void release() {
        AssetCache.getInstance().preload();
    }

    @Override
    public InputStream openStream(String assetName) {
        if (delegate2 == null) {
            return null;
        }
        return delegate2.openStream(assetName);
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
        // Annotated for API 21, which added WebResourceRequest; a null result means no response
        // was supplied.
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
    public void applyUserAgent(String js, String id) {
        if (delegate2 == null) {
        } else {
            delegate2.applyUserAgent(js, id);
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
    public WebResourceResponse getBuyStatus(String url) {
        if (delegate2 == null) {
            return null;
        }
        return delegate2.getBuyStatus(url);
    }

    @Override
    public void bindWebView(WebView webView, String url) {
        if (delegate2 == null) {
        } else {
            delegate2.bindWebView(webView, url);
        }
    }

    @Override
    public void postUrl(String url, Map<String, String> extraHeaders, String postData) {
        if (delegate2 == null) {
        } else {
            delegate2.postUrl(url, extraHeaders, postData);
        }
    }
}
