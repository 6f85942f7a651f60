/*
 * Opens the red-pocket page through ARouter routes and sends JSON events through EventReporter7,
 * choosing the path from device support and from whether the component activity manager can open
 * pages or routes at that moment. start() is the main entry: it records the app open, builds a
 * one-key payload, then either relaunches the app, hands an OpenPageTask or SilentReportTask to
 * AdCloseTracker, or defers work with addOnReadyTask. navigateToRedPocket() routes directly and,
 * for one test group, checks three seconds later whether RedPocketReceivedActivity is on the
 * activity stack, storing the result in LauncherPrefsStore. reportLaunch() sends a launch event,
 * then opens a URL or a route.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.step.utils.UserGroupTestManager
import com.syvetor.wallpager.activity.RedPocketReceivedActivity
import org.json.JSONException
import org.json.JSONObject

/**
 * 红包页导航器
 */
object RedPocketNavigator {

    /** Java 调用方用的实例 */
    @JvmField
    val instance = this

    /**
     * 检查设置是否受限
     */
    private fun isRestricted(): Boolean {
        // True when the widget provider reports either the paper or the component setting as set;
        // start() then only relaunches the app and sends no event.
        return ComponentManager.getInstance().getWidgetProvider().isPaperSet()
                || ComponentManager.getInstance().getWidgetProvider().isComponentSet()
    }

    /**
     * 发送事件并导航
     */
    private fun navigateWithReport(payload: JSONObject) {
        // Deferred counterpart of OpenPageTask.run: reports the payload, then navigates with
        // ARouter once the activity manager is ready.
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        EventReporter7.instance().report(payload.toString())
        ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .navigation()
    }

    /**
     * 仅发送事件
     */
    private fun reportOnly(payload: JSONObject) {
        // Deferred counterpart of SilentReportTask.run: it reports only and never navigates.
        EventReporter7.instance().report(payload.toString())
    }

    /**
     * 记录打开事件；没有存活的 Activity 时标记启动方式
     */
    private fun onActivityStackChanged(noActivityAlive: Boolean) {
        val physicalDefaultFaceHelper = AppOpenTracker.getInstance()
        val stringDecoder = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        physicalDefaultFaceHelper.onAppOpened(stringDecoder)
        // Only an empty or missing activity stack sets the ball-view launch flag; with live
        // activities the flag is left as it was, not reset to false.
        if (noActivityAlive)
            AppLaunchReporter.setLaunchByBallView(true)
    }

    /**
     * 检查红包活动是否存在
     */
    private fun checkRedPocketActivityOpen() {
        val canonicalName: String = RedPocketReceivedActivity::class.java.canonicalName ?: ""
        var found = false
        // A null activity list skips the loop, so found stays false and the page counts as not
        // open.
        ActivityUtils.getActivityList()?.forEach {
            val name = it.javaClass.canonicalName ?: ""
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val taskStatus = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + name
            if (canonicalName == name) {
                found = true
            }
        }
        // Once a value is stored, getCanLaunchPage() is no longer null, so navigateToRedPocket
        // stops scheduling this check.
        LauncherPrefsStore.setCanLaunchPage(found)
        if (!found) {
            val repairEvent = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val decode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Only when the red-pocket activity was not found is the desktop face reloaded.
            DesktopFaceManager.getInstance().reloadFace()
        }
    }

