/*
 * Bridges download callbacks to the request's engine, with an optional file check between the
 * finish and its delivery. setRequest must be called before any callback arrives, because every
 * callback dereferences request.
 */
package unnamed;

import java.io.File;

/**
 * One update download's callback: passes the steps to the update's callbacks, and a finished file only after the
 * update's file check (when there is one) accepts it.
 */
public class RequestSession implements DownloadCallback {
    private RequestBuilder2 request;
    private UpdateInfo updateInfo;

    public void setRequest(RequestBuilder2 request) {
        this.request = request;
    }

    public void setUpdateInfo(UpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }

    @Override
    public void onStart() {
        // There is no null check here, so a callback that arrives before setRequest throws
        // NullPointerException.
        request.getEngine().onStart();
    }

    @Override
    public void onProgress(long downloadedBytes, long totalBytes) {
        request.getEngine().onProgress(downloadedBytes, totalBytes);
    }

    @Override
    public void onFinished(File downloadedFile) {
        // The executor serves as the file check. When it is null, the file is delivered unchecked.
        FileLoadTask check = request.getExecutor();
        if (check != null) {
            // init must come before executeIfFileExists so that the check sees this update's info
            // and this file.
            check.init(updateInfo, downloadedFile);
            if (!check.executeIfFileExists()) {
                // A rejected file is turned into an error. The engine then sees onError instead of
                // onFinished, never both.
                onError(new IllegalStateException("update file failed its check: " + downloadedFile));
                return;
            }
        }
        request.getEngine().onFinished(downloadedFile);
    }

    @Override
    public void onError(Throwable error) {
        request.getEngine().onError(error);
    }
}
