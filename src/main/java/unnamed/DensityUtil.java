/*
 * Converts between dp and pixels with the system display density. The static methods read the
 * density on each call; the instance methods use the value captured when the object was created.
 */
package unnamed;

import android.content.res.Resources;

public class DensityUtil{
    public float density = Resources.getSystem().getDisplayMetrics().density;

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(float dp){
        final float DENSITY = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel; for example,
        // 10 dp at density 2.75 gives 27.5 + 0.5 = 28, so 28 px.
        return (int) (dp*DENSITY + 0.5f);
    }

    public static float pxToDp(int px){
        final float DENSITY = Resources.getSystem().getDisplayMetrics().density;
        return px/DENSITY;
    }

    public int toPx(float dp){
        return (int) (dp*density + 0.5f);
    }

    public float toDp(int px){
        return px/density;
    }
}
