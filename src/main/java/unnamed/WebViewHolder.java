package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * Holds a Context strongly and a WebView and WebPageView weakly, so the holder alone keeps neither
 * view alive. release drops all three and sets released.
 */
public class WebViewHolder {
	private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
	public Context context;
	public WeakReference<WebView> webViewRef;
	public WeakReference<WebPageView> callbackRef;
	public boolean released = false;
	
	public WebViewHolder(Context context, WebView webView, WebPageView callback) {
		this.context = context;
		this.webViewRef = new WeakReference<>(webView);
		this.callbackRef = new WeakReference<>(callback);
	}
	
	public void release() {
		released = true;
		if (this.webViewRef != null) {
			this.webViewRef.clear();
			this.webViewRef = null;
		}
		if (this.callbackRef != null) {
			this.callbackRef.clear();
			this.callbackRef = null;
		}
		this.context = null;
	}
	
	public WebView getWebView() {
		// Returns null after release or once the WebView has been garbage collected, so callers
		// must check the result.
		return this.webViewRef != null ? this.webViewRef.get() : null;
	}
	
	public WebPageView getCallback() {
		return this.callbackRef != null ? this.callbackRef.get() : null;
	}
}
