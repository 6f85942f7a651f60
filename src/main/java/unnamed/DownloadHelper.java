/*
 * Static helpers that decide whether a download should end early and, if so, hand a message to the
 * DownloadDispatcher singleton. notifyCompleted, notifyPathConflict and notifyExistingFile each
 * return true only when they dispatched a message, and false otherwise. That lets a caller stop
 * its own processing on true. The class also keeps one process-wide Context through setAppContext
 * and getAppContext. The nested interfaces declare the pluggable steps: conflict checking and
 * resolution, database supply, cache-file validation and opening a connection.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.liulishuo.filedownloader.exception.PathConflictException;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.io.File;
import java.io.IOException;

public class DownloadHelper {
    /**
     * The static Context stays set until setAppContext replaces it. getAppContext returns null
     * before the first set.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context APPLICATION_CONTEXT;

    /**
     * Sends a completed message only when the record store already holds this model. The two model
     * accessors supply the message fields unchanged.
     */
    public static boolean notifyCompleted(int downloadId, FileDownloadModel model, DownloadRecordStore recordStore, boolean isAlreadyReceivedContentLength) {
        if (recordStore.hasRecord(model)) {
            DownloadDispatcher.getInstance().dispatch(DownloadMessageFactory.createCompletedMessage(downloadId, model.LIIIIIIlI1Il(), model.Ii1ii1iiiiI(), isAlreadyReceivedContentLength));
            return true;
        }
        return false;
    }

    public interface ConflictChecker {
        int checkConflict(String first, String second, boolean flag);

        int checkConflictWithId(int id, String first, String second, boolean flag);
    }

    public interface ConflictResolver {
        int resolveConflict(int id, String first, String second, long value);
    }

    public interface DatabaseSupplier {
        DownloadDatabase supply();
    }

    public interface FileValidator {
        boolean isValid();

        CacheFileWriter validateFile(File file) throws IOException;
    }

    public interface StreamOpener {
        HttpConnection openStream(String url) throws IOException;
    }

    public static Context getAppContext() {
        return APPLICATION_CONTEXT;
    }

    /**
     * Both paths must be non-null, or no lookup happens and the result is false. A non-zero status
     * from findStatus counts as a conflict, and that value becomes the exception's id.
     */
    public static boolean notifyPathConflict(int downloadId, long total, String targetPath, String tempPath, DownloadRecordStore recordStore) {
        if (tempPath != null && targetPath != null) {
            int id = recordStore.findStatus(targetPath, downloadId);
            if (id != 0) {
                DownloadDispatcher.getInstance().dispatch(DownloadMessageFactory.createErrorMessage(downloadId, total, new PathConflictException(id, targetPath, tempPath)));
                return true;
            }
        }
        return false;
    }

    public static void setAppContext(Context context) {
        APPLICATION_CONTEXT = context;
    }

    /**
     * A continuing download never reports an existing file. Otherwise a message is sent only when
     * targetPath is non-null and a file exists there.
     */
    public static boolean notifyExistingFile(int downloadId, String targetPath, boolean isContinue, boolean isAlreadyReceivedContentLength) {
        if (isContinue) {
            return false;
        } else if (targetPath != null) {
            File existingFile = new File(targetPath);
            if (existingFile.exists()) {
                DownloadDispatcher.getInstance().dispatch(DownloadMessageFactory.createExistingFileMessage(downloadId, existingFile, isAlreadyReceivedContentLength));
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
