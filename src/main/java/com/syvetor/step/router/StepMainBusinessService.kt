package com.syvetor.step.router

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.syvetor.step.deskcomponent.GzWidgetService
import com.syvetor.step.utils.UserGroupTestManager
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.AdInfo4
import unnamed.AppContextProvider
import unnamed.AppLaunchReporter
import unnamed.AppStateCache
import unnamed.AppStateReporter2
import unnamed.Callback2
import unnamed.ExperimentStrings
import unnamed.Factory0
import unnamed.FeatureFlags
import unnamed.PageStackManager
import unnamed.PermissionDialog
import unnamed.StringDecoder
import unnamed.UnitValue
import unnamed.WallpaperSettings

@Route(path = "/main_business/service/main")
class StepMainBusinessService : SensorMainBusinessService() {
    private var pendingCallback: Factory0<UnitValue>? = null
    private var altTitleEnabled = false
    private var cachedGroupFlag: Boolean? = null
    private var cachedGroupFlagB: Boolean? = null
    private var permissionCallback: Callback2<Boolean>? = null
    private var refreshPending = false
    private var cachedAllowFlag: Boolean? = null
    private var fallbackEnabled = false
    private var overlayRequested = false
    private var hasPendingActivity = false
    private var dialogDismissed = false
    private var isConfigLoaded = false
    private var isHookEnabled = false
    private var pendingTasks = CopyOnWriteArrayList<Runnable>()
    private var afterPermissionTasks = CopyOnWriteArrayList<Runnable>()
    private var mainHandler = Handler(Looper.getMainLooper())

    /**
     * Starts the desktop widget service when the current ad's position matches a supported widget type.
     */
    private fun startWidgetService() {
        PageStackManager.getInstance().logStack()
        val ii: AdInfo4? = PageStackManager.getInstance().currentAd()
        if (ii == null || !ii.hasBidInfo()) {
            StringDecoder.next(byteArrayOf(), byteArrayOf())
            StringDecoder.next(byteArrayOf(), byteArrayOf())
            return
        }
        if (UserGroupTestManager.getInstance().isMarkerSet()) {
            if (ii.isShown) {
                StringDecoder.next(byteArrayOf(), byteArrayOf())
                StringDecoder.next(byteArrayOf(), byteArrayOf())
            } else {
                StringDecoder.next(byteArrayOf(), byteArrayOf())
                StringDecoder.next(byteArrayOf(), byteArrayOf())
            }
        } else if (UserGroupTestManager.getInstance().hasTargetGroup()) {
            StringDecoder.next(byteArrayOf(), byteArrayOf())
            StringDecoder.next(byteArrayOf(), byteArrayOf())
            AppStateCache.isFlagEnabled()
        } else if (ii.isShown) {
            StringDecoder.next(byteArrayOf(), byteArrayOf())
            StringDecoder.next(byteArrayOf(), byteArrayOf())
            return
        }
        val adConfigMacro: String = ii.bidInfo?.positionId() ?: ""
        val oppoAdType: String = StringDecoder.next(byteArrayOf(), byteArrayOf())
        val isOppoAd: Boolean = oppoAdType == adConfigMacro
        // Only the first matching position type is taken
        val isBannerAd: Boolean = !isOppoAd && ExperimentStrings.getBannerText() == adConfigMacro
        val isTabAd: Boolean = !isOppoAd && !isBannerAd && ExperimentStrings.getTabList().contains(adConfigMacro)
        StringDecoder.next(byteArrayOf(), byteArrayOf())
        val macroDebugInfo: String = StringDecoder.next(byteArrayOf(), byteArrayOf()) + isOppoAd +
                StringDecoder.next(byteArrayOf(), byteArrayOf()) + isBannerAd +
                StringDecoder.next(byteArrayOf(), byteArrayOf()) + isTabAd
        if (!isOppoAd && !isBannerAd && !isTabAd) {
            StringDecoder.next(byteArrayOf(), byteArrayOf())
            val skipInfo: String = StringDecoder.next(byteArrayOf(), byteArrayOf()) + adConfigMacro
            return
        }
        isConfigLoaded = true
        val intent = Intent(AppContextProvider.getContext(), GzWidgetService::class.java)
        when {
            isOppoAd -> intent.putExtra(StringDecoder.next(byteArrayOf(), byteArrayOf()), 3)
            isBannerAd -> intent.putExtra(StringDecoder.next(byteArrayOf(), byteArrayOf()), 4)
            else -> intent.putExtra(StringDecoder.next(byteArrayOf(), byteArrayOf()), 2)
        }
        ContextCompat.startForegroundService(AppContextProvider.getContext(), intent)
        mainHandler.removeCallbacksAndMessages(null)
        mainHandler.postDelayed({
            scheduleAdCheck(adConfigMacro, ii, this@StepMainBusinessService)
        }, 1000L)
    }

