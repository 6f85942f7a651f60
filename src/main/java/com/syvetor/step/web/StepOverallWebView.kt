/*
 * Full-screen step-counting container that decides whether touches reach its children. On each
 * ACTION_DOWN it checks the raw screen point against a list of rectangles given in dp. The result,
 * kept in touchEnabled, then gates every event of that gesture in dispatchTouchEvent. It also
 * exposes a held web view, forwards a callback to it, reapplies default options to it and stores
 * an intercept flag for callers.
 */
package com.syvetor.step.web

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.FrameLayout
import com.syvetor.step.bean.DisableTouchAreaBean
import com.syvetor.web.view.QuanWebView
import unnamed.Callback2
import unnamed.DisplayUtils2
import unnamed.StringDecoder
import unnamed.WebViewDefaults

/**
 * 全屏计步 容器
 */
class StepOverallWebView : FrameLayout {

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet)

    private var webView: QuanWebView? = null
    private var disableTouchAreas: List<DisableTouchAreaBean>? = null
    private var touchEnabled: Boolean = true
    private var interceptTouch: Boolean = false

    /**
     * Converts each area from dp to pixels and enables touch only when the point lies strictly
     * inside one of them; with a null list the previous state is kept. Example: x=10, w=20 dp at
     * density 2 gives l=20 and r=60, so rawX 40 hits but 20, on the edge, does not.
     */
    private fun checkTouchArea(x: Float, y: Float) {
        val disableTouchAreas = disableTouchAreas ?: return
        touchEnabled = false
        for (disableTouchArea in disableTouchAreas) {
            val l = DisplayUtils2.dipToPxRounded(disableTouchArea.x).toFloat()
            val r = l + DisplayUtils2.dipToPxRounded(disableTouchArea.w).toFloat()
            val t = DisplayUtils2.dipToPxRounded(disableTouchArea.y).toFloat()
            val b = t + DisplayUtils2.dipToPxRounded(disableTouchArea.h).toFloat()
            val areaText = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + l + "-" + r +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + t + "-" + b
            if (x > l && x < r && y > t && y < b) {
                val hitText = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + l + "-" + r +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + t + "-" + b
                touchEnabled = true
                break
            }
        }
    }

    private fun setupWebView(webView: QuanWebView?) {
        webView?.setOption(WebViewDefaults.defaultOption(), true)
    }

    fun getWebView(): WebView? {
        return webView?.getWebView()
    }

    fun setCallback(callback: Callback2<Boolean>) {
        webView?.setCallback(callback)
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.rawX
        val y = ev.rawY
        // Only a down event re-evaluates the areas, using screen coordinates; later events of the
        // gesture reuse that decision. Returning false for the down keeps the rest of the gesture
        // from this view.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            checkTouchArea(x, y)
        }
        return if (touchEnabled) super.dispatchTouchEvent(ev) else false
    }


    /**
     * Reapplies the default options only when a web view exists and reports ready; otherwise it
     * does nothing.
     */
    fun refreshWebView() {
        val webView = webView
        if (webView == null ||
            !webView.isReady()
        ) return
        setupWebView(webView)
    }


    fun isInterceptTouch() = this.interceptTouch

    fun setInterceptTouch(interceptTouch: Boolean) {
        this.interceptTouch = interceptTouch
    }

    companion object {
        private val tag: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
