/*
 * Defines storage for download tasks, where FileDownloadModel records are keyed by an int id and
 * TaskSegment records by an index. Implementations must support inserting and replacing models and
 * saving and finding segments, along with updates to bytes, status and errors for a single id or
 * index.
 */
package unnamed;

import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.List;

public interface FileDownloadDatabase {

    void insertModel(FileDownloadModel model);

    void updateModel(FileDownloadModel model);

    void clear();

    void updateTotalBytes(int id, long totalBytes);

    void insertTask(int id, String destinationPath, long connectionCount, long segmentStartOffset, int totalBytes);

    void updateSoFarBytes(int id, long downloadedBytes);

    void updateStatus(int id, int status);

    void deleteTask(int id);

    void updateBytes(int blockIndex, long bytesInBlock);

    void updateFailure(int id, Throwable e);

    /**
     * Returns the stored models as a ModelCollection that callers can iterate over and change.
     */
    FileDownloadDatabase.ModelCollection getModelList();

    /**
     * The boolean result tells whether removal took effect for that id.
     */
    boolean remove(int id);

    void removeSegments(int index);

    void updateSegment(int index, int progress, long blockIndex);

    void saveTask(TaskSegment segmentDetails);

    void deleteSegments(int index);

    List<TaskSegment> findSegments(int index);

    void updateError(int index, Throwable e, long time);

    void recordEvent(int eventId, long timestamp, String message, String data);

    FileDownloadModel findModel(int id);

    /**
     * An iterable set of models with bulk clear and per-model add, set and remove.
     */
    public interface ModelCollection extends Iterable<FileDownloadModel> {

        void clearAll();

        void removeModel(FileDownloadModel model);

        void setModel(int i, FileDownloadModel model);

        void addModel(FileDownloadModel model);

    }


}
