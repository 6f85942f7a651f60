/*
 * A network client built on BaseApi2 that takes its base URL and report path from StringDecoder.
 * reportJson sends a JSON object through the inherited request builder and passes the result to
 * the listeners the caller supplies.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import com.android.volley.DefaultRetryPolicy;

import org.json.JSONObject;

public class ApiClient2 extends BaseApi2 {
    private final String serverUrl;

    public ApiClient2(Context context) {
        super(context);
        this.serverUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void sendAdReport(int eventType, String adPosition, String adSourceType, String callBackType, String extra, RequestCallbacks.SuccessListener<JSONObject> successListener, RequestCallbacks.ErrorListener errorListener) {
    }

    public void reportJson(@NonNull JSONObject body, RequestCallbacks.SuccessListener<JSONObject> successListener, RequestCallbacks.ErrorListener errorListener) {
        // The URL joins two decoded parts through buildUrl. The retry policy sets a 10-second
        // timeout, one retry and a backoff multiplier of 1, so a failing report makes at most two
        // attempts before errorListener is called.
        newRequest().setUrl(buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))).setJsonBody(body).setSuccessListener(successListener).setErrorListener(errorListener).setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 1, 1f)).build().sendSigned();
    }
}
