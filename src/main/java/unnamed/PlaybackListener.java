/*
 * Abstract listener built on AdItem that turns the inherited int-width callbacks onLoading,
 * onError, onPrepared, onStart and onStop into no-ops. Subclasses must implement the long-width
 * onProgress, onSeek and onComplete. The long-width onFailure and onMetricsUpdate are also empty
 * by default, so a subclass overrides only the ones it needs.
 */
package unnamed;

public abstract class PlaybackListener extends AdItem {
    public PlaybackListener() {
    }

    public PlaybackListener(int value) {
        super(value);
    }

    public abstract void onProgress(DownloadTask2 task, long current, long total);

    public abstract void onSeek(DownloadTask2 task, long current, long total);

    /**
     * Left empty, so these int-based calls are ignored unless a subclass overrides them.
     */
    @Override
    public void onLoading(DownloadTask2 task, int current, int total) {
    }

    public void onFailure(DownloadTask2 task, Throwable error, int code, long extra) {
    }

    @Override
    public void onError(DownloadTask2 task, Throwable error, int code, int extra) {
    }

    public abstract void onComplete(DownloadTask2 task, long current, long total);

    @Override
    public void onPrepared(DownloadTask2 task, String message, boolean flag, int current, int total) {
    }

    public void onMetricsUpdate(DownloadTask2 task, String message, boolean flag, long current, long total) {
    }

    @Override
    public void onStart(DownloadTask2 task, int current, int total) {
    }

    @Override
    public void onStop(DownloadTask2 task, int current, int total) {
    }
}
