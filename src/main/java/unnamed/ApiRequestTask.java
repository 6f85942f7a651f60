/*
 * Runs one update check: it fetches the text at the request tag's name used as a URL, parses it
 * with the request's listener and posts exactly one outcome to the listener on the main thread.
 * setRequest and setListener must both be called before run, which blocks on the network.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Checks for an update: reads the update information at the check's address, and tells the listener whether
 * there is an update, an ignored one, or none.
 */
public class ApiRequestTask implements Runnable {
    private RequestBuilder2 request;
    private SafeAdListener listener;

    public void setRequest(RequestBuilder2 request) {
        this.request = request;
    }

    public void setListener(SafeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // Any Throwable from fetching or parsing skips the branches below and is posted to
            // onError instead.
            UpdateInfo info = request.getListener().parse(read(request.getTag().getName()));
            // An ignored update that is also forced is not reported as ignored; it falls through
            // to the fetcher's match check like any other.
            if (info.isIgnore() && !info.isForced()) {
                MainHandlerUtil.getMainHandler().post(() -> listener.onAdFailed(info));
            } else if (request.getFetcher().matches(info)) {
                MainHandlerUtil.getMainHandler().post(() -> listener.onAdLoaded(info));
            } else {
                MainHandlerUtil.getMainHandler().post(listener::onAdShown);
            }
        } catch (Throwable e) {
            MainHandlerUtil.getMainHandler().post(() -> listener.onError(e));
        }
    }

    private static String read(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream, which ends the loop. Bytes are decoded
            // only after the whole body is collected, so a multi-byte UTF-8 character split across
            // two buffers stays intact.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
