/*
 * An action that shows a toast and stores whether our wallpaper is in use. It records the open
 * flag and the launch permission from a feature flag, signals that permission was granted, then
 * has the service run a deferred notifier that passes true to the callback.
 */
package com.syvetor.step.router

import unnamed.Callback2
import unnamed.FeatureFlags
import unnamed.LauncherPrefsStore
import unnamed.PermissionChecker
import unnamed.AppStateReporter2
import unnamed.ToastUtils2
import unnamed.WallpaperSettings
import unnamed.StringDecoder

class WallpaperAllowFirstAction(private val isUserOurWallPaper: Boolean, private val service: StepMainBusinessService, private val runnable: Callback2<Boolean>?) : () -> Unit {
    override fun invoke() {
        ToastUtils2.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        WallpaperSettings.setOurWallpaper(isUserOurWallPaper)
        // The reported open flag and the stored launch permission both follow
        // FeatureFlags.isEnabled(): true when it is enabled, false otherwise.
        if (FeatureFlags.isEnabled()) {
            AppStateReporter2.reportOpenFlagOnce(true)
            LauncherPrefsStore.setLaunchAllowed(true)
        } else {
            AppStateReporter2.reportOpenFlagOnce(false)
            LauncherPrefsStore.setLaunchAllowed(false)
        }
        PermissionChecker.onPermissionGranted()
        // The callback is not called directly; it gets true only when the service runs the
        // deferred notifier.
        StepMainBusinessService.runDeferredAction(service, RunnableTrueNotifier(runnable))
    }
}
