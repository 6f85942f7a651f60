/*
 * Singleton that finds a file for a URL by matching path suffixes. extractPath reduces the URL to
 * its path without the leading slash. findFileByUrl then walks a directory tree depth-first and
 * returns the first file whose name ends that path.
 */
package unnamed;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class FileLocator {
    private static volatile FileLocator instance = null;

    public static FileLocator getInstance() {
        if (instance == null) {
            synchronized (FileLocator.class) {
                if (instance == null) {
                    instance = new FileLocator();
                }
            }
        }
        return instance;
    }

    public String extractPath(String url) {
        String path = "";
        try {
            URL uri = new URL(url);
            path = uri.getPath();
            if (path.startsWith("/")) {
                if (path.length() == 1) {
                    return path;
                }
                path = path.substring(1);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * Matching is by suffix only, so the path "img/xlogo.png" matches a file named "logo.png" in
     * any subdirectory. When there are several candidates, listFiles order decides which one is
     * returned.
     */
    public File findFileByUrl(File directory, String url) {
        String path = extractPath(url);
        if (directory.isDirectory()) {
            File[] children = directory.listFiles();
            // listFiles returns null when the directory cannot be read, and the whole search then
            // ends with null.
            if (children == null) {
                return null;
            }
            for (File file : children) {
                if (file.isDirectory()) {
                    File result = findFileByUrl(file, url);
                    if (result != null) {
                        return result;
                    }
                } else if (path.endsWith(file.getName())) {
                    return file;
                }
            }
        } else if (path.endsWith(directory.getName())) {
            return directory;
        }
        return null;
    }
}
