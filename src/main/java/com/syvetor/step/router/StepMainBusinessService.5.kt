package com.syvetor.step.router

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.syvetor.debugtool.model.DebugModel
import com.syvetor.step.consts.debug.InformationEdit
import com.syvetor.step.deskcomponent.BaseAppWidgetProvider
import com.syvetor.step.utils.UserGroupTestManager
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import unnamed.AppContextProvider
import unnamed.AppStatus
import unnamed.AppWidgetPinHelper
import unnamed.BatteryMonitor
import unnamed.BusinessProvider
import unnamed.BusinessProviderFactory
import unnamed.ConfigData
import unnamed.DataCallback
import unnamed.DefaultConfig
import unnamed.LaunchState
import unnamed.MainThreadUtils
import unnamed.MonitorOptions
import unnamed.NotchScreenUtils
import unnamed.PushMessageHandler
import unnamed.ResultCallback
import unnamed.StartupTaskManager
import unnamed.StringDecoder
import unnamed.WallpaperController

@Route(path = "/main_business/service/main")
class StepMainBusinessService : SensorMainBusinessService() {

    private var resultListener: DataCallback<ConfigData>? = null
    private var cachedFeatureFlag: Boolean? = null
    private var permissionCallback: ResultCallback<Boolean>? = null
    private var useTestValue = false
    private var isStarted = false
    private var isResumed = false
    private var isShown = false
    private var isConfigLoaded = false

    // Tasks held back until the app is ready
    private var pendingTasks = CopyOnWriteArrayList<Runnable>()
    private var afterPermissionTasks = CopyOnWriteArrayList<Runnable>()
    private var mainHandler = Handler(Looper.getMainLooper())

    override fun onPushMessage(eventData: JSONObject?) {
        super.onPushMessage(eventData)
        PushMessageHandler.handle(eventData)
    }

    override fun onServiceInit() {
        super.onServiceInit()
        if (!AppStatus.getInstance().isReady) {
            afterPermissionTasks.add(Runnable { performDeferredInit() })
        }
    }

    override fun startBusiness() {
        if (!AppStatus.getInstance().isReady) {
            pendingTasks.add(Runnable { performDeferredStart() })
            return
        } else {
            BatteryMonitor.getInstance().register(
                AppContextProvider.getContext(), { nowMillis() }, MonitorOptions.defaults()
            )
            WallpaperController.getInstance().scheduleBallViewCreation()
            StartupTaskManager.getInstance().start()
            MainThreadUtils.postMainDelayed(Runnable { runDelayedStartup(this) }, 1000)
        }
    }

    private var cachedAllowFlag: Boolean? = null

    override fun isSourceGroupEnabled(): Boolean {
        if (cachedAllowFlag == null) {
            cachedAllowFlag = UserGroupTestManager.getInstance().hasSource()
        }
        return cachedAllowFlag ?: false
    }

    override fun onSplashAdPassed(eventData: JSONObject?) {
        super.onSplashAdPassed(eventData)
        LaunchState.setSplashAdPassState(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun getBusinessProvider(): BusinessProvider? {
        return BusinessProviderFactory.create()
    }

    override fun getLaunchValue(): String {
        if (UserGroupTestManager.getInstance().isTestGroup() && useTestValue) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        return DefaultConfig.getValue()
    }

    private var cachedGroupFlag: Boolean? = null

    override fun isRegionGroupEnabled(): Boolean {
        if (cachedGroupFlag == null) {
            cachedGroupFlag = UserGroupTestManager.getInstance().hasRegionValue()
        }
        return cachedGroupFlag == true
    }

    override fun setupLaunchActivity(activity: Activity) {
        NotchScreenUtils.setupImmersive(activity)
        BarUtils.setStatusBarVisibility(activity, false)
        if (!AppStatus.getInstance().isDateSet) {
            if (UserGroupTestManager.getInstance().isSecondaryFlag) {
                if (BaseAppWidgetProvider.launchAdOnEnable) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    BaseAppWidgetProvider.launchAdOnEnable = false
                } else if (AppWidgetPinHelper.needsPinPrompt()) {
                    LaunchState.setNeedSettingDesktopComponent(true)
                    AppWidgetPinHelper
                        .scheduleDelayedPin(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }

    override fun getDebugModel(): DebugModel {
        val debugModel = InformationEdit.buildDebugModel()

        return debugModel
    }

    override fun onRelease() {
        super.onRelease()
    }

    override fun prepareLaunch(activity: Activity, callback: Runnable) {
        isConfigLoaded = false
        if (AppStatus.getInstance().isDateSet) {
            if (UserGroupTestManager.getInstance().shouldPromptWidget()) {
                if (AppWidgetPinHelper.needsPinPrompt()) {
                    LaunchState.setNeedSettingDesktopComponent(true)
                    AppWidgetPinHelper
                        .scheduleDelayedPin(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
        requestWallPaperPermission(activity, RunnableCallback(callback))
    }

}
