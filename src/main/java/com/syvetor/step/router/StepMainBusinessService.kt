/*
 * Implements, as an ARouter-registered service, the main business hooks for app start, the splash
 * screen, web pages and user-group settings. A launch goes from prepareLaunch to
 * requestWallPaperPermission; each answer from checkWallPaperPermission passes through
 * runWallPaperAction into checkComponentsThen, which either continues at once or defers the step
 * through scheduleWallPaperAction and AdCloseTracker. Two queues carry work across the readiness
 * gate: pendingTasks are run and cleared by onAdLoadResult, and afterPermissionTasks by
 * onAppLaunched. startWidgetService sets isConfigLoaded, and checkAndReportConfig clears it about
 * one second later; while it is set, isActivityBlocked returns true and getSplashTag and
 * fetchSplashAd take other branches. The @JvmStatic companion functions give outside callers
 * access to the private steps and flags.
 */
package com.syvetor.step.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.syvetor.appwidget.notification.NotificationPolytechnicActivity
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.syvetor.debugtool.model.DebugModel
import com.syvetor.step.consts.debug.InformationEdit
import com.syvetor.step.deskcomponent.BaseAppWidgetProvider
import com.syvetor.step.deskcomponent.GzWidgetService
import com.syvetor.step.deskcomponent.WidgetPolytechnicActivity
import com.syvetor.step.permission.CanDrawOverlaysPermissionActivity
import com.syvetor.step.permission.MustCheckPermissionActivity
import com.syvetor.step.permission.WallPagerCheckPermissionActivity
import com.syvetor.step.shortcut.ShortcutPolytechnicActivity
import com.syvetor.step.shortcut.UninstallActivity
import com.syvetor.step.utils.UserGroupTestManager
import com.syvetor.step.web.StepWebInterface
import com.syvetor.wallpager.activity.RedPocketReceivedActivity
import com.thanosfisherman.wifiutils.WiFiConnectAndroidQ2Activity
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArrayList
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActivityEventLogger
import unnamed.AdCloseTracker
import unnamed.AdController
import unnamed.AdInfo4
import unnamed.AdLoadResult
import unnamed.AdStatReporter
import unnamed.AnalyticsReporter
import unnamed.AppConfig2
import unnamed.AppContextProvider
import unnamed.AppLaunchReporter
import unnamed.AppOpenTracker
import unnamed.AppShortcuts
import unnamed.AppStateCache
import unnamed.AppStateReporter2
import unnamed.AppWidgetPinHelper
import unnamed.BaseCallback
import unnamed.BatteryMonitor
import unnamed.BusinessProvider
import unnamed.BusinessProviderFactory
import unnamed.Callback2
import unnamed.ClassNames
import unnamed.CompletionCallback
import unnamed.ConfigData
import unnamed.ConfigManager
import unnamed.DataCallback
import unnamed.DebugConfig
import unnamed.DefaultConfig
import unnamed.DeviceChecker
import unnamed.DialogHolder
import unnamed.EventReporter7
import unnamed.ExperimentStrings
import unnamed.FeatureFlags
import unnamed.FragmentParams
import unnamed.LaunchPaths
import unnamed.LauncherPrefsStore
import unnamed.LifecycleHooks
import unnamed.MainThreadUtils
import unnamed.NotchScreenUtils
import unnamed.ObserverRegistry
import unnamed.PageStackManager
import unnamed.PermissionDialog
import unnamed.PreferenceStore
import unnamed.PushMessageHandler
import unnamed.ResultCallback
import unnamed.StartupTaskManager
import unnamed.StatsReporter
import unnamed.StringDecoder
import unnamed.Task
import unnamed.TaskCompletionListener
import unnamed.TaskManager
import unnamed.WallPaperPermissionCallback
import unnamed.WallpaperChangedEvent
import unnamed.WallpaperController
import unnamed.WallpaperSettings
import unnamed.WebParams

/**
 * 主模块业务服务
 */
@Route(path = "/main_business/service/main")
class StepMainBusinessService : SensorMainBusinessService() {
    /**
     * Set by hookOnSplashScreenInVisible to a SplashInvisibleCallbackAction holding the sets it
     * received.
     */
    private var pendingCallback: (() -> Unit)? = null
    /**
     * Set by scheduleWallPaperAction and cleared by checkComponentsThen when it continues at once;
     * getMainTitle returns the alternate title only while this is true and the test group is on.
     */
    private var altTitleEnabled = false
    /**
     * Null until first asked; holds the region answer for both isInTestGroup and
     * isRegionGroupEnabled, so the first of them to run fixes it for the other.
     */
    private var cachedGroupFlag: Boolean? = null
    /**
     * Lazily cached target-group answer; isInTestGroup computes it only when the region flag is
     * false.
     */
    private var cachedGroupFlagB: Boolean? = null
    /**
     * Built lazily by getSplashListener and then reused, so every caller gets the same
     * WallpaperPostCallback.
     */
    private var permissionCallback: ResultCallback<Boolean>? = null
    private var refreshPending = false
    /**
     * Lazily cached answer of isSourceGroupEnabled.
     */
    private var cachedAllowFlag: Boolean? = null
    /**
     * Written through setPendingCheck; together with the test group it selects the second branch
     * of getLaunchPath.
     */
    private var fallbackEnabled = false
    private var overlayRequested = false
    /**
     * Cleared by onSplashDestroy.
     */
    private var hasPendingActivity = false
    /**
     * Set by startTqAd and by setOverlayFlag; onSplashResume checks it first and, while it is
     * true, skips the foreground and widget handling.
     */
    private var dialogDismissed = false
    /**
     * True from the moment startWidgetService starts the widget service until checkAndReportConfig
     * finishes; prepareLaunch resets it as well.
     */
    private var isConfigLoaded = false
    /**
     * When true, hookOnSplashScreenInVisible keeps the callback and reports the hook as handled.
     */
    private var isHookEnabled = false

    /**
     * tasks run and cleared in onAdLoadResult.
     */
    private var pendingTasks = CopyOnWriteArrayList<Runnable>()

