/*
 * Builds the SDK's news feed fragments, either one channel or the multi-tab feed, and wraps the
 * SDK's news and ad callbacks so that statistics are sent before events are passed on. Each create
 * method puts a ContentNewsListener around a default delegate into DPWidgetNewsParams, asks
 * DPSdk.factory() for the widget, takes its fragment and then sends one ContentStatistics request
 * for the ContentConfig. The one-tab page also gets a ContentAdListener. The news and ad listeners
 * of one page hold the same ContentConfig object. ContentAdListener.onDPAdShow writes a source id
 * into it, so later requests built from that config carry the value.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPNativeData
import com.bytedance.sdk.dp.IDPNewsListener
import com.talratra.guang.content.base.model.ContentConfig
import com.talratra.guang.content.base.network.stat.ContentStatistics

/**
 * 新闻内容工厂
 * 用于创建新闻页面实例和处理相关事件
 */
class NewsFragmentFactory {

    /**
     * 创建新闻内容页面（单Tab模式）
     * @param tabCategory 分类标识
     * @param contentConfig 内容配置
     * @return 新闻内容Fragment实例
     */
    fun createNewsFragment(tabCategory: String, contentConfig: ContentConfig): Fragment {
        // The default delegates inherit the SDK base classes unchanged, so the wrappers add
        // statistics while the base classes supply the handling.
        val listener = ContentNewsListener(contentConfig, DefaultNewsListener())
        val adListener = ContentAdListener(contentConfig, DefaultAdListener())

        // tabCategory goes to the SDK unchanged as the channel, and showRefreshAnim(true) turns on
        // the refresh animation.
        val params = DPWidgetNewsParams.obtain()
                .channelCategory(tabCategory)
                .showRefreshAnim(true)
                .listener(listener)
                .adListener(adListener)

        // The widget is built before the statistics request, so if createNewsOneTab throws, no
        // request is sent.
        val dpWidget = DPSdk.factory().createNewsOneTab(params)
        val fragment: Fragment = dpWidget.fragment

        // One statistics request per created page, tagged with the caller's ContentConfig; the
        // event name comes from StringDecoder.
        ContentStatistics.newRequest(StringDecoder.stringDecode(byteArrayOf(), byteArrayOf()))
                .config(contentConfig)
                .request23()

        return fragment
    }

    /**
     * 创建多Tab新闻页面
     * @param contentConfig 配置容器
     * @return 多Tab新闻Fragment
     */
    fun createNewsTabsFragment(contentConfig: ContentConfig): Fragment {
        // No channelCategory is set here. Ads go to PassiveAdListener, whose overrides only call
        // the base class, so ad events on this page send no statistics and never touch
        // contentConfig.
        val listener = ContentNewsListener(contentConfig, DefaultNewsTabsListener())

        val params = DPWidgetNewsParams.obtain()
                .listener(listener)
                .adListener(PassiveAdListener())

        // The fragment is returned without being added to any FragmentManager; placing it is up to
        // the caller.
        val dpWidget = DPSdk.factory().createNewsTabs(params)
        val fragment: Fragment = dpWidget.fragment

        ContentStatistics.newRequest(StringDecoder.stringDecode(byteArrayOf(), byteArrayOf()))
                .config(contentConfig)
                .request23()

        return fragment
    }

