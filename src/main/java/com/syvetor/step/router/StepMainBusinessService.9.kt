package com.syvetor.step.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.syvetor.step.permission.MustCheckPermissionActivity
import com.syvetor.step.utils.UserGroupTestManager
import java.util.concurrent.CopyOnWriteArrayList
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import unnamed.AdController
import unnamed.AppContextProvider
import unnamed.AppLaunchReporter
import unnamed.ActivityEventLogger
import unnamed.BaseCallback
import unnamed.FragmentParams
import unnamed.StringDecoder
import unnamed.TaskManager
import unnamed.WallpaperChangedEvent

@Route(path = "/main_business/service/main")
class StepMainBusinessService : SensorMainBusinessService() {

    private val pendingTasks = CopyOnWriteArrayList<Runnable>()

    private var dialogDismissed = false

    override fun startTqAd(callback: BaseCallback?) {
        dialogDismissed = true
        callback?.onStart()

        if (UserGroupTestManager.getInstance().hasTestGroupEnabled()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            AdController.showFullScreenAd(
                AppContextProvider.getContext(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        // 初始化运行时权限申请
        MustCheckPermissionActivity.checkPermission(PermissionActionHandler(callback, this))
    }

    fun getPendingTasks(): CopyOnWriteArrayList<Runnable> {
        return pendingTasks
    }

    override fun onWallpaperChangeEvent(activity: Activity?) {
        EventBus.getDefault().postSticky(WallpaperChangedEvent())
    }

    override fun doTAEventReport() {
        AppLaunchReporter.report()
        ActivityEventLogger.log()
    }

    override fun refreshState() {
        super.refreshState()
        TaskManager.getInstance().refresh()
    }

    override fun handleJsonObjectMsg(jsonObject: JSONObject?) {
        super.handleJsonObjectMsg(jsonObject)
        AppLaunchReporter.prepare()
        AppLaunchReporter.reportEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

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

    override fun getChannel(): String {
        return ""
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
        @JvmStatic
        private fun noOp() {
        }
    }
}
