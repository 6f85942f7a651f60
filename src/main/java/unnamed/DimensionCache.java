/*
 * Reads dimension resources through the application context. Pixel sizes are memoized in a static
 * HashMap keyed by resource id, while float dimensions are read fresh on every call.
 */
package unnamed;

import androidx.annotation.DimenRes;

import java.util.HashMap;
import java.util.Map;

public class DimensionCache {
    private static final Map<Integer, Integer> dimenCache = new HashMap();

    public static float getDimension2(@DimenRes int id) {
        return AppContextHolder.getContext().getResources().getDimension(id);
    }

    public static int getDimensionPixelSize2(@DimenRes int id) {
        // Entries are never removed here, so once a size has been read for an id, that first value
        // is returned from then on.
        if (dimenCache.containsKey(id)) {
            Integer i = dimenCache.get(id);
            if (i != null) {
                return i;
            }
        }

        int px = AppContextHolder.getContext().getResources().getDimensionPixelSize(id);
        dimenCache.put(id, px);
        return px;
    }
}
