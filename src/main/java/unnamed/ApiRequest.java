/*
 * Base for typed API calls. A builder collects the context, path, JSON parameters, callbacks,
 * queue and retry settings, and the constructor copies them into public fields. send builds a
 * signed device-info header string and a JSON body, passes both to the subclass's createRequest,
 * and adds the resulting Volley request to the queue. U is the response type given to the response
 * listener.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApiRequest<T extends ApiRequest<T, U>, U> {

    public static final String ENCODED_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public Context context;
    @NonNull
    public String apiPath;
    public boolean cacheEnabled;
    public JSONObject params;
    public JSONArray paramArray;
    public RequestQueue requestQueue;
    public DefaultRetryPolicy retryPolicy;
    public int sourceType;
    public ApiCallbacks.ErrorListener listener;
    public ApiCallbacks.ResponseListener<U> responseCallback;
    public int retryCount;

    /**
     * Copies each builder field by reference with no checks, so later changes to the builder's
     * JSON objects are visible to this request.
     */
    public ApiRequest(RequestBuilder2<T, U> builder) {
        this.params = builder.params;
        this.paramArray = builder.paramArray;
        this.apiPath = builder.apiPath;
        this.responseCallback = builder.responseCallback;
        this.listener = builder.listener;
        this.context = builder.context;
        this.retryPolicy = builder.retryPolicy;
        this.requestQueue = builder.requestQueue;
        this.retryCount = builder.retryCount;
        this.sourceType = builder.sourceType;
        this.cacheEnabled = builder.cacheEnabled;
    }


    /**
     * Collects device info, stamps it with the current time in milliseconds, and then stores a
     * serialization of that object back into the same object under a second key. The flag picks
     * encoded or plain serialization. Serializing after the timestamp is added means the stored
     * copy includes it. Signing runs last, so it sees both added entries. A JSONException from
     * either put propagates to the caller.
     */
    public String buildPayload(boolean encoded) throws JSONException {
        JSONObject deviceInfo = DeviceInfoBuilder.buildDeviceInfo(this.context);
        deviceInfo.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), System.currentTimeMillis());
        String serialized = encoded
                ? Convert.convertEncoded(deviceInfo)
                : Convert.convertPlain(deviceInfo);
        deviceInfo.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), serialized);
        RequestSigner.sign(deviceInfo);
        return deviceInfo.toString();
    }

    /**
     * A non-empty paramArray takes precedence; a null or empty array falls back to wrapping
     * params, whatever params holds.
     */
    public JSONObject buildBody() {
        if (paramArray != null && paramArray.length() > 0) {
            return DeviceInfoBuilder.wrapArray(paramArray);
        }
        return DeviceInfoBuilder.wrapObject(params);
    }


    /**
     * Always builds the plain header. A JSONException is printed and swallowed, so nothing is
     * queued and neither listener hears of it.
     */
    public final void send() {
        try {
            String header = buildPayload(false);
            JSONObject body = buildBody();
            Request<?> volleyRequest = createRequest(header, body);
            requestQueue.add(volleyRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Subclasses map the header and body onto a Volley request, which send queues as returned.
     */
    public abstract Request<?> createRequest(String header, JSONObject body);



    /**
     * Setters return this builder typed as RequestBuilder2, so a chain ends with build to get the
     * concrete T.
     */
    public static abstract class RequestBuilder2<T extends ApiRequest<T, U>, U> {
        public Context context;
        public JSONArray paramArray;
        public String apiPath;
        public RequestQueue requestQueue;
        public DefaultRetryPolicy retryPolicy;
        public ApiCallbacks.ErrorListener listener;
        public JSONObject params;
        public ApiCallbacks.ResponseListener<U> responseCallback;
        /**
         * Stays 1 unless setRetryCount changes it.
         */
        public int retryCount = 1;
        public boolean cacheEnabled;
        public int sourceType;

        public RequestBuilder2(Context context, RequestQueue requestQueue) {
            this.context = context;
            this.requestQueue = requestQueue;
            // Caching starts enabled; only setCacheEnabled(false) turns it off.
            this.cacheEnabled = true;
        }

        public RequestBuilder2<T, U> setApiPath(String path) {
            this.apiPath = path;
            return this;
        }

        public RequestBuilder2<T, U> setParams(JSONObject obj) {
            this.params = obj;
            return this;
        }

        public RequestBuilder2<T, U> setParamArray(JSONArray arr) {
            this.paramArray = arr;
            return this;
        }

        public RequestBuilder2<T, U> setResponseCallback(ApiCallbacks.ResponseListener<U> callback) {
            this.responseCallback = callback;
            return this;
        }

        public RequestBuilder2<T, U> setListener(ApiCallbacks.ErrorListener listener) {
            this.listener = listener;
            return this;
        }

        public RequestBuilder2<T, U> setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public RequestBuilder2<T, U> setRetryCount(int count) {
            this.retryCount = count;
            return this;
        }

        public RequestBuilder2<T, U> setCacheEnabled(boolean enabled) {
            this.cacheEnabled = enabled;
            return this;
        }

        public RequestBuilder2<T, U> setSourceType(int type) {
            this.sourceType = type;
            return this;
        }

        public abstract T build();
    }
}
