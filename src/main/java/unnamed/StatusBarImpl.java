/*
 * Sets status bar colour, icon tint and layout flags on an Activity window, and reads system bar
 * heights from the framework's dimension resources. setStatusBarDarkMode and
 * setStatusBarTransparent clear FLAG_TRANSLUCENT_STATUS and add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
 * which the window needs before setStatusBarColor takes effect; a later setTranslucentStatus sets
 * the flag back.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status and navigation bar handling behind StatusBarUtils.
 */
public final class StatusBarImpl {

    private StatusBarImpl() {
    }

    public static void setStatusBarDarkMode(Activity activity, boolean darkMode, int color, int alpha) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The colour's own alpha gives way to the alpha argument: colour 0xFF336699 with alpha 128
        // gives 0x80336699.
        window.setStatusBarColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
        // This call toggles the light-status-bar flag after darkMode: true adds it, which gives
        // dark icons on the bar.
        setStatusBarColor(activity, darkMode);
    }

    public static void setLightStatusBar(Window window) {
        View decorView = window.getDecorView();
        // Only ORs the flag in; clearing it takes setStatusBarColor with darkMode false.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setTranslucentStatus(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    public static int getStatusBarHeight(Resources resources) {
        return getDimension(resources, "status_bar_height");
    }

    public static int getNavigationBarHeight(Resources resources) {
        return getDimension(resources, "navigation_bar_height");
    }

    public static void adjustViewTopMargin(Context context, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only margin layout params change, and the height is added to the current top margin, so
        // calls stack: 16px with a 63px bar gives 79px, a second call 142px.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin += getStatusBarHeight(context.getResources());
            view.setLayoutParams(params);
        }
    }

    public static void setStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content draw under the transparent bar, and LAYOUT_STABLE keeps
        // the insets the same as bars show or hide.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setStatusBarColor(Activity activity, boolean darkMode) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(darkMode ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private static int getDimension(Resources resources, String name) {
        int id = resources.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 when the framework has no such dimension, so the height falls
        // back to 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
