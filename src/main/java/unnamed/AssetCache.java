/*
 * Serves Android asset streams for URLs by mapping each URL's path onto the app's asset folder.
 * Callers take the singleton, call init with a Context before anything else, and may then set a
 * base path and suffix mode. In direct mode open3 opens basePath/path. In suffix mode preload
 * walks the base folder on a background thread and stores leaf paths relative to the base, and
 * open3 opens the first stored path that the requested path ends with. clear empties the store and
 * stops a running walk at its next queued folder.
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
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class AssetCache {
    private static volatile AssetCache instance;
    /**
     * Created by init, so it stays null until init runs; the copy-on-write set lets open3 iterate
     * while the background scan adds entries.
     */
    private CopyOnWriteArraySet<String> assetPaths;
    private Context context;
    private String basePath = "";
    /**
     * Set by clear and read only by the breadth-first loop, so the first directory level is still
     * listed in full after a clear; init resets it.
     */
    private boolean cleared = false;
    private boolean suffixMode = false;

    // Extracts the path part of the given URL, dropping its first character when it matches the prefix
    private String extractPath(String url) {
        String path = "";

        try {
            path = (new URL(url)).getPath();
            if (path.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (path.length() == 1) {
                    return path;
                }

                path = path.substring(1);
            }
        } catch (MalformedURLException e) {
            // A malformed URL leaves path empty, and open3 treats an empty path as not found.
            e.printStackTrace();
        }

        return path;
    }

    // Walks the asset directory breadth-first and records every leaf entry
    private AssetCache scanAssets(String dir) {
        try {
            LinkedList pending = new LinkedList();
            AssetManager rootAssets = this.context.getAssets();
            String[] rootEntries = rootAssets.list(dir);
            String[] entries = rootEntries;
            int count = rootEntries.length;

            int index;
            for (index = 0; index < count; ++index) {
                String name = entries[index];
                String path = dir + File.separator + name;
                // AssetManager.list returns an empty array for a file, so a zero-length listing
                // marks a leaf: either a file or an empty folder.
                if (this.context.getAssets().list(path).length == 0) {
                    this.addAsset(path);
                } else {
                    pending.add(path);
                }
            }

            // The queue makes the walk breadth-first. An IOException anywhere ends the whole walk,
            // and the paths recorded up to that point are kept.
            while (!pending.isEmpty() && !this.cleared) {
                String current = (String) pending.removeFirst();
                AssetManager assets = this.context.getAssets();
                entries = assets.list(current);
                if (entries.length == 0) {
                    this.addAsset(current);
                } else {
                    String[] children = entries;
                    count = entries.length;

                    for (index = 0; index < count; ++index) {
                        String child = children[index];
                        AssetManager childAssets = this.context.getAssets();
                        String separator = File.separator;
                        if (childAssets.list(current + separator + child).length == 0) {
                            this.addAsset(current + separator + child);
                        } else {
                            pending.add(current + separator + child);
                        }
                    }
                }
            }
        } catch (IOException e) {
        }

        return this;
    }

    public static String getBasePath(AssetCache cache) {
        return cache.basePath;
    }

    // Stores the asset path relative to the base path
    private void addAsset(String file) {
        // Example: with basePath "web", the path "web/js/app.js" is stored as "js/app.js". The cut
        // happens at the first occurrence of the prefix, and paths that lack the prefix are stored
        // whole.
        String prefix = this.basePath + File.separator;
        if (!TextUtils.isEmpty(this.basePath)) {
            int start = file.indexOf(prefix);
            if (start >= 0) {
                file = file.substring(start + prefix.length());
            }
        }

        this.assetPaths.add(file);
    }

    public static AssetCache scanDir(AssetCache cache, String dir) {
        return cache.scanAssets(dir);
    }

    public static AssetCache getInstance() {
        // Double-checked locking: the volatile field publishes the fully built instance to other
        // threads, and the lock stops two threads from both constructing one.
        if (instance == null) {
            synchronized (AssetCache.class) {
                if (instance == null) {
                    instance = new AssetCache();
                }
            }
        }

        return instance;
    }

    public InputStream openAsset(String path) {
        try {
            return this.context.getAssets().open(path);
        } catch (IOException e) {
            // A missing or unreadable asset yields null instead of an exception.
            return null;
        }
    }

    public AssetCache setBasePath(final String dir) {
        this.basePath = dir;
        return this;
    }

    public AssetCache preload() {
        if (!this.suffixMode) {
            return this;
        } else {
            // init must already have run, because size() is called on the set. The scan starts
            // only while the store is empty, and the Runnable reaches the cache through the static
            // scanDir and getBasePath.
            if (this.assetPaths.size() == 0) {
                (new Thread(new Runnable() {
                    @Override
                    public void run() {
                        AssetCache.scanDir(AssetCache.this, AssetCache.getBasePath(AssetCache.this));
                    }
                })).start();
            }

            return this;
        }
    }

    public AssetCache init(Context context) {
        this.context = context;
        this.assetPaths = new CopyOnWriteArraySet();
        this.cleared = false;
        return this;
    }

    public void clear() {
        this.cleared = true;
        if (this.assetPaths != null && this.assetPaths.size() > 0) {
            this.assetPaths.clear();
        }

    }

    public AssetCache setSuffixMode(boolean suffixMode) {
        this.suffixMode = suffixMode;
        return this;
    }

    public InputStream open3(String url) {
        url = this.extractPath(url);
        if (TextUtils.isEmpty(url)) {
            return null;
        } else if (!this.suffixMode) {
            return TextUtils.isEmpty(this.basePath) ? this.openAsset(url) : this.openAsset(this.basePath + File.separator + url);
        } else {
            // Match the requested path against the scanned assets by suffix
            Set<String> paths = this.assetPaths;
            // The set is null when init was never called. Until preload's scan records a matching
            // entry, the lookup below also returns null.
            if (paths != null) {
                Iterator<String> iterator = paths.iterator();

                String candidate;
                do {
                    if (!iterator.hasNext()) {
                        return null;
                    }

                    // Example: a request for "static/js/app.js" matches the stored entry
                    // "js/app.js". Iteration follows insertion order, so the first entry that
                    // matches wins.
                    candidate = iterator.next();
                } while (!url.endsWith(candidate));

                return TextUtils.isEmpty(this.basePath) ? this.openAsset(candidate) : this.openAsset(this.basePath + File.separator + candidate);
            } else {
                return null;
            }
        }
    }
}