    /**
     * 导航到红包页
     * @param referrer 来源标识
     */
    fun navigateToRedPocket(referrer: String) {
        // Navigation always happens first, whatever the test group; the boolean extra is always
        // true and transition resources 0, 0 mean no enter or exit animation.
        ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), referrer)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            .withTransition(0, 0)
            .navigation()
        // All three must hold: the user is in the check group, no check result is stored yet, and
        // AnalyticsReporter reports no running task.
        if (UserGroupTestManager.getInstance().isRedPocketCheckGroup() && LauncherPrefsStore.getCanLaunchPage() == null && !AnalyticsReporter.instance.isTaskRunning()) {
            // The 3000 ms delay gives the activity started above time to appear in the activity
            // list before it is searched.
            MainThreadUtils.postMainDelayed({
                checkRedPocketActivityOpen()
            }, 3000)
        }
    }

    /**
     * 启动红包页流程
     */
    fun start() {
        // Unsupported devices report code 3 up front; the same check below sends them down the
        // route-based branch.
        if (!DeviceChecker.isSupported()) {
            AnalyticsReporter.instance.report(3)
        }
        val activityList = ActivityUtils.getActivityList()
        // A null or empty activity list counts as no activity alive.
        onActivityStackChanged(activityList == null || activityList.size < 1)
        val testOverride = UserGroupTestManager.getInstance().hasTestOverride()
        // The referrer becomes the task name of the OpenPageTask or SilentReportTask created
        // below.
        val referrer = if (testOverride) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        // The restricted path only relaunches this app's own package; the payload is never built
        // or reported.
        if (isRestricted()) {
            AppUtils2.launchApp(AppContextProvider.getContext(), AppUtils.getAppPackageName())
        } else {
            val payload = JSONObject()
            // A JSONException is only printed, so the payload may stay empty and is still
            // reported.
            try {
                if (testOverride) {
                    payload.put(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                } else {
                    payload.put(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Four outcomes: supported and page openable tracks an OpenPageTask; supported but not
            // openable defers navigateWithReport; unsupported and route openable tracks a
            // SilentReportTask and navigates at once; otherwise reportOnly is deferred and the app
            // is relaunched.
            if (DeviceChecker.isSupported()) {
                if (ComponentManager.getInstance().getActivityManager().canOpenPage()) {
                    AdCloseTracker.track(OpenPageTask(referrer, payload))
                } else {
                    ComponentManager.getInstance().getActivityManager().addOnReadyTask {
                        navigateWithReport(payload)
                    }
                }
            } else {
                if (ComponentManager.getInstance().getActivityManager().canOpenRoute()) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val normalReportKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    AdCloseTracker.track(SilentReportTask(referrer, payload))
                    // On this path navigation happens right away, while the report is left to the
                    // SilentReportTask.
                    ARouter.getInstance()
                        .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .navigation()
                } else {
                    ComponentManager.getInstance().getActivityManager().addOnReadyTask {
                        reportOnly(payload)
                    }
                    // The app is relaunched immediately, independent of when the deferred report
                    // runs.
                    AppUtils2.launchApp(AppContextProvider.getContext(), AppUtils.getAppPackageName())
                }
            }
        }
    }

    /**
     * 发送启动事件并跳转
     * @param switchTaskTab 为 true 时经组件导航器打开，否则经 ARouter 跳转
     */
    fun reportLaunch(switchTaskTab: Boolean = false) {
        // The payload always has one key; a JSONException is only printed, and the event is still
        // sent.
        val payload = JSONObject()
        try {
            payload.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        EventReporter7.instance().report(payload.toString())
        // With the default false the route goes through ARouter; true opens a URL through the
        // component activity manager instead.
        if (switchTaskTab) {
            ComponentManager.getInstance().getActivityManager()
                .openUrl(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .navigation()
        }
    }

    /** 换一种打开方式发送启动事件并跳转，同 [reportLaunch] */
    fun reportExchangeOpenType(switchTaskTab: Boolean) = reportLaunch(switchTaskTab)

    /**
     * 打开页面任务
     */
    class OpenPageTask(taskName: String, private val payload: JSONObject) : NamedTask(taskName) {
        // Same report-then-navigate steps as navigateWithReport, packaged as a NamedTask for
        // AdCloseTracker.
        override fun run() {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            EventReporter7.instance().report(payload.toString())
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .navigation()
        }
    }

    /**
     * 静默报告任务
     */
    class SilentReportTask(taskName: String, private val payload: JSONObject) : NamedTask(taskName) {
        /**
         * Reports only; for this path start() performs the navigation itself.
         */
        override fun run() {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            EventReporter7.instance().report(payload.toString())
        }
    }
}
