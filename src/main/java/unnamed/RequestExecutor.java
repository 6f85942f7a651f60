/*
 * Adds requests to the shared app request queue. execute and submit are the same operation.
 */
package unnamed;

import com.android.volley.Request;

/**
 * 把请求交给应用的请求队列
 */
public final class RequestExecutor {
    private RequestExecutor() {
    }

    public static void execute(Request<?> request) {
        RequestQueues.getAppRequestQueue().add(request);
    }

    public static void submit(Request<?> request) {
        execute(request);
    }
}
