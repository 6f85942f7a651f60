/*
 * Receives one download's lifecycle events, most of them with a FileDownloader MessageSnapshot.
 * Besides the event callbacks, three boolean queries report whether the listener reuses a previous
 * task, is attached, or is canceled.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

/**
 * 下载过程中各事件的回调接口。
 */
public interface DownloadListener {
    void onPending(MessageSnapshot snapshot);

    boolean isReusingPrevious();

    void onStarted(MessageSnapshot snapshot);

    void onConnected(MessageSnapshot snapshot);

    void onProgress(MessageSnapshot snapshot);

    void onBlockComplete(MessageSnapshot snapshot);

    boolean isAttached();

    void onDetached();

    void onRetry(MessageSnapshot snapshot);

    void onClearData();

    void onCompleted(MessageSnapshot snapshot);

    void onPaused(MessageSnapshot snapshot);

    void onError(MessageSnapshot snapshot);

    /**
     * Gets the earlier snapshot together with the new configuration instead of a single
     * MessageSnapshot.
     */
    void onConfigChanged(DownloadTask2.DownloadSnapshot old, DownloadTask2.DownloadConfig downloadConfig);

    void onWarn(MessageSnapshot snapshot);

    boolean isCanceled();
}
