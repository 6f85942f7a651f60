/*
 * Storage path constants, evaluated once when the interface is initialised: the external storage
 * root and a pictures subfolder.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

public interface StorageConstants {
    String EXTERNAL_STORAGE_PATH = Environment.getExternalStorageDirectory()
            .getPath();
    String PICTURES_DIR_PATH = Environment.DIRECTORY_PICTURES + File.separator + AppConfigKeys.cfgWeight;
}
