/*
 * Sends a single JSON request: fetchJson builds the server URL from a decoded path, getBaseUrl and
 * the debug flag. It also wraps device info with phone data as the body, then hands both listeners
 * to JsonHttpClient.enqueueRequest.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class JsonApiRequest extends BaseApi {

    public JsonApiRequest(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void fetchJson(ApiCallbacks.ResponseListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        JsonHttpClient.enqueueRequest(false,
                DeviceInfoHelper2.buildServerUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug()),
                DeviceInfoHelper2.wrapDataJson(DeviceInfoHelper2.buildDeviceInfoWithPhone(context), DebugConfig.isDebug()), listener, errorListener);
    }
}
