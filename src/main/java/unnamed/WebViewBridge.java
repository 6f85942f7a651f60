/*
 * Interface for a WebView helper: loading or posting URLs with headers or a user agent,
 * intercepting requests and supplying responses or streams, switching caching, and reset and
 * release.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

public interface WebViewBridge {

    void applyUserAgent(String url, String userAgent);

    void bindWebView(WebView view, String url);

    File getReleaseStatus();

    void setCacheEnabled(boolean enabled);

    void loadUrl(WebView view, String url, Map<String, String> headers);

    WebResourceResponse interceptRequest(WebResourceRequest request);

    InputStream openStream(String url);

    WebResourceResponse getBuyStatus(String url);

    void postUrl(String url, Map<String, String> map, String postData);

    void reset();

    void release();
}
