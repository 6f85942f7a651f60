/*
 * Gates a feature on a chain of app-state checks, each returning false at the first one that
 * fails. hasBasicPermissions checks readiness, launch allowance and test-group membership.
 * hasAllPermissions checks readiness, launch allowance, eligible user group, a feature flag and
 * the system overlay permission. onPermissionGranted restarts the wallpaper surface only when that
 * full chain passes.
 */
package unnamed

import android.provider.Settings
import com.syvetor.step.utils.UserGroupTestManager
import unnamed.StringCipher as ByteDecoder

object PermissionChecker {

    /**
     * Does nothing unless every check in hasAllPermissions succeeds.
     */
    fun onPermissionGranted() {
        val result = hasAllPermissions()
        if (result) {
            WallpaperController.getInstance().restartSurface()
        }
    }

    /**
     * Checks run in order and stop at the first failure, so later singletons are not consulted.
     */
    fun hasBasicPermissions(): Boolean {
        if (!AppStateCache.getInstance().isReadyToShow) {
            ByteDecoder.decode(byteArrayOf(), byteArrayOf())
            ByteDecoder.decode(byteArrayOf(), byteArrayOf())
            return false
        }
        if (!LauncherPrefsStore.isLaunchAllowed()) {
            ByteDecoder.decode(byteArrayOf(), byteArrayOf())
            ByteDecoder.decode(byteArrayOf(), byteArrayOf())
            return false
        }
        val userGroupTestManager = UserGroupTestManager.getInstance()
        if(!userGroupTestManager.isInTestGroup){
            ByteDecoder.decode(byteArrayOf(), byteArrayOf())
            ByteDecoder.decode(byteArrayOf(), byteArrayOf())
            return false
        }
        return true;
    }

    /**
     * Differs from hasBasicPermissions by testing isEligibleUserGroup instead of isInTestGroup and
     * by adding the feature-flag and overlay checks.
     */
    fun hasAllPermissions(): Boolean {
        if (!AppStateCache.getInstance().isReadyToShow) {
            ByteDecoder.decode(byteArrayOf(), byteArrayOf())
            ByteDecoder.decode(byteArrayOf(), byteArrayOf())
            return false
        }

        if (!LauncherPrefsStore.isLaunchAllowed()) {
            ByteDecoder.decode(byteArrayOf(), byteArrayOf())
            ByteDecoder.decode(byteArrayOf(), byteArrayOf())
            return false
        }

        val userGroupTestManager = UserGroupTestManager.getInstance()
        if(!userGroupTestManager.isEligibleUserGroup){
            ByteDecoder.decode(byteArrayOf(), byteArrayOf())
            ByteDecoder.decode(byteArrayOf(), byteArrayOf())
            return false
        }

        if (!FeatureFlags.isEnabled()) {
            ByteDecoder.decode(byteArrayOf(), byteArrayOf())
            ByteDecoder.decode(byteArrayOf(), byteArrayOf())
            return false
        }

        // Settings.canDrawOverlays reports whether the app may draw over other apps, and it runs
        // only after all app-side checks have passed.
        if (!Settings.canDrawOverlays(AppContextProvider.getContext())) {
            ByteDecoder.decode(byteArrayOf(), byteArrayOf())
            ByteDecoder.decode(byteArrayOf(), byteArrayOf())
            return false
        }

        return true
    }
}
