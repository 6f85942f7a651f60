/*
 * Static helpers that load a drawable sized to its intrinsic bounds and conditionally append a
 * suffix to a URL.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class AdUtils {

    /**
     * 私有构造函数，防止外部实例化
     */
    private AdUtils() {
    }

    public static Drawable loadDrawable(Context mainContext, int id) {
        Drawable drawable = mainContext.getResources().getDrawable(id);
        // Bounds must be set before the drawable is drawn. Otherwise it keeps empty bounds and
        // renders nothing.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    /**
     * Appends the suffix only when the first marker is present and neither of the other two is.
     * Every other case returns the input unchanged. A null input throws NullPointerException at
     * contains.
     */
    public static String ensureSuffix(String currentUrl) {
        if (currentUrl.contains(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            if (currentUrl.contains(StringDecoder.decode(new byte[]{},
                    new byte[]{})) || currentUrl.contains(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                return currentUrl;
            }
            return currentUrl + StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        return currentUrl;
    }
}
