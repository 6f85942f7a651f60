/*
 * Returns a directory for the app's files, preferring external storage of the given type; the
 * internal fallback ignores the type.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/** The app's own storage directories. */
public class StorageUtil {

    /** The app's external files directory of the given type, or its internal files directory when none is mounted. */
    public static File getAppFilesDir(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        return dir != null ? dir : context.getFilesDir();
    }
}
