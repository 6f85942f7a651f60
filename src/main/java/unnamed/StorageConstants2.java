/*
 * Holds storage-related string constants and a mutable chain of directory paths. Paths starts from
 * the shared external storage root and derives baseDir from it, then dataDir, packageDir and
 * filesDir from baseDir, joined by pathSegment. refreshPaths rebuilds that chain under an
 * app-specific documents directory when scoped storage applies. Because the fields are static and
 * mutable, any value read before refreshPaths runs keeps the external-storage form.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

public interface StorageConstants2 {

    String storageKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String rootKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String packageKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String fileKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * pathSegment joins every path piece in Paths, both in the initializers and in refreshPaths.
     */
    String pathSegment = ObfuscationConstants.separator;
    /**
     * Static fields initialize once, in declaration order, when Paths is first used, so each
     * derived path sees the root and baseDir above it.
     */
    class Paths {
        public static String externalRoot = Environment.getExternalStorageDirectory().getPath();
        public static String baseDir = externalRoot + pathSegment + StringDecoder.decode(new byte[]{}, new byte[]{});
        public static String dataDir = baseDir + pathSegment + StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * The app package name sits between baseDir and a decoded suffix, which gives each
         * installed package its own folder.
         */
        public static String packageDir = baseDir + pathSegment + AppUtils.getAppPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});
        public static String filesDir = baseDir + pathSegment + StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * On Android 11+ without all-files access, moves the paths into the app's documents directory.
         */
        @TargetApi(Build.VERSION_CODES.R)
        public static void refreshPaths(Context context) {
            // The defaults are kept if the target SDK or the device is below Android 11, or if
            // all-files access is granted. The short-circuit order means isExternalStorageManager,
            // an API 30 method, is only called on Android 11 or newer. For example, targetSdk 30
            // on an Android 10 device stops at the second test.
            if (context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.R ||
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.R ||
                    Environment.isExternalStorageManager()) {
            } else {
                // The absolute path of the directory StorageUtil gives for DIRECTORY_DOCUMENTS
                // becomes the new root.
                externalRoot = StorageUtil.getAppFilesDir(context, Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
                // These are rebuilt in the same order as the initializers. Any field left out
                // would keep pointing under the old root.
                baseDir = externalRoot + pathSegment + StringDecoder.decode(new byte[]{}, new byte[]{});
                dataDir = baseDir + pathSegment + StringDecoder.decode(new byte[]{}, new byte[]{});
                packageDir = baseDir + pathSegment + AppUtils.getAppPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});
                filesDir = baseDir + pathSegment + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
    }
    /**
     * Holds 28 decoded string constants, computed once when this interface initializes.
     */
    interface StorageKeys {
        String constant01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant03 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant04 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant05 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant06 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant07 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant08 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant09 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant12 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant13 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant14 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant15 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant16 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant17 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant18 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant19 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant20 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant21 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant22 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant23 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant24 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant25 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant26 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant27 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant28 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    /**
     * Holds 12 decoded string constants, computed once when this interface initializes.
     */
    interface PathKeys {
         String constant01 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant02 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant03 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant04 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant05 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant06 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant07 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant08 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant09 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant10 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant11 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constant12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
