/*
 * Runs a started, unbound service that performs one widget-triggered action per start command.
 * Each start posts a foreground notification on API 26 and above, reads the integer action type
 * from the intent, and queues handleAction on the main thread. It then calls stopSelf straight
 * away, without waiting for that action to run. handleAction either launches this app, records an
 * open and then routes through ARouter, or passes a string payload to AppWidgetPinHelper.
 */
package com.syvetor.step.deskcomponent

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import androidx.annotation.RequiresApi
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.syvetor.step.R
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import unnamed.AppContextProvider
import unnamed.AppOpenTracker
import unnamed.AppUtils2
import unnamed.AppWidgetPinHelper
import unnamed.MainThreadUtils
import unnamed.StringDecoder

/**
 * 桌面组件服务：以前台通知启动，在主线程按动作类型分发后自行停止。
 */
class GzWidgetService : Service() {

    /**
     * Every string key here is produced by StringDecoder when the class is initialised. Action
     * types other than 2, 3 and 4, including the default 0 for a missing extra, fall into the else
     * branch of handleAction.
     */
    companion object {
        /** 默认分支读取的字符串 extra 键。 */
        val EXTRA_PAYLOAD_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /** 用于分支逻辑的动作类型 extra 键。 */
        val EXTRA_ACTION_TYPE = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /** 以本应用包名调用 AppUtils2 的动作类型。 */
        const val ACTION_OPEN_APP_SETTINGS = 2

        /** 记录打开后路由跳转的动作类型。 */
        const val ACTION_ROUTE_PRIMARY = 3

        /** 记录打开后带标记路由跳转的动作类型。 */
        const val ACTION_ROUTE_WITH_FLAG = 4

        /** 使用 extra 中字符串的动作类型（其余取值同样走此分支）。 */
        const val ACTION_FORWARD_EXTRA = 1
        val CHANNEL_ID = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val CHANNEL_NAME = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        /**
         * 0x2711 is 10001 in decimal. Each start command passes this same id to startForeground,
         * so repeated starts reuse one notification id.
         */
        const val FOREGROUND_NOTIFICATION_ID = 0x2711
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel(channelId: String, channelName: String): String {
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_NONE)
        channel.lightColor = Color.BLUE
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        // A null system service throws NullPointerException, and a service of another type fails
        // the cast with ClassCastException.
        val service = (AppContextProvider.getContext().getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) as NotificationManager

        service.createNotificationChannel(channel)
        return channelId
    }

    /**
     * Below API 26 this method does nothing, so the service never becomes foreground on those
     * versions.
     */
    private fun startForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId: String = CHANNEL_ID
            // Low importance, with vibration and lights turned off, keeps the required foreground
            // notification quiet.
            val channel = NotificationChannel(channelId, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
            channel.enableVibration(false)
            channel.enableLights(false)

            val manager = (AppContextProvider.getContext().getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) as NotificationManager

            manager.createNotificationChannel(channel)

            val builder = Notification.Builder(AppContextProvider.getContext(), channelId)
            builder.setSmallIcon(R.drawable.business_app_icon_small)
            builder.setWhen(System.currentTimeMillis())
            builder.setShowWhen(true)
            builder.setCategory(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            startForeground(FOREGROUND_NOTIFICATION_ID, builder.build())
        }
    }

    override fun onCreate() {
        super.onCreate()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Order matters here. The notification is posted before any work is queued, and the action
     * type is read before the lambda captures it.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId)
        startForegroundNotification()
        // When the extra is absent, actionType is 0, which matches no constant and is routed to
        // the payload branch.
        val actionType = intent.getIntExtra(EXTRA_ACTION_TYPE, 0)
        MainThreadUtils.runOnMainThread {
            handleAction(actionType, intent)
        }
        stopSelf()
        return super.onStartCommand(intent, flags, startId)
    }


    /**
     * Returning null means clients cannot bind, so the service is used only through start
     * commands.
     */
    override fun onBind(intent: Intent): IBinder? = null

    private fun handleAction(actionType: Int, intent: Intent) {
        when (actionType) {
            ACTION_OPEN_APP_SETTINGS -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // Launches the app by its own package name, obtained from AppUtils.
                AppUtils2.launchApp(AppContextProvider.getContext(), AppUtils.getAppPackageName())
            }

            ACTION_ROUTE_PRIMARY -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // The open is recorded before navigation, so it is logged even if the route call
                // does nothing.
                AppOpenTracker.getInstance().onAppOpened(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // withTransition(0, 0) asks for no enter or exit animation, and withBoolean adds a
                // single true flag to the route.
                ARouter.getInstance()
                    .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withTransition(0, 0)
                    .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                    .navigation()
            }

            // This branch matches ACTION_ROUTE_PRIMARY except for the route and key strings. It
            // also calls withBoolean before withTransition.
            ACTION_ROUTE_WITH_FLAG -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                AppOpenTracker.getInstance().onAppOpened(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ARouter.getInstance()
                    .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                    .withTransition(0, 0)
                    .navigation()
            }

            else -> {
                val componentId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // A null or empty extra falls back to componentId. For example, an absent extra
                // yields componentId, while an extra of "abc" yields "abc".
                val payload = intent.getStringExtra(EXTRA_PAYLOAD_KEY).orEmpty().ifEmpty { componentId }
                AppWidgetPinHelper.pinForUserGroup(payload)
            }
        }
    }
}
