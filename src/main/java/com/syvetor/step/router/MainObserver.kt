/*
 * Lifecycle callback that reports an app open to AppOpenTracker whenever an activity resumes,
 * except the splash activity. Every resume counts, so coming back from another app and moving
 * between pages both call onLaunch. The other callbacks are empty.
 */
package com.syvetor.step.router

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.syvetor.basis.componentprovider.ComponentManager
import unnamed.AppOpenTracker

/**
 * 开屏之后每回到一个业务页面，都记一次打开（开屏页除外）
 */
class MainObserver : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        if (ComponentManager.getInstance().getMainService().isSplashActivity(activity)) {
            return
        }
        AppOpenTracker.getInstance().onLaunch()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
