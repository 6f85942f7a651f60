/*
 * An action that reports a permission value to the launch reporter and then calls the reject
 * callback.
 */
package com.syvetor.step.router

import unnamed.AppLaunchReporter
import unnamed.StringDecoder

class OverlayRejectAction(private val rejectCallBack: () -> Unit) : () -> Unit {
    override fun invoke() {
        AppLaunchReporter.onPermissionValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        rejectCallBack.invoke()
    }
}
