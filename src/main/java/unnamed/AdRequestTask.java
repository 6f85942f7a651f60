/*
 * Sends JSON ad requests to a path built by the inherited buildRequestUrl, with the caller's
 * success and error listeners. The two request methods differ only in the decoded path they pass
 * and in the retry count given to JsonRequestBuilder.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class AdRequestTask extends BaseBiddingSource {

    private final String requestPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdRequestTask(Context context) {
        super(context);
    }

    @Override
    public String getSlotId() {
        // Decodes the slot id again on every call.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void requestAd(ApiCallbacks.ResponseListener<JSONObject> responseListener, ApiCallbacks.ErrorListener errorListener) {
        String url = buildRequestUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // One retry is allowed here, while requestAdFallback allows none; context is the field
        // inherited from BaseBiddingSource.
        JsonRequestBuilder.createBuilder(context).setApiPath(url).setResponseCallback(responseListener).setListener(errorListener).setRetryCount(1).build().send();
    }

    public void requestAdFallback(ApiCallbacks.ResponseListener<JSONObject> responseListener, ApiCallbacks.ErrorListener errorListener) {
        String url = buildRequestUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JsonRequestBuilder.createBuilder(context).setApiPath(url).setResponseCallback(responseListener).setListener(errorListener).setRetryCount(0).build().send();
    }
}
