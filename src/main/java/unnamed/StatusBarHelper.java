/*
 * Applies status bar appearance to Android windows: transparent or colored bars, light-mode (dark
 * icon) switching, display cutout layout, and status bar height lookup. Device and ROM checks from
 * DeviceRomDetector choose between platform flags and reflection-based paths. The first successful
 * detectAndSetLightMode call stores the working light-mode mechanism in static state, and later
 * light or dark switches reuse it. The status bar height is read once by reflection and cached,
 * falling back to 25 dp computed from the density given to setDensity or from DisplayUtils.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 沉浸式状态栏工具类 (Immersive status bar utilities)
 */
public class StatusBarHelper {

    /**
     * Fallback status bar height in dp, and the limit above which large devices get a height of 0
     * in initStatusBarHeight.
     */
    private static final int STATUS_BAR_HEIGHT_DP = 25;

    /**
     * Light-mode mechanisms; MODE_DEFAULT means none has been chosen yet.
     */
    private static final int MODE_DEFAULT = 0;
    private static final int MODE_MIUI = 1;
    private static final int MODE_FLYME = 2;
    private static final int MODE_ANDROID_M = 3;

    /**
     * Set by the first successful detectAndSetLightMode call and shared by every later light or
     * dark switch.
     */
    private static int lightBarMode = MODE_DEFAULT;

    /**
     * -1 marks the height as not yet computed; getStatusBarHeight computes it on first use.
     */
    private static int statusBarHeight = -1;
    /**
     * -1 means unset; once set, initStatusBarHeight uses it instead of DisplayUtils for the
     * fallback height, so it must be set before the first height lookup to have any effect.
     */
    public static float density = -1;

    /**
     * Null until getViewFlagValue finds a matching field; while it is null, every call rescans.
     */
    private static Integer cachedViewFlagValue = null;
    public static float densityDpi = -1;

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setStatusBarColorForWindow(Window window, @ColorInt int statusColor) {
        // Below KitKat, or on brand variant C below O, the window is left untouched.
        if (!isTransparentSupported()) {
            return;
        }
        // Cutout handling runs first, so it still applies when the translucent fallback below
        // returns early.
        if (NotchHelper.supportsDisplayCutout()) {
            applyCutoutModeWhenAttached(window);
        }
        // When isVersionBelowEight holds, or hasRomPropertyValue holds below M, only the
        // translucent-status flag is set and no color is applied.
        if (DeviceRomDetector.isVersionBelowEight()
                || (DeviceRomDetector.hasRomPropertyValue() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets content draw under the status bar with a stable layout; setSystemUiVisibility
            // replaces whatever visibility flags the decor view had.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // On M and later with a supported model the bar becomes fully transparent and
            // statusColor is ignored; otherwise, including Lollipop up to M, the given color is
            // drawn.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isStatusBarColorSupported()) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(statusColor);
            }
        }
    }

    public static void setDensity(final float density) {
        StatusBarHelper.density = density;
    }

    /**
     * Adds targetFlag to originFlag only if the decor view already has every bit of targetFlag
     * set. Example: the decor has FULLSCREEN and originFlag is LIGHT_STATUS_BAR, so the result is
     * LIGHT_STATUS_BAR | FULLSCREEN; without it, originFlag comes back unchanged.
     */
    public static int applyUiFlag(Window window, int originFlag, int targetFlag) {
        if ((window.getDecorView().getSystemUiVisibility() & targetFlag) == targetFlag) {
            return originFlag | targetFlag;
        }
        return originFlag;
    }

    /**
     * Turns on light mode and returns whether it worked. Once a mechanism is cached in
     * lightBarMode, it is replayed without probing. Probe order is the reflection path for known
     * ROMs, then the Flyme path, then on M and later the platform flag, which always reports
     * success.
     */
    public static boolean detectAndSetLightMode(Activity activity) {
        if (activity == null) {
            return false;
        }
        // Model A gets no light mode at all, and nothing is cached.
        if (DeviceRomDetector.isModelMatchA()) {
            return false;
        }
        int mode = lightBarMode;
        if (mode != MODE_DEFAULT) {
            return applyLightModeForType(activity, mode);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 先检测Miui是否好使
            // Check whether Miui mode works
            if (isKnownLightRom()) {
                if (setMiuiLightMode(activity.getWindow(), true)) {
                    lightBarMode = MODE_MIUI;
                    return true;
                }
            }
            // 检测Flyme
            // Check Flyme mode
            if (setFlymeLightMode(activity.getWindow(), true)) {
                // Reached only when the reflected fields exist; setFlymeLightMode has already
                // applied the platform flags either way.
                lightBarMode = MODE_FLYME;
                return true;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 都不使用了，就设置Android M的状态栏文字颜色
                // Neither applied, use the Android M status bar text color approach
                setAndroidMLightMode(activity.getWindow(), true);
                lightBarMode = MODE_ANDROID_M;
                return true;
            }
        }
        // Reached below KitKat, or below M when both reflection paths fail; lightBarMode stays
        // MODE_DEFAULT, so the next call probes again.
        return false;
    }

