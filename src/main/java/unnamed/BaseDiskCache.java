/*
 * Maps each image URI to a file named by the FileNameGenerator, inside cacheDir or, when that
 * folder cannot be created, inside the reserve folder. Both save paths write to a ".tmp" sibling
 * first and rename it onto the final file only on success, so get never returns a half-written
 * image. remove, clear and close touch only files; nothing is kept in memory.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Disk cache that keeps one file per image URI in the cache folder (or the reserve folder when that cannot be made). */
public abstract class BaseDiskCache implements DiskCache {
    private static final String TEMP_IMAGE_POSTFIX = ".tmp";

    protected final File cacheDir;
    protected final File reserveCacheDir;
    protected final FileNameGenerator fileNameGenerator;

    public BaseDiskCache(File cacheDir) {
        this(cacheDir, null);
    }

    public BaseDiskCache(File cacheDir, File reserveCacheDir) {
        this(cacheDir, reserveCacheDir, CacheKeyFactory.defaultFactory());
    }

    public BaseDiskCache(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator) {
        // Only the reserve folder may be null; without it, getFile stays on cacheDir.
        if (cacheDir == null || fileNameGenerator == null) {
            throw new IllegalArgumentException("cacheDir and fileNameGenerator must not be null");
        }
        this.cacheDir = cacheDir;
        this.reserveCacheDir = reserveCacheDir;
        this.fileNameGenerator = fileNameGenerator;
    }

    @Override
    public File getDirectory() {
        return cacheDir;
    }

    @Override
    public File get(String imageUri) {
        return getFile(imageUri);
    }

    @Override
    public boolean save(String imageUri, InputStream imageStream, IoUtils.CopyListener listener) throws IOException {
        // The library's copy listener is adapted to the StreamUtils listener by method reference;
        // a null listener stays null.
        return put(imageUri, imageStream, listener == null ? null : listener::onBytesCopied);
    }

    public boolean put(String imageUri, InputStream imageStream, StreamUtils.ProgressListener listener) throws IOException {
        File imageFile = getFile(imageUri);
        File tmpFile = new File(imageFile.getAbsolutePath() + TEMP_IMAGE_POSTFIX);
        boolean loaded = false;
        try {
            OutputStream os = new BufferedOutputStream(new FileOutputStream(tmpFile), StreamUtils.DEFAULT_BUFFER_SIZE);
            try {
                loaded = StreamUtils.copyStream(imageStream, os, listener);
            } finally {
                StreamUtils.closeQuietly(os);
            }
        } finally {
            // Runs even when the copy throws: a failed copy or a failed rename deletes the temp
            // file, and any exception still propagates after this block.
            if (loaded && !tmpFile.renameTo(imageFile)) {
                loaded = false;
            }
            if (!loaded) {
                tmpFile.delete();
            }
        }
        return loaded;
    }

    @Override
    public boolean save(String imageUri, Bitmap bitmap) throws IOException {
        File imageFile = getFile(imageUri);
        File tmpFile = new File(imageFile.getAbsolutePath() + TEMP_IMAGE_POSTFIX);
        OutputStream os = new BufferedOutputStream(new FileOutputStream(tmpFile), StreamUtils.DEFAULT_BUFFER_SIZE);
        boolean savedSuccessfully = false;
        try {
            // The boolean from compress decides whether the temp file is renamed or deleted.
            savedSuccessfully = bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        } finally {
            StreamUtils.closeQuietly(os);
            if (savedSuccessfully && !tmpFile.renameTo(imageFile)) {
                savedSuccessfully = false;
            }
            if (!savedSuccessfully) {
                tmpFile.delete();
            }
        }
        // The bitmap is recycled after every save that returns normally, whether it succeeded or
        // not, so the caller must not draw it afterwards; if opening the temp file throws, the
        // bitmap is left as it was.
        bitmap.recycle();
        return savedSuccessfully;
    }

    @Override
    public boolean remove(String imageUri) {
        // Returns false when the file was absent as well as when deletion fails.
        return getFile(imageUri).delete();
    }

    @Override
    public void close() {
    }

    @Override
    public void clear() {
        // Deletes only the entries directly inside cacheDir. Files in the reserve folder stay, and
        // a non-empty subfolder is not removed.
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    protected File getFile(String imageUri) {
        String fileName = fileNameGenerator.generate(imageUri);
        File dir = cacheDir;
        // If cacheDir is missing and cannot be created, the reserve folder is used when it exists
        // or can be made; otherwise the path still points into cacheDir.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            if (reserveCacheDir != null && (reserveCacheDir.exists() || reserveCacheDir.mkdirs())) {
                dir = reserveCacheDir;
            }
        }
        return new File(dir, fileName);
    }
}
