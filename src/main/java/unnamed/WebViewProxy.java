package unnamed;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

public class WebViewProxy implements WebViewBridge {

    private static volatile WebViewProxy instance;

    private WebViewBridge delegate;

    public static WebViewProxy getInstance() {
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
    public InputStream openAssetStream(String assetName) {
        if (delegate == null) return null;
        return delegate.openAssetStream(assetName);
    }

    public void setDelegate(SdkConfig.Builder implementation) {
        if (implementation != null) {
            this.delegate = implementation.getWebViewBridge();
        }
    }

    @TargetApi(21)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebResourceRequest request) {
        if (delegate == null) return null;
        return delegate.shouldInterceptRequest(request);
    }

    @Override
    public WebResourceResponse interceptUrl(String url) {
        if (delegate == null) return null;
        return delegate.interceptUrl(url);
    }

    @Override
    public void postRequest(String url, Map<String, String> headers, String postData) {
        if (delegate == null) return;
        delegate.postRequest(url, headers, postData);
    }

    @Override
    public void reset() {
        if (delegate == null) return;
        delegate.reset();
    }

    @Override
    public void release() {
        AssetLoader.getInstance().preloadAssets();
    }

    @Override
    public void injectScript(String js, String id) {
        if (delegate == null) return;
        delegate.injectScript(js, id);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (delegate == null) return;
        delegate.onPageFinished(view, url);
    }

    @Override
    public File getCacheDir() {
        if (delegate == null) return null;
        return delegate.getCacheDir();
    }

    @Override
    public void setCacheEnabled(boolean enable) {
        if (delegate == null) return;
        delegate.setCacheEnabled(enable);
    }

    @Override
    public void loadUrlWithHeaders(WebView view, String url, Map<String, String> headers) {
        if (delegate == null) return;
        delegate.loadUrlWithHeaders(view, url, headers);
    }
}