    /**
     * Looks up a class and a static int field by decoded names, then a two-int method on the
     * window's runtime class. It passes the flag as both arguments to turn light mode on, and 0
     * with the flag to turn it off. A null window or any lookup or invoke failure gives false.
     */
    public static boolean setMiuiLightMode(Window window, boolean lightMode) {
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Field field = layoutParams.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        int.class, int.class);
                if (lightMode) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                return true;
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * Applies the platform flags first. It then sets or clears one bit, read from a static field,
     * inside an int field of the window attributes, and writes the attributes back. It returns
     * true only if every reflective step succeeds, and the platform flags stay applied on failure.
     */
    public static boolean setFlymeLightMode(Window window, boolean lightMode) {
        boolean result = false;
        if (window != null) {
            setAndroidMLightMode(window, lightMode);
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (lightMode) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Changing lp has no effect on the window until it is written back here.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * Always returns true. Light mode sets LIGHT_STATUS_BAR, while dark mode sets only
     * LAYOUT_STABLE, which drops the light flag; existing fullscreen and hide-navigation flags are
     * carried over by buildSystemUiFlags.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private static boolean setAndroidMLightMode(Window window, boolean lightMode) {
        int systemUi = lightMode ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(buildSystemUiFlags(window, systemUi));
        // Devices matching ROM property D also get the reflection path, and its result is ignored.
        if (DeviceRomDetector.isRomPropertyMatchD()) {
            setMiuiLightMode(window, lightMode);
        }
        return true;
    }

    /**
     * Replays a cached mechanism; an unknown type gives false.
     */
    private static boolean applyLightModeForType(Activity activity, int type) {
        if (type == MODE_MIUI) {
            return setMiuiLightMode(activity.getWindow(), true);
        } else if (type == MODE_FLYME) {
            return setFlymeLightMode(activity.getWindow(), true);
        } else if (type == MODE_ANDROID_M) {
            return setAndroidMLightMode(activity.getWindow(), true);
        }
        return false;
    }

    /**
     * Property D counts only below M; C, E, A and B count on any version.
     */
    private static boolean isKnownLightRom() {
        if (DeviceRomDetector.isRomPropertyMatchD() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else if (DeviceRomDetector.isRomPropertyMatchC()
                || DeviceRomDetector.isRomPropertyMatchE()
                || DeviceRomDetector.isRomPropertyMatchA()
                || DeviceRomDetector.isRomPropertyMatchB()) {
            return true;
        }
        return false;
    }

    public static void setDensityDpi(float dpi) {
        densityDpi = dpi;
    }

    public static void setTranslucentStatusBarForActivity(Activity activity) {
        setTranslucentStatusBar(activity.getWindow());
    }

    /**
     * Switches the window out of light mode through the cached mechanism and returns that call's
     * result. With no cached mechanism it changes nothing and returns true, and a null activity
     * gives false.
     */
    public static boolean isStatusBarLightMode(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (lightBarMode == MODE_DEFAULT) {
            return true;
        } else if (lightBarMode == MODE_MIUI) {
            return setMiuiLightMode(activity.getWindow(), false);
        } else if (lightBarMode == MODE_FLYME) {
            return setFlymeLightMode(activity.getWindow(), false);
        } else if (lightBarMode == MODE_ANDROID_M) {
            return setAndroidMLightMode(activity.getWindow(), false);
        }
        return true;
    }

    /**
     * Root window insets, which report the cutout, are only available once the decor view is
     * attached, so the change waits for the attach callback when needed.
     */
    @TargetApi(Build.VERSION_CODES.P)
    private static void applyCutoutModeWhenAttached(final Window window) {
        View decorView = window.getDecorView();
        if (decorView != null) {
            if (ViewCompat.isAttachedToWindow(decorView)) {
                applyShortEdgesCutoutMode(window, decorView);
            } else {
                decorView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        // The listener removes itself, so the cutout mode is applied on the first
                        // attach only.
                        v.removeOnAttachStateChangeListener(this);
                        applyCutoutMode(window, v);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {

                    }
                });
            }
        }
    }

    /**
     * Alpha 0x40 is 64 of 255; on M and later with a supported model, setStatusBarColorForWindow
     * makes the bar transparent instead.
     */
    public static void setTranslucentStatusBar(Window window) {
        // 25% black
        setStatusBarColorForWindow(window, 0x40000000);
    }

    /**
     * Reads FLAG_FULLSCREEN from the window attributes; any exception, such as one from a null
     * activity, is printed and gives false.
     */
    public static boolean isFullScreen(Activity activity) {
        try {
            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            return (attrs.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void applyCutoutMode(Window window, View decorView) {
        applyShortEdgesCutoutMode(window, decorView);
    }

    private static boolean isTransparentSupported() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk < Build.VERSION_CODES.KITKAT) {
            return false;
        }
        if (DeviceRomDetector.isBrandVariantC() && sdk < Build.VERSION_CODES.O) {
            return false;
        }
        return true;
    }

    /**
     * Keeps the decor view's current fullscreen, layout and hide-navigation flags on top of
     * systemUi, checking each one with applyUiFlag.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private static int buildSystemUiFlags(Window window, int systemUi) {
        systemUi = applyUiFlag(window, systemUi, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        systemUi = applyUiFlag(window, systemUi, View.SYSTEM_UI_FLAG_FULLSCREEN);
        systemUi = applyUiFlag(window, systemUi, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        systemUi = applyUiFlag(window, systemUi, View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        systemUi = applyUiFlag(window, systemUi, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        systemUi = applyUiFlag(window, systemUi, View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        return systemUi;
    }

    @TargetApi(Build.VERSION_CODES.P)
    private static void applyShortEdgesCutoutMode(Window window, View decorView) {
        // Only windows whose insets report a cutout switch to short-edges mode; others keep their
        // current mode.
        if (decorView.getRootWindowInsets() != null
                && decorView.getRootWindowInsets().getDisplayCutout() != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }

    /**
     * Returns an int constant from View, chosen by which system shared libraries are installed; a
     * later matching library overrides an earlier one because the loop does not stop. The value is
     * cached once found, and if nothing matches or reflection fails, null is returned and the next
     * call scans again.
     */
    public static Integer getViewFlagValue(final Context context) {
        if (null != cachedViewFlagValue) {
            return cachedViewFlagValue;
        }
        String viewType = null;
        for (String type : context.getPackageManager().getSystemSharedLibraryNames()) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                viewType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (type.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                viewType = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        if (null != viewType) {
            try {
                Field field = View.class.getField(viewType);
                // Only an int field is read, and it is read statically.
                if (null != field && field.getType() == Integer.TYPE) {
                    cachedViewFlagValue = field.getInt(null);
                }
            } catch (Exception ignore) {
            }
        }
        return cachedViewFlagValue;
    }

    /**
     * Computes the height on the first call and returns the cached pixel value afterwards.
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight == -1) {
            initStatusBarHeight(context);
        }
        return statusBarHeight;
    }

    public static void setStatusBarColor(Activity activity, @ColorInt int statusColor) {
        Window window = activity.getWindow();
        setStatusBarColorForWindow(window, statusColor);
    }

    /**
     * False for models A and B, which also sends setStatusBarColorForWindow to the branch that
     * draws the given color.
     */
    public static boolean isStatusBarColorSupported() {
        boolean unsupported = DeviceRomDetector.isModelMatchB()
                || DeviceRomDetector.isModelMatchA();
        return !unsupported;
    }

    /**
     * Instantiates a class named by a decoded string and reads a resource id from one of its
     * fields, trying one field when isVersionAllowed holds and another otherwise or on failure.
     * Errors are printed and leave the height at -1 for the fallback below.
     */
    private static void initStatusBarHeight(Context context) {
        Class<?> c;
        Field field = null;
        Object obj = null;
        try {
            c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            obj = c.newInstance();
            if (DeviceRomDetector.isVersionAllowed()) {
                try {
                    field = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (field == null) {
                field = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (field != null && obj != null) {
            try {
                // The field value is parsed as an int resource id and resolved to a pixel size.
                int x = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(x);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // On large devices, a height above 25 dp is treated as no status bar and set to 0.
        if (DeviceRomDetector.getCachedIsLarge(context)
                && statusBarHeight > DisplayUtils.dpToPx(STATUS_BAR_HEIGHT_DP)) {
            statusBarHeight = 0;
        } else if (statusBarHeight <= 0) {
            if (StatusBarHelper.density == -1) {
                statusBarHeight = DisplayUtils.dpToPx(STATUS_BAR_HEIGHT_DP);
            } else {
                statusBarHeight = (int) (StatusBarHelper.density * STATUS_BAR_HEIGHT_DP + 0.5f);
            }
        }
    }
}
