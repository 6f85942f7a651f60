/*
 * Counts the application's started activities, calls every listener's onForeground when the count
 * leaves zero and onBackground when it returns to zero; nothing is counted until start registers
 * the callbacks.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/**
 * 按已启动的 Activity 数判断应用进入前台/后台，并通知监听者
 */
class LifecycleHooks(context: Context) : Application.ActivityLifecycleCallbacks {
    interface LifecycleListener {
        fun onForeground()
        fun onBackground()
    }

    private val application = context.applicationContext as Application
    private val listeners = ArrayList<LifecycleListener>()
    private var startedCount = 0

    fun addListener(listener: LifecycleListener) {
        listeners.add(listener)
    }

    fun start() {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        // When one activity opens another, the new one starts before the old one stops, so the
        // count goes 1, 2, 1 and no background event fires in between.
        if (startedCount++ == 0) listeners.forEach { it.onForeground() }
    }

    override fun onActivityStopped(activity: Activity) {
        // The greater-than-zero check keeps the count from going negative when a stop arrives for
        // an activity that started before start was called.
        if (startedCount > 0 && --startedCount == 0) listeners.forEach { it.onBackground() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
