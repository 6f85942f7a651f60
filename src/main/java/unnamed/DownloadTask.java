/*
 * Describes one download's state, byte progress and lifecycle, and is itself a DownloadManager2
 * listener. Nested interfaces hold the snapshot callbacks, which are tied to a message queue. They
 * also hold the step that attaches an AdItem before the download starts.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface DownloadTask extends DownloadManager2.Listener {

    int getId();

    String getPath();

    byte getStatus();

    long getSoFarBytes();

    long getTotalBytes();

    boolean pause();

    Throwable getError();

    boolean isRunning();

    boolean isAttached();

    void reset();

    boolean isStarted();

    void recycle();

    void free();

    interface DownloadListener {

        boolean onBegin(MessageSnapshot snapshot);

        boolean onProgress(MessageSnapshot snapshot);

        MessageSnapshot onError(Throwable throwable);

        boolean onPaused(MessageSnapshot snapshot);

        boolean onFinish(MessageSnapshot snapshot);

        DownloadMessenger getMessageQueue();
    }

    interface TaskStarter {

        boolean attach(AdItem adItem);

        void start();
    }
}
