/*
 * Lifecycle listener that, on each switch to the foreground and on each switch to the background,
 * passes a decoded value to the ad stat reporter's exit-click setting.
 */
package com.syvetor.step.router

import unnamed.AdStatReporter
import unnamed.LifecycleHooks
import unnamed.StringDecoder

class LifecycleHookImpl : LifecycleHooks.LifecycleListener {
    override fun onForeground() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Foreground and background each make exactly one reporter call.
        AdStatReporter.setAppExitClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onBackground() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        AdStatReporter.setAppExitClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
