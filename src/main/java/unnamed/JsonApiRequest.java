package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class JsonApiRequest extends BaseApi {

    public JsonApiRequest(Context context) {
        super(context);
    }

    @Override
    public String getRequestPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void fetchJson(ApiCallbacks.ResponseListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        JsonHttpClient.enqueueRequest(false,
                UrlHelper.buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), getRequestPath(), ServerEnv.current()),
                UrlHelper.signParams(UrlHelper.buildParams(context), ServerEnv.current()), listener, errorListener);
    }
}
