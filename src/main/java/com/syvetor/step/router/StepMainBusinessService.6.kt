package com.syvetor.step.router

import android.app.Activity
import android.net.Uri
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.appwidget.notification.NotificationPolytechnicActivity
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.syvetor.step.consts.debug.InformationEdit
import com.syvetor.step.deskcomponent.WidgetPolytechnicActivity
import com.syvetor.step.shortcut.ShortcutPolytechnicActivity
import com.syvetor.step.web.StepWebInterface
import com.syvetor.wallpager.activity.RedPocketReceivedActivity
import com.thanosfisherman.wifiutils.WiFiConnectAndroidQ2Activity
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.AdLoadResult
import unnamed.AppContextProvider
import unnamed.AppLaunchReporter
import unnamed.AppStateCache
import unnamed.BatteryMonitor
import unnamed.Callback2
import unnamed.ClassNames
import unnamed.DebugConfig
import unnamed.Factory0
import unnamed.LifecycleHooks
import unnamed.MainThreadUtils
import unnamed.StringDecoder
import unnamed.UnitValue
import unnamed.WebParams

/**
 * Main business service registered with ARouter.
 */
@Route(path = "/main_business/service/main")
class StepMainBusinessService : SensorMainBusinessService() {

    private var isConfigLoaded = false

    private var isHookEnabled = false

    private var fallbackEnabled = false


    /**
     * tasks run and cleared in onAdLoadResult.
     */
    private var pendingTasks: CopyOnWriteArrayList<Runnable> = CopyOnWriteArrayList()

    /**
     * tasks run and cleared in onAppLaunched.
     */
    private var afterPermissionTasks: CopyOnWriteArrayList<Runnable> = CopyOnWriteArrayList()


    private var adShowing = false

    private var cachedGroupFlag:Boolean? = null

    private var pendingCallback: Factory0<UnitValue>? = null

    private var permissionCallback: Callback2<Boolean>? = null



    fun setPendingStartTasks(dependants: CopyOnWriteArrayList<Runnable>) {
        pendingTasks = dependants
    }


    fun setPendingResumeTasks(dependants: CopyOnWriteArrayList<Runnable>) {
        afterPermissionTasks = dependants
    }

    override fun onAdLoadResult(result: AdLoadResult?) {
        if (pendingTasks.isNotEmpty()) {
            for (pendingTask in pendingTasks){
                pendingTask.run()
            }
            pendingTasks.clear()
        }
    }

    /**
     * records the current time, registers the battery monitor, runs the pending resume tasks
     * and starts the lifecycle hooks.
     */
    override fun onAppLaunched(srcType: String) {
        super.onAppLaunched(srcType)
        AppLaunchReporter.setAgreePrivacyTimeMillis(System.currentTimeMillis())
        BatteryMonitor.getInstance().register(AppContextProvider.getContext(), { elapsedNow() }, DebugConfig.isDebug())
        if (afterPermissionTasks.isNotEmpty()) {
            for (dependantTask in afterPermissionTasks) {
                dependantTask.run()
            }
            afterPermissionTasks.clear()
        }
        val lifecycleHooks = LifecycleHooks(AppContextProvider.getContext())
        lifecycleHooks.addListener(LifecycleHookImpl())
        lifecycleHooks.start()
    }

    /**
     * Returns true while one of the busy flags is set, or when the WiFi, red pocket,
     * notification, widget or shortcut activity is in the activity stack.
     */
    override fun isActivityBlocked(activity: Activity): Boolean {
        if (isConfigLoaded) return true
        if (adShowing) return true
        val currentActivity = ActivityUtils.getTopActivity()
        if (currentActivity != null && ClassNames.of(currentActivity.javaClass).canonicalName() == ClassNames.of(WiFiConnectAndroidQ2Activity::class.java).canonicalName()) {
            return true
        }
        val activityList = ActivityUtils.getActivityList()
        if (activityList != null && !activityList.isEmpty()) {
            if (RedPocketReceivedActivity::class.java.canonicalName ?: "" == activityList[0].javaClass.canonicalName ?: "") {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).toString()
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).toString()
                return true
            }
        }
        if (activityList != null) {
            for (value in activityList) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value.javaClass.canonicalName
                if (NotificationPolytechnicActivity::class.java.canonicalName ?: "" == value.javaClass.canonicalName ?: "") {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return true
                }
                if (WidgetPolytechnicActivity::class.java.canonicalName ?: "" == value.javaClass.canonicalName ?: "") {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return true
                }
                if (ShortcutPolytechnicActivity::class.java.canonicalName ?: "" == value.javaClass.canonicalName ?: "") {
                    if (!ShortcutPolytechnicActivity.isNeedLaunchAdPage) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        return true
                    }
                }
            }
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return false
    }


    /**
     * builds the web fragment for [params] and hands it to [webCallback].
     */
    override fun openWebPage(act: Activity?, params: WebParams?, webCallback: IMainBusinessService.WebCallback?) {
        if (!AppStateCache.getInstance().isReadyToShow){
            navigateToWebFragment(webCallback)
            return
        }

        if (params != null) {
            AppLaunchReporter.setHomePage(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")

            if (DebugConfig.isDebug()) {
                val url = InformationEdit.getWebUrl()
                if (url.isNotEmpty() && url.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    params.url = url
                }
            }
            val webFragment: LayoutBaseFragment
            val url = params.url
            if (url.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) { // routed web fragment with the url as an extra
                val webFragmentService = ARouter.getInstance()
                        .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), url)
                        .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                        .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StepWebInterface::class.java.canonicalName)
                        .navigation()
                webFragment = webFragmentService as LayoutBaseFragment

            }else{ // the url itself is the route
                val webFragmentService = ARouter.getInstance()
                        .build(Uri.parse(url))
                        .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StepWebInterface::class.java.canonicalName)
                        .navigation()

                webFragment = webFragmentService as LayoutBaseFragment
            }
            webCallback?.onReady(webFragment)
            MainThreadUtils.postBackgroundForced { initAfterPrivacy(this) }

        }

    }


}
