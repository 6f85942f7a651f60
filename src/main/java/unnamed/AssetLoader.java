/*
 * Opens files bundled in the app's assets for a caller-supplied URL. It opens them either
 * directly, optionally under a folder prefix, or, when indexing is on, by matching against asset
 * paths gathered by a breadth-first walk on a background thread. One shared instance holds the
 * context, folder, flags and index. init must run first, because it supplies the context every
 * open uses and creates the set that preloadAssets reads. reset stops an ongoing walk and empties
 * the index.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArraySet;

public class AssetLoader {
    private Context context;
    private String folder = "";
    /**
     * Relative asset paths with the folder prefix removed, created in init and filled by
     * indexAssets. A copy-on-write set lets the indexing thread add entries while open2 iterates,
     * and duplicate paths collapse.
     */
    private CopyOnWriteArraySet<String> indexedAssets;
    private static volatile AssetLoader instance;
    /**
     * Set by reset so a running walk ends at its next queue step; init clears it again.
     */
    private boolean stopped = false;
    private boolean useIndex = false;
    /**
     * Keeps only the path part of a URL and drops one leading slash, e.g. "file:/img/a.png" gives
     * "/img/a.png" and then "img/a.png". A bare "/" is returned unchanged, and a malformed URL
     * yields an empty string, which open2 treats as not found.
     */
    private String normalizePath(String path) {
        String normalizePath = "";
        try {
            normalizePath = new URL(path).getPath();
            if (normalizePath.startsWith("/")) {
                if (normalizePath.length() == 1) {
                    return normalizePath;
                }
                normalizePath = normalizePath.substring(1);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return normalizePath;
    }

    /**
     * Double-checked locking on the volatile field, so that threads racing here create only one
     * instance.
     */
    public static AssetLoader getInstance() {
        if (instance == null) {
            synchronized (AssetLoader.class) {
                if (instance == null) {
                    instance = new AssetLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Lists the folder's top level, then walks subfolders breadth-first through a queue. An entry
     * whose own listing is empty is recorded as a file; otherwise it is queued. Any IOException
     * ends the walk quietly and keeps whatever was indexed so far.
     */
    private AssetLoader indexAssets(String folder) {
        try {
            LinkedList<String> folderQueue = new LinkedList<>();
            for (String path : context.getAssets().list(folder)) {
                path = folder + File.separator + path;
                String[] assets = context.getAssets().list(path);
                if (assets.length == 0) {
                    addAsset(path);
                } else {
                    folderQueue.add(path);
                }
            }

            while (!folderQueue.isEmpty() && !stopped) {
                String path = folderQueue.removeFirst();
                String[] searchResults = context.getAssets().list(path);
                if (searchResults.length == 0) {
                    addAsset(path);
                } else {
                    for (String assetPath : searchResults) {
                        AssetManager assetManager = context.getAssets();
                        String[] assets = assetManager.list(path + File.separator + assetPath);
                        if (assets.length == 0) {
                            addAsset(path + File.separator + assetPath);
                        } else {
                            folderQueue.add(path + File.separator + assetPath);
                        }
                    }
                }
            }
        } catch (IOException ignore) {
        }
        return this;
    }

    /**
     * Strips everything up to and including "folder/" so stored paths are relative, e.g. folder
     * "web" and "web/js/app.js" give "js/app.js". With no folder set, the path is kept whole.
     */
    private void addAsset(String path) {
        String sourcePath = folder + File.separator;
        if (!TextUtils.isEmpty(folder)) {
            int pathIndex = path.indexOf(sourcePath);
            if (pathIndex >= 0) {
                path = path.substring(pathIndex + sourcePath.length());
            }
        }

        indexedAssets.add(path);
    }

    /**
     * Without the index, opens the normalized path directly, under the folder if one is set. With
     * the index, opens the first indexed entry, in set order, that equals the path or ends it
     * after a separator, e.g. "a/js/app.js" matches "js/app.js". Returns null for an empty path,
     * no match or a failed open.
     */
    public InputStream open2(String assetName) {
        assetName = normalizePath(assetName);
        if (TextUtils.isEmpty(assetName)) {
            return null;
        }
        if (!useIndex) {
            if (TextUtils.isEmpty(folder)) {
                return openAsset(assetName);
            } else {
                return openAsset(folder + File.separator + assetName);
            }
        }

        if (indexedAssets != null) {
            for (String asset : indexedAssets) {
                if (assetName.equals(asset) || assetName.endsWith(File.separator + asset)) {
                    if (TextUtils.isEmpty(folder)) {
                        return openAsset(asset);
                    } else {
                        return openAsset(folder + File.separator + asset);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Returns null instead of throwing when the asset can't be opened.
     */
    public InputStream openAsset(String assetName) {
        try {
            return context.getAssets().open(assetName);
        } catch (IOException ignore) {
        }
        return null;
    }


    public AssetLoader setFolder(String folder) {
        this.folder = folder;
        return this;
    }



    /**
     * Starts the walk on a new thread only when indexing is on and the set is empty, then returns
     * at once, so open2 may see a partial index until the walk ends.
     */
    public AssetLoader preloadAssets() {
        if (!useIndex) {
            return this;
        }

        if (indexedAssets.size() == 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    indexAssets(AssetLoader.this.folder);
                }
            }).start();
        }

        return this;
    }

    public AssetLoader init(Context context) {
        this.context = context;
        indexedAssets = new CopyOnWriteArraySet<>();
        stopped = false;
        return this;

    }

    /**
     * Sets the stop flag before clearing the index; the context, folder and indexing flag are
     * kept.
     */
    public void reset() {
        this.stopped = true;
        if (indexedAssets != null && indexedAssets.size() > 0) {
            indexedAssets.clear();
        }
    }

    public AssetLoader setUseIndex(boolean useIndex) {
        this.useIndex = useIndex;
        return this;
    }


}
