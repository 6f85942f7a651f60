/*
 * Bridge object that keeps the current DWebView between onCreate and onDestroy and ignores the
 * responder it is handed.
 */
package com.syvetor.step.web

import unnamed.BridgeResponder
import unnamed.WebViewLifecycle
import wendu.dsbridge.DWebView

/**
 * The step module's JS bridge: the web fragment creates it from its class name and hands it each page's WebView.
 */
class StepWebInterface : WebViewLifecycle {
    private var webView: DWebView? = null

    override fun onCreate(dWebView: DWebView?, bridgeResponder: BridgeResponder?) {
        webView = dWebView
    }

    override fun onDestroy(dWebView: DWebView?) {
        // The field is cleared only when the destroyed view is the one held, so a late destroy of
        // an earlier page does not drop a newer view.
        if (webView === dWebView) {
            webView = null
        }
    }

    /** Hands a bridge request's ad state back to the page ([unnamed.BridgeRequestHandler]). */
    interface AdStateCallback
}
