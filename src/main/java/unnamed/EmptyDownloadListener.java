/*
 * Supplies an AdItem whose download-task callbacks for start, progress, seek, retry, finish, error
 * and cancel all do nothing, so each event is accepted and ignored; a subclass can override only
 * the events it needs.
 */
package unnamed;

public class EmptyDownloadListener extends AdItem {

    @Override
    public void onCancel(DownloadTask2 task) {

    }

    @Override
    public void onStart(DownloadTask2 task) {

    }

    @Override
    public void onFinish(DownloadTask2 task) {
    }

    @Override
    public void onError(DownloadTask2 task, Throwable e) {

    }

    @Override
    public void onSeek(DownloadTask2 task, int position, int size) {

    }

    @Override
    public void onProgress(DownloadTask2 task, int progress, int max) {

    }

    @Override
    public void onRetry(DownloadTask2 task, int progress, int max) {
    }
}
