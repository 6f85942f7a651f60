/*
 * Holds a queued Volley request. Instances come only from of(), since the constructor is private.
 */
package unnamed;

import com.android.volley.Request;

/**
 * 已交给请求队列的一次请求
 */
public final class RequestCall {
    private final Request<?> request;

    private RequestCall(Request<?> request) {
        this.request = request;
    }

    public static RequestCall of(Request<?> request) {
        return new RequestCall(request);
    }
}
