/*
 * Streams the update URL's body into the file that request's decoder names for updateInfo. It
 * reports start, progress, then finished or error to session, each posted to the main handler in
 * that order. All three setters must be called before run.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads an update's file from its update URL to the file the update's store names for it. */
public class UpdateTask implements Runnable {
    private UpdateInfo updateInfo;
    private RequestBuilder2 request;
    private RequestSession session;

    public void setUpdateInfo(UpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }

    public void setRequest(RequestBuilder2 request) {
        this.request = request;
    }

    public void setSession(RequestSession session) {
        this.session = session;
    }

    /**
     * Belongs on a worker thread, because networking on the main thread throws
     * NetworkOnMainThreadException, which ends in onError.
     */
    @Override
    public void run() {
        MainHandlerUtil.getMainHandler().post(session::onStart);
        try {
            File file = request.getDecoder().getFullFile(updateInfo);
            HttpURLConnection connection = (HttpURLConnection) new URL(updateInfo.getUpdateUrl()).openConnection();
            // This is -1 when the server sends no length, and onProgress then gets total -1.
            long total = connection.getContentLengthLong();
            long done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Each chunk needs a fresh final copy, because the lambda cannot capture done,
                    // which keeps changing.
                    final long soFar = done;
                    MainHandlerUtil.getMainHandler().post(() -> session.onProgress(soFar, total));
                }
            } finally {
                connection.disconnect();
            }
            MainHandlerUtil.getMainHandler().post(() -> session.onFinished(file));
        } catch (Throwable e) {
            // Catches any Throwable, including a failed connect or an HTTP error status, which
            // makes getInputStream throw.
            MainHandlerUtil.getMainHandler().post(() -> session.onError(e));
        }
    }
}
