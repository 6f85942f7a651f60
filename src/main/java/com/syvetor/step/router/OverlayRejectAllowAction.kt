/*
 * An action that reports a permission value, reloads the wallpaper renderer and then calls the
 * allow callback, in that order.
 */
package com.syvetor.step.router

import unnamed.AppLaunchReporter
import unnamed.StringDecoder
import unnamed.WallpaperController

class OverlayRejectAllowAction(private val allowCallBack: () -> Unit) : () -> Unit {
    override fun invoke() {
        AppLaunchReporter.onPermissionValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The reload happens before allowCallBack, so the callback runs after the renderer has
        // been reloaded.
        WallpaperController.getInstance().reloadRenderer()
        allowCallBack.invoke()
    }
}
