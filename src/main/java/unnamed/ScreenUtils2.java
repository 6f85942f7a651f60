/*
 * Measures the screen, detects a display cutout, converts between dp and pixels, and resizes or
 * detaches views for a full-screen layout. Sizes come either from the default display's real
 * metrics (API 17 and up) or from the application's resource metrics, so the two kinds of reading
 * may differ. hasNotch chains five independent checks and returns true at the first that reports a
 * notch. getContentHeightDp ties the parts together: it switches to immersive mode, reads the real
 * height, and subtracts the status bar only when a notch is found. The class holds no state and
 * every member is static.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

 public class ScreenUtils2 {

    /**
     * Same value as the 0x00000020 literal that checkNotchByFlag passes.
     */
    public static final int NOTCH_FLAG = 32;
    /**
     * Visibility value that setImmersiveMode applies on API levels 12 through 18.
     */
    public static final int LEGACY_UI_VISIBILITY = 8;

    /**
     * Returns the full physical height via getRealMetrics on API 17 and up, so system bars are
     * included; older devices fall back to getMetrics.
     */
    public static int getScreenHeight(Context context) {

        WindowManager w = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Display d = w.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            d.getRealMetrics(metrics);
        } else {
            d.getMetrics(metrics);
        }

        int screenHeight = metrics.heightPixels;

        return screenHeight;
    }
     /**
      * Works only on API 28 and up. getRootWindowInsets is null until the decor view is attached,
      * so calling this too early yields false; any exception is printed and also treated as no
      * cutout.
      */
     public static boolean hasDisplayCutout(Activity activity) {
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
             try {
                 WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
                 DisplayCutout cutout = insets != null ? insets.getDisplayCutout() : null;

                 if (cutout != null) {
                         return true;

                 }
             }catch (Exception e){

                 e.printStackTrace();
             }
         }
