package com.syvetor.step.router

import android.app.Activity
import android.provider.Settings
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.syvetor.step.permission.CanDrawOverlaysPermissionActivity
import com.syvetor.step.permission.WallPagerCheckPermissionActivity
import com.syvetor.step.utils.UserGroupTestManager
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONException
import org.json.JSONObject
import unnamed.AdController
import unnamed.AnalyticsReporter
import unnamed.AppContextProvider
import unnamed.AppLaunchReporter
import unnamed.AppOpenTracker
import unnamed.AppStateReporter2
import unnamed.AppWidgetPinHelper
import unnamed.Callback2
import unnamed.EventReporter7
import unnamed.FeatureFlags
import unnamed.Factory0
import unnamed.LauncherPrefsStore
import unnamed.PageInfo
import unnamed.PageStackManager
import unnamed.PushMessageHandler
import unnamed.StringDecoder
import unnamed.UnitValue
import unnamed.WallpaperSettings

@Route(path = "/main_business/service/main")
class StepMainBusinessService : SensorMainBusinessService() {

    private var pendingAction: Factory0<UnitValue>? = null
    private var userAllowed: Boolean? = null
    private var permissionResultCallback: Callback2<Boolean>? = null
    private var flowFinished: Boolean = false
    private var isOpenAppCheckScreenFirst: Boolean? = null
    private var canShowSplashScreen = false
    private var isCheckingWallPager = false
    private var hasShowWrapPaperPage = false
    private var alreadyCheckedScreenPermissions = false
    private var hasDestroyed: Boolean = false
    private var tasks: CopyOnWriteArrayList<Runnable> = CopyOnWriteArrayList()
    private var checkPermissionTasks: CopyOnWriteArrayList<Runnable> = CopyOnWriteArrayList()


    private fun setWallPagerByRequestPermissionInAppStart(
        checkCurrentActivity: Activity,
        callback: Callback2<Boolean>
    ) {

        val userGroupTestManager = UserGroupTestManager.getInstance()
        if (userGroupTestManager.hasTestGroupEnabled()) {
            AdController.showFullScreenAd(
                AppContextProvider.getContext(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else {
            ComponentManager.getInstance().getMainService().handleAppStart(
                checkCurrentActivity
            )
        }

        if (userGroupTestManager.hasAnyFlag()) {

            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

            if (userGroupTestManager.hasModelEnabled()) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

                if (AppWidgetPinHelper.needsPinPrompt()) {
                    AppLaunchReporter.setNeedSettingDesktopComponent(true)

                    AppWidgetPinHelper.scheduleDelayedPin(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }


        } else {

            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

            if (AppWidgetPinHelper.needsPinPrompt()) {
                AppLaunchReporter.setNeedSettingDesktopComponent(true)

                AppWidgetPinHelper.scheduleDelayedPin(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }


        this.isCheckingWallPager = true
        this.hasShowWrapPaperPage = true

        AppLaunchReporter.setNeedSettingDesktopPaper(true)

        val userAgreed = !FeatureFlags.isActivityExcluded(checkCurrentActivity) && userGroupTestManager.hasCountry()
        // The overlay permission is only needed when the feature is on and not granted yet
        val needCheckDrawOverlaysPermission =
            FeatureFlags.isDesktopPaperEnabled() && !Settings.canDrawOverlays(
                AppContextProvider.getContext()
            )

        AppLaunchReporter.setNeedDrawOverlaysPermission(needCheckDrawOverlaysPermission)

        WallPagerCheckPermissionActivity.checkPermission(object :
            WallPagerCheckPermissionActivity.WallPagerPermissionCallback {

            override fun onResultReturned() {
                val pageStackManager = PageStackManager.getInstance()
                val builder = PageInfo.Builder()
                builder.source = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                pageStackManager.removePage(PageInfo.create(builder))
            }

            override fun onAllow() {
                isCheckingWallPager = false
                AppStateReporter2.reportOpenSettingOnce(true)

                LauncherPrefsStore.setLaunchFlag(true)

                requestOverlayPermission2(
                    userAgreed,
                    {
                        callback.onResult(true)
                        UnitValue.INSTANCE
                    },
                    {
                        callback.onResult(true)
                        UnitValue.INSTANCE
                    }
                )
            }

            override fun onDismissed() {
                PushMessageHandler.setPushEnabled(true)
                WallpaperSettings.setWallpaperEnabled(userAgreed)
            }

            override fun onReject() {
                isCheckingWallPager = false

                AppStateReporter2.reportOpenSettingOnce(false)

                LauncherPrefsStore.setLaunchFlag(false)

                AppStateReporter2.reportPendingSetting(false)

                LauncherPrefsStore.setLaunchAllowed(false)

                scheduleWallPagerAction {
                    callback.onResult(false)
                    UnitValue.INSTANCE
                }
            }

            override fun onResumed() {
                val pageStackManager = PageStackManager.getInstance()
                val builder = PageInfo.Builder()
                builder.source = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                pageStackManager.pushPage(PageInfo.create(builder))
            }
        })
    }


    private fun sendLaunchReport() {
        if (UserGroupTestManager.getInstance().hasTestOverride()) {
            val currentPackageEntry = AppOpenTracker.getInstance().getCurrentEntry()

            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == currentPackageEntry) {
                val treeNode = JSONObject()
                try {
                    treeNode.put(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                EventReporter7.getInstance().sendEvent(
                    treeNode.toString()
                )
            }
        }
    }


    private fun checkShowSplashScreen1AfterWallPager(callback: Factory0<UnitValue>) {

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        if (UserGroupTestManager.getInstance().hasTestGroupEnabled()) {
            if (!flowFinished) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

                // Wait for the wallpaper flow before the splash screen may show
                this.scheduleWallPagerAction {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    canShowSplashScreen = true
                    ComponentManager.getInstance().getMainService().addSplashScreenListener {
                        canShowSplashScreen = false
                    }
                    callback.invoke()
                    UnitValue.INSTANCE
                }
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                canShowSplashScreen = true

                ComponentManager.getInstance().getMainService().addSplashScreenListener {
                    canShowSplashScreen = false
                }
                callback.invoke()

            }
        } else {
            callback.invoke()
        }
    }

    private fun refreshTimedState() {
        if (UserGroupTestManager.getInstance().isCompatibilityMode()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            AnalyticsReporter.getInstance().flush()
            if (AnalyticsReporter.getInstance().hasQueued()) {
                AnalyticsReporter.getInstance().sendQueued()
            }

        }
    }

    private fun handleForegroundActivity(foregroundActivity: Activity) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + foregroundActivity
        if (ComponentManager.getInstance().getMainService().isSplashActivity(foregroundActivity)) {
            return
        }
        if (foregroundActivity is WallPagerCheckPermissionActivity) {
            return
        }
        if (foregroundActivity is CanDrawOverlaysPermissionActivity) {
            return
        }
        AppOpenTracker.getInstance().onLaunch()
    }
}