    /**
     * 新闻事件监听器
     */
    class ContentNewsListener(
            var contentConfig: ContentConfig,
            var delegate: IDPNewsListener
    ) : IDPNewsListener() {

        /**
         * Kept per listener instance, so the first-refresh statistic fires once per created page;
         * nothing sets it back to true.
         */
        private var isFirstRefresh = true

        /**
         * The statistic is sent and the config stored in ContentActivityTracker before the
         * delegate runs, so code that reads the tracker while the delegate handles the click sees
         * this page's config.
         */
        override fun onDPNewsItemClick(map: MutableMap<String, Any>?) {
            ContentStatistics.newRequest(StringDecoder.stringDecode(byteArrayOf(), byteArrayOf()))
                    .config(contentConfig)
                    .request23()

            ContentActivityTracker.setConfig(contentConfig)

            delegate.onDPNewsItemClick(map)
        }

        override fun onDPRefreshStart() {
            // Pure pass-through; the refresh statistic is tied to the finish callback, not to the
            // start.
            delegate.onDPRefreshStart()
        }

        override fun onDPRefreshFinish() {
            // Only the first finished refresh is reported: an initial load followed by two
            // pull-to-refresh gestures gives three delegate calls but one statistics request.
            if (isFirstRefresh) {
                isFirstRefresh = false
                ContentStatistics.newRequest(StringDecoder.stringDecode(byteArrayOf(), byteArrayOf()))
                        .config(contentConfig)
                        .request23()
            }
            // Runs on every refresh, after the statistic on the first one.
            delegate.onDPRefreshFinish()
        }

        override fun onDPNewsFilter(filterDataList: List<Map<String, Any>>?): List<Long>? {
            // The delegate's result, null included, goes back to the SDK unchanged.
            return delegate.onDPNewsFilter(filterDataList)
        }

        /**
         * From here on the news callbacks only forward to the delegate with the same arguments;
         * adding tracking to one of them means editing that override.
         */
        override fun onDPNewsDetailEnter(map: MutableMap<String, Any>?) {
            delegate.onDPNewsDetailEnter(map)
        }

        override fun onDPNewsDetailExitOnce(map: MutableMap<String, Any>? ) {
            delegate.onDPNewsDetailExitOnce(map)
        }

        override fun onDPNewsDetailExit(map: MutableMap<String, Any>? ) {
            delegate.onDPNewsDetailExit(map)
        }

        override fun onDPVideoPlay(map: MutableMap<String, Any>?) {
            delegate.onDPVideoPlay(map)
        }

        override fun onDPVideoPause(map: MutableMap<String, Any>?) {
            delegate.onDPVideoPause(map)
        }

        override fun onDPVideoContinue(map: MutableMap<String, Any>?) {
            delegate.onDPVideoContinue(map)
        }

        override fun onDPVideoOver(map: MutableMap<String, Any>?) {
            delegate.onDPVideoOver(map)
        }

        override fun onDPStickView(context: Context, container: ViewGroup?): View? {
            // Whatever view the delegate returns, including null, is what the SDK receives.
            return delegate.onDPStickView(context, container)
        }

        override fun onDPNewsVideoDetailOrientation(map: MutableMap<String, Any>?) {
            delegate.onDPNewsVideoDetailOrientation(map)
        }

        override fun onDPNewsDetailLoad() {
            delegate.onDPNewsDetailLoad()
        }

        override fun onDPRelatedNewsClick(map: MutableMap<String, Any>?) {
            delegate.onDPRelatedNewsClick(map)
        }

        override fun onDPNewsLike(map: MutableMap<String, Any>?, iDPNativeData: IDPNativeData?) {
            delegate.onDPNewsLike(map, iDPNativeData)
        }

        override fun onDPNewsFavor(map: MutableMap<String, Any>?, iDPNativeData: IDPNativeData?) {
            delegate.onDPNewsFavor(map, iDPNativeData)
        }

        override fun onDPNewsScrollTop(map: MutableMap<String, Any>?) {
            delegate.onDPNewsScrollTop(map)
        }

        override fun onDPNewsOtherE(map: MutableMap<String, Any>?) {
            delegate.onDPNewsOtherE(map)
        }

        override fun onDPNewsOtherD(map: MutableMap<String, Any>?) {
            delegate.onDPNewsOtherD(map)
        }

        override fun onDPNewsOtherC(map: MutableMap<String, Any>?) {
            delegate.onDPNewsOtherC(map)
        }

        override fun onDPNewsOtherB(map: MutableMap<String, Any>?) {
            delegate.onDPNewsOtherB(map)
        }

        override fun onDPNewsOtherA(map: MutableMap<String, Any>?) {
            delegate.onDPNewsOtherA(map)
        }

        /**
         * 将事件数据中的两个字段交给 AppContextProvider 记录，始终返回 true
         */
        fun handleNewsEvent(eventData: MutableMap<String, Any>?): Boolean {
            try {
                // Both values are read with keys from StringDecoder and cast to String?. A value
                // of another type throws ClassCastException, which the catch takes, so nothing is
                // recorded. A null eventData skips recording entirely.
                eventData?.let { data ->
                    val key = data[StringDecoder.stringDecode(byteArrayOf(), byteArrayOf())]
                    val eventKey = data[StringDecoder.stringDecode(byteArrayOf(), byteArrayOf())] as String?

                    AppContextProvider.recordEvent(eventKey, key as String?)
                }
            } catch (e: Exception) {
                // 结构探测失败，安全降级
            }

            // The result is true whether the event was recorded, skipped for null input or failed.
            return true
        }
    }

