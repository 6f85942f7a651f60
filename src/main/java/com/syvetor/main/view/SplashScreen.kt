/*
 * Ad splash container. setSplashListener starts the load, which runs the child progress view and
 * builds an AdController bound to this view and its hosting Activity. Every ad callback other than
 * onAdShow ends in finishSplash. The companion flag showing is shared by all instances and backs
 * both isShowing and interceptBackPressed. The per-instance finished flag makes finishSplash act
 * once per load.
 */
package com.syvetor.main.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.AdController
import unnamed.AdError2
import unnamed.AdEventListener
import unnamed.AdRequestBuilder
import unnamed.StringDecoder

/**
 * 广告页里的开屏：加载时显示子布局里的进度视图，广告加载成功后展示在本容器中，关闭或失败时回调结束
 */
class SplashScreen @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface SplashListener {
        fun onSplashFinish()

        fun onSplashShow()
    }

    companion object {
        /**
         * Static across instances, so any splash that finishes or detaches clears it for all of
         * them.
         */
        private var showing = false

        @JvmStatic
        fun isShowing(): Boolean = showing
    }

    private var splashListener: SplashListener? = null
    private var adController: AdController? = null
    private var finished = false

    /**
     * Loading starts here, so a BaseAdShowingView child must already be added for its progress
     * animation to start.
     */
    fun setSplashListener(listener: SplashListener) {
        splashListener = listener
        loadSplashAd()
    }

    //开屏展示期间拦截返回键
    fun interceptBackPressed(): Boolean = showing

    /**
     * Returns the first child that is a BaseAdShowingView, or null when there is none, so every
     * call site uses ?. and tolerates a layout without one.
     */
    private fun loadingView(): BaseAdShowingView? =
        (0 until childCount).map { getChildAt(it) }.firstOrNull { it is BaseAdShowingView } as BaseAdShowingView?

    private fun loadSplashAd() {
        // A context that is not an Activity ends the splash at once, calling onSplashFinish
        // without any ad request.
        val activity = context as? Activity ?: return finishSplash()
        showing = true
        finished = false
        loadingView()?.startProgressAnimation()
        val builder = AdRequestBuilder()
        builder.setSlotId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        builder.setContainer(this)
        builder.setActivity(activity)
        val controller = AdController(builder)
        adController = controller
        controller.setAdListener(object : AdEventListener() {
            //加载成功
            override fun onAdShow() {
                super.onAdShow()
                loadingView()?.cancelProgressAnimation()
                // The progress view is stopped before the ad is shown in this container, and the
                // listener hears onSplashShow afterwards.
                controller.showAd(activity)
                splashListener?.onSplashShow()
            }

            //广告关闭
            override fun onAdLoad() {
                super.onAdLoad()
                // onAdLoad, onAdClose and both error callbacks all end the splash the same way;
                // the finished flag makes repeats harmless.
                finishSplash()
            }

            override fun onAdClose() {
                super.onAdClose()
                finishSplash()
            }

            override fun onError(message: String) {
                super.onError(message)
                finishSplash()
            }

            override fun onAdError(error: AdError2) {
                super.onAdError(error)
                finishSplash()
            }
        })
        controller.fetchAdWithDefaultTimeout()
    }

    private fun finishSplash() {
        // Guards against a double finish: for example, onAdClose followed by onError calls
        // onSplashFinish once.
        if (finished) {
            return
        }
        finished = true
        showing = false
        loadingView()?.cancelProgressAnimation()
        splashListener?.onSplashFinish()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears the shared flag and releases the controller even when no finish callback came, so
        // interceptBackPressed returns false once the view has left the window.
        showing = false
        loadingView()?.cancelProgressAnimation()
        adController?.release()
    }
}
