/*
 * Shows a red pocket with open and close buttons, styles it from UserGroupTestManager settings,
 * and starts an ad load at construction. Two events race: the ad's outcome (shown or error) and
 * the user's tap on open. Shared flags kept under one lock decide which event comes second, and
 * that one calls tryOpenRedPocket. If the ad reports first, the call waits in pendingAction until
 * the tap. If the tap comes first, a loading animation plays until the ad reports.
 * tryOpenRedPocket stops the animation, navigates to the red pocket page and runs closeCallback.
 */
package com.syvetor.step.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.step.R
import com.syvetor.step.utils.UserGroupTestManager
import com.syvetor.wallpager.activity.RedPocketReceivedActivity
import unnamed.AdController
import unnamed.AdEventListener
import unnamed.AdRequestBuilder
import unnamed.AppOpenTracker
import unnamed.EventTracker
import unnamed.ImageLoader2
import unnamed.RedPocketNavigator
import unnamed.StringDecoder

/**
 * 步步锁屏解锁领取红包
 */
class StepUnlockRedPocketView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Guards opened, loadCompleted, loadFailed and pendingAction, which both the ad callbacks and
     * the click handler read and write.
     */
    private val lock = Object()
    private val loadingView: LottieAnimationView?
    private val redPocketView: ImageView?
    private var closeView: ImageView? = null
    private var openView: ImageView? = null

    /**
     * Becomes true on the open tap and is never reset, so any later ad callback opens the pocket
     * at once.
     */
    private var opened = false
    private var loadCompleted = false
    private var loadFailed = false
    /**
     * Set by either ad callback when no tap has happened yet; onOpenButtonClick runs it.
     */
    private var pendingAction: Runnable? = null
    /**
     * Run by the close button and at the end of every tryOpenRedPocket; while null, both do
     * nothing.
     */
    var closeCallback: Runnable? = null

    init {
        inflate(context!!, R.layout.step_unlock_screen_view, this)
        loadingView = findViewById(R.id.loading_lottie_view)
        redPocketView = findViewById(R.id.red_pocket_iv)
        openView = findViewById(R.id.open_iv)
        openView?.setOnClickListener {
            onOpenButtonClick()
        }
        closeView = findViewById(R.id.close_iv)
        closeView?.setOnClickListener {
            this.closeCallback?.run()
        }
        // The Lottie view loops until cancelLoadingAnimation stops it.
        loadingView?.repeatCount = LottieDrawable.INFINITE
        val groupTestManager = UserGroupTestManager.getInstance()
        val networkType = groupTestManager.getParsedFlavor()
        // When the value is empty, no load is made and the layout's own drawable stays. Otherwise
        // the bundled red pack drawable is passed as the error resource.
        if (networkType.isNotEmpty()) {
            ImageLoader2.loadImageWithErrorResource(
                context,
                redPocketView,
                networkType,
                R.drawable.step_unlock_screen_redpack
            )
        }
        val openIconUrl = groupTestManager.openIconUrl
        if (openIconUrl.isNotEmpty()) {
            ImageLoader2.loadImageWithErrorResource(
                context, openView, openIconUrl, R.drawable.step_redpack_btn_icon
            )
        }
        // The ad load begins as soon as the view is built, so it may finish before the user taps
        // open.
        loadRedPocketAd()

    }

    private fun tryOpenRedPocket() {
        cancelLoadingAnimation()
        // The navigation runs on both ad outcomes, so the user reaches the red pocket page even
        // when the ad failed.
        RedPocketNavigator.navigateToRedPocket(RedPocketReceivedActivity.getRedPocketUrl())
        this.closeCallback?.run()
    }

    /**
     * 取消加载动画
     */
    private fun cancelLoadingAnimation() {
        loadingView?.let {
            it.cancelAnimation()
        }
    }

    /**
     * 显示加载动画
     */
    private fun showLoadingAnimation() {
        val manager = UserGroupTestManager.getInstance()
        val networkType = manager.getParsedNetworkType()
        if (networkType.isNotEmpty()) {
            loadingView?.let {
                ImageLoader2.loadAnimation(it, networkType)
            }
        }
    }

    /**
     * 加载红包广告
     */
    private fun loadRedPocketAd() {
        val adRequest = AdRequestBuilder()
        adRequest.setAppId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        adRequest.setPosId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        adRequest.setContext(context)
        val adController = AdController(adRequest)
        adController.setAdListener(object : AdEventListener() {
            override fun onAdShow() {
                super.onAdShow()
                // Holding the lock keeps the check of opened and the storing of pendingAction from
                // interleaving with a tap. Tap first: opened is true and the pocket opens here. Ad
                // first: pendingAction is stored and run on the tap.
                synchronized(lock) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    loadCompleted = true
                    if (opened) {
                        tryOpenRedPocket()
                    } else {
                        pendingAction = Runnable {
                            tryOpenRedPocket()
                        }
                    }
                }
            }

            override fun onError(error: String) {
                super.onError(error)
                synchronized(lock) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    // An error takes the same path as a shown ad; only the flag differs.
                    loadFailed = true
                    if (opened) {
                        tryOpenRedPocket()
                    } else {
                        pendingAction = Runnable {
                            tryOpenRedPocket()
                        }
                    }
                }
            }
        })
        // Both flags are cleared before the load, so the click handler waits for this load's
        // outcome.
        loadCompleted = false
        loadFailed = false
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The timeout comes from the shared ad component.
        adController.loadAdWithTimeout(ComponentManager.getInstance().adComponent.getAdTimeout().toLong())
    }

    private fun onOpenButtonClick() {
        AppOpenTracker.getInstance().onAppOpened(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        EventTracker.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        synchronized(lock) {
            opened = true
            // Once either callback has fired, pendingAction already holds tryOpenRedPocket.
            // Otherwise the button hides and the loading animation shows until a callback sees
            // opened is true.
            if (loadCompleted || loadFailed) {
                pendingAction?.run()
            } else {
                openView?.visibility = View.GONE
                showLoadingAnimation()
            }
        }
    }

    companion object {
        private val label = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
