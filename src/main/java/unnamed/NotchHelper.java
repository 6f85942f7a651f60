/*
 * Reads the display cutout of an activity's window. On Android 9 and later, the decor view's root
 * insets give the cutout. Both public queries fall back to no notch when the cutout can't be read.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * Display cutout (notch) queries through the platform API.
 */
public final class NotchHelper {

    private NotchHelper() {
    }

    public static boolean supportsDisplayCutout() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean hasNotch(Activity activity) {
        return getCutout(activity) != null;
    }

    public static int getNotchHeight(Activity activity) {
        DisplayCutout cutout = getCutout(activity);
        // Only the top safe inset counts, so a cutout on another edge gives 0.
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    private static DisplayCutout getCutout(Activity activity) {
        if (activity == null || !supportsDisplayCutout()) {
            return null;
        }
        View decorView = activity.getWindow().getDecorView();
        // Root insets are null while the decor view is not attached, so before the window is shown
        // hasNotch gives false and getNotchHeight gives 0.
        WindowInsets insets = decorView.getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }
}
