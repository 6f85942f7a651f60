/*
 * Converts between dp and pixels using the system display density read once at class load, with
 * 1.0 used when system resources are unavailable.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DisplayUtils {

    private static float density = 1.0F;

    static {
        final Resources sys = Resources.getSystem();
        if (sys != null) {
            final DisplayMetrics disp = sys.getDisplayMetrics();
            density = disp.density;
        }
    }

    public static int dpToPx(float dp) {
        // Rounds half up for positive input: 10 dp at density 2.75 gives 27.5 + 0.5, truncated to
        // 28 px.
        return (int) (dp * density + 0.5f);
    }

    public static int pxToDp(float px) {
        return (int) (px / density + 0.5f);
    }

}
