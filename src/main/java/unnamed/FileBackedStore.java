/*
 * A disk cache that adds no behaviour of its own; each constructor passes its directories and
 * optional file-name generator straight to BaseDiskCache.
 */
package unnamed;

import java.io.File;

public class FileBackedStore extends BaseDiskCache {
    public FileBackedStore(File cacheDir) {
        super(cacheDir);
    }

    public FileBackedStore(File cacheDir, File reserveCacheDir) {
        super(cacheDir, reserveCacheDir);
    }

    public FileBackedStore(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator) {
        super(cacheDir, reserveCacheDir, fileNameGenerator);
    }
}
