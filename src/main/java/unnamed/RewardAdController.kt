/*
 * Runs one ad position's lifecycle on top of an AdLoaderWrapper. The constructor builds that
 * wrapper from the request's container, view factory and pinned flag, together with an
 * AdEventForwarder. The overridden lifecycle methods then hand off to the wrapper. Before each
 * show, resume or preload, the shared reward and full-video showing flags in AdShowStateManager
 * are cleared and the two once-only notification flags are reset. The forwarder turns loader
 * callbacks into calls on the request's eventListener and records the shown page in
 * PageStackManager. release and close go through AdShowStateManager.runOrDeferForPosition, then a
 * blacklist check and NotShowAdLimiter, before they reach the wrapper's stop or start.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType
import com.talratra.guang.adcore.global.AdSourceType

class RewardAdController(serviceLocator: AdRequestBuilder) : AbstractAdController(serviceLocator) {

    /**
     * Guards notifyDismissIfNeeded so the back-key path sends onAdClose at most once between two
     * calls to resetFlags.
     */
    private var finishHandled = false

    /**
     * Guards notifyShowIfNeeded in the same way, so the back-key path sends onAdLoad at most once
     * per show cycle.
     */
    private var dismissHandled = false

    private val adManager: AdLoaderWrapper

    /**
     * Set in onAdShowed and cleared in onAdClosed; cachedInfo is removed from PageStackManager
     * only while this is true, so a close with no show before it removes nothing.
     */
    private var adOpened = false

    init {
        val adText = AdItem(serviceLocator.posId)
        // Holds the container, the view-building listener and the pinned flag that the wrapper
        // gets at construction.
        val itemState = ListItemState()
        serviceLocator.container?.let { itemState.container = it }
        // The listener is installed only when a viewFactory is present; its lambda receives
        // (position, owner, parent, renderer) and passes them to buildAdView in that function's
        // own parameter order.
        serviceLocator.viewFactory?.let { custom ->
            itemState.listener = { position, lifecycleOwner, viewModel, renderer ->
                buildAdView(custom, lifecycleOwner, viewModel, position, renderer)
            }
        }
        // Any Throwable thrown while reading pinned is swallowed, so itemState.pinned keeps its
        // default value.
        try {
            itemState.pinned = serviceLocator.pinned
        } catch (e: Throwable) {
            // 忽略异常
        }
        // The wrapper is built only after itemState is filled in, so it sees the container,
        // listener and pinned value set above.
        adManager = AdLoaderWrapper(
            serviceLocator.context,
            adText,
            itemState,
            AdEventForwarder(serviceLocator, this)
        )
    }

    /**
     * Each of these four helpers calls getAdInfo, which builds a fresh AdInfo3 every time, so the
     * check follows the loader's current source type; a flag changes only when the mapped type
     * equals the one tested.
     */
    private fun clearRewardVideoFlag() {
        val sourceType = getAdInfo().sourceType
        if (sourceType == AInfoAdSourceType.REWARD_VIDEO) {
            AdShowStateManager.getInstance().setRewardVideoShowing(false)
        }
    }

    private fun markFullVideoShown() {
        val sourceType = getAdInfo().sourceType
        if (sourceType == AInfoAdSourceType.FULL_VIDEO) {
            AdShowStateManager.getInstance().setFullVideoShowing(true)
        }
    }

    private fun markRewardVideoShown() {
        val sourceType = getAdInfo().sourceType
        if (sourceType == AInfoAdSourceType.REWARD_VIDEO) {
            AdShowStateManager.getInstance().setRewardVideoShowing(true)
        }
    }

    private fun markFullVideoClosed() {
        val sourceType = getAdInfo().sourceType
        if (sourceType == AInfoAdSourceType.FULL_VIDEO) {
            AdShowStateManager.getInstance().setFullVideoShowing(false)
        }
    }

    /**
     * Reopens both once-only notifications; showAd, onResume and preload call it before they hand
     * work to the wrapper.
     */
    private fun resetFlags() {
        finishHandled = false
        dismissHandled = false
    }

    override fun isLoaded(): Boolean {
        // Returns false both when no loader exists yet and when the loader reports that it is not
        // ready.
        return adManager.adLoader?.isReady() == true
    }

    override fun load() {
        adManager.release()
    }

    /**
     * Bridges loader callbacks to the request's eventListener and, for video types, updates the
     * controller's opened state and the shared showing flags.
     */
    private class AdEventForwarder internal constructor(
        private val adRequest: AdRequestBuilder,
        private val controller: RewardAdController
    ) : AdListener {

        /**
         * Snapshot taken on each show; it is replaced by the next show, pushed onto the page
         * stack, and removed again in onAdClosed.
         */
        private var cachedInfo: AdInfo4? = null

        override fun onAdLoadError(ad: IdMessagePair?) {

        }

        override fun onAdError(ad: IdMessagePair?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adRequest.posId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                (if (ad == null) "" else StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ad)
            adRequest.eventListener?.apply {
                // Copies the failure into an AdError2; when ad is null, or its code is null, the
                // code becomes 0 and the message stays null.
                val errorEvent = AdError2()
                errorEvent.message = ad?.message
                errorEvent.code = ad?.code ?: 0
                onAdError(errorEvent)
            }
        }

        override fun onAdShowed() {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adRequest.posId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The snapshot's bidding comes from the request. The two booleans are read from extras
            // and default to false when a key is absent; when extras is null, they keep AdInfo4's
            // own defaults.
            val adStats = AdInfo4.fromBidInfo(controller.getAdInfo())
            cachedInfo = adStats
            cachedInfo?.bidInfo?.bidding = adRequest.bidding
            val extras = adRequest.extras
            if (extras != null) {
                cachedInfo?.isShown = extras.optBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                cachedInfo?.isClosed = extras.optBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            }
            (PageStackManager.getInstance()).pushPage(cachedInfo)
            // Setting this lets the matching onAdClosed remove exactly the page pushed above.
            controller.adOpened = true
            controller.markRewardVideoShown()
            controller.markFullVideoShown()
            adRequest.eventListener?.onAdClicked()
            // Counts this show against the position id.
            PositionShowCounter.getInstance().recordShow(adRequest.posId)

            // The back-key dialog is added only when autoShow is on, the type is reward or full
            // video and a top activity exists; any exception while building or showing it is
            // swallowed.
            if (adRequest.autoShow) {
                val sourceType = controller.getAdInfo().sourceType
                if (sourceType == AInfoAdSourceType.REWARD_VIDEO
                    || sourceType == AInfoAdSourceType.FULL_VIDEO
                ) {
                    val activity = ActivityUtils.getTopActivity()
                    if (activity != null) {
                        try {
                            val dialog = KeyDismissDialog(activity)
                            // Android delivers BACK as a down event and then an up event, so this
                            // block runs twice. The first pass sends onAdClose and then onAdLoad.
                            // The second pass finds both flags set and only finishes the activity
                            // again and toggles setDismissing. Returning false leaves the key
                            // unconsumed.
                            dialog.setOnKeyListener { _, keyCode, _ ->
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    try {
                                        activity.finish()
                                    } catch (ignored: Exception) {
                                    }
                                    // setDismissing is true only while the two notifications run
                                    // and is switched back off right after them.
                                    adRequest.setDismissing(true)
                                    notifyDismissIfNeeded()
                                    notifyShowIfNeeded()
                                    adRequest.setDismissing(false)
                                }
                                false
                            }
                            dialog.show()
                        } catch (ignored: Exception) {
                        }
                    }
                }
            }
        }

        override fun onSkippedVideo() {
            adRequest.eventListener?.onAdClose()
        }

        /**
         * Sends onAdLoad once and then latches dismissHandled until resetFlags clears it.
         */
        private fun notifyShowIfNeeded() {
            if (controller.dismissHandled) return
            adRequest.eventListener?.onAdLoad()
            controller.dismissHandled = true
        }

        /**
         * Sends onAdClose once and then latches finishHandled until resetFlags clears it.
         */
        private fun notifyDismissIfNeeded() {
            if (controller.finishHandled) return
            adRequest.eventListener?.onAdClose()
            controller.finishHandled = true
        }

        override fun onPlaceholderError(event: Placeholder2?) {
            adRequest.eventListener?.onLegacyEvent()
        }

        override fun onFeedbackBasic() {
            adRequest.eventListener?.onVideoPlayStart()
        }

        /**
         * Removes the tracked page only if a show happened, then clears both video flags and
         * always sends onAdLoad, whatever dismissHandled says.
         */
        override fun onAdClosed() {
            if (controller.adOpened) {
                cachedInfo?.let { PageStackManager.getInstance().removePage(it) }
                controller.adOpened = false
            }
            controller.clearRewardVideoFlag()
            controller.markFullVideoClosed()
            adRequest.eventListener?.onAdLoad()
        }

        override fun onFeedbackWithDeviceId() {
            adRequest.eventListener?.onVideoPlayEnd()
        }

        override fun onFeedbackWithOtherId() {
            adRequest.eventListener?.onVideoPause()
        }

        override fun onAdClicked() {
            adRequest.eventListener?.onAdClicked()
        }

        /**
         * Clears both showing flags without notifying the listener.
         */
        override fun onFeedbackWithIds() {
            controller.clearRewardVideoFlag()
            controller.markFullVideoClosed()
        }

        override fun onAdFailed(msg: String?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adRequest.posId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Both this failure path and onAdLoaded schedule the position's removal from the
            // loading set, so it leaves that set either way.
            AdShowStateManager.getInstance().removeLoadingPositionLater(adRequest.posId)
            adRequest.eventListener?.onError(msg)
        }

        override fun onAdLoaded() {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adRequest.posId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            AdShowStateManager.getInstance().removeLoadingPositionLater(adRequest.posId)
            adRequest.eventListener?.onAdShow()
        }
    }

    override fun pause() {
        adManager.close()
    }

    /**
     * Builds a new ListItemState from the request passed in, not from the constructor's request;
     * order matters, because the flags are cleared and reset before adManager.showAd starts the
     * display.
     */
    override fun showAd(activity: Activity?, request: AdRequestBuilder) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + getDelegate().posId +
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        clearRewardVideoFlag()
        markFullVideoClosed()
        // 构建广告布局
        val argument = ListItemState()
        request.container?.let { argument.container = it }
        // Same listener wiring as the constructor, but routed through buildAdViewAlt.
        request.viewFactory?.let { custom ->
            argument.listener = { position, lifecycleOwner, adPlatform, renderer ->
                buildAdViewAlt(custom, lifecycleOwner, adPlatform, position, renderer)
            }
        }
        // 处理属性设置
        try {
            // As in init, a Throwable from reading pinned is ignored and the default is kept.
            argument.pinned = request.pinned
        } catch (e: Throwable) {
        }
        // 重置状态标记
        resetFlags()
        adManager.showAd(activity, argument)
    }

    /**
     * Same preparation as preload, but the wrapper is started with loadAd instead of
     * loadAdDefault.
     */
    override fun onResume(activity: Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + getDelegate().posId +
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        clearRewardVideoFlag()
        markFullVideoClosed()
        resetFlags()
        adManager.loadAd(activity)
    }

    override fun resume() {
        adManager.pause()
    }

    /**
     * The dispatch may run now or later, as AdShowStateManager decides for this position id.
     */
    override fun release() {
        AdShowStateManager.getInstance().runOrDeferForPosition(
            getDelegate().posId
        ) {
            dispatchAdShow(this)
        }
    }

    /**
     * Same deferral as release, but it leads to dispatchAdLoad, which can call the wrapper's
     * start.
     */
    override fun close() {
        AdShowStateManager.getInstance().runOrDeferForPosition(
            getDelegate().posId
        ) {
            dispatchAdLoad(this)
        }
    }

    override fun destroy() {
        adManager.destroy()
    }

    override fun preload(activity: Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + getDelegate().posId +
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        clearRewardVideoFlag()
        markFullVideoClosed()
        resetFlags()
        adManager.loadAdDefault(activity)
    }

    /**
     * Every call builds a new AdInfo3. Loader fields are filled only when a loader exists. appKey
     * needs adConfig, and sourceType needs both adConfig and the loader's adSourceType. The when
     * maps each AdSourceType entry by name to the AInfoAdSourceType entry of the same name.
     */
    override fun getAdInfo(): AdInfo3 {
        val adInfo = AdInfo3()
        adManager.adLoader?.let { loader ->
            adInfo.adId = loader.getStatistics().positionId
            adInfo.priority = loader.getPriority()
            adInfo.ecpm = loader.getEcpm()
            adInfo.retryCount = loader.getFailCount()
            adInfo.sourceName = loader.getSourceName()
            adInfo.sourceId = loader.getSourceId()
            adInfo.platform = loader.getSource()?.sourceType
            adInfo.bidding = loader.isBidding()
        }
        adManager.adConfig?.let { config ->
            adInfo.appKey = config.rawText
            adManager.adLoader?.adSourceType?.let { type ->
                adInfo.sourceType = when (type) {
                    AdSourceType.ERROR -> AInfoAdSourceType.ERROR
                    AdSourceType.OTHER -> AInfoAdSourceType.OTHER
                    AdSourceType.REWARD_VIDEO -> AInfoAdSourceType.REWARD_VIDEO
                    AdSourceType.FULL_VIDEO -> AInfoAdSourceType.FULL_VIDEO
                    AdSourceType.FEED -> AInfoAdSourceType.FEED
                    AdSourceType.INTERACTION -> AInfoAdSourceType.INTERACTION
                    AdSourceType.SPLASH -> AInfoAdSourceType.SPLASH
                    AdSourceType.BANNER -> AInfoAdSourceType.BANNER
                    AdSourceType.NOTIFICATION -> AInfoAdSourceType.NOTIFICATION
                }
            }
        }
        return adInfo
    }

    companion object {

        /**
         * Each of the four notifyListener helpers sends a fixed decoded string to onError, and
         * does nothing when no eventListener is set.
         */
        private fun notifyListenerOnError(controller: RewardAdController) {
            val listener = controller.getDelegate().eventListener
            listener?.onError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        /**
         * Ignores position and renderer; it wraps the context, the parent view and the factory in
         * a NativeBannerBinder and returns that binder's holder.
         */
        private fun buildAdView(
            custom: AdViewFactory2,
            lifecycleOwner: Context?,
            viewModel: ViewGroup?,
            position: Int,
            renderer: NativeAdRenderer<*>?
        ): NativeAdViewHolder? {
            val binder = NativeBannerBinder(lifecycleOwner, viewModel, custom)
            val adView = binder.binder // 存入局部变量
            return adView
        }

        private fun notifyListenerOnFinish(controller: RewardAdController) {
            val listener = controller.getDelegate().eventListener
            listener?.onError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }


        /**
         * Does the same as buildAdView; showAd uses it for the state it builds.
         */
        private fun buildAdViewAlt(
            custom: AdViewFactory2,
            lifecycleOwner: Context?,
            adPlatform: ViewGroup?,
            position: Int,
            data: NativeAdRenderer<*>?
        ) : NativeAdViewHolder?{
            val binder = NativeBannerBinder(
                lifecycleOwner, adPlatform, custom
            )
            val adView = binder.binder
            return adView
        }

        private fun notifyListenerOnClose(controller: RewardAdController) {
            val listener = controller.getDelegate().eventListener
            listener?.onError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        private fun notifyListenerOnSkip(controller: RewardAdController) {
            val listener = controller.getDelegate().eventListener
            listener?.onError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        /**
         * Three-way branch on the position id: a blacklisted position and a position for which
         * canShowAd returns true both post a listener callback to the main thread; only when
         * neither holds is adManager.start called, on the current thread.
         */
        private fun dispatchAdLoad(controller: RewardAdController) {

            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                controller.getDelegate().posId
            // --- 检查黑名单 ---
            if (ComponentManager.getInstance().adComponent
                    .isInBlacklist(controller.getDelegate().posId)
            ) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val blockedMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    controller.getDelegate().posId
                MainThreadUtils.runOnMainThread { notifyListenerOnClose(controller) }
            } else if (NotShowAdLimiter.getInstance()
                    .canShowAd(controller.getDelegate().posId)
            ) {
                // --- 检查点位限制 ---
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val limitedMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    controller.getDelegate().posId
                MainThreadUtils.runOnMainThread { notifyListenerOnFinish(controller) }
            } else {
                // --- 满足条件，启动加载管理器  ---
                controller.adManager.start()
            }
        }
        /**
         * Same branching as dispatchAdLoad, but the final branch calls adManager.stop, and the
         * posted callbacks are notifyListenerOnError and notifyListenerOnSkip.
         */
        private fun dispatchAdShow(controller: RewardAdController) {

            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                controller.getDelegate().posId

            if (ComponentManager.getInstance().adComponent
                    .isInBlacklist(controller.getDelegate().posId)
            ) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val blockedMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    controller.getDelegate().posId
                MainThreadUtils.runOnMainThread { notifyListenerOnError(controller) }
            } else if (NotShowAdLimiter.getInstance()
                    .canShowAd(controller.getDelegate().posId)
            ) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val limitedMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    controller.getDelegate().posId
                MainThreadUtils.runOnMainThread { notifyListenerOnSkip(controller) }
            } else {
                controller.adManager.stop()
            }
        }

    }
}
