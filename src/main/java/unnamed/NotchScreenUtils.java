/*
 * Adjusts windows for display cutouts. On API 28 and above it sets the short-edges cutout mode. On
 * API 26 and 27, for one brand, it reads a system property through reflection. When that property
 * matches, it calls a Window method, also found by reflection, with stable and fullscreen layout
 * flags. It also caches the notch height for the whole process and delegates notch detection to
 * NotchHelper.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Method;

/**
 * 刘海屏工具类
 */
public class NotchScreenUtils {

    public static final int FLAG_IMMERSIVE = 1024;
    public static final int FLAG_LAYOUT_FULLSCREEN = 512;
    public static final int FLAG_LAYOUT_STABLE = 256;
    /**
     * -1 marks "not yet measured". The first measured value is kept for every later call,
     * whichever activity is passed.
     */
    private static int cachedNotchHeight = -1;

    public static void applyLayoutFlags(Window window) {
        applyLayoutFlagsIfNeeded(window);
    }

    public static boolean hasNotch(Activity activity) {
        return NotchHelper.hasNotch(activity);
    }

    public static void setupImmersive(Activity activity) {
        enableCutoutModeForActivity(activity);
        applyLayoutFlagsToActivity(activity);
    }

    public static int getNotchHeight(Activity activity) {
        if (activity == null) return 0;
        // A null activity returns 0 without touching the cache. Otherwise only the first non-null
        // call queries NotchHelper.
        if (cachedNotchHeight == -1) {
            cachedNotchHeight = NotchHelper.getNotchHeight(activity);
        }
        return cachedNotchHeight;
    }

    public static void enableCutoutMode(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = window.getAttributes();
            // A value of 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES. The attributes are
            // written back through setAttributes so the window applies the changed params.
            params.layoutInDisplayCutoutMode = 1;
            window.setAttributes(params);
        }
    }

    public static void enableCutoutModeForActivity(Activity activity) {
        enableCutoutMode(activity.getWindow());
    }

    public static void applyLayoutFlagsToActivity(Activity activity) {
        applyLayoutFlagsIfNeeded(activity.getWindow());
    }

    public static void applyLayoutFlagsIfNeeded(Window window) {
        int sdk = Build.VERSION.SDK_INT;
        // Both conditions must hold: the SDK level is exactly 26 or 27, and Build.BRAND equals the
        // decoded brand string. On other versions the method does nothing.
        if (
            (sdk == 26 || sdk == 27) &&
            Build.BRAND.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            ) {
            String cutoutProperty = readSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean hasCutout = cutoutProperty.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (hasCutout) {
                try {
                    // The method is looked up by name with a single int parameter and invoked with
                    // 256 | 512 = 768. Lookup or invoke failures are printed and ignored, leaving
                    // the window unchanged.
                    Method method = Window.class.getMethod(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.TYPE);
                    method.invoke(window, FLAG_LAYOUT_STABLE | FLAG_LAYOUT_FULLSCREEN);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static String readSystemProperty(String key, String defaultValue) {
        String value = defaultValue;
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            // Invokes a static two-String method of a class loaded by name, passing the key and
            // the default. If any reflective step fails, the default value passed in is returned.
            value = (String) method.invoke(cls, key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }
}
