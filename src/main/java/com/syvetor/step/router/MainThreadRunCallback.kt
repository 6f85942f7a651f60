/*
 * A callback that ignores its Boolean result and posts the wrapped runnable to the main thread.
 */
package com.syvetor.step.router

import unnamed.AppLaunchReporter
import unnamed.Callback2
import unnamed.MainThreadUtils

class MainThreadRunCallback(private val runnable: Runnable) : Callback2<Boolean>() {
    override fun accept(result: Boolean?) {
        MainThreadUtils.runOnMainThread(Runnable { runWithTracking(runnable) })
    }

    companion object {
        private fun runWithTracking(runnable: Runnable) {
            // The launch-by-ball-view flag is set before the runnable runs, so anything the
            // runnable does already sees it.
            AppLaunchReporter.setLaunchByBallView(true)
            runnable.run()
        }
    }
}
