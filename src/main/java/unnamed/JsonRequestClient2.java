/*
 * Sends three JSON API calls through BaseApi2's request builder. Each URL comes from
 * DeviceInfoBuilder.buildSignedToken with the platform tag, a decoded segment and a fixed path,
 * and each request goes out with sendSigned. postSimpleRequest posts a payload and uid and ignores
 * both the response and any error. getWithCallbacks sends no body, and postWithCallbacks posts
 * payload and uid, both handing results to the caller's listeners. Every call uses Volley's
 * DefaultRetryPolicy with a 10-second timeout, one retry and a backoff multiplier of 1.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequestClient2 extends BaseApi2 {
    
    private static final String SPECIFIC_KEY_PLACEHOLDER = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    // 接口路径
    private static final String PATH_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_4 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public JsonRequestClient2(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void postSimpleRequest(String payload, String uid) {
        // The URL is rebuilt on each call, so it reflects the current platform tag.
        String url = DeviceInfoBuilder.buildSignedToken(DeviceInfoBuilder.getPlatformTag(),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            PATH_2);
        JSONObject jo = new JSONObject();
        // org.json drops a key whose value is null, so a null payload or uid just leaves that
        // field out; a JSONException is ignored and the request still goes.
        try {
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uid);
        } catch (JSONException unused) {
        }
        // Fire-and-forget: both listeners are empty, so the caller never learns whether the post
        // worked.
        newRequest().setUrl(url).setJsonBody(jo).setSuccessListener(new ApiCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // 简单请求不处理响应
            }
        }).setErrorListener(new ApiCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
            }
        }).setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 1, 1f)).build().sendSigned();
    }

    public void getWithCallbacks(ApiCallbacks.ResponseListener<JSONObject> responseListener, ApiCallbacks.ErrorListener errorListener) {
        String url = DeviceInfoBuilder.buildSignedToken(DeviceInfoBuilder.getPlatformTag(),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            PATH_3);
        
        // A null body is passed, so this call carries no JSON payload.
        newRequest()
            .setUrl(url)
            .setJsonBody(null)
            .setSuccessListener(responseListener)
            .setErrorListener(errorListener)
            .setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 1, 1f))
            .build()
            .sendSigned();
    }

    public void postWithCallbacks(String payload, String uid, 
                                 ApiCallbacks.ResponseListener<JSONObject> responseListener, 
                                 ApiCallbacks.ErrorListener errorListener) {
        JSONObject jo = new JSONObject();
        // A failure while filling the body is only printed, and the request is sent with whatever
        // was added.
        try {
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        String url = DeviceInfoBuilder.buildSignedToken(DeviceInfoBuilder.getPlatformTag(),
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            PATH_4);
            
        newRequest()
            .setUrl(url)
            .setJsonBody(jo)
            .setSuccessListener(responseListener)
            .setErrorListener(errorListener)
            .setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 1, 1f))
            .build()
            .sendSigned();
    }
}
