/*
 * Base for tasks that act on a file: init stores the callback and file, and executeIfFileExists
 * runs execute only when that file is set and exists.
 */
package unnamed;

import java.io.File;

public abstract class FileLoadTask {
    public UpdateInfo callback;
    public File file;

    public final void init(UpdateInfo info, File file) {
        this.callback = info;
        this.file = file;
    }

    public final boolean executeIfFileExists() {
        if (this.file != null && this.file.exists()) {
            try {
                // Any exception from execute is printed and reported as false.
                return this.execute();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    public abstract boolean execute() throws Exception;

    public abstract void cleanup() throws Exception;
}
