/*
 * Resolves a name to a File through a FileResolver and returns or deletes that file only when it
 * exists.
 */
package unnamed;

import java.io.File;

public final class FileUtils5 {

    private FileUtils5() {
    }

    public static File getExistingFile(String fileName, FileResolver resolver) {
        File file = resolver.get(fileName);
        // A null resolver result and a path that does not exist both give null.
        if (file == null || !file.exists()) {
            return null;
        }
        return file;
    }

    /**
     * delete file, if file exists
     */
    public static boolean deleteFile(String fileName, FileResolver resolver) {
        File file = resolver.get(fileName);
        if (file == null || !file.exists()) {
            return false;
        }
        // Returns false both when no file was found and when File.delete fails.
        return file.delete();
    }

}
