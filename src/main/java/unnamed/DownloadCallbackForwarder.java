/*
 * Creates download callbacks that pass every event on, unchanged, to the one callback given at
 * construction. The update info and activity are ignored, so every callback created reports to the
 * same target.
 */
package unnamed;

import android.app.Activity;

import java.io.File;

public class DownloadCallbackForwarder extends DownloadCallbackProvider {

    private DownloadCallback downloadCallback;

    public DownloadCallbackForwarder(DownloadCallback downloadCallback) {
        this.downloadCallback = downloadCallback;
    }

    @Override
    public DownloadCallback createDownloadCallback(UpdateInfo update, Activity activity) {
        // A new wrapper is built on each call, but all of them share downloadCallback.
        return new DownloadCallback() {
            @Override
            public void onError(Throwable throwable) {
                downloadCallback.onError(throwable);
            }

            @Override
            public void onStart() {
                downloadCallback.onStart();
            }

            @Override
            public void onProgress(long current, long total) {
                downloadCallback.onProgress(current, total);
            }

            @Override
            public void onFinished(File apkFile) {
                downloadCallback.onFinished(apkFile);
            }
        };
    }
}
