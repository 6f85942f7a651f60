package com.syvetor.step.router

import android.app.Activity
import android.net.Uri
import android.provider.Settings
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.syvetor.step.web.StepWebInterface
import unnamed.AdCloseTracker
import unnamed.AdInfo4
import unnamed.AppContextProvider
import unnamed.AppLaunchReporter
import unnamed.Callback2
import unnamed.Factory0
import unnamed.FeatureFlags
import unnamed.LauncherPrefsStore
import unnamed.MainThreadUtils
import unnamed.PageStackManager
import unnamed.PermissionDialog
import unnamed.PopupDialog
import unnamed.PreferenceStore
import unnamed.WallpaperController
import unnamed.StringDecoder
import unnamed.UnitValue
import unnamed.WallPaperPermissionCallback
import unnamed.WallpaperSettings

/**
 * 主模块业务服务
 */
@Route(path = "/main_business/service/main")
class StepMainBusinessService : SensorMainBusinessService() {

    private var permissionCallback: Callback2<Boolean>? = null

    private var pendingCallback: Factory0<UnitValue>? = null

    private var dialogDismissed = false

    private var isConfigLoaded = false

    private var pendingWallPaper = false

    private var isHookEnabled = false

    private var altTitleEnabled = false
    private var cachedAllowFlag: Boolean? = null
    private var hasPendingActivity = false
    private var fallbackEnabled = false

    private fun scheduleWallPaperAction(onCancel: Factory0<UnitValue>) {
        altTitleEnabled = true
        AdCloseTracker.register(DelayedTask(this, onCancel))

        MainThreadUtils.runOnMainThread {
            openMainRoute()
        }
    }

    /** 根据配置的页面地址创建 Web Fragment 并回调 */
    private fun navigateToWebFragment(callback: IMainBusinessService.FragmentCallback?) {
        val resource = PreferenceStore.getInstance(AppContextProvider.getApplication())
            .getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
        AppLaunchReporter.setHomePage(StringDecoder.decode(byteArrayOf(), byteArrayOf()), resource)
        val fragment: LayoutBaseFragment = if (resource.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), resource)
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StepWebInterface::class.java.canonicalName)
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                .navigation() as LayoutBaseFragment
        } else {
            ARouter.getInstance().build(Uri.parse(resource))
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StepWebInterface::class.java.canonicalName)
                .navigation() as LayoutBaseFragment
        }
        callback?.onResult(fragment)
    }

    /**
     * 动态申请壁纸权限
     * @param context 上下文
     * @param callback 回调
     */
    private fun requestWallPaperPermission(context: Activity, callback: Callback2<Boolean>?) {
        if (!canRunFeatures()) {
            callback?.accept(false)
            return
        }

        if (!shouldRequestPermission()) {
            callback?.accept(false)
            return
        }

        ComponentManager.getInstance().getMainBusinessService()
            .checkWallPaperPermission(object : WallPaperPermissionCallback {
                override fun onAllow() {
                    val service = this@StepMainBusinessService
                    runWallPaperAction(service) { service.requestWallPaperPermission(context, callback) }
                }

                override fun notNeedRequest() {
                    val service = this@StepMainBusinessService
                    runWallPaperAction(service) { service.requestWallPaperPermission(context, callback) }
                }

                override fun onReject() {
                    val service = this@StepMainBusinessService
                    runWallPaperAction(service) { service.requestWallPaperPermission(context, callback) }
                }

                override fun onSkip() {
                }

            })
    }

    private fun requestOverlayPermission2(mode: Boolean, next: Factory0<UnitValue>, skip: Factory0<UnitValue>) {
        if (!FeatureFlags.isOverlayEnabled()) {
            next.invoke()
            return
        }

        val hasOverlayPermission = Settings.canDrawOverlays(AppContextProvider.getApplication())
        if (hasOverlayPermission)  {
            next.invoke()
            return
        }

        // 没有悬浮窗权限时，在栈顶页面弹窗引导开启
        val top = ActivityUtils.getTopActivity() ?: return
        val dlg = PopupDialog(top)
        dlg.setOnPrimary {
            checkOverlayPermissionThenProceed(mode, dlg, next, this, skip)
        }

        dlg.setOnDismiss {
            dismissPopupAndInvoke(mode, dlg, skip)
        }

        dlg.setOnSecondary {
           onOverlayDialogConfirm(mode, dlg, skip)
        }

        AppLaunchReporter.reportPopShown(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        WallpaperSettings.setEnabled(mode)
        val source: AdInfo4.Source = AdInfo4.Source()
        source.name = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        PageStackManager.getInstance().pushPage(AdInfo4.fromSource(source))
        dlg.show()
    }

    private fun shouldRequestPermission(): Boolean {
        return if (FeatureFlags.isPermissionCheckSkipped()) {
            false
        } else {
            !FeatureFlags.hasSystemPermission(AppContextProvider.getApplication()) && !LauncherPrefsStore.isLaunchFlagSet()
        }
    }

    private fun updateDesktopPermissionState() {
        if (FeatureFlags.hasSystemPermission(AppContextProvider.getApplication())) {
            if (FeatureFlags.isOverlayEnabled()) {
                AppLaunchReporter.reportPermissionSetting(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                AppLaunchReporter.reportPermissionSetting(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    companion object {

        private fun clearLibraryState() {
            WallpaperController.getInstance()
                .restartSurface()
        }

        private fun onPermissionDialogConfirm(mode: Boolean, dlg: PermissionDialog, next: Factory0<UnitValue>) {
            AppLaunchReporter.reportPopClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            WallpaperSettings.setEnabledFlag(StringDecoder.decode(byteArrayOf(), byteArrayOf()), mode)

            val source: AdInfo4.Source = AdInfo4.Source()
            source.name = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            PageStackManager.getInstance().removePage(AdInfo4.fromSource(source))

            dlg.dismiss()
            next.invoke()
        }

        private fun onOverlayDialogConfirm(mode: Boolean, dlg: PopupDialog, skip: Factory0<UnitValue>) {
            AppLaunchReporter.reportPopClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            WallpaperSettings.setFlag(StringDecoder.decode(byteArrayOf(), byteArrayOf()), mode)
            val source: AdInfo4.Source = AdInfo4.Source()
            source.name = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            PageStackManager.getInstance().removePage(AdInfo4.fromSource(source))
            dlg.dismiss()
            skip.invoke()
        }

        @JvmStatic
        fun runWallPaperAction(mode: StepMainBusinessService, task: Factory0<UnitValue>) {
            mode.checkComponentsThen(task)
        }

        @JvmStatic
        fun runDeferredAction(mode: StepMainBusinessService, task: Factory0<UnitValue>) {
            mode.checkShowSplashScreen(task)
        }

        @JvmStatic
        fun setPendingCheck(service: StepMainBusinessService, value: Boolean) {
            service.fallbackEnabled = value
        }
    }
}
