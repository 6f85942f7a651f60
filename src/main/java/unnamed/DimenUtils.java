/*
 * Converts dimension resources to pixels through the application context's resources; the int
 * methods all delegate to dimenToPx, which rounds to a whole pixel size.
 */
package unnamed;

import androidx.annotation.DimenRes;

/**
 * dimen 资源换算成像素
 */
public class DimenUtils {

    public static int dimenToPx(@DimenRes int id) {
        return AppContextProvider.getContext().getResources().getDimensionPixelSize(id);
    }

    public static int getDimensionPixel(@DimenRes int id) { return dimenToPx(id); }

    public static int getPixelSize(@DimenRes int id) { return dimenToPx(id); }

    public static int toPixels(@DimenRes int id) { return dimenToPx(id); }

    /**
     * Returns the unrounded float value, for callers that need fractional pixels.
     */
    public static float getDimen(@DimenRes int id) {
        return AppContextProvider.getContext().getResources().getDimension(id);
    }
}
