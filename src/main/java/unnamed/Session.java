/*
 * A fan-out adapter for one update. Each callback it receives is forwarded to up to three optional
 * targets: the session listener for check steps, the download callback for download steps, and the
 * delayed task for both. Targets are set through the setters at any time, and a target that is
 * still null simply misses the event. Within one event, delivery order is always session listener,
 * then download callback, then delayed task.
 */
package unnamed;

import java.io.File;

/**
 * An update's callbacks in one: the check's steps go to its session listener, the download's to its callback,
 * and both to the restart task of a scheduled update (which restarts it once the update ends).
 */
public class Session implements SessionListener, DownloadCallback {
    /**
     * Receives only the update-check steps. It gets no download progress.
     */
    private SessionListener sessionListener;
    /**
     * Receives only the download steps and errors.
     */
    private DownloadCallback callback;
    /**
     * Restart task of a scheduled update. Every event reaches it, each mapped to one of its own
     * methods.
     */
    private DaemonUpdateCallback delayedTask;

    public void setSessionListener(SessionListener sessionListener) {
        this.sessionListener = sessionListener;
    }

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    public void setDelayedTask(DaemonUpdateCallback delayedTask) {
        this.delayedTask = delayedTask;
    }

    /**
     * A check step. The listener sees it unchanged, and the delayed task gets onFinish.
     */
    @Override
    public void onAdClosed() {
        if (sessionListener != null) sessionListener.onAdClosed();
        if (delayedTask != null) delayedTask.onFinish();
    }

    /**
     * An update was found. The listener and the delayed task both receive the same UpdateInfo.
     */
    @Override
    public void onAdLoaded(UpdateInfo info) {
        if (sessionListener != null) sessionListener.onAdLoaded(info);
        if (delayedTask != null) delayedTask.onUpdateFound(info);
    }

    /**
     * Forwards the same UpdateInfo to the listener's onAdFailed and to the delayed task's
     * onSuccess.
     */
    @Override
    public void onAdFailed(UpdateInfo info) {
        if (sessionListener != null) sessionListener.onAdFailed(info);
        if (delayedTask != null) delayedTask.onSuccess(info);
    }

    /**
     * The listener gets onAdShown, and the delayed task gets onComplete.
     */
    @Override
    public void onAdShown() {
        if (sessionListener != null) sessionListener.onAdShown();
        if (delayedTask != null) delayedTask.onComplete();
    }

    /**
     * The listener gets onAdDismissed, and the delayed task gets onCancel.
     */
    @Override
    public void onAdDismissed() {
        if (sessionListener != null) sessionListener.onAdDismissed();
        if (delayedTask != null) delayedTask.onCancel();
    }

    /**
     * Errors are the only event that reaches all three targets. One failure thus ends the check
     * side and the download side together.
     */
    @Override
    public void onError(Throwable e) {
        if (sessionListener != null) sessionListener.onError(e);
        if (callback != null) callback.onError(e);
        if (delayedTask != null) delayedTask.onError(e);
    }

    /**
     * The download has begun. The session listener is not told.
     */
    @Override
    public void onStart() {
        if (callback != null) callback.onStart();
        if (delayedTask != null) delayedTask.onStart();
    }

    /**
     * Byte counts pass through untouched to both download-side targets.
     */
    @Override
    public void onProgress(long downloadedBytes, long totalBytes) {
        if (callback != null) callback.onProgress(downloadedBytes, totalBytes);
        if (delayedTask != null) delayedTask.onProgress(downloadedBytes, totalBytes);
    }

    /**
     * The downloaded file goes to the download callback first, then to the delayed task.
     */
    @Override
    public void onFinished(File downloadedFile) {
        if (callback != null) callback.onFinished(downloadedFile);
        if (delayedTask != null) delayedTask.onFinished(downloadedFile);
    }
}
