/*
 * cacheDir is set once, when Builtins is first used, under the app cache.
 */
package unnamed;

import com.blankj.utilcode.util.PathUtils;

/** Folders of the image caches. */
public interface CachePaths {
    class Builtins {
        public static String cacheDir = PathUtils.getInternalAppCachePath() + "/images";
    }
}
