package com.syvetor.step.router

import android.app.Activity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.syvetor.step.deskcomponent.BaseAppWidgetProvider
import com.syvetor.step.shortcut.ShortcutPolytechnicActivity
import com.syvetor.step.shortcut.UninstallActivity
import com.syvetor.step.utils.UserGroupTestManager
import com.syvetor.wallpager.activity.RedPocketReceivedActivity
import org.json.JSONObject
import java.util.HashSet
import unnamed.AdCloseTracker
import unnamed.SplashTagConfig
import unnamed.AppConfigHolder
import unnamed.AppLaunchReporter
import unnamed.AppOpenTracker
import unnamed.AppStateCache
import unnamed.AppWidgetPinHelper
import unnamed.CompletionCallback
import unnamed.ResultCallback
import unnamed.DeviceChecker
import unnamed.ValueFactory
import unnamed.LauncherPrefsStore
import unnamed.StatsReporter
import unnamed.StringDecoder
import unnamed.Task
import unnamed.TaskCompletionListener
import unnamed.UnitValue

// Main business service: the splash and activity lifecycle hooks and their state.
@Route(path = "/main_business/service/main")
class StepMainBusinessService : SensorMainBusinessService() {

    private var pendingCallback: ValueFactory<UnitValue>? = null
    private var permissionCallback: ResultCallback<Boolean>? = null
    private var dialogDismissed = false
    private var splashBlockedFlag = false
    private var altTitleEnabled = false
    private var hasPendingActivity = false
    private var isConfigLoaded = false
    private var isHookEnabled = false
    private var fallbackEnabled = false

    override fun getChannel(): String {
        return AppConfigHolder.instance.config.channel

    }

    override fun onLoadStateChanged(isLoading: Boolean, isLogin: Boolean) {
        super.onLoadStateChanged(isLoading, isLogin)

    }

    override fun getSplashTag(): String {

        val testManager = UserGroupTestManager.instance
        val isExperimentEnabled = testManager.hasTestGroupEnabled()

        return if (isExperimentEnabled && isConfigLoaded) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val decodedName = StringDecoder.decode(byteArrayOf(), byteArrayOf())

            decodedName
        } else {
            val primaryExperimentName = SplashTagConfig.primaryKey
            primaryExperimentName
        }
    }

    override fun onConfigReceived(config: JSONObject?) {
        super.onConfigReceived(config)
        AppLaunchReporter.setSplashAdPassState(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    }

    override fun releaseResources() {
        StatsReporter.scheduleTimer()

    }

    override fun fetchSplashAd(): CompletionCallback? {
        sendLaunchReport()

        if (!UninstallActivity.launchAdPage && !RedPocketReceivedActivity.isShowing() && !isConfigLoaded) {
            val testManager = UserGroupTestManager.instance
            val isSecondaryEnabled = testManager.isSecondaryFlag()

            if (isSecondaryEnabled) {
                if (BaseAppWidgetProvider.launchAdOnEnable) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    BaseAppWidgetProvider.launchAdOnEnable = false
                } else {
                    val needsPin = AppWidgetPinHelper.needsPinPrompt()

                    if (needsPin) {
                        AppLaunchReporter.setNeedSettingDesktopComponent(true)
                        val delayedTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        AppWidgetPinHelper.scheduleDelayedPin(delayedTag)

                    } else {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())

                    }
                }
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val defaultTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }

        return AdCloseTracker.getCloseCallback()
    }

    override fun isNoNeedSplashScreen(): Boolean {
        val isNoNeedSplash = ShortcutPolytechnicActivity.isNoNeedSplashScreenA2
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val decodedTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = decodedTag + isNoNeedSplash
        return isNoNeedSplash
    }

    override fun setupActivityWindow(activity: Activity) {
        BarUtils.setStatusBarVisibility(activity, true)
        BarUtils.transparentStatusBar(activity)
        ShortcutPolytechnicActivity.isNoNeedSplashScreenA2 = false
        AppLaunchReporter.recordElapsedMillis()

        AppLaunchReporter.reportLaunchTime()
        sendLaunchReport()
    }

    override fun onSplashCreate(activity: Activity?) {
        LauncherPrefsStore.recordDailyOpen()

    }

    override fun onSplashShow(activity: Activity) {
        super.onSplashShow(activity)

        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        registerListener()
        val deviceChecker = DeviceChecker


        deviceChecker.update()
        deviceChecker.setSplashShowing(true)
        deviceChecker.setSplashResumed(false)
        val isLargeFont = deviceChecker.isLargeFont()
        if (isLargeFont) {

            val largeFont = false


            deviceChecker.setLargeFont(largeFont)
        }

    }

    override fun onStartCompat() {
        super.onStartCompat()

    }

    override fun onSplashResume(activity: Activity) {

        super.onSplashResume(activity)

        StringDecoder.decode(byteArrayOf(), byteArrayOf())


        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dialogDismissed + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + splashBlockedFlag

        if (dialogDismissed) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

            StringDecoder.decode(byteArrayOf(), byteArrayOf())

        } else if (splashBlockedFlag) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

            StringDecoder.decode(byteArrayOf(), byteArrayOf())

        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            handleForegroundActivity(activity)
            val deviceChecker = DeviceChecker

            deviceChecker.setSplashShowing(false)
            val resumed = true

            deviceChecker.setSplashResumed(resumed)


            val testManager = UserGroupTestManager.instance

            if (testManager.hasRegionValue() || testManager.isMarkerSet() || testManager.hasTargetGroup()) {
                startWidgetService()

            }
        }
    }

    override fun hookOnSplashScreenInVisible(whiteSet: HashSet<TaskCompletionListener>?, blackSet: HashSet<Task>?): Boolean {
        if (isHookEnabled) {
            pendingCallback = SplashHookCallback(whiteSet, blackSet)
            return true
        }
        return false
    }

    override fun onSplashStop() {
        super.onSplashStop()

    }

    override fun uploadConfig(config: JSONObject?) {

        AppLaunchReporter.setSplashAdPassState(StringDecoder.decode(byteArrayOf(), byteArrayOf()))


    }

    override fun reportSplashData(data: JSONObject?) {
        val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + data?.toString()
        AppOpenTracker.instance.recordStartTime()
    }

    override fun onSplashDestroy(activity: Activity?) {

        hasPendingActivity = false
        AppOpenTracker.instance.onAppLaunched()
    }

    override fun getSplashListener(): ResultCallback<Boolean>? {
        val ready = AppStateCache.instance.isReadyToShow()
        if (ready) {
            return null
        }
        if (permissionCallback == null) {
            permissionCallback = WallpaperPostCallback()
        }
        return permissionCallback
    }

    override fun isSplashBlocked(): Boolean {
        if (splashBlockedFlag) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return false
        }
        return true
    }

}
