/*
 * Answers device questions through the app context from AppContextProvider, or through a context
 * the caller passes. Overlay checks combine the SDK level with Settings.canDrawOverlays. Wallpaper
 * checks and both pickers go through WallpaperHelper, except isPackageEnabled, which reads the
 * current WallpaperInfo itself. Screen checks read the current Configuration. Nothing is cached,
 * so every answer reflects the device state at the moment of the call.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;

/**
 * What the device allows for the desktop features: the overlay (floating ball) permission, whether our
 * live wallpaper is the one set, the screen class, and starting the system live-wallpaper picker.
 */
public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();
    /**
     * This is a second name for the same object, not another instance.
     */
    public static final FeatureFlags instance = INSTANCE;

    private FeatureFlags() {}

    private static Context app() { return AppContextProvider.getContext(); }

    /** Overlays need a runtime grant from Android 6 on. */
    public static boolean isOverlayEnabled() { return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M; }
    /**
     * True below Android 6, where no overlay grant exists to check.
     */
    public static boolean isPermissionCheckSkipped() { return !isOverlayEnabled(); }
    /**
     * Because of the short-circuit, canDrawOverlays is only called from Android 6 on. From Android
     * 6 on, the result is true while the grant is missing, and below Android 6 it is always false.
     */
    public static boolean needsOverlayPermission() { return isOverlayEnabled() && !Settings.canDrawOverlays(app()); }

    /** Our live wallpaper is the one on the desktop. */
    public static boolean hasSystemPermission(Context context) { return INSTANCE.isLiveWallpaperActive(context); }
    /**
     * Static form of isLiveWallpaperActive, run against the app context.
     */
    public static boolean isEnabled() { return INSTANCE.isLiveWallpaperActive(app()); }

    public static boolean isDesktopPaperEnabled() {
        WallpaperManager manager = WallpaperManager.getInstance(app());
        // The result is true only when the device supports wallpapers and setting one is also
        // allowed.
        return manager.isWallpaperSupported() && manager.isSetWallpaperAllowed();
    }

    /**
     * A null or finishing activity counts as excluded, so callers can drop UI work aimed at it.
     */
    public static boolean isActivityExcluded(Activity activity) { return activity == null || activity.isFinishing(); }

    public boolean isFeatureOn() { return isEnabled(); }
    public boolean isPermissionFlagOn() { return isOverlayEnabled(); }
    /**
     * These three ask canDrawOverlays directly for the given context or the app context, with no
     * SDK-level gate in front.
     */
    public boolean isOverlayEnabled(Context context) { return Settings.canDrawOverlays(context); }
    public boolean isBallEnabled() { return Settings.canDrawOverlays(app()); }
    public boolean isBallEnabled(Context context) { return Settings.canDrawOverlays(context); }
    public boolean isWallpaperEnabled() { return isLiveWallpaperActive(app()); }

    /** True when the live wallpaper now set comes from the given package. */
    public boolean isPackageEnabled(Context context, String packageName) {
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        // A static image wallpaper gives null info, so the answer is false. Otherwise only an
        // exact package-name match counts.
        return info != null && info.getPackageName().equals(packageName);
    }

    /**
     * Every live-wallpaper state check in this class ends here.
     */
    public boolean isLiveWallpaperActive(Context context) { return WallpaperHelper.getInstance().isLiveWallpaperActive(context); }
    public boolean isLiveWallpaperSet(Context context) { return isLiveWallpaperActive(context); }

    /** The review page's picker on the review wallpaper (WallpaperHelper.openReviewPage). */
    public void startSetLiveWallpaper(Activity activity, int requestCode) {
        WallpaperHelper.getInstance().openReviewPage(activity, requestCode);
    }

    /** The picker on the live wallpaper; the caller hears when it is up (WallpaperHelper.openLiveWallpaperPicker). */
    public void registerResultCallback(Activity activity, int requestCode, Runnable onPrepared) {
        WallpaperHelper.getInstance().openLiveWallpaperPicker(activity, requestCode, onPrepared);
    }

    public boolean isTablet() {
        // The size bits are compared in order, so LARGE and XLARGE count as a tablet and SMALL and
        // NORMAL do not.
        return (app().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** A short screen: under 640dp high. */
    public boolean isCompact() { return app().getResources().getConfiguration().screenHeightDp < 640; }
}