    /**
     * tasks run and cleared in onAppLaunched.
     */
    private var afterPermissionTasks = CopyOnWriteArrayList<Runnable>()
    /**
     * Main-looper handler used in this class just for the delayed config check in
     * startWidgetService.
     */
    private var mainHandler = Handler(Looper.getMainLooper())
    private var pendingWallPaper = false
    private var pendingAction: (() -> Unit)? = null
    private var userAllowed: Boolean? = null
    private var permissionResultCallback: Callback2<Boolean>? = null
    /**
     * Written through setWallPagerShown; when false, checkShowSplashScreen1AfterWallPager in the
     * test group defers its callback through scheduleWallPaperAction.
     */
    private var flowFinished: Boolean = false
    private var isOpenAppCheckScreenFirst: Boolean? = null
    /**
     * True from the moment the splash may show until the main service's splash listener fires.
     */
    private var canShowSplashScreen = false
    /**
     * Set before the wallpaper permission page starts and cleared by its onGranted or onDenied, so
     * it marks the time that check is open.
     */
    private var isCheckingWallPager = false
    private var hasShowWrapPaperPage = false
    private var alreadyCheckedScreenPermissions = false
    private var hasDestroyed: Boolean = false
    private var tasks: CopyOnWriteArrayList<Runnable> = CopyOnWriteArrayList()
    private var checkPermissionTasks: CopyOnWriteArrayList<Runnable> = CopyOnWriteArrayList()
    private var overlayAllowed = false
    private var overlayPending = false
    private var resultListener: DataCallback<ConfigData>? = null
    private var cachedFeatureFlag: Boolean? = null
    /**
     * Together with the test group it picks the StringDecoder value over DefaultConfig in
     * getLaunchValue.
     */
    private var useTestValue = false
    private var isStarted = false
    private var isResumed = false
    private var isShown = false
    /**
     * When true, isActivityBlocked returns true at once.
     */
    private var adShowing = false
    /**
     * Read by isSplashBlocked and onSplashResume.
     */
    private var splashBlockedFlag = false


    /**
     * Starts the desktop widget service when the current ad's position matches a supported widget type.
     */
    private fun startWidgetService() {
        // Logs the page stack and then reads its top entry, which supplies both the ad position
        // and the shown state for the rest of the method.
        PageStackManager.getInstance().logStack()
        val ii: AdInfo4? = PageStackManager.getInstance().topPage
        // Without a top page, or with one that carries no bid info, there is no position to match,
        // so no widget service starts.
        if (ii == null || !ii.hasBidInfo()) {
            StringDecoder.next(byteArrayOf(), byteArrayOf())
            StringDecoder.next(byteArrayOf(), byteArrayOf())
            return
        }
        // Marker and target-group users go on whether the top page was shown or not; only users in
        // neither group stop here when the page is already shown.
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
        // The position id of the bid; a null bidInfo gives the empty string.
        val adConfigMacro: String = ii.bidInfo?.positionId ?: ""
        val oppoAdType: String = StringDecoder.next(byteArrayOf(), byteArrayOf())
        // The three flags exclude one another. The first type is tested first, so a position that
        // equals the StringDecoder value counts as that type even if fourthListEntry or entryList
        // would also match.
        val isOppoAd: Boolean = oppoAdType == adConfigMacro
        // Only the first matching position type is taken
        val isBannerAd: Boolean = !isOppoAd && ExperimentStrings.fourthListEntry == adConfigMacro
        // entryList is checked for membership, not equality; for example, a position found only in
        // entryList gives isOppoAd=false, isBannerAd=false, isTabAd=true.
        val isTabAd: Boolean = !isOppoAd && !isBannerAd && ExperimentStrings.entryList.contains(adConfigMacro)
        StringDecoder.next(byteArrayOf(), byteArrayOf())
        val macroDebugInfo: String = StringDecoder.next(byteArrayOf(), byteArrayOf()) + isOppoAd +
                StringDecoder.next(byteArrayOf(), byteArrayOf()) + isBannerAd +
                StringDecoder.next(byteArrayOf(), byteArrayOf()) + isTabAd
        // A position of none of the three types leaves the widget service stopped and
        // isConfigLoaded unchanged.
        if (!isOppoAd && !isBannerAd && !isTabAd) {
            StringDecoder.next(byteArrayOf(), byteArrayOf())
            val skipInfo: String = StringDecoder.next(byteArrayOf(), byteArrayOf()) + adConfigMacro
            return
        }
        // Setting this first makes isActivityBlocked answer true and changes getSplashTag and
        // fetchSplashAd until the delayed checkAndReportConfig clears it.
        isConfigLoaded = true
        val intent = Intent(AppContextProvider.getContext(), GzWidgetService::class.java)
        // The extra carries the widget type: 3 for the first type, 4 for the banner type, and 2
        // otherwise; a tab position therefore sends 2.
        when {
            isOppoAd -> intent.putExtra(StringDecoder.next(byteArrayOf(), byteArrayOf()), 3)
            isBannerAd -> intent.putExtra(StringDecoder.next(byteArrayOf(), byteArrayOf()), 4)
            else -> intent.putExtra(StringDecoder.next(byteArrayOf(), byteArrayOf()), 2)
        }
        // ContextCompat.startForegroundService uses startForegroundService on Android 8 and later,
        // where a plain start from the background can fail, and startService on older versions.
        ContextCompat.startForegroundService(AppContextProvider.getContext(), intent)
        // Removing every queued callback first means quick repeated resumes leave a single pending
        // check, so the newest position and page are the ones reported.
        mainHandler.removeCallbacksAndMessages(null)
        // The one-second delay gives the service time to start before the provider is asked
        // whether it is ready.
        mainHandler.postDelayed({
            checkAndReportConfig(adConfigMacro, ii, this@StepMainBusinessService)
        }, 1000L)
    }

    /**
     * Asks for the overlay permission with a dialog when it is required and not yet granted;
     * otherwise continues with [onGranted] right away.
     */
    private fun requestOverlayPermission(
        toSDK31: Boolean,
        onGranted: () -> Unit,
        onDenied: () -> Unit
    ) {
        // The permission is asked for only when the feature flag needs it; otherwise the caller
        // continues as if it had been granted.
        if (!FeatureFlags.needsOverlayPermission()) {
            onGranted.invoke()
            return
        }
        val context = AppContextProvider.getContext()
        // A permission that is already granted also continues at once, with no dialog and no
        // report.
        if (Settings.canDrawOverlays(context)) {
            onGranted.invoke()
            return
        }
        val topActivity = ActivityUtils.getTopActivity()
        // Without a top activity no dialog can be shown, and neither onGranted nor onDenied runs,
        // so the caller's chain stops here.
        if (topActivity == null) {
            return
        }
        val dialog = PermissionDialog(topActivity)
        // The settings button goes to openOverlaySettings, which dismisses the dialog and opens
        // the system permission page; granted then leads to onGranted and denied to onDenied.
        dialog.onSettings {
            openOverlaySettings(toSDK31, dialog, onGranted, onDenied)
        }
        // The confirm button reports its click and then takes the onDenied path.
        dialog.onConfirm {
            onPermissionDialogConfirm(toSDK31, dialog, onDenied)
        }
        // Cancel also ends in onDenied, through dismissDialogAndInvoke.
        dialog.onCancel {
            dismissDialogAndInvoke(toSDK31, dialog, onDenied)
        }
        // The popup is reported and the request recorded before the dialog is shown, so these
        // happen even if the user never presses a button.
        AppLaunchReporter.reportPopShown(StringDecoder.next(byteArrayOf(), byteArrayOf()))
        WallpaperSettings.recordOverlayRequest(toSDK31)
        val pageStack = PageStackManager.getInstance()
        // A named marker page is pushed while the dialog is up; each button handler removes a page
        // built from the same name.
        val source: AdInfo4.Source = AdInfo4.Source()
        source.name = StringDecoder.next(byteArrayOf(), byteArrayOf())
        pageStack.pushPage(AdInfo4.fromSource(source))
        dialog.show()
    }

