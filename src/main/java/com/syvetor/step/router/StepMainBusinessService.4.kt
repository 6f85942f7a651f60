package com.syvetor.step.router

import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.syvetor.step.permission.CanDrawOverlaysPermissionActivity
import com.syvetor.step.utils.UserGroupTestManager
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.AdInfo4
import unnamed.AdStatReporter
import unnamed.AppConfig2
import unnamed.AppLaunchReporter
import unnamed.AppShortcuts
import unnamed.Callback2
import unnamed.DialogHolder
import unnamed.Factory0
import unnamed.ObserverRegistry
import unnamed.PageStackManager
import unnamed.PopupHolder
import unnamed.StringDecoder
import unnamed.UnitValue
import unnamed.WallpaperController
import unnamed.WallpaperSettings

@Route(path = "/main_business/service/main")
class StepMainBusinessService : SensorMainBusinessService() {

    override fun onServiceInit() {
        super.onServiceInit()
    }

    override fun getMainTitle(): String {
        return if (UserGroupTestManager.getInstance().hasTestGroupEnabled() && altTitleEnabled) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            AppConfig2.secondaryFallback
        }
    }



    fun getPendingRunnables() = pendingTasks

    private var pendingTasks = CopyOnWriteArrayList<Runnable>()

    private var afterPermissionTasks = CopyOnWriteArrayList<Runnable>()

    private var mainHandler = Handler(Looper.getMainLooper())

    private fun registerMainObserver() {
        ObserverRegistry.getInstance().register(MainObserver())
    }



    private var isConfigLoaded = false

    private var hasPendingActivity = false



    private var overlayAllowed = false

    private var overlayPending = false

    private var pendingCallback: Factory0<UnitValue>? = null

    private var permissionCallback: Callback2<Boolean>? = null

    private var altTitleEnabled = false

    private var dialogDismissed = false



    private var cachedGroupFlag: Boolean? = null

    private var cachedAllowFlag: Boolean? = null

    private var cachedGroupFlagB: Boolean? = null


    override fun isInTestGroup(): Boolean {
        // 首次调用时缓存分组结果
        if (cachedGroupFlag == null)
            cachedGroupFlag = UserGroupTestManager.getInstance().hasRegionValue();
        if (cachedGroupFlag == true)
            return true;

        if (cachedGroupFlagB == null)
            cachedGroupFlagB = UserGroupTestManager.getInstance().hasTargetGroup();
        if (cachedGroupFlagB == true)
            return true;

        return false;
    }

    companion object {



        fun setAltTitleEnabled(service: StepMainBusinessService, altTitleEnabled: Boolean) {
            service.altTitleEnabled = altTitleEnabled
        }

        fun setOverlayAllowed(service: StepMainBusinessService, overlayAllowed: Boolean) {
            service.overlayAllowed = overlayAllowed
        }



        private fun dismissDialogAndInvoke(
            isPro: Boolean,
            dialog: DialogHolder,
            callback: Factory0<UnitValue>
        ) {
            AppLaunchReporter.reportPopClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            WallpaperSettings.setFlag(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                isPro
            )
            PageStackManager.getInstance().removePage(
                AdInfo4.fromSource(
                    AdInfo4.Source().apply { name = StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
                )
            )
            dialog.dismiss()
            callback.invoke()
        }

        private fun dismissPopupAndInvoke(
            isPro: Boolean,
            popup: PopupHolder,
            onDismissed: Factory0<UnitValue>
        ) {
            AppLaunchReporter.reportPopClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            WallpaperSettings.saveFlag(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                isPro
            )
            PageStackManager.getInstance().removePage(
                AdInfo4.fromSource(
                    AdInfo4.Source().apply { name = StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
                )
            )
            popup.dismiss()
            onDismissed.invoke()
        }

        private fun checkAndReportConfig(
            config: String,
            siteId: AdInfo4,
            service: StepMainBusinessService
        ) {
            val cm = ComponentManager
            if (cm.getInstance().getBusinessProvider().isReady()) {
                AdStatReporter.reportAdPosition(config)
                if (siteId.isClosed) {
                    if (!siteId.isShown) {
                        cm.getInstance().getBusinessProvider().startPrimaryFlow()
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else if (UserGroupTestManager.getInstance().isMarkerSet() || UserGroupTestManager.getInstance()
                            .hasTargetGroup()
                    ) {
                        cm.getInstance().getBusinessProvider().startSecondaryFlow()
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                } else if (UserGroupTestManager.getInstance().isMarkerSet() || UserGroupTestManager.getInstance()
                        .hasTargetGroup()
                ) {
                    cm.getInstance().getBusinessProvider().startSecondaryFlow()
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            service.isConfigLoaded = false
        }

        private fun checkOverlayPermissionThenProceed(
            isPro: Boolean,
            popup: PopupHolder,
            onAllowed: Factory0<UnitValue>,
            service: StepMainBusinessService,
            onRejected: Factory0<UnitValue>
        ) {
            AppLaunchReporter.reportPopClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            WallpaperSettings.saveFlag(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                isPro
            )
            PageStackManager.getInstance().removePage(
                AdInfo4.fromSource(
                    AdInfo4.Source().apply { name = StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
                )
            )
            popup.dismiss()
            CanDrawOverlaysPermissionActivity.checkPermission(object :
                CanDrawOverlaysPermissionActivity.CanDrawOverlaysPermissionCallback {
                override fun onGranted() {
                    AppLaunchReporter.reportEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    WallpaperController.getInstance().refreshOverlayPermission()
                    onAllowed.invoke()
                }
                override fun onDenied() {
                    requestOverlayPermissionFor(service, isPro, { onAllowed.invoke() }, { onRejected.invoke() })
                }
            })
        }

        private fun requestOverlayPermission(
            isPro: Boolean,
            dialog: DialogHolder,
            onAllowed: Factory0<UnitValue>,
            onRejected: Factory0<UnitValue>
        ) {
            AppLaunchReporter.reportPopClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            WallpaperSettings.setFlag(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                isPro
            )
            PageStackManager.getInstance().removePage(
                AdInfo4.fromSource(
                    AdInfo4.Source().apply { name = StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
                )
            )
            dialog.dismiss()
            CanDrawOverlaysPermissionActivity.checkPermission(object : CanDrawOverlaysPermissionActivity.CanDrawOverlaysPermissionCallback {
                override fun onGranted() {
                    onAllowed.invoke()
                }
                override fun onDenied() {
                    onRejected.invoke()
                }
            })
        }

        private fun initAfterPrivacy(service: StepMainBusinessService) {
            AppShortcuts.getInstance().setupShortcuts()
            service.refreshTimedState()
        }
    }
}
