/*
 * Process-wide singleton that forwards WebView bridge calls to a delegate built from a
 * WebViewConfig.Builder. Until setDelegate gets a non-null builder, every forwarding call does
 * nothing, and calls that return a value give null. release differs from the others: it ignores
 * the delegate and calls AssetLoader.getInstance().preloadAssets().
 */
package unnamed;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

public class WebViewProxy implements WebViewBridge {

    /**
     * Volatile, so that the double-checked creation in getInstance hands other threads a fully
     * built object.
     */
    private static volatile WebViewProxy instance;

    /**
     * Null until setDelegate receives a non-null builder. A null builder leaves the current
     * delegate in place.
     */
    private WebViewBridge delegate;

    public static WebViewProxy getInstance() {
        // The first check avoids locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (WebViewProxy.class) {
                if (instance == null) {
                    instance = new WebViewProxy();
                }
            }
        }
        return instance;
    }

    @Override
    public InputStream openStream(String assetName) {
        if (delegate == null) return null;
        return delegate.openStream(assetName);
    }

    /**
     * Builds a new delegate on each call, so a later call replaces the earlier one.
     */
    public void setDelegate(WebViewConfig.Builder implementation) {
        if (implementation != null) {
            this.delegate = implementation.build();
        }
    }

    /**
     * WebResourceRequest exists only from API level 21.
     */
    @TargetApi(21)
    @Override
    public WebResourceResponse interceptRequest(WebResourceRequest request) {
        if (delegate == null) return null;
        return delegate.interceptRequest(request);
    }

    @Override
    public WebResourceResponse getBuyStatus(String url) {
        if (delegate == null) return null;
        return delegate.getBuyStatus(url);
    }

    @Override
    public void postUrl(String url, Map<String, String> headers, String postData) {
        if (delegate == null) return;
        delegate.postUrl(url, headers, postData);
    }

    @Override
    public void reset() {
        if (delegate == null) return;
        delegate.reset();
    }

    @Override
    public void release() {
        // Neither checks nor uses the delegate, so it runs even before setDelegate.
        AssetLoader.getInstance().preloadAssets();
    }

    @Override
    public void applyUserAgent(String js, String id) {
        if (delegate == null) return;
        delegate.applyUserAgent(js, id);
    }

    @Override
    public void bindWebView(WebView view, String url) {
        if (delegate == null) return;
        delegate.bindWebView(view, url);
    }

    @Override
    public File getReleaseStatus() {
        if (delegate == null) return null;
        return delegate.getReleaseStatus();
    }

    @Override
    public void setCacheEnabled(boolean enable) {
        if (delegate == null) return;
        delegate.setCacheEnabled(enable);
    }

    @Override
    public void loadUrl(WebView view, String url, Map<String, String> headers) {
        if (delegate == null) return;
        delegate.loadUrl(view, url, headers);
    }
}
