/*
 * Decides whether step counting must still ask for the activity-recognition permission. It checks
 * the platform version first and only then asks the app context for the runtime grant.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/** Step counting needs the activity-recognition permission from Android 10 on. */
public final class SensorPermissionPolicy {
    private SensorPermissionPolicy() {
    }

    /** True when the system asks for the permission and the app does not hold it yet. */
    public static boolean isPermissionRequired() {
        // Below API 29 (Q) this returns false without checking the grant. From Q on it returns
        // true only while the permission is not granted, so a granted app never gets the request
        // again.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(AppContextProvider.getContext(), Manifest.permission.ACTIVITY_RECOGNITION)
                != PackageManager.PERMISSION_GRANTED;
    }
}
