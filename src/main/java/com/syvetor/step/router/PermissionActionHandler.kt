/*
 * Bridges the permission activity's callbacks to an optional BaseCallback and to the page stack.
 * onPrepare pushes a page entry built from a named AdInfo4 source. onGranted4 and onDenied4
 * forward the result to the callback, remove a page entry built the same way and clear the
 * service's overlay flag.
 */
package com.syvetor.step.router

import unnamed.AdInfo4
import unnamed.PageStackManager
import unnamed.BaseCallback
import unnamed.StringDecoder
import com.syvetor.step.permission.MustCheckPermissionActivity

class PermissionActionHandler(private val callback: BaseCallback?, private val service: StepMainBusinessService) : MustCheckPermissionActivity.MustCheckPermissionCallback {
    override fun onGranted4() {
        // If callback is null the call is skipped, but the page removal and the overlay flag reset
        // still run.
        callback?.onGranted()
        PageStackManager.getInstance().removePage(AdInfo4.fromSource(AdInfo4.Source().apply { name = StringDecoder.decode(byteArrayOf(), byteArrayOf()) }))
        StepMainBusinessService.setOverlayFlag(service, false)
    }

    // Registers the permission page while it is being shown
    override fun onPrepare() {
        PageStackManager.getInstance().pushPage(AdInfo4.fromSource(AdInfo4.Source().apply {
            name = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }))
    }

    override fun onDenied4() {
        callback?.onDenied()
        PageStackManager.getInstance().removePage(AdInfo4.fromSource(AdInfo4.Source().apply { name = StringDecoder.decode(byteArrayOf(), byteArrayOf()) }))
        StepMainBusinessService.setOverlayFlag(service, false)
    }
}
