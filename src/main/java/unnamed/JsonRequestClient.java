/*
 * Posts small JSON bodies to a server endpoint through the shared JsonRequestBuilder. Each post
 * method builds the URL via buildUrl and puts its string arguments into a fresh JSONObject. It
 * then sends the request with a 15 s timeout and one retry; results go to callback and failures to
 * errorCallBack.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiCallbacks.ErrorListener;
import unnamed.ApiCallbacks.ResponseListener;

public class JsonRequestClient extends BaseApi2 {

    public JsonRequestClient(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * @param callback   数据回调
     * @param errorCallBack  错误信息回调
     */
    public void postJson(String intentionStore, String backupJumpUrl, ResponseListener<JSONObject> callback, ErrorListener errorCallBack){
        final String url = buildUrl(StringDecoder.decode(new byte[]{},new byte[]{}));
        JSONObject jsonObject = new JSONObject();
        // Volley's DefaultRetryPolicy here waits 15 000 ms, retries once and, with multiplier 1.0,
        // doubles the timeout to 30 000 ms for that retry.
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), intentionStore);
            // Null arguments are passed straight to JSONObject.put, which removes the key rather
            // than storing null, so the body may omit that field.
            jsonObject.put(StringDecoder.decode(new byte[]{},new byte[]{}),backupJumpUrl);
            //post json
            JsonRequestBuilder.createBuilder(SdkFacade.getAppContext())
                    .setApiPath(url)
                    .setParams(jsonObject)
                    .setResponseCallback(callback)
                    .setListener(errorCallBack)
                    .setRetryCount(Request.Method.POST)
                    .setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 1, 1.0F))
                    .build()
                    .send();
        } catch (JSONException e) {
            // A JSONException never reaches the network; it is wrapped in a VolleyError so callers
            // see one error type, and it is dropped when errorCallBack is null.
            if (errorCallBack != null) {
                errorCallBack.onError(new VolleyError(e));
            }
        }
    }
    /**
     * Same flow as postJson, but the body carries only the one field.
     */
    public void postJsonWithParam(String intentionStore, ResponseListener<JSONObject> callback, ErrorListener errorCallBack){
        final String url = buildUrl(StringDecoder.decode(new byte[]{},new byte[]{}));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), intentionStore);
            JsonRequestBuilder.createBuilder(SdkFacade.getAppContext())
                    .setApiPath(url)
                    .setParams(jsonObject)
                    .setResponseCallback(callback)
                    .setListener(errorCallBack)
                    .setRetryCount(Request.Method.POST)
                    .setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 1, 1.0F))
                    .build()
                    .send();
        } catch (JSONException e) {
            if (errorCallBack != null) {
                errorCallBack.onError(new VolleyError(e));
            }
        }
    }
    @Override
    public String getServerUrl() {
        // The server URL is the platform tag from DeviceInfoBuilder, not the base URL above.
        return DeviceInfoBuilder.getPlatformTag();
    }
}