    /**
     * Asks for the overlay permission with a dialog when it is required and not yet granted;
     * otherwise continues with [onGranted] right away.
     */
    private fun requestOverlayPermission(
        toSDK31: Boolean,
        onGranted: Factory0<UnitValue>,
        onDenied: Factory0<UnitValue>
    ) {
        if (!FeatureFlags.needsOverlayPermission()) {
            onGranted.invoke()
            return
        }
        val context = AppContextProvider.getContext()
        if (Settings.canDrawOverlays(context)) {
            onGranted.invoke()
            return
        }
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity == null) {
            return
        }
        val dialog = PermissionDialog(topActivity)
        dialog.onSettings {
            openOverlaySettings(toSDK31, dialog, onGranted, onDenied)
        }
        dialog.onConfirm {
            onPermissionDialogConfirm(toSDK31, dialog, onDenied)
        }
        dialog.onCancel {
            dismissDialogAndInvoke(toSDK31, dialog, onDenied)
        }
        AppLaunchReporter.reportPopShown(StringDecoder.next(byteArrayOf(), byteArrayOf()))
        WallpaperSettings.recordOverlayRequest(toSDK31)
        val pageStack = PageStackManager.getInstance()
        val source: AdInfo4.Source = AdInfo4.Source()
        source.name = StringDecoder.next(byteArrayOf(), byteArrayOf())
        pageStack.pushPage(AdInfo4.fromSource(source))
        dialog.show()
    }

    private fun checkComponentsThen(next: Factory0<UnitValue>) {
        if (!UserGroupTestManager.getInstance().hasTestGroupEnabled()) {
            altTitleEnabled = false
            next.invoke()
            return
        }
        StringDecoder.next(byteArrayOf(), byteArrayOf())
        StringDecoder.next(byteArrayOf(), byteArrayOf())
        if (!ComponentManager.getInstance().getWidgetProvider()
                .findComponents(StringDecoder.next(byteArrayOf(), byteArrayOf()), 5).isEmpty()) {
            StringDecoder.next(byteArrayOf(), byteArrayOf())
            StringDecoder.next(byteArrayOf(), byteArrayOf())
            scheduleWallPaperAction(next)
        } else {
            StringDecoder.next(byteArrayOf(), byteArrayOf())
            StringDecoder.next(byteArrayOf(), byteArrayOf())
            altTitleEnabled = false
            next.invoke()
        }
    }

    private fun areStateFlagsEnabled(): Boolean {
        return AppStateCache.getInstance().isPrimaryFlagEnabled() && AppStateCache.getInstance().isSecondaryFlagEnabled()
                && UserGroupTestManager.getInstance().isInFlagGroup()
    }

    companion object {
        private fun bootstrapService(service: StepMainBusinessService) {
            AppStateReporter2.syncAppState()
            service.refreshTimedState()
        }

        private fun nowMillis(): Long {
            return System.currentTimeMillis()
        }

        private fun openTargetPage() {
            StringDecoder.next(byteArrayOf(), byteArrayOf())
            StringDecoder.next(byteArrayOf(), byteArrayOf())
            ARouter.getInstance()
                .build(StringDecoder.next(byteArrayOf(), byteArrayOf()))
                .withBoolean(StringDecoder.next(byteArrayOf(), byteArrayOf()), true).navigation()
        }

        private fun timestampMillis(): Long {
            return System.currentTimeMillis()
        }
    }
}