return false;
     }
    /**
     * The feature name is whatever normalizeProperty returns, which is empty unless one of its two
     * substrings matched.
     */
    public static boolean hasSystemFeature2(Context context) {
        String feature = normalizeProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return context.getPackageManager().hasSystemFeature(feature);
    }
    /**
     * Loads a class by decoded name and invokes a static one-int method with 0x20. Any Throwable,
     * including a missing class or method or a null result failing to unbox, leaves the result
     * false.
     */
    public static boolean checkNotchByFlag(Context context) {
        boolean ret = false;
        try {
            Class<?> cls = context.getClassLoader().loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method get = cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            ret = (Boolean) get.invoke(cls, 0x00000020);
        } catch (Throwable e) {

        }

        return ret;
    }
    /**
     * Get screen size
     * @param context Context
     * @return [0] width, [1] height
     */
    public static int[] getScreenSize(Context context) {
        // A null context yields {0, 0} instead of an exception.
        int[] getScreenSize = new int[] {0, 0};
        if (context == null) {
            return getScreenSize;
        }
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(metrics);
        } else {
            display.getMetrics(metrics);
        }
        getScreenSize[0] = metrics.widthPixels;
        getScreenSize[1] = metrics.heightPixels;
        return getScreenSize;
    }

    /**
     * Reads application resource metrics, not real metrics, so it can differ from
     * getScreenSize()[0].
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getApplicationContext()
            .getResources()
            .getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        return screenWidth;
    }



    /**
     * getIdentifier returns 0 when no resource matches, so the height is then 0. The pixel size is
     * an int widened to float.
     */
    public static float getStatusBarHeight(Context context) {
        Resources resources = context.getApplicationContext().getResources();

        // Look up a dimension resource by name
        int identifier = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        int dimension = 0;

        if (identifier > 0) {
            dimension = context.getApplicationContext().getResources().getDimensionPixelSize(identifier);
        }

        return dimension;

    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds to nearest: 10dp at density 2.75 gives 27.5 + 0.5 =
        // 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     Set full screen mode
     @param activity
     */
    @SuppressWarnings("deprecation")
    public static void setImmersiveMode(Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            final int currentVersion = Build.VERSION.SDK_INT;
            // API 11 and below get no change; 12 to 18 get the legacy value; 19 and up get
            // immersive layout flags plus a translucent navigation bar. Without the sticky flag, a
            // user swipe brings the bars back.
            if (currentVersion > 11 && currentVersion < 19) {
                activity.getWindow().getDecorView().setSystemUiVisibility(LEGACY_UI_VISIBILITY);
            } else if (currentVersion >= 19) {
                activity.getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int pxToDp(Context context, float px) {
        float density = context.getResources()
            .getDisplayMetrics().density;

        // A zero density falls back to 1 to avoid dividing by zero; 100px at density 3 gives 33.33
        // + 0.5, truncated to 33.
        return (int) (px / (density > 0 ? density : 1) + 0.5f);
    }

    /**
     Get the screen's dp width
     @param context
     @return
     */
    public static float getScreenWidthDp(Context context) {
        float density = context.getResources()
            .getDisplayMetrics().density;
        // The 0.5 is added but never truncated: 1080px at 2.625 returns 411.93, not 412.
        return (context.getResources()
            .getDisplayMetrics().widthPixels / (density > 0 ? density : 1) + 0.5f);
    }
    /**
     * True only when Class.forName resolves the decoded name; getIntProperty uses it as a gate.
     */
    public static boolean isClassAvailable() {
        try {
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return false;
        }
        return true;
    }
    /**
     * Same pattern as checkNotchByFlag but with a no-argument static method; any Throwable yields
     * false.
     */
    public static boolean checkNotchByMethod(Context context) {
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class SystemProperties = cl.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method get = SystemProperties.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ret = (Boolean) get.invoke(SystemProperties);

        } catch (Throwable e) {

        }

        return ret;
    }

    public static int getFullScreenHeight(Context context) {
        // Adds the status bar to the resource-metrics height and truncates, e.g. 2208 + 63 = 2271.
        return (int) (getRawScreenHeight(context) + getStatusBarHeight(context));
    }
     /**
      * Returns 0 when the class is unavailable or one of the caught reflective exceptions occurs.
      */
     public static int getIntProperty(String key,Activity activity) {
        int ret = 0;
        if (!ScreenUtils2.isClassAvailable()) {
            return 0;
        }

        try {
            ClassLoader cl = activity.getClassLoader();
            Class SystemProperties = cl.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Class params[] = new Class[2];
            params[0] = String.class;
            params[1] = int.class;
            Method getInt = SystemProperties.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
            Object paramObjs[] = new Object[2];
            paramObjs[0] = new String(key);
            paramObjs[1] = new Integer(0);
            // The class object is passed as receiver, which a static method ignores; 0 is passed
            // as the second argument.
            ret = (Integer) getInt.invoke(SystemProperties, paramObjs);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Immersive mode is requested before measuring. With 2400px, a 96px status bar and density 3,
     * a notch gives (2400 - 96) / 3 + 0.5 = 768.5, truncated to 768; otherwise 800.
     */
    public static float getContentHeightDp(Activity activity) {
        setImmersiveMode(activity);
        int screenHeight = getScreenHeight(activity);
        if (hasNotch(activity)) {
            return pxToDp(activity, screenHeight - getStatusBarHeight(activity));
        } else {
            return pxToDp(activity, screenHeight);
        }
    }
    /**
     * Null or empty input returns "". Only the first of the two substrings found is replaced; if
     * neither occurs the result is "" rather than the input.
     */
    public static String normalizeProperty(String prop) {
        if (TextUtils.isEmpty(prop)) {
            return "";
        }
        String firstReplacement = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secondReplacement = StringDecoder.decode(new byte[]{}, new byte[]{});
        String need = "";
        if (prop.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            need = prop.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), firstReplacement);
        } else if (prop.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            need = prop.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), secondReplacement);
        }
        return need;
    }


     public static void setViewSize (View view, int width, int height){
        // Only frame, relative and linear parents are handled; any other parent, or none, leaves
        // the view unchanged. The cast assumes the layout params match the parent type.
        if (view.getParent() instanceof FrameLayout) {
            FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            linearParams.width = width;
            linearParams.height = height;
            view.setLayoutParams(linearParams);
            view.requestLayout();
        } else if (view.getParent() instanceof RelativeLayout) {
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            linearParams.width = width;
            linearParams.height = height;
            view.setLayoutParams(linearParams);
            view.requestLayout();
        } else if (view.getParent() instanceof LinearLayout) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            linearParams.width = width;
            linearParams.height = height;
            view.setLayoutParams(linearParams);
            view.requestLayout();
        }
    }
    /**
     Disconnect view from parent
     @param view
     */
    public static void removeFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        // A parent that is a ViewParent but not a ViewGroup, such as a window's root, is left
        // alone.
        if (parent != null && (parent instanceof ViewGroup)) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * Height from application resource metrics rather than getRealMetrics, so it may be smaller
     * than getScreenHeight.
     */
    public static int getRawScreenHeight(Context context) {
        DisplayMetrics metrics = context.getApplicationContext()
            .getResources()
            .getDisplayMetrics();
        int screenHeight = metrics.heightPixels;
        return screenHeight;
    }

    /**
     * Checks run in a fixed order and short-circuit; only the first needs API 28, the rest rely on
     * a system property, reflection or the package manager.
     */
    public static boolean hasNotch(Activity activity) {
        if (hasDisplayCutout(activity)) {
            return true;
        } else if (getIntProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), activity) == 1) {
            return true;
        } else if (checkNotchByMethod(activity)) {
            return true;
        } else if (hasSystemFeature2(activity)) {
            return true;
        } else if (checkNotchByFlag(activity)) {
            return true;
        }
        return false;
    }


}
