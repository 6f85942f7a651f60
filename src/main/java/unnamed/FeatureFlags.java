package unnamed;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.service.wallpaper.WallpaperService;

import java.util.List;

/**
 * What the device allows for the desktop features: the overlay (floating ball) permission, whether our
 * live wallpaper is the one set, the screen class, and starting the system live-wallpaper picker.
 */
public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();
    public static final FeatureFlags instance = INSTANCE;

    private FeatureFlags() {}

    private static Context app() { return AppContextProvider.getContext(); }

    /** Overlays need a runtime grant from Android 6 on. */
    public static boolean isOverlayEnabled() { return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M; }
    public static boolean isPermissionCheckSkipped() { return !isOverlayEnabled(); }
    public static boolean needsOverlayPermission() { return isOverlayEnabled() && !Settings.canDrawOverlays(app()); }

    /** Our live wallpaper is the one on the desktop. */
    public static boolean hasSystemPermission(Context context) { return INSTANCE.isLiveWallpaperActive(context); }
    public static boolean isEnabled() { return INSTANCE.isLiveWallpaperActive(app()); }

    public static boolean isDesktopPaperEnabled() {
        WallpaperManager manager = WallpaperManager.getInstance(app());
        return manager.isWallpaperSupported() && manager.isSetWallpaperAllowed();
    }

    public static boolean isActivityExcluded(Activity activity) { return activity == null || activity.isFinishing(); }

    public boolean isFeatureOn() { return isEnabled(); }
    public boolean isPermissionFlagOn() { return isOverlayEnabled(); }
    public boolean isOverlayEnabled(Context context) { return Settings.canDrawOverlays(context); }
    public boolean isBallEnabled() { return Settings.canDrawOverlays(app()); }
    public boolean isBallEnabled(Context context) { return Settings.canDrawOverlays(context); }
    public boolean isWallpaperEnabled() { return isLiveWallpaperActive(app()); }

    /** True when the live wallpaper now set comes from the given package. */
    public boolean isPackageEnabled(Context context, String packageName) {
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        return info != null && info.getPackageName().equals(packageName);
    }

    public boolean isLiveWallpaperActive(Context context) { return isPackageEnabled(context, context.getPackageName()); }
    public boolean isLiveWallpaperSet(Context context) { return isLiveWallpaperActive(context); }

    /** Opens the system picker on our live wallpaper; the result comes back to the activity under the code. */
    public void startSetLiveWallpaper(Activity activity, int requestCode) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        List<ResolveInfo> ours = activity.getPackageManager().queryIntentServices(
                new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(activity.getPackageName()), 0);
        if (!ours.isEmpty()) {
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(activity.getPackageName(), ours.get(0).serviceInfo.name));
        }
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            activity.startActivityForResult(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER), requestCode);
        }
    }

    /** Opens the picker as above, then tells the caller the picker is up. */
    public void registerResultCallback(Activity activity, int requestCode, Runnable onPrepared) {
        startSetLiveWallpaper(activity, requestCode);
        if (onPrepared != null) onPrepared.run();
    }

    public boolean isTablet() {
        return (app().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** A short screen: under 640dp high. */
    public boolean isCompact() { return app().getResources().getConfiguration().screenHeightDp < 640; }
}
