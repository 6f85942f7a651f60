/*
 * Builds and queues JSON requests on a Volley RequestQueue, with a device-info body and optional
 * signing. A caller gets an ApiRequestBuilder from builder(context), sets the URL, payload,
 * method, flags, retry policy and listeners, and calls build(). The ApiRequest2 it returns copies
 * those settings. sendSigned or sendUnsigned then builds the body and the parameters, and
 * createRequest wraps them in a ServerJsonRequest and adds it to the queue. When Volley finishes,
 * logSuccess or logError logs the exchange under LOG_TAG and hands the result to the listener, if
 * one is set.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequest2 {

    /**
     * Tag shared by every AdLogger4 call in this class, paired with decoded labels on each line.
     */
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public JSONObject jsonBody;
    public JSONArray jsonArray;
    @NonNull
    public String url;
    public ApiCallbacks.ResponseListener<JSONObject> successListener;
    public ApiCallbacks.ErrorListener errorListener;
    public Context context;
    public DefaultRetryPolicy retryPolicy;
    public RequestQueue requestQueue;
    public int method;
    public int flags;

    /**
     * Only build() calls this, after it has defaulted jsonBody to an empty object and rejected a
     * null url.
     */
    public ApiRequest2(ApiRequestBuilder builder) {
        this.jsonBody = ApiRequestBuilder.getJsonBody(builder);
        this.jsonArray = ApiRequestBuilder.getJsonArray(builder);
        this.url = ApiRequestBuilder.getUrl(builder);
        this.successListener = ApiRequestBuilder.getSuccessListener(builder);
        this.errorListener = ApiRequestBuilder.getErrorListener(builder);
        this.context = ApiRequestBuilder.getContext(builder);
        this.retryPolicy = ApiRequestBuilder.getRetryPolicy(builder);
        this.requestQueue = ApiRequestBuilder.getRequestQueue(builder);
        this.method = ApiRequestBuilder.getMethod(builder);
        this.flags = ApiRequestBuilder.getFlags(builder);
    }

    /**
     * Binds the builder to the app-wide queue from RequestQueues, so every request built this way
     * shares that queue.
     */
    public static ApiRequestBuilder builder(Context context) {
        return ApiRequestBuilder.create(context, RequestQueues.getAppRequestQueue());
    }

    /**
     * Runs as the Volley success callback set up in createRequest: it logs the method, url, body,
     * sent JSON and response (null values as empty text), then passes the response to
     * successListener when one is set.
     */
    private void logSuccess(String signedJson, JSONObject response) {
        AdLogger4.log(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdLogger4.log(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdLogger4.log(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
        AdLogger4.log(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        AdLogger4.log(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (jsonBody != null ? jsonBody.toString() : ""));
        AdLogger4.log(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + signedJson);
        AdLogger4.log(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? response.toString() : ""));
        AdLogger4.log(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (successListener != null) {
            successListener.onResponse(response);
        }
    }

    /**
     * Error twin of logSuccess: it logs the same request details plus the error message, then
     * passes the VolleyError to errorListener if one is set.
     */
    private void logError(String signedJson, VolleyError error) {
        AdLogger4.log(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdLogger4.log(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdLogger4.log(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
        AdLogger4.log(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        AdLogger4.log(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (jsonBody != null ? jsonBody.toString() : ""));
        AdLogger4.log(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + signedJson);
        AdLogger4.log(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
        AdLogger4.log(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (errorListener != null) {
            errorListener.onError(error);
        }
    }

    /**
     * A JSONException while building the body is only printed, so nothing is queued and neither
     * listener is ever called.
     */
    public final void sendSigned() {
        try {
            String signedJson = buildBody(true);
            JSONObject bodyParams = buildParams();
            Request<?> request = createRequest(signedJson, bodyParams);
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same path as sendSigned, but the body carries the unsigned token.
     */
    public final void sendUnsigned() {
        try {
            String unsignedJson = buildBody(false);
            JSONObject bodyParams = buildParams();
            Request<?> request = createRequest(unsignedJson, bodyParams);
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The success and error lambdas capture signedJson so that the callbacks can log exactly what
     * was sent with this request.
     */
    public Request<?> createRequest(String signedJson, JSONObject bodyParams) {
        Request<JSONObject> request = new ServerJsonRequest(method, url, bodyParams, signedJson,
                response -> logSuccess(signedJson, response), error -> logError(signedJson, error), flags);
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            // Fallback policy for Volley: a 10 000 ms timeout, 1 retry and a backoff multiplier of
            // 1.0, so the second attempt also waits 10 000 ms.
            request.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 1, 1.0f));
        }
        AdLogger4.log(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdLogger4.log(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdLogger4.log(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + method);
        AdLogger4.log(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        // This branch checks only for null, while buildParams also needs the array to be
        // non-empty, so an empty array is logged here even though jsonBody is what gets sent.
        if (jsonArray != null) {
            AdLogger4.log(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonArray.toString());
        } else {
            AdLogger4.log(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + (jsonBody != null ? jsonBody.toString() : ""));
        }
        AdLogger4.log(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + signedJson);
        AdLogger4.log(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return request;
    }

    // Device info with a timestamp and a token derived from it, then signed.
    public String buildBody(boolean sign) throws JSONException {
        JSONObject objToSign = DeviceInfoBuilder.buildDeviceInfo(context);
        // The timestamp is added before the token is computed, so the token is derived from an
        // object that already includes it.
        objToSign.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        String token = sign ? Convert.signedToken(objToSign) : Convert.unsignedToken(objToSign);
        // The token goes in after it is computed and before RequestSigner.sign runs, so the
        // signature covers the timestamp and the token both.
        objToSign.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        RequestSigner.sign(objToSign);
        return objToSign.toString();
    }

    /**
     * The array is sent only when it is non-null and has at least one element. Otherwise jsonBody
     * is wrapped; build() makes sure it is not null.
     */
    public JSONObject buildParams() {
        if (jsonArray != null && jsonArray.length() > 0) {
            JSONObject bodyParams = DeviceInfoBuilder.wrapArray(jsonArray);
            return bodyParams;
        } else{
            JSONObject bodyParams = DeviceInfoBuilder.wrapObject(jsonBody);
            return bodyParams;
        }
    }

    /**
     * Defaults are POST and flags 0. The request queue can only be set through create().
     */
    public static class ApiRequestBuilder {
        private Context context;
        private String url;
        private ApiCallbacks.ResponseListener<JSONObject> successListener;
        private ApiCallbacks.ErrorListener errorListener;
        private DefaultRetryPolicy retryPolicy;
        private JSONArray jsonArray;
        private JSONObject jsonBody;
        private int method = Request.Method.POST;
        private RequestQueue requestQueue;
        private int flags = 0;

        /**
         * Private, so create() is the only way to get a builder, and it always sets the queue.
         */
        private ApiRequestBuilder(Context context) {
            this.context = context;
        }

        /**
         * These static getters are the only way ApiRequest2's constructor reads the builder's
         * private fields.
         */
        public static int getFlags(ApiRequestBuilder apiRequestBuilder) {
            return apiRequestBuilder.flags;
        }

        public static ApiRequestBuilder create(Context context, RequestQueue requestQueue) {
            ApiRequestBuilder builder = new ApiRequestBuilder(context);
            builder.requestQueue = requestQueue;
            return builder;
        }

        public static RequestQueue getRequestQueue(ApiRequestBuilder apiRequestBuilder) {
            return apiRequestBuilder.requestQueue;
        }

        public static int getMethod(ApiRequestBuilder apiRequestBuilder) {
            return apiRequestBuilder.method;
        }

        public static ApiCallbacks.ResponseListener getSuccessListener(ApiRequestBuilder apiRequestBuilder) {
            return apiRequestBuilder.successListener;
        }

        public static String getUrl(ApiRequestBuilder apiRequestBuilder) {
            return apiRequestBuilder.url;
        }

        public static ApiCallbacks.ErrorListener getErrorListener(ApiRequestBuilder apiRequestBuilder) {
            return apiRequestBuilder.errorListener;
        }

        public static JSONObject getJsonBody(ApiRequestBuilder apiRequestBuilder) {
            return apiRequestBuilder.jsonBody;
        }

        public static JSONArray getJsonArray(ApiRequestBuilder apiRequestBuilder) {
            return apiRequestBuilder.jsonArray;
        }

        public static DefaultRetryPolicy getRetryPolicy(ApiRequestBuilder apiRequestBuilder) {
            return apiRequestBuilder.retryPolicy;
        }

        public static Context getContext(ApiRequestBuilder apiRequestBuilder) {
            return apiRequestBuilder.context;
        }

        public ApiRequestBuilder setSuccessListener(ApiCallbacks.ResponseListener<JSONObject> successListener) {
            this.successListener = successListener;
            return this;
        }

        public ApiRequestBuilder setErrorListener(ApiCallbacks.ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        /**
         * A missing body becomes an empty JSONObject, so later toString calls always have an
         * object. A null url throws IllegalArgumentException. A null requestQueue is not checked
         * here.
         */
        public ApiRequest2 build() {
            if (jsonBody == null) {
                jsonBody = new JSONObject();
            }
            if (url == null) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            ApiRequest2 request = new ApiRequest2(this);
            return request;
        }

        public ApiRequestBuilder setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public ApiRequestBuilder setJsonArray(JSONArray jsonArray) {
            this.jsonArray = jsonArray;
            return this;
        }

        public ApiRequestBuilder setJsonBody(JSONObject jsonBody) {
            this.jsonBody = jsonBody;
            return this;
        }

        public ApiRequestBuilder setMethod(int method) {
            this.method = method;
            return this;
        }

        public ApiRequestBuilder setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        /**
         * A null URL is accepted here and is rejected only when build() runs.
         */
        public ApiRequestBuilder setUrl(String url) {
            this.url = url;
            return this;
        }
    }
}
