/*
 * Sends four kinds of signed requests to one backend through the request builder inherited from
 * BaseApi2. Each public method resolves its path with buildUrl, which combines DeviceInfoBuilder's
 * platform tag with getBaseUrl() and the path. It then fills a builder with that URL, an optional
 * JSON object or array body, the caller's listeners and method code 1, and calls sendSigned.
 * Results reach the caller only through those listeners.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequester extends BaseApi2 {

    /**
     * Path constants are decoded once at class load, and each one feeds buildUrl in its matching
     * request method.
     */
    private static final String pathPrimary = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String pathWithPayload = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String pathBatch = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String pathSecondary = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ApiRequester(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The URL is rebuilt on every request, so the platform tag is fetched fresh each time and
     * never cached.
     */
    @Override
    public String buildUrl(String path) {
        String timestamp = DeviceInfoBuilder.getPlatformTag();
        return DeviceInfoBuilder.buildSignedToken(timestamp, getBaseUrl(), path);
    }

    public void requestPrimary(ApiCallbacks.ResponseListener<JSONObject> onSuccess, ApiCallbacks.ErrorListener onError) {
        String url = buildUrl(pathPrimary);
        // No body is attached here, and requestSecondary repeats this exact sequence with only the
        // path changed.
        newRequest()
                .setUrl(url)
                .setJsonBody(null)
                .setSuccessListener(onSuccess)
                .setErrorListener(onError)
                .setMethod(1)
                .build().sendSigned();
    }

    public void requestSecondary(ApiCallbacks.ResponseListener<JSONObject> onSuccess, ApiCallbacks.ErrorListener onError) {
        String url = buildUrl(pathSecondary);
        newRequest()
                .setUrl(url)
                .setJsonBody(null)
                .setSuccessListener(onSuccess)
                .setErrorListener(onError)
                .setMethod(1)
                .build().sendSigned();
    }

    public void submitForm(String list, String b, String c, String d, ApiCallbacks.ResponseListener<JSONObject> onSuccess, ApiCallbacks.ErrorListener onError) {
        String url = buildUrl(pathWithPayload);

        JSONObject jsonObject = new JSONObject();
        // A JSONException from any put is only printed, so the request still goes out with
        // whichever fields were added before it. org.json removes a key whose value is null rather
        // than storing it.
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), list);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), b);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), d);
        } catch (Exception e) {
            e.printStackTrace();
        }

        newRequest()
                .setUrl(url)
                .setJsonBody(jsonObject)
                .setSuccessListener(onSuccess)
                .setErrorListener(onError)
                .setMethod(1)
                .build().sendSigned();
    }

    /**
     * M must be non-null. Each entry becomes one two-field object, added in the map's iteration
     * order, and an empty map sends an empty array.
     */
    public void submitMap(Map<String, String> M, ApiCallbacks.ResponseListener<JSONObject> onSuccess, ApiCallbacks.ErrorListener onError) {
        String url = buildUrl(pathBatch);

        JSONArray array = new JSONArray();

        Set<Map.Entry<String, String>> entries = M.entrySet();

        for (Map.Entry<String, String> entry : entries) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getKey());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            array.put(jsonObject);

        }

        newRequest()
                .setUrl(url)
                .setJsonArray(array)
                .setSuccessListener(onSuccess)
                .setErrorListener(onError)
                .setMethod(1)
                .build().sendSigned();
    }
}
