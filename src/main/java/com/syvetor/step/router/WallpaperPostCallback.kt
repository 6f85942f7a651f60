/*
 * A callback that ignores its Boolean, posts a sticky WallpaperChangedEvent on the default
 * EventBus and then flushes pending launch reports.
 */
package com.syvetor.step.router

import unnamed.AppLaunchReporter
import unnamed.Callback2
import unnamed.WallpaperChangedEvent
import org.greenrobot.eventbus.EventBus

class WallpaperPostCallback : Callback2<Boolean>() {
    override fun accept(granted: Boolean?) {
        // A sticky post keeps the last event, so subscribers that register later still receive it.
        EventBus.getDefault().postSticky(WallpaperChangedEvent())
        AppLaunchReporter.flushPendingReport()
    }
}
