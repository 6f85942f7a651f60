/*
 * Extends BaseApi2 with two ways to send data: sendEvent hands a batch and its report info to the
 * EventReporter4 instance for this context, and postJson nests the caller's object under one
 * decoded key and sends it as a signed request to a URL from buildUrl, answering only through the
 * given listeners.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequestSender extends BaseApi2 {
    private final String logTag = StringDecoder.decode(new byte[0], new byte[0]);

    public JsonRequestSender(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder.decode(new byte[0], new byte[0]);
    }

    public void sendEvent(String batchJson, JSONObject reportInfo) {
        EventReporter4.getInstance(this.context).report(batchJson, reportInfo);
    }

    public void postJson(JSONObject json, ApiCallbacks.ResponseListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        String url = buildUrl(StringDecoder.decode(new byte[0], new byte[0]));
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[0], new byte[0]), json);
            newRequest().setUrl(url).setJsonBody(params).setSuccessListener(listener).setErrorListener(errorListener).setMethod(1).build().sendSigned();
        } catch (JSONException e) {
            AdLogger4.error(this.logTag, e);
            e.printStackTrace();
        }
    }
}
