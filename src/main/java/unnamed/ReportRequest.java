/*
 * Report request built on the ApiRequest framework, which sends a Volley StringRequest as a GET to
 * apiPath. builder() attaches the app-wide request queue, and Builder.build refuses to create a
 * request without an apiPath. createRequest captures the cache key in the success and error
 * lambdas. Each handler can then log the key with the retry count, path, params and outcome when
 * logging is enabled. The success handler passes the response to responseCallback and the error
 * handler passes the error to listener, each only if it is set.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONObject;

public final class ReportRequest extends ApiRequest<ReportRequest, String> {

    public ReportRequest(ApiRequest.RequestBuilder2<ReportRequest, String> builder) {
        super(builder);
    }

    public static ApiRequest.RequestBuilder2<ReportRequest, String> builder(Context context) {
        // Every request made by this builder shares the app-level queue rather than making its
        // own.
        RequestQueue queue = RequestQueues.getAppRequestQueue();
        return new ReportRequest.Builder(context, queue);
    }

    @Override
    public Request<?> createRequest(String cacheKey, JSONObject param) {
        // The lambdas capture cacheKey so each callback can report which request it belongs to.
        ApiCallbacks.ResponseListener<String> successListener = response -> handleResponse(cacheKey, response);
        ApiCallbacks.ErrorListener errorListener = error -> handleError(cacheKey, error);
        // apiPath is used directly as the GET URL.
        return new StringRequest(Request.Method.GET, apiPath, successListener, errorListener);
    }

    private void handleResponse(String cacheKey, String response) {
        // The block is guarded, so the strings are only built when logging is enabled.
        if (AdLogger4.isEnabled()) {
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount);
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + apiPath);
            // Null params log as an empty string instead of "null".
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey);
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? response : ""));
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // With no callback registered the response is logged and then dropped.
        if (responseCallback != null) {
            responseCallback.onResponse(response);
        }
    }

    private void handleError(String cacheKey, VolleyError error) {
        if (AdLogger4.isEnabled()) {
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount);
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + apiPath);
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey);
            // A null error logs an empty message rather than throwing before the listener is
            // reached.
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Errors go to listener, not responseCallback, so a caller needs both to see both
        // outcomes.
        if (listener != null) {
            listener.onError(error);
        }
    }

    public static class Builder extends ApiRequest.RequestBuilder2<ReportRequest, String> {

        public Builder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        @Override
        public ReportRequest build() {
            // Validation happens at build time, so a request with no URL is never created.
            if (apiPath == null) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return new ReportRequest(this);
        }
    }
}
