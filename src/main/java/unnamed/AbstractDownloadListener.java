/*
 * Forwards download-task callbacks into a SparseTaskStore keyed by task id, with subclasses
 * supplying the per-task record through findTaskRecord. Progress callbacks update byte counts,
 * while start, retry and pending callbacks write the task's current status. Pending also stores a
 * fresh record, and completed, error and paused write the final status, remove the record and call
 * cancel2 on it. Every dispatch path first asks shouldSkip, which by default filters nothing, so
 * subclasses can exclude tasks.
 */
package unnamed;

/**
 * 下载监听抽象基类。
 *
 * <p>将下载任务的状态变化按任务 ID 分发到 {@link SparseTaskStore}。
 */
public abstract class AbstractDownloadListener extends AdItem {

    /**
     * Shared store that all dispatch methods write to; it is fixed at construction and cannot be
     * null.
     */
    private final SparseTaskStore dispatcher;

    public AbstractDownloadListener(SparseTaskStore dispatcher) {
        if (dispatcher == null) {
            throw new IllegalArgumentException("helper must not be null!");
        }
        this.dispatcher = dispatcher;
    }

    public SparseTaskStore getDispatcher() {
        return dispatcher;
    }

    @Override
    public void onBlockComplete(DownloadTask2 task) {
    }

    @Override
    public void onWarn(DownloadTask2 task) {
    }

    @Override
    public void onProgress(DownloadTask2 task, int soFarBytes, int totalBytes) {
        dispatchTaskProgress(task, soFarBytes, totalBytes);
    }

    @Override
    public void onStarted(DownloadTask2 task) {
        super.onStarted(task);
        updateStatus(task);
    }

    public void updateStatus(DownloadTask2 task) {
        if (shouldSkip(task)) {
            return;
        }
        // Writes only the status, keyed by task id; it leaves the stored record and byte counts
        // untouched.
        dispatcher.setProgress(task.getId(), task.getStatus());
    }

    @Override
    public void onRetry(DownloadTask2 task, Throwable throwable, int retryingTimes, int soFarBytes) {
        super.onRetry(task, throwable, retryingTimes, soFarBytes);
        updateStatus(task);
    }

    public boolean shouldSkip(DownloadTask2 task) {
        return false;
    }

    @Override
    public void onPending(DownloadTask2 task, int soFarBytes, int totalBytes) {
        // The record is stored before the status is written, so the store already holds the record
        // when the pending status arrives.
        dispatchTaskCompletion(task);
        updateStatus(task);
    }

    public void dispatchTaskCompletion(DownloadTask2 task) {
        if (shouldSkip(task)) {
            return;
        }
        ProgressNotification record = findTaskRecord(task);
        if (record != null) {
            // A null record from the subclass is not stored, so a later finish finds nothing to
            // cancel.
            dispatcher.put(record);
        }
    }

    public boolean shouldSkipRecord(DownloadTask2 task, ProgressNotification record) {
        return false;
    }

    @Override
    public void onCompleted(DownloadTask2 task) {
        dispatchTaskFinished(task);
    }

    @Override
    public void onError(DownloadTask2 task, Throwable throwable) {
        dispatchTaskFinished(task);
    }

    @Override
    public void onPaused(DownloadTask2 task, int soFarBytes, int totalBytes) {
        dispatchTaskFinished(task);
    }

    public void dispatchTaskById(int taskId) {
        // An id of 0 is treated as no task and returns without querying DownloadManager3.
        if (taskId == 0) {
            return;
        }
        DownloadTask2.DownloadSnapshot snapshot = DownloadManager3.getInstance().get(taskId);
        if (snapshot != null) {
            dispatchTaskCompletion(snapshot.getTask());
        }
    }

    public void dispatchTaskProgress(DownloadTask2 task, int soFarBytes, int totalBytes) {
        if (shouldSkip(task)) {
            // skip dispatcher
            return;
        }
        // Sends the task's own small-file counters rather than the callback's soFarBytes and
        // totalBytes arguments.
        dispatcher.updateTask(task.getId(), task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes());
    }

    public void dispatchTaskFinished(DownloadTask2 task) {
        if (shouldSkip(task)) {
            // skip dispatcher
            return;
        }
        // The final status is written before the record is removed, so the store sees the terminal
        // state even if the record is then skipped.
        dispatcher.setProgress(task.getId(), task.getStatus());

        // Removal happens before shouldSkipRecord is asked, so a skipped record is already gone
        // from the store but is never cancelled; the record passed to the hook may be null.
        ProgressNotification record = dispatcher.remove(task.getId());
        if (shouldSkipRecord(task, record)) {
            return;
        }

        if (record != null) {
            record.cancel2();
        }
    }

    public abstract ProgressNotification findTaskRecord(DownloadTask2 task);
}
