/*
 * Builds and sends JSON requests to endpoints formed by passing path constants to the inherited
 * buildUrl. Every public method follows one pattern: resolve the endpoint, fill a JSONObject with
 * its arguments under decoded field names, then hand the path, body and both listeners to
 * JsonRequestBuilder with a retry count of 1 and send it. Results arrive only through the supplied
 * response and error listeners; no method returns a value or reports a body that failed to build.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerApi extends BaseApi2 {
    /**
     * These static initializers run once when the class is initialized, so each path is decoded a
     * single time and reused by every call.
     */
    private static final String optionalPathA = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String basePath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String secondaryPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String tokenPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String countPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String keyPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String reportKeyPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ServerApi(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        // Unlike the paths, the base URL is decoded again on every call instead of being cached in
        // a field.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void postWithInfo(String optionalValue, String value, int firstNumber, int secondNumber, String extraValue, ApiCallbacks.ResponseListener<JSONObject> cardClickListener, ApiCallbacks.ErrorListener errorListener) {
        String buildUrl = buildUrl(basePath);
        JSONObject body = new JSONObject();
        try {
            // A null or empty optional string is left out of the body entirely rather than sent as
            // an empty value.
            if (!TextUtils.isEmpty(optionalValue)) {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), optionalValue);
            }
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstNumber);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondNumber);
            if (!TextUtils.isEmpty(extraValue)) {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraValue);
            }
        } catch (JSONException ignored) {

        }
        // A JSONException while filling the body is swallowed, so the request still goes out with
        // whatever fields were added before the failure.
        JsonRequestBuilder.createBuilder(this.context).setApiPath(buildUrl).setParams(body).setResponseCallback(cardClickListener)
                .setListener(errorListener).setRetryCount(1).build().send();
    }

    public void getKeyInfo(ApiCallbacks.ResponseListener<JSONObject> cardClickListener, ApiCallbacks.ErrorListener errorListener) {
        String buildUrl = buildUrl(keyPath);
        JSONObject body = new JSONObject();
        // An empty JSONObject is passed rather than null, so this request always has a body object
        // even though it carries no fields.
        JsonRequestBuilder.createBuilder(this.context).setApiPath(buildUrl).setParams(body).setResponseCallback(cardClickListener)
                .setListener(errorListener).setRetryCount(1).build().send();
    }

    public void reportToken(String token, ApiCallbacks.ResponseListener<JSONObject> cardClickListener, ApiCallbacks.ErrorListener errorListener) {
        String buildUrl = buildUrl(tokenPath);
        JSONObject body = new JSONObject();
        try {
            if (!TextUtils.isEmpty(token)) {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
            }
        } catch (JSONException ignored) {

        }
        JsonRequestBuilder.createBuilder(this.context).setApiPath(buildUrl).setParams(body).setResponseCallback(cardClickListener)
                .setListener(errorListener).setRetryCount(1).build().send();
    }

    public void reportOptionalData(String data, ApiCallbacks.ResponseListener<JSONObject> cardClickListener, ApiCallbacks.ErrorListener errorListener) {
        String buildUrl = buildUrl(optionalPathA);
        // The body stays null when data is null or empty, so the builder receives null params
        // instead of an empty object.
        JSONObject body = null;
        if (!TextUtils.isEmpty(data)) {
            body = new JSONObject();
            try {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            } catch (JSONException ignored) {

            }
        }
        JsonRequestBuilder.createBuilder(this.context).setApiPath(buildUrl).setParams(body).setResponseCallback(cardClickListener)
                .setListener(errorListener).setRetryCount(1).build().send();
    }

    public void reportData(String data, ApiCallbacks.ResponseListener<JSONObject> cardClickListener, ApiCallbacks.ErrorListener errorListener) {
        String buildUrl = buildUrl(secondaryPath);
        JSONObject body = null;
        // Same null-body rule as reportOptionalData; only the endpoint differs.
        if (!TextUtils.isEmpty(data)) {
            body = new JSONObject();
            try {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            } catch (JSONException ignored) {

            }
        }
        JsonRequestBuilder.createBuilder(this.context).setApiPath(buildUrl).setParams(body).setResponseCallback(cardClickListener)
                .setListener(errorListener).setRetryCount(1).build().send();
    }

    public void reportKey(String key, ApiCallbacks.ResponseListener<JSONObject> cardClickListener, ApiCallbacks.ErrorListener errorListener) {
        String buildUrl = buildUrl(reportKeyPath);
        JSONObject body = new JSONObject();
        try {
            // The key is put without an emptiness check; with org.json, putting a null value
            // removes the name, so a null key yields an empty body.
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        } catch (JSONException ignored) {

        }
        JsonRequestBuilder.createBuilder(this.context).setApiPath(buildUrl).setParams(body).setResponseCallback(cardClickListener)
                .setListener(errorListener).setRetryCount(1).build().send();
    }

    public void reportEventWithCount(String userIdA, String eventKey, int countValue, ApiCallbacks.ResponseListener<JSONObject> cardClickListener, ApiCallbacks.ErrorListener errorListener) {
        String endpointPath = buildUrl(countPath);
        JSONObject payload = new JSONObject();
        try {
            // Only this first field is optional; the event key and the count are always written.
            if (!TextUtils.isEmpty(userIdA)) {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userIdA);
            }
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventKey);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), countValue);
            // A fixed value of 1 is added to every count report regardless of the arguments.
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        } catch (JSONException ignored) {

        }
        JsonRequestBuilder.createBuilder(this.context).setApiPath(endpointPath).setParams(payload).setResponseCallback(cardClickListener)
                .setListener(errorListener).setRetryCount(1).build().send();
    }

    @Override
    public String getServerUrl() {
        // The server URL comes from DeviceInfoBuilder.getPlatformTag rather than from a decoded
        // constant.
        return DeviceInfoBuilder.getPlatformTag();
    }
}
