/*
 * Builds Volley request queues that send requests through OkHttp and keep a disk cache under the
 * app's cache directory. Responses are delivered on AsyncTask.SERIAL_EXECUTOR rather than the main
 * thread. Two lazily created, synchronized singletons share this factory with different thread
 * counts.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;
import com.android.volley.ExecutorDelivery;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

import okhttp3.OkHttpClient;

public class RequestQueues {

    private RequestQueues() {
    }

    public static RequestQueue createRequestQueue(final Context context, int threadPoolSize) {
        File cacheDir = new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        OkHttpClient client = new OkHttpClient.Builder().build();

        OkHttpStack stack = new OkHttpStack(client);

        BasicNetwork network = new BasicNetwork(stack);

        DiskBasedCache cache = new DiskBasedCache(cacheDir);

        // threadPoolSize sets how many network dispatcher threads Volley runs, and callbacks are
        // posted one at a time through the serial executor.
        RequestQueue requestQueue = new RequestQueue(cache, network, threadPoolSize, new ExecutorDelivery(AsyncTask.SERIAL_EXECUTOR));

        // The queue is started before it is returned, so callers can add requests at once.
        requestQueue.start();

        return requestQueue;
    }

    private static RequestQueue sharedRequestQueue;
    private static RequestQueue requestQueue;
    private static RequestQueue imageRequestQueue;

    public static synchronized RequestQueue getImageRequestQueue(final Context context) {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        if (imageRequestQueue == null) {
            // There are at least 6 threads. For example, 8 processors give 7, and 4 processors
            // give 6.
            imageRequestQueue = createRequestQueue(context, Math.max(6, availableProcessors - 1));
        }
        return imageRequestQueue;
    }

    public static synchronized RequestQueue getAppRequestQueue() {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        if (requestQueue == null) {
            Application application = AppContextProvider.getApplication();
            // There are at most 4 threads. For example, 8 processors give 4, and 3 give 2. The
            // queue uses the application context rather than a caller's.
            requestQueue = createRequestQueue(application, Math.min(4, availableProcessors - 1));
        }
        return requestQueue;
    }

}
