/*
 * Keeps the application's files and cache directories in static fields. refreshPaths replaces both
 * together under the class lock. It ignores a null application, which leaves the previous values
 * in place.
 */
package unnamed;

import android.app.Application;

import java.io.File;

/** The application's storage directories, taken again whenever {@link AppContextHolder} gets the application. */
public final class PathConfig {
    private PathConfig() {
    }

    public static final class PathHolder {
        private static File filesDir;
        private static File cacheDir;

        private PathHolder() {
        }

        public static synchronized void refreshPaths(Application application) {
            if (application == null) return;
            filesDir = application.getFilesDir();
            cacheDir = application.getCacheDir();
        }
    }
}