    /**
     * 广告事件监听器
     */
    class ContentAdListener(
            var contentConfig: ContentConfig,
            var delegate: IDPAdListener
    ) : IDPAdListener() {

        override fun onDPAdRequest(map: MutableMap<String, Any>?) {
            super.onDPAdRequest(map)
            if (map != null) {
                StringDecoder.stringDecode(byteArrayOf(), byteArrayOf())
                // 构造的消息文本未被使用
                val message = StringDecoder.stringDecode(byteArrayOf(), byteArrayOf()) + map
            }
        }

        override fun onDPAdRequestSuccess(map: MutableMap<String, Any>?) {
            // The base class runs first, then the delegate, the same order used by the other ad
            // callbacks below.
            super.onDPAdRequestSuccess(map)
            delegate.onDPAdRequestSuccess(map)
            if (map != null) {
                StringDecoder.stringDecode(byteArrayOf(), byteArrayOf())
                // 构造的消息文本未被使用
                val message = StringDecoder.stringDecode(byteArrayOf(), byteArrayOf()) + map
            }
        }

        override fun onDPAdFillFail(map: MutableMap<String, Any>?) {
            super.onDPAdFillFail(map)
            delegate.onDPAdFillFail(map)
            if (map != null) {
                StringDecoder.stringDecode(byteArrayOf(), byteArrayOf())
                // 构造的消息文本未被使用
                val message = StringDecoder.stringDecode(byteArrayOf(), byteArrayOf()) + map
            }
        }

        override fun onDPAdRequestFail(code: Int, msg: String?, map: MutableMap<String, Any>?) {
            super.onDPAdRequestFail(code, msg, map)
            delegate.onDPAdRequestFail(code, msg, map)
            if (map != null) {
                StringDecoder.stringDecode(byteArrayOf(), byteArrayOf())
                // 构造的消息文本未被使用
                val message = StringDecoder.stringDecode(byteArrayOf(), byteArrayOf()) + map +
                        StringDecoder.stringDecode(byteArrayOf(), byteArrayOf()) + code +
                        StringDecoder.stringDecode(byteArrayOf(), byteArrayOf()) + msg
            }
        }

        /**
         * In this listener, impressions are the only ad events that send statistics; the delegate
         * is told before the request is built.
         */
        override fun onDPAdShow(map: MutableMap<String, Any>?) {
            super.onDPAdShow(map)
            delegate.onDPAdShow(map)

            val track = ContentStatistics.newRequest(StringDecoder.stringDecode(byteArrayOf(), byteArrayOf()))
            // config refers to this listener's contentConfig object, not a copy. The sourceId set
            // below stays on it, so every later request using this ContentConfig carries it,
            // including the news listener's on the same page.
            val config = contentConfig

            map?.let { adInfo ->
                val sourceId = adInfo[StringDecoder.stringDecode(byteArrayOf(), byteArrayOf())]
                // Only a String value replaces sourceId. A null map, a missing key or a value of
                // another type leaves the previous sourceId, which may come from an earlier
                // impression.
                if (sourceId is String) {
                    config.sourceId = sourceId
                }
            }

            // The request is sent even when map is null, with whatever sourceId the config already
            // holds.
            track.config(config)
                    .request23()
        }

        override fun onDPAdClicked(map: MutableMap<String, Any>?) {
            // Click and playback callbacks only run the base class and then the delegate; no
            // statistics are sent for them.
            super.onDPAdClicked(map)
            delegate.onDPAdClicked(map)
        }

        override fun onDPAdPlayStart(map: MutableMap<String, Any>?) {
            super.onDPAdPlayStart(map)
            delegate.onDPAdPlayStart(map)
        }

        override fun onDPAdPlayPause(map: MutableMap<String, Any>?) {
            super.onDPAdPlayPause(map)
            delegate.onDPAdPlayPause(map)
        }

        override fun onDPAdPlayContinue(map: MutableMap<String, Any>?) {
            super.onDPAdPlayContinue(map)
            delegate.onDPAdPlayContinue(map)
        }

        override fun onDPAdPlayComplete(map: MutableMap<String, Any>?) {
            super.onDPAdPlayComplete(map)
            delegate.onDPAdPlayComplete(map)
        }
    }

    /**
     * 默认新闻监听器
     */
    class DefaultNewsListener : IDPNewsListener()

    /**
     * 默认多Tab新闻监听器
     */
    class DefaultNewsTabsListener : IDPNewsListener()

    /**
     * 默认广告监听器
     */
    class DefaultAdListener : IDPAdListener()

    /**
     * 被动广告监听器（用于多Tab模式）
     */
    class PassiveAdListener : IDPAdListener() {
        /**
         * Every override here only calls the base implementation, so this listener behaves like an
         * IDPAdListener with no overrides; statistics would have to be added here for multi-tab
         * ads.
         */
        override fun onDPAdRequest(map: MutableMap<String, Any>?) {
            super.onDPAdRequest(map)
        }

        override fun onDPAdRequestSuccess(map: MutableMap<String, Any>?) {
            super.onDPAdRequestSuccess(map)
        }

        override fun onDPAdRequestFail(code: Int, msg: String?, map: MutableMap<String, Any>?) {
            super.onDPAdRequestFail(code, msg, map)
        }

        override fun onDPAdFillFail(map: MutableMap<String, Any>?) {
            super.onDPAdFillFail(map)
        }

        override fun onDPAdShow(map: MutableMap<String, Any>?) {
            super.onDPAdShow(map)
        }

        override fun onDPAdClicked(map: MutableMap<String, Any>?) {
            super.onDPAdClicked(map)
        }

        override fun onDPAdPlayStart(map: MutableMap<String, Any>?) {
            super.onDPAdPlayStart(map)
        }

        override fun onDPAdPlayPause(map: MutableMap<String, Any>?) {
            super.onDPAdPlayPause(map)
        }

        override fun onDPAdPlayContinue(map: MutableMap<String, Any>?) {
            super.onDPAdPlayContinue(map)
        }

        override fun onDPAdPlayComplete(map: MutableMap<String, Any>?) {
            super.onDPAdPlayComplete(map)
        }
    }
}
