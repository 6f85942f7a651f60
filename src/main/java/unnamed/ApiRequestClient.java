/*
 * Lazily created singleton that posts JSON through Volley. The caller's body is extended with
 * extra fields, serialized, transformed by ByteCipher and Base64-encoded. The result is placed
 * inside a device-info object that wrapDataJson packages for the request. sendPost also adds a
 * stored integer to the body, while sendPostWithRetry sets a fixed timeout policy instead. Both
 * methods hand the request to RequestExecutor and return a NetModelCall wrapping it.
 */
package unnamed;

import android.util.Base64;
import com.android.volley.DefaultRetryPolicy;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class ApiRequestClient extends BaseApi {
    private static volatile ApiRequestClient instance;

    private ApiRequestClient() {
        super(AppContextProvider.getContext());
    }

    /**
     * Mutates the passed JSONObject, so the three added fields stay in the caller's object after
     * the call returns.
     */
    private String buildEncodedPayload(JSONObject data) {
        try {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfigKeys.cfgWeight);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoHelper2.getPhoneId(this.context));
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            byte[] ob = ByteCipher.transform(data.toString().getBytes(), 3);
            // Flag 2 is Base64.NO_WRAP, so the encoded string contains no line breaks.
            return new String(Base64.encode(ob, 2), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the unencoded JSON text is returned instead, so the request is still
            // sent.
            return data.toString();
        }
    }

    public static ApiRequestClient getInstance() {
        // Double-checked locking on the class object; the volatile field makes the constructed
        // instance visible to other threads.
        if (instance == null) {
            synchronized (ApiRequestClient.class) {
                if (instance == null) {
                    instance = new ApiRequestClient();
                }
            }
        }
        return instance;
    }

    public NetModelCall sendPost(
        JSONObject requestBody,
        ApiCallbacks.ResponseListener<JSONObject> onSuccess,
        ApiCallbacks.ErrorListener onError
    ) throws Exception {
        String url = DeviceInfoHelper2.buildServerUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebugMode());
        JSONObject deviceInfo = DeviceInfoHelper2.buildDeviceInfoWithPhone(this.context);
        int rand = AppStateCache.getInstance().getStoredInt();
        // Added before encoding, so the stored value ends up inside the encoded payload rather
        // than beside it.
        requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rand);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.buildEncodedPayload(requestBody));
        LoggingJsonRequest request = new LoggingJsonRequest(
            url,
            DeviceInfoHelper2.wrapDataJson(deviceInfo, DebugConfig.isDebugMode()),
            onSuccess,
            onError
        );
        request.setJsonMode(true);
        RequestExecutor.execute(request);
        return NetModelCall.of(request);
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    public NetModelCall sendPostWithRetry(
        JSONObject requestBody,
        ApiCallbacks.ResponseListener<JSONObject> onSuccess,
        ApiCallbacks.ErrorListener onError
    ) throws Exception {
        String url = DeviceInfoHelper2.buildServerUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebugMode());
        JSONObject deviceInfo = DeviceInfoHelper2.buildDeviceInfoWithPhone(this.context);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.buildEncodedPayload(requestBody));
        LoggingJsonRequest request = new LoggingJsonRequest(
            url,
            DeviceInfoHelper2.wrapDataJson(deviceInfo, DebugConfig.isDebugMode()),
            onSuccess,
            onError
        );
        request.setJsonMode(true);
        // Volley DefaultRetryPolicy with a 5000 ms timeout, zero retries and no backoff, so a
        // single slow attempt fails after five seconds.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 0, 0.0F));
        RequestExecutor.execute(request);
        return NetModelCall.of(request);
    }

}
