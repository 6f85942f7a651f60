/*
 * An action that records the open flag and the launch permission as false, then has the service
 * run a deferred notifier for the optional callback.
 */
package com.syvetor.step.router

import unnamed.AppStateReporter2
import unnamed.Callback2
import unnamed.LauncherPrefsStore

class WallpaperAllowSecondAction(private val service: StepMainBusinessService, private val runnable: Callback2<Boolean>?) : () -> Unit {
    override fun invoke() {
        AppStateReporter2.reportOpenFlagOnce(false)
        LauncherPrefsStore.setLaunchAllowed(false)
        // The callback still receives true, even though both stored values were just set to false.
        StepMainBusinessService.runDeferredAction(service, RunnableTrueNotifierSecond(runnable))
    }
}
