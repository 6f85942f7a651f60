/*
 * Static facade over StatusBarImpl for status and navigation bar appearance and sizes; every
 * method forwards its arguments unchanged and adds no logic of its own.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

public class StatusBarUtils {
    /**
     * Forwards dark mode, color and alpha to StatusBarImpl.setStatusBarDarkMode, while
     * setStatusBarDarkMode below forwards to StatusBarImpl.setStatusBarColor instead.
     */
    public static void setStatusBarColor(@NonNull Activity activity, boolean darkMode, int color, int alpha) {
        StatusBarImpl.setStatusBarDarkMode(activity, darkMode, color, alpha);
    }

    public static void setLightStatusBar(Window window) {
        StatusBarImpl.setLightStatusBar(window);
    }

    public static void setTranslucentStatus(Activity activity) {
        StatusBarImpl.setTranslucentStatus(activity);
    }

    /**
     * The returned height is whatever StatusBarImpl reads from the given Resources.
     */
    public static int getStatusBarHeight(Resources resources) {
        return StatusBarImpl.getStatusBarHeight(resources);
    }

    public static int getNavigationBarHeight(Resources resources) {
        return StatusBarImpl.getNavigationBarHeight(resources);
    }

    public static void adjustViewTopMargin(Context context, View view) {
        StatusBarImpl.adjustViewTopMargin(context, view);
    }

    public static void setStatusBarTransparent(Activity activity) {
        StatusBarImpl.setStatusBarTransparent(activity);
    }

    public static void setStatusBarDarkMode(Activity activity, boolean darkMode) {
        StatusBarImpl.setStatusBarColor(activity, darkMode);
    }
}
