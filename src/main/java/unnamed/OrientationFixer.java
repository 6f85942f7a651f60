/*
 * On API level 26 only, asks the platform through reflection whether the activity's theme is
 * translucent or floating, and if so resets the orientation stored in the activity's ActivityInfo
 * to unspecified. Each reflective step sits inside a catch-all that prints the stack trace, so any
 * failure leaves the activity unchanged and nothing is thrown to the caller.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class OrientationFixer
{

    private static boolean unlockOrientation(Activity activity)
    {
        // Stays true unless a reflective step throws.
        boolean stateChanged = true;
        Field f_activityInfo = null;
        try {
            f_activityInfo = Activity.class
                    .getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            f_activityInfo.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) f_activityInfo.get(activity);
            // The field holds a reference, so this changes the ActivityInfo object the activity
            // itself uses.
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            f_activityInfo.setAccessible(false);
        } catch (Exception e) {
            stateChanged = false;
            e.printStackTrace();
        }
        return stateChanged;
    }

    private static boolean isTranslucentOrFloating(Activity activity)
    {
        boolean isTranslucentOrFloating = false;
        try {
            // Reads a public static int[] field from a class whose name is decoded at run time;
            // get(null) works because the field is static.
            int[] styleableRes = (int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null);
            Method m = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            m.setAccessible(true);
            TypedArray ta = activity.obtainStyledAttributes(styleableRes);
            // The null receiver requires the looked-up method to be static, and the boxed result
            // is unboxed to boolean.
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    public static void fixOrientation(Activity activity)
    {
        // Exact equality limits the check to API 26, so 27 and later never enter the reflective
        // path.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating(activity)) {
            unlockOrientation(activity);
        }
    }
}
