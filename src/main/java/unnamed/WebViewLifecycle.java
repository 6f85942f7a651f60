package unnamed;

import wendu.dsbridge.DWebView;

public interface WebViewLifecycle {

    /**
     * 创建方法回调
     *
     * @param dWebView WebView
     * @param bridgeResponder Bridge
     */
    void onCreate(DWebView dWebView, BridgeResponder bridgeResponder);

    /**
     * 销毁方法回调
     *
     * @param dWebView WebView
     */
    void onDestroy(DWebView dWebView);
}