    /**
     * Lets the wallpaper answer go on at once, or first through the target page. Outside the test
     * group, or when the widget provider finds no components for the StringDecoder key, it clears
     * altTitleEnabled and calls next right away.
     */
    private fun checkComponentsThen(next: () -> Unit) {
        if (!UserGroupTestManager.getInstance().hasTestGroupEnabled()) {
            altTitleEnabled = false
            next.invoke()
            return
        }
        StringDecoder.next(byteArrayOf(), byteArrayOf())
        StringDecoder.next(byteArrayOf(), byteArrayOf())
        // Finding components sends next into scheduleWallPaperAction, so it runs later rather than
        // now.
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

    /**
     * All three conditions must hold; if any is false, requestWallPaperPermission answers false
     * without asking.
     */
    private fun areStateFlagsEnabled(): Boolean {
        return AppStateCache.getInstance().isFeatureEnabled() && AppStateCache.getInstance().isOptionEnabled()
                && UserGroupTestManager.getInstance().isInFlagGroup()
    }

    /**
     * Defers onCancel: the alternate title is turned on, the callback is wrapped in a DelayedTask
     * given to AdCloseTracker, and the target page is opened on the main thread.
     */
    private fun scheduleWallPaperAction(onCancel: () -> Unit) {
        altTitleEnabled = true
        // The callback is registered before the page is opened, so it is already waiting when that
        // page is displayed.
        AdCloseTracker.register(DelayedTask(this, onCancel))

        // Navigation goes through runOnMainThread, so a caller on a background thread can still
        // open the page.
        MainThreadUtils.runOnMainThread {
            openTargetPage()
        }
    }

    /** 根据配置的页面地址创建 Web Fragment 并回调 */
    private fun navigateToWebFragment(callback: IMainBusinessService.FragmentCallback?) {
        // Reads the stored page address; when none is stored the method returns without calling
        // the callback, so the caller receives no fragment.
        val resource = PreferenceStore.getInstance(AppContextProvider.getApplication())
            .getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null) ?: return
        AppLaunchReporter.setHomePage(StringDecoder.decode(byteArrayOf(), byteArrayOf()), resource)
        // Two route forms: an address holding the StringDecoder marker is passed as an extra to a
        // fixed route, while any other address is parsed as a Uri and used as the route itself.
        val fragment: LayoutBaseFragment = if (resource.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            // The cast to LayoutBaseFragment throws if navigation returns null or another type.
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
        // A null callback is allowed; the fragment is still built but goes nowhere.
        callback?.onResult(fragment)
    }

    /**
     * 动态申请壁纸权限
     * @param context 上下文
     * @param callback 回调
     */
    private fun requestWallPaperPermission(context: Activity, callback: Callback2<Boolean>?) {
        // Each of the two gates answers false without showing anything: first the state flags,
        // then whether a request is needed at all.
        if (!areStateFlagsEnabled()) {
            callback?.accept(false)
            return
        }

        if (!shouldRequestPermission()) {
            callback?.accept(false)
            return
        }

        // The check goes through the service registered in ComponentManager, and each of the three
        // answers is wrapped in its own action and sent through runWallPaperAction, so
        // checkComponentsThen may defer it.
        ComponentManager.getInstance().getMainBusinessService()
            .checkWallPaperPermission(object : WallPaperPermissionCallback {
                override fun onAllow() {
                    val service = this@StepMainBusinessService
                    runWallPaperAction(service, WallpaperAllowAction(service, context, callback))
                }

                override fun notNeedRequest() {
                    val service = this@StepMainBusinessService
                    runWallPaperAction(service, NotNeedRequestAction(service, context, callback))
                }

                override fun onReject() {
                    val service = this@StepMainBusinessService
                    runWallPaperAction(service, WallpaperRejectAction(service, context, callback))
                }

                // A skip answer runs no action, so callback is never called on this path.
                override fun onSkip() {
                }

            })
    }

    /**
     * Overlay request used after the wallpaper grant. mode is stored through WallpaperSettings and
     * passed on to every button handler.
     */
    private fun requestOverlayPermission2(mode: Boolean, next: () -> Unit, skip: () -> Unit) {
        // With the overlay feature off, the flow goes on as if permission were granted.
        if (!FeatureFlags.isOverlayEnabled()) {
            next.invoke()
            return
        }

        // Permission already granted also goes straight to next.
        val hasOverlayPermission = Settings.canDrawOverlays(AppContextProvider.getApplication())
        if (hasOverlayPermission)  {
            next.invoke()
            return
        }

        // 没有悬浮窗权限时，在栈顶页面弹窗引导开启
        val top = ActivityUtils.getTopActivity() ?: return
        val dlg = PermissionDialog(top)
        // Settings dismisses the dialog and opens the system page; a denial there calls this
        // method again, so the dialog comes back until the permission is granted or the user
        // cancels or confirms.
        dlg.onSettings {
            checkOverlayPermissionThenProceed(mode, dlg, next, this, skip)
        }

        // Cancel and confirm both end in skip, each through its own handler with its own flag
        // store.
        dlg.onCancel {
            dismissPopupAndInvoke(mode, dlg, skip)
        }

        dlg.onConfirm {
           onOverlayDialogConfirm(mode, dlg, skip)
        }

        // As in requestOverlayPermission, the popup is reported and the marker page pushed before
        // the dialog shows, and every button handler removes that page.
        AppLaunchReporter.reportPopShown(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        WallpaperSettings.setEnabled(mode)
        val source: AdInfo4.Source = AdInfo4.Source()
        source.name = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        PageStackManager.getInstance().pushPage(AdInfo4.fromSource(source))
        dlg.show()
    }

    /**
     * True only when the skip flag is off, the system permission is missing and the launch flag is
     * not set.
     */
    private fun shouldRequestPermission(): Boolean {
        return if (FeatureFlags.isPermissionCheckSkipped()) {
            false
        } else {
            // Both parts must hold; for example, a device without the permission whose launch flag
            // is already set gets false.
            !FeatureFlags.hasSystemPermission(AppContextProvider.getApplication()) && !LauncherPrefsStore.isLaunchFlagSet()
        }
    }

    /**
     * Reports the permission setting only when the system permission is held, with a different
     * label when the overlay feature is on.
     */
    private fun updateDesktopPermissionState() {
        if (FeatureFlags.hasSystemPermission(AppContextProvider.getApplication())) {
            if (FeatureFlags.isOverlayEnabled()) {
                AppLaunchReporter.reportPermissionSetting(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                AppLaunchReporter.reportPermissionSetting(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    /**
     * Runs the wallpaper step at start: shows an ad or hands the activity to the main service, may
     * schedule a widget pin, then opens the wallpaper permission page and ends in callback.accept.
     */
    private fun setWallPagerByRequestPermissionInAppStart(
        checkCurrentActivity: Activity,
        callback: Callback2<Boolean>
    ) {

        val userGroupTestManager = UserGroupTestManager.getInstance()
        // Test-group users get a full-screen ad; all others go through the main service's
        // handleAppStart with the current activity.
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

        // With any flag set, the pin prompt also needs hasModelEnabled; with no flag,
        // needsPinPrompt alone decides.
        if (userGroupTestManager.hasAnyFlag()) {

            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

            if (userGroupTestManager.hasModelEnabled()) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

                if (AppWidgetPinHelper.needsPinPrompt()) {
                    // The report flag is set before the delayed pin is scheduled, so the report
                    // reflects the prompt even if the pin never finishes.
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

        // Both flags are set before the permission page starts; onGranted and onDenied clear
        // isCheckingWallPager, but nothing here clears hasShowWrapPaperPage.
        this.isCheckingWallPager = true
        this.hasShowWrapPaperPage = true

        AppLaunchReporter.setNeedSettingDesktopPaper(true)

        // Worked out once, before any callback, so the same value is used in onPrepared and
        // onGranted even if the activity or group changes later.
        val userAgreed = !FeatureFlags.isActivityExcluded(checkCurrentActivity) && userGroupTestManager.hasCountry()
        // The overlay permission is only needed when the feature is on and not granted yet
        val needCheckDrawOverlaysPermission =
            FeatureFlags.isDesktopPaperEnabled() && !Settings.canDrawOverlays(
                AppContextProvider.getContext()
            )

        // Recorded before the check starts, from the feature flag and the current overlay state.
        AppLaunchReporter.setNeedDrawOverlaysPermission(needCheckDrawOverlaysPermission)

        WallPagerCheckPermissionActivity.checkPermission(object :
            WallPagerCheckPermissionActivity.WallPagerPermissionCallback {

            // The page's result and resume callbacks pop and push the same named marker page,
            // keeping the page stack in step with that page.
            override fun onResultReturned() {
                val pageStackManager = PageStackManager.getInstance()
                val builder = AdInfo4.Source()
                builder.name = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                pageStackManager.removePage(AdInfo4.fromSource(builder))
            }

            // A grant sets the launch flag to true, which makes shouldRequestPermission false from
            // then on; the overlay request follows, and both of its outcomes accept true, so a
            // granted wallpaper counts as success whatever happens to the overlay.
            override fun onGranted() {
                isCheckingWallPager = false
                AppStateReporter2.reportOpenSettingOnce(true)

                LauncherPrefsStore.setLaunchFlag(true)

                requestOverlayPermission2(
                    userAgreed,
                    {
                        callback.accept(true)
                        Unit
                    },
                    {
                        callback.accept(true)
                        Unit
                    }
                )
            }

            // Before the page shows, push is turned on and the overlay choice captured in
            // userAgreed is stored.
            override fun onPrepared() {
                PushMessageHandler.setPushEnabled(true)
                WallpaperSettings.setWallpaperEnabled(userAgreed)
            }

            // A denial records false in four places and then defers callback.accept(false) through
            // scheduleWallPaperAction, so the answer arrives only after the target-page step.
            override fun onDenied() {
                isCheckingWallPager = false

                AppStateReporter2.reportOpenSettingOnce(false)

                LauncherPrefsStore.setLaunchFlag(false)

                AppStateReporter2.reportOpenFlagOnce(false)

                LauncherPrefsStore.setLaunchAllowed(false)

                scheduleWallPaperAction {
                    callback.accept(false)
                    Unit
                }
            }

            override fun onResumed() {
                val pageStackManager = PageStackManager.getInstance()
                val builder = AdInfo4.Source()
                builder.name = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                pageStackManager.pushPage(AdInfo4.fromSource(builder))
            }
        })
    }

    /**
     * Sends a single one-field JSON event, and only when the test override is on and the current
     * open entry equals the StringDecoder value.
     */
    private fun sendLaunchReport() {
        if (UserGroupTestManager.getInstance().hasTestOverride()) {
            val currentPackageEntry = AppOpenTracker.getInstance().getCurrentEntry()

            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == currentPackageEntry) {
                val treeNode = JSONObject()
                // If put throws a JSONException, the stack trace is printed and the event is still
                // sent with whatever the object holds, possibly an empty object.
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

    /**
     * Holds the splash callback behind the wallpaper flow. Outside the test group it runs callback
     * at once; inside it, it marks the splash as allowed first and, until flowFinished is set,
     * defers the whole step through scheduleWallPaperAction.
     */
    private fun checkShowSplashScreen1AfterWallPager(callback: () -> Unit) {

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        if (UserGroupTestManager.getInstance().hasTestGroupEnabled()) {
            if (!flowFinished) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

                // Wait for the wallpaper flow before the splash screen may show
                this.scheduleWallPaperAction {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    // The flag is raised before the listener is added, and the listener lowers it
                    // when the main service reports the splash event.
                    canShowSplashScreen = true
                    ComponentManager.getInstance().getMainService().addSplashScreenListener {
                        canShowSplashScreen = false
                    }
                    callback.invoke()
                    Unit
                }
            } else {
                // The wallpaper flow is already done, so the same steps run at once with no
                // deferral.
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

    /**
     * Only in compatibility mode: flushes the analytics reporter and then sends anything still
     * queued.
     */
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

    /**
     * Counts a launch for AppOpenTracker only when the foreground activity is a real page, not the
     * splash or one of the two permission pages, so those pages add no extra launches.
     */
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

    /**
     * The alternate title needs both the test group and altTitleEnabled; for example, a test-group
     * user with altTitleEnabled false gets AppConfig2.secondaryFallback.
     */
    override fun getMainTitle(): String {
        return if (UserGroupTestManager.getInstance().hasTestGroupEnabled() && altTitleEnabled) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            AppConfig2.secondaryFallback
        }
    }

    /**
     * Returns the list object itself, not a copy; after setPendingStartTasks replaces the field, a
     * reference fetched earlier points to the old list.
     */
    fun getPendingRunnables() = pendingTasks

    private fun registerMainObserver() {
        // Each call registers a new MainObserver, and onSplashShow calls this on every show.
        ObserverRegistry.getInstance().register(MainObserver())
    }

    override fun isInTestGroup(): Boolean {
        // 首次调用时缓存分组结果
        if (cachedGroupFlag == null)
            cachedGroupFlag = UserGroupTestManager.getInstance().hasRegionValue();
        if (cachedGroupFlag == true)
            return true;

        // The target-group flag is computed only when the region flag is false. For example,
        // region false and target true returns true, and later calls query neither manager method
        // again.
        if (cachedGroupFlagB == null)
            cachedGroupFlagB = UserGroupTestManager.getInstance().hasTargetGroup();
        if (cachedGroupFlagB == true)
            return true;

        return false;
    }

    override fun onPushMessage(eventData: JSONObject?) {
        super.onPushMessage(eventData)
        // The base class handles the message first, then PushMessageHandler receives the same
        // object, which may be null.
        PushMessageHandler.handle(eventData)
    }

    override fun onServiceInit() {
        super.onServiceInit()
        // Before the app is ready, the surface restart is queued to run when onAppLaunched drains
        // afterPermissionTasks.
        if (!AppStateCache.getInstance().isReadyToShow) {
            afterPermissionTasks.add(Runnable { clearLibraryState() })
        }
    }

    override fun startBusiness() {
        // Until the app state is ready, the call queues itself in pendingTasks and returns;
        // onAdLoadResult runs it again later.
        if (!AppStateCache.getInstance().isReadyToShow) {
            pendingTasks.add(Runnable { startBusiness() })
            return
        } else {
            // The battery monitor gets a millisecond clock supplier and the debug flag.
            BatteryMonitor.getInstance().register(
                AppContextProvider.getContext(), { nowMillis() }, DebugConfig.isDebug()
            )
            WallpaperController.getInstance().scheduleBallViewCreation()
            StartupTaskManager.getInstance().start()
            // Started one second later on the main thread: syncs app state, then runs
            // refreshTimedState.
            MainThreadUtils.postMainDelayed(Runnable { bootstrapService(this) }, 1000)
        }
    }

    override fun isSourceGroupEnabled(): Boolean {
        // Computed on the first call and reused, so later changes to the source group are not
        // seen.
        if (cachedAllowFlag == null) {
            cachedAllowFlag = UserGroupTestManager.getInstance().hasSource()
        }
        return cachedAllowFlag ?: false
    }

    override fun onSplashAdPassed(eventData: JSONObject?) {
        super.onSplashAdPassed(eventData)
        AppLaunchReporter.setSplashAdPassState(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun getBusinessProvider(): BusinessProvider? {
        return BusinessProviderFactory.create()
    }

    /**
     * The test value needs both the test group and useTestValue; otherwise DefaultConfig supplies
     * the value.
     */
    override fun getLaunchValue(): String {
        if (UserGroupTestManager.getInstance().isTestGroup() && useTestValue) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        return DefaultConfig.getValue()
    }

    override fun isRegionGroupEnabled(): Boolean {
        if (cachedGroupFlag == null) {
            cachedGroupFlag = UserGroupTestManager.getInstance().hasRegionValue()
        }
        // Shares its cache with isInTestGroup, so whichever of the two runs first sets the value
        // for both.
        return cachedGroupFlag == true
    }

    override fun setupLaunchActivity(activity: Activity) {
        // Goes full screen with the status bar hidden before any pin decision is made.
        NotchScreenUtils.setupImmersive(activity)
        BarUtils.setStatusBarVisibility(activity, false)
        // The pin logic runs only while the date is unset in AppStateCache; prepareLaunch handles
        // the opposite case.
        if (!AppStateCache.getInstance().isDateSet) {
            if (UserGroupTestManager.getInstance().isSecondaryFlag()) {
                // launchAdOnEnable is used once: it is reset here, so a later launch moves on to
                // the pin check.
                if (BaseAppWidgetProvider.launchAdOnEnable) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    BaseAppWidgetProvider.launchAdOnEnable = false
                } else if (AppWidgetPinHelper.needsPinPrompt()) {
                    // The need is reported before the delayed pin is scheduled, as in the other
                    // pin branches.
                    AppLaunchReporter.setNeedSettingDesktopComponent(true)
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

    /**
     * Clears any pending widget check, handles the widget pin when the date is set, and then
     * starts the wallpaper permission flow, which finishes by calling callback.
     */
    override fun prepareLaunch(activity: Activity, callback: Runnable) {
        // Without this reset, a check still pending from startWidgetService would keep
        // isActivityBlocked true and change getSplashTag and fetchSplashAd for this launch.
        isConfigLoaded = false
        if (AppStateCache.getInstance().isDateSet) {
            if (UserGroupTestManager.getInstance().shouldPromptWidget()) {
                if (AppWidgetPinHelper.needsPinPrompt()) {
                    AppLaunchReporter.setNeedSettingDesktopComponent(true)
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
        // The caller's Runnable is wrapped in MainThreadRunCallback, which is what the permission
        // flow calls when it finishes.
        requestWallPaperPermission(activity, MainThreadRunCallback(callback))
    }

    fun setPendingStartTasks(dependants: CopyOnWriteArrayList<Runnable>) {
        // Replaces the list object, so tasks held in the old list are no longer run by
        // onAdLoadResult.
        pendingTasks = dependants
    }

    /**
     * Swaps the list that onAppLaunched drains; tasks queued before in the old list are dropped in
     * the same way.
     */
    fun setPendingResumeTasks(dependants: CopyOnWriteArrayList<Runnable>) {
        afterPermissionTasks = dependants
    }

    /**
     * The load result is not looked at; any result, even null, releases the queued tasks.
     */
    override fun onAdLoadResult(result: AdLoadResult?) {
        if (pendingTasks.isNotEmpty()) {
            // CopyOnWriteArrayList iterates over a snapshot, so a task added during the loop, such
            // as a startBusiness that queues itself again, does not run in this pass.
            for (pendingTask in pendingTasks){
                pendingTask.run()
            }
            // clear() runs after the loop and so also removes any task added while the loop ran.
            pendingTasks.clear()
        }
    }

    /**
     * records the current time, registers the battery monitor, runs the pending resume tasks
     * and starts the lifecycle hooks.
     */
    override fun onAppLaunched(srcType: String) {
        super.onAppLaunched(srcType)
        // The agree time is stored before any queued task runs.
        AppLaunchReporter.setAgreePrivacyTimeMillis(System.currentTimeMillis())
        BatteryMonitor.getInstance().register(AppContextProvider.getContext(), { timestampMillis() }, DebugConfig.isDebug())
        if (afterPermissionTasks.isNotEmpty()) {
            // Queued tasks, such as the surface restart from onServiceInit, run in the order they
            // were added, then the list is emptied.
            for (dependantTask in afterPermissionTasks) {
                dependantTask.run()
            }
            afterPermissionTasks.clear()
        }
        // A new LifecycleHooks instance is built and started on each call.
        val lifecycleHooks = LifecycleHooks(AppContextProvider.getContext())
        lifecycleHooks.addListener(LifecycleHookImpl())
        lifecycleHooks.start()
    }

    /**
     * Returns true while one of the busy flags is set, or when the WiFi, red pocket,
     * notification, widget or shortcut activity is in the activity stack.
     */
    override fun isActivityBlocked(activity: Activity): Boolean {
        // The busy flags are checked before the activity stack is looked at.
        if (isConfigLoaded) return true
        if (adShowing) return true
        val currentActivity = ActivityUtils.getTopActivity()
        // Classes are compared by canonical name, so only an exact class match counts, not a
        // subclass.
        if (currentActivity != null && ClassNames.of(currentActivity.javaClass).canonicalName() == ClassNames.of(WiFiConnectAndroidQ2Activity::class.java).canonicalName()) {
            return true
        }
        val activityList = ActivityUtils.getActivityList()
        if (activityList != null && !activityList.isEmpty()) {
            // Only the first entry of the activity list is checked for the red pocket page. The
            // elvis operator binds tighter than ==, so a null canonical name on either side is
            // compared as the empty string.
            if (RedPocketReceivedActivity::class.java.canonicalName ?: "" == activityList[0].javaClass.canonicalName ?: "") {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).toString()
                StringDecoder.decode(byteArrayOf(), byteArrayOf()).toString()
                return true
            }
        }
        if (activityList != null) {
            // Every activity in the list is checked; the notification or widget page blocks
            // wherever it sits.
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
                    // The shortcut page blocks only when it does not need the launch ad page.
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
        // Reached only when no flag is set and no listed page was found.
        return false
    }

    /**
     * builds the web fragment for [params] and hands it to [webCallback].
     */
    override fun openWebPage(act: Activity?, params: WebParams?, webCallback: IMainBusinessService.WebCallback?) {
        // Before the app is ready, params are ignored and the stored address is used instead.
        if (!AppStateCache.getInstance().isReadyToShow){
            navigateToWebFragment(webCallback)
            return
        }

        // Ready but with null params, nothing is built and the callback is never called.
        if (params != null) {
            AppLaunchReporter.setHomePage(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")

            // In debug builds, a URL from InformationEdit replaces the given one, but only if it
            // is not empty and starts with the StringDecoder prefix.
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
            // The callback gets the fragment first; shortcut setup and the timed refresh then run
            // on a background thread.
            webCallback?.onReady(webFragment)
            MainThreadUtils.postBackgroundForced { initAfterPrivacy(this) }

        }

    }

    override fun applyUserGroupConfig(jsonObj: JSONObject?) {
        // A null object, or one without the group sub-object, leaves UserGroupTestManager
        // unchanged.
        jsonObj ?: return
        val data = jsonObj.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        data?.let { userGroup ->
            UserGroupTestManager.instance.apply {
                // optString with an empty default means a missing key overwrites the stored value
                // with the empty string, so a partial config clears the fields it leaves out.
                setCachedLabel(userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
                cachedGroupId = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                setCachedUserGroup(userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
                setCachedStage(userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
                valueRange = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                setCachedGroupTag(userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
                setCachedPayload(userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
                setCachedSdkLevel(userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
                setCachedAbi(userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
                setCachedFlavor(userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
                setCachedModel(userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
                setCachedNetworkType(userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
                setCachedCarrier(userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
                cachedGroupType = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                setCachedRomVersion(userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
                setCachedInstallSource(userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
                setCachedTestGroup(userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
                setCachedTargetGroup(userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
                cachedTestPlan = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                setCachedRule(userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
                setCachedBuildType(userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
                setCachedSegment(userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
                setCachedStrategy(userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
                setCachedFeature(userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
                cachedExtra = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                cachedGroupConfig = userGroup.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")

                // The nested fields use org.json's optString(name), which also yields the empty
                // string for a missing key. The group flags already cached in this class are not
                // recomputed after this update.
                userGroup.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.run {
                    setCachedRemark(optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    cachedExtName = optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    setCachedVersionCode(optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    setCachedMarker(optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    setCachedChannel(optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    setCachedConfigKey(optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    setCachedTestFlag(optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    setCachedVariant(optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    setCachedCountry(optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    setCachedSource(optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    setCachedRegion(optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    setCachedExperimentId(optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    setCachedBucket(optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    setCachedTimestamp(optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    setCachedTier(optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    setCachedAppTag(optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    setCachedBrand(optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    setCachedScope(optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    setCachedPlatform(optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                }
            }
        }
    }

    override fun getLaunchPath(): String {
        // The first true branch wins: tier first, then test group with fallbackEnabled, then the
        // default path.
        return when {
            UserGroupTestManager.instance.hasTierEnabled() -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            UserGroupTestManager.instance.hasTestGroupEnabled() && fallbackEnabled -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            else -> LaunchPaths.defaultLaunchPath()
        }
    }

    override fun getChannel(): String {
        // Read from the current ConfigManager config on every call, without caching.
        return ConfigManager.getInstance().config.channel

    }

    override fun onLoadStateChanged(isLoading: Boolean, isLogin: Boolean) {
        super.onLoadStateChanged(isLoading, isLogin)

    }

    override fun getSplashTag(): String {

        val testManager = UserGroupTestManager.instance
        val isExperimentEnabled = testManager.hasTestGroupEnabled()

        // The StringDecoder name is used only in the test group while a widget check is pending;
        // otherwise the tag is AppConfig2.primaryKey.
        return if (isExperimentEnabled && isConfigLoaded) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val decodedName = StringDecoder.decode(byteArrayOf(), byteArrayOf())

            decodedName
        } else {
            val primaryExperimentName = AppConfig2.primaryKey
            primaryExperimentName
        }
    }

    override fun onConfigReceived(config: JSONObject?) {
        super.onConfigReceived(config)
        AppLaunchReporter.setSplashAdPassState(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    }

    override fun releaseResources() {
        // Schedules the stats timer and releases nothing else here.
        StatsReporter.scheduleTimer()

    }

    override fun fetchSplashAd(): CompletionCallback? {
        // The launch report goes first, whatever the conditions below say.
        sendLaunchReport()

        // The pin logic is skipped while the uninstall ad page is set, the red pocket page is
        // showing, or a widget check is pending.
        if (!UninstallActivity.launchAdPage && !RedPocketReceivedActivity.isShowing() && !isConfigLoaded) {
            val testManager = UserGroupTestManager.instance
            val isSecondaryEnabled = testManager.isSecondaryFlag()

            if (isSecondaryEnabled) {
                // As in setupLaunchActivity, a pending launchAdOnEnable is used once and reset
                // instead of prompting a pin.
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

        // The close callback is returned on every path, whether or not the pin logic ran.
        return AdCloseTracker.getCloseCallback()
    }

    override fun isNoNeedSplashScreen(): Boolean {
        // Reads the shortcut page's static flag, which setupActivityWindow sets back to false.
        val isNoNeedSplash = ShortcutPolytechnicActivity.isNoNeedSplashScreenA2
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val decodedTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = decodedTag + isNoNeedSplash
        return isNoNeedSplash
    }

    override fun setupActivityWindow(activity: Activity) {
        // The status bar is shown and made transparent here, while setupLaunchActivity hides it.
        BarUtils.setStatusBarVisibility(activity, true)
        BarUtils.transparentStatusBar(activity)
        // Resetting the flag means a later isNoNeedSplashScreen returns false unless the shortcut
        // page sets it again.
        ShortcutPolytechnicActivity.isNoNeedSplashScreenA2 = false
        // Elapsed time is recorded before the splash ad report and the launch report go out.
        AppLaunchReporter.recordElapsedMillis()

        AppLaunchReporter.reportSplashAd()
        sendLaunchReport()
    }

    override fun onSplashCreate(activity: Activity?) {
        // Records a daily open each time a splash is created.
        LauncherPrefsStore.recordDailyOpen()

    }

    override fun onSplashShow(activity: Activity) {
        super.onSplashShow(activity)

        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // A new observer is registered on each show, as described at registerMainObserver.
        registerMainObserver()
        val deviceChecker = DeviceChecker

        // The device state is refreshed and marked showing and not yet resumed; a large-font state
        // is then forced off.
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

        // Three exclusive cases, in this order: dialogDismissed wins over splashBlockedFlag, and
        // only when both are false does the resume do its work.
        if (dialogDismissed) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

            StringDecoder.decode(byteArrayOf(), byteArrayOf())

        } else if (splashBlockedFlag) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

            StringDecoder.decode(byteArrayOf(), byteArrayOf())

        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The foreground is handled first, then the splash is marked no longer showing and
            // resumed.
            handleForegroundActivity(activity)
            val deviceChecker = DeviceChecker

            deviceChecker.setSplashShowing(false)
            val resumed = true

            deviceChecker.setSplashResumed(resumed)

            val testManager = UserGroupTestManager.instance

            // Each call asks the group manager again, unlike the cached isInTestGroup; any one of
            // the three conditions starts the widget check.
            if (testManager.hasRegionValue() || testManager.isMarkerSet() || testManager.hasTargetGroup()) {
                startWidgetService()

            }
        }
    }

    override fun hookOnSplashScreenInVisible(whiteSet: HashSet<TaskCompletionListener>?, blackSet: HashSet<Task>?): Boolean {
        // Returns true to tell the caller the hook took the callback; false leaves handling to the
        // caller.
        if (isHookEnabled) {
            pendingCallback = SplashInvisibleCallbackAction(whiteSet, blackSet)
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
        // The data is used only in an unused message string; the start time is recorded whatever
        // data holds.
        AppOpenTracker.getInstance().recordStartTime()
    }

    override fun onSplashDestroy(activity: Activity?) {

        // Clearing the flag happens before the open tracker is told the app launched.
        hasPendingActivity = false
        AppOpenTracker.getInstance().onAppLaunched()
    }

    override fun getSplashListener(): ResultCallback<Boolean>? {
        val ready = AppStateCache.getInstance().isReadyToShow()
        // A ready app needs no splash listener, so null is returned.
        if (ready) {
            return null
        }
        // Created only once and then reused for every later not-ready call.
        if (permissionCallback == null) {
            permissionCallback = WallpaperPostCallback()
        }
        return permissionCallback
    }

    override fun isSplashBlocked(): Boolean {
        // Returns false when the flag is set and true otherwise, so without the flag the splash is
        // reported as blocked.
        if (splashBlockedFlag) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return false
        }
        return true
    }

    override fun startTqAd(callback: BaseCallback?) {
        // Set before anything else, so an onSplashResume during the permission flow takes its
        // first branch and skips the widget check.
        dialogDismissed = true
        // The caller is told of the start before any ad or permission step.
        callback?.onStart()

        if (UserGroupTestManager.getInstance().hasTestGroupEnabled()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Test-group users get a full-screen ad first; then every user goes to the required
            // permission page, whose result is handled by PermissionActionHandler.
            AdController.showFullScreenAd(
                AppContextProvider.getContext(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        // 初始化运行时权限申请
        MustCheckPermissionActivity.checkPermission(PermissionActionHandler(callback, this))
    }

    /**
     * Returns the same list object as getPendingRunnables.
     */
    fun getPendingTasks(): CopyOnWriteArrayList<Runnable> {
        return pendingTasks
    }

    override fun onWallpaperChangeEvent(activity: Activity?) {
        // Posted as a sticky event, so EventBus keeps it and also delivers it to subscribers that
        // register later.
        EventBus.getDefault().postSticky(WallpaperChangedEvent())
    }

    override fun doTAEventReport() {
        // The overlay permission is reported before the activity event log is reset.
        AppLaunchReporter.reportOverlayPermission()
        ActivityEventLogger.reset()
    }

    override fun refreshState() {
        super.refreshState()
        // The base state is refreshed before the task manager.
        TaskManager.getInstance().refresh()
    }

    override fun handleJsonObjectMsg(jsonObject: JSONObject?) {
        super.handleJsonObjectMsg(jsonObject)
        // The launch reporter state is reset before the new permission value is recorded.
        AppLaunchReporter.resetState()
        AppLaunchReporter.onPermissionValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * These overrides return fixed answers or do nothing.
     */
    override fun isSensorEnabled(): Boolean {
        return true
    }

    override fun setPrivacyDialogDismissStatus(dismissed: Boolean) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun shouldShowPersonalizedSwitchPage(): Boolean? {
        return null
    }

    override fun isUserAgreePrivacyPolicy(): Boolean {
        return false
    }

    override fun isOverdueUserForUncollected(): Boolean? {
        return null
    }

    override fun onNotificationMessageReceived(jsonObject: JSONObject?) {

    }

    override fun createFragment(params: FragmentParams?): LayoutBaseFragment? {
        return null
    }

    override fun handleActivityAction(activity: Activity?, onSuccess: Runnable?, onFailure: Runnable?) {

    }

    override fun isShowAdBySwitch(): Boolean {
        return false
    }

    override fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun isNewUser(): Boolean {
        return false
    }

    override fun onNewIntent(activity: Activity?, intent: Intent?) {

    }

    override fun isStepCountEnabled(): Boolean {
        return true
    }

    override fun init(context: Context?) {

    }

    override fun isAuditMode(): Boolean {
        return false
    }

    override fun handlePushPumpingPageDisplay(str: String?): Boolean {
        return false
    }

    override fun onActivityCreated(activity: Activity?, bundle: Bundle?) {

    }

    companion object {
        /**
         * Runs one second after startBusiness: syncs app state, then flushes analytics if
         * compatibility mode is on.
         */
        private fun bootstrapService(service: StepMainBusinessService) {
            AppStateReporter2.syncAppState()
            service.refreshTimedState()
        }

        private fun nowMillis(): Long {
            return System.currentTimeMillis()
        }

        /**
         * Opens the page that scheduleWallPaperAction shows, with a boolean extra set to true.
         */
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

        /**
         * Queued by onServiceInit and run from onAppLaunched once the app is ready.
         */
        private fun clearLibraryState() {
            WallpaperController.getInstance()
                .restartSurface()
        }

        /**
         * Confirm handler of requestOverlayPermission: reports the click, stores the mode, removes
         * the marker page, dismisses the dialog, then calls next, which there is onDenied.
         */
        private fun onPermissionDialogConfirm(mode: Boolean, dlg: PermissionDialog, next: () -> Unit) {
            AppLaunchReporter.reportPopClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            WallpaperSettings.setEnabledFlag(StringDecoder.decode(byteArrayOf(), byteArrayOf()), mode)

            val source: AdInfo4.Source = AdInfo4.Source()
            source.name = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            PageStackManager.getInstance().removePage(AdInfo4.fromSource(source))

            dlg.dismiss()
            next.invoke()
        }

        /**
         * Confirm handler of requestOverlayPermission2; it also ends in skip, after removing the
         * same marker page that was pushed.
         */
        private fun onOverlayDialogConfirm(mode: Boolean, dlg: PermissionDialog, skip: () -> Unit) {
            AppLaunchReporter.reportPopClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            WallpaperSettings.setFlag(StringDecoder.decode(byteArrayOf(), byteArrayOf()), mode)
            val source: AdInfo4.Source = AdInfo4.Source()
            source.name = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            PageStackManager.getInstance().removePage(AdInfo4.fromSource(source))
            dlg.dismiss()
            skip.invoke()
        }

        /**
         * Gives callers outside this class access to the private checkComponentsThen.
         */
        @JvmStatic
        fun runWallPaperAction(mode: StepMainBusinessService, task: () -> Unit) {
            mode.checkComponentsThen(task)
        }

        /**
         * Static access to the splash deferral in checkShowSplashScreen1AfterWallPager.
         */
        @JvmStatic
        fun runDeferredAction(mode: StepMainBusinessService, task: () -> Unit) {
            mode.checkShowSplashScreen1AfterWallPager(task)
        }

        /**
         * Sets fallbackEnabled, which getLaunchPath reads.
         */
        @JvmStatic
        fun setPendingCheck(service: StepMainBusinessService, value: Boolean) {
            service.fallbackEnabled = value
        }

        fun setAltTitleEnabled(service: StepMainBusinessService, altTitleEnabled: Boolean) {
            service.altTitleEnabled = altTitleEnabled
        }

        fun setOverlayAllowed(service: StepMainBusinessService, overlayAllowed: Boolean) {
            service.overlayAllowed = overlayAllowed
        }

        /**
         * Cancel handler of requestOverlayPermission; it stores the flag with setFlag, while the
         * popup variant below uses saveFlag.
         */
        private fun dismissDialogAndInvoke(
            isPro: Boolean,
            dialog: DialogHolder,
            callback: () -> Unit
        ) {
            AppLaunchReporter.reportPopClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            WallpaperSettings.setFlag(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                isPro
            )
            // Removes the marker page that was pushed when the dialog opened, then dismisses and
            // continues.
            PageStackManager.getInstance().removePage(
                AdInfo4.fromSource(
                    AdInfo4.Source().apply { name = StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
                )
            )
            dialog.dismiss()
            callback.invoke()
        }

        /**
         * Cancel handler of requestOverlayPermission2, ending in its skip callback.
         */
        private fun dismissPopupAndInvoke(
            isPro: Boolean,
            popup: DialogHolder,
            onDismissed: () -> Unit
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

        /**
         * Runs one second after the widget service starts and clears isConfigLoaded on every path.
         * With a ready provider, the position is reported; a closed page that was never shown
         * starts the primary flow, while a shown page, or one not closed, starts the secondary
         * flow only for marker or target-group users.
         */
        private fun checkAndReportConfig(
            config: String,
            siteId: AdInfo4,
            service: StepMainBusinessService
        ) {
            val cm = ComponentManager
            if (cm.getInstance().getBusinessProvider().isReady()) {
                AdStatReporter.reportAdPosition(config)
                // For example, closed and shown with neither group set starts no flow, and not
                // closed with the target group starts the secondary flow.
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
            // Reached even when the provider is not ready, so the pending window always ends here.
            service.isConfigLoaded = false
        }

        /**
         * Settings handler of requestOverlayPermission2: closes the dialog and opens the system
         * page; a grant refreshes the controller's overlay state and continues, while a denial
         * opens the dialog again.
         */
        private fun checkOverlayPermissionThenProceed(
            isPro: Boolean,
            popup: DialogHolder,
            onAllowed: () -> Unit,
            service: StepMainBusinessService,
            onRejected: () -> Unit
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
                    AppLaunchReporter.onPermissionValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    WallpaperController.getInstance().refreshOverlayPermission()
                    onAllowed.invoke()
                }
                override fun onDenied() {
                    // Going back into requestOverlayPermission2 shows the dialog again if the
                    // permission is still missing, so the user keeps being asked until it is
                    // granted or cancelled.
                    requestOverlayPermissionFor(service, isPro, { onAllowed.invoke() }, { onRejected.invoke() })
                }
            })
        }

        /**
         * Settings handler of requestOverlayPermission; unlike the version above, a denial is not
         * asked again and goes straight to onRejected.
         */
        private fun openOverlaySettings(
            isPro: Boolean,
            dialog: DialogHolder,
            onAllowed: () -> Unit,
            onRejected: () -> Unit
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

        /**
         * Posted to a background thread by openWebPage: sets up shortcuts, then runs the timed
         * refresh.
         */
        private fun initAfterPrivacy(service: StepMainBusinessService) {
            AppShortcuts.getInstance().setupShortcuts()
            service.refreshTimedState()
        }

        @JvmStatic
        private fun noOp() {
        }
        /**
         * A null callback skips the whole start flow, so no ad, pin or permission page is shown.
         */
        @JvmStatic
        fun continueWithActivity(service: StepMainBusinessService, activity: Activity, runnable: Callback2<Boolean>?) {
            if (runnable != null) {
                service.setWallPagerByRequestPermissionInAppStart(activity, runnable)
            }
        }

        /**
         * Sets flowFinished, which decides whether checkShowSplashScreen1AfterWallPager defers.
         */
        @JvmStatic
        fun setWallPagerShown(service: StepMainBusinessService, shown: Boolean) {
            service.flowFinished = shown
        }

        /**
         * Sets dialogDismissed, which onSplashResume checks first.
         */
        @JvmStatic
        fun setOverlayFlag(service: StepMainBusinessService, value: Boolean) {
            service.dialogDismissed = value
        }

        /**
         * Static bridge to the private requestOverlayPermission2, used when the overlay is denied
         * from the settings button.
         */
        private fun requestOverlayPermissionFor(
            service: StepMainBusinessService,
            isPro: Boolean,
            onAllowed: () -> Unit,
            onRejected: () -> Unit
        ) {
            service.requestOverlayPermission2(isPro, onAllowed, onRejected)
        }
    }
}
