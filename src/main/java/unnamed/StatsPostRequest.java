/*
 * Sends a stats POST with an empty JSON body to a URL that the inherited buildUrl makes from a
 * decoded path, and reports any build or send failure to the error listener.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public class StatsPostRequest extends BaseBiddingSource {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public StatsPostRequest(Context context) {
        super(context);
    }

    @Override
    public String getRequestName() {
        return DeviceInfoBuilder.getPlatformTag();
    }

    @Override
    public String getEndpoint() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void postStats(RequestCallbacks.SuccessListener<JSONObject> successListener, RequestCallbacks.ErrorListener errorListener) {
        String endpoint = StringDecoder.decode(new byte[]{}, new byte[]{});
        // buildUrl sits outside the try, so an exception it throws reaches the caller, not
        // errorListener.
        String url = this.buildUrl(endpoint);

        try {
            JSONObject postData = new JSONObject();
            
            // DefaultRetryPolicy(30000, 1, 1.0F) gives a 30-second timeout and one retry, and with
            // a multiplier of 1.0 the retry also waits 30 seconds.
            JsonRequestBuilder
                    .createBuilder(AppContextHolder.getAppContext())
                    .setApiPath(url)
                    .setParams(postData)
                    .setResponseCallback(successListener)
                    .setListener(errorListener)
                    .setRetryCount(1)
                    .setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F))
                    .build().send();
        } catch (Exception e) {
            Logger.error(TAG, e);
            e.printStackTrace();
            
            final RequestCallbacks.ErrorListener finalErrorListener = errorListener;
            // With a null listener the failure is only logged; otherwise the listener receives the
            // exception wrapped in a VolleyError.
            if (finalErrorListener != null) {
                final VolleyError volleyError = new VolleyError(e);
                finalErrorListener.onError(volleyError);
            }
        }

    }
}
