/*
 * Signs each request URL through DeviceInfoBuilder from the channel name, base URL and action. It
 * then sends a JSON request through JsonRequestBuilder with a retry count of one. postJson wraps
 * an endpoint and an optional string list into the body. fetchString sends an empty body and
 * converts the reply to a string.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基于Json API的客户端
 */
public class JsonApiClient extends BaseApi2 {
	
	public JsonApiClient(Context context) {
		super(context);
	}
	
	@Override
	public String getBaseUrl() {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}
	
	// sign related
	
	@Override
	public String buildUrl(String action) {
		String channel = DeviceInfoBuilder.getChannelName();
		// The signed token itself becomes the URL, which both request methods pass to setApiPath.
		String tick = DeviceInfoBuilder.buildSignedToken(channel, getBaseUrl(), action);
		return tick;
	}
	
	public void postJson(String endpoint, List<String> paramoters, ApiCallbacks.ResponseListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
		String signedUrl = buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
		JSONObject parameters = new JSONObject();
		try {
			parameters.put(StringDecoder.decode(new byte[]{}, new byte[]{}), endpoint);
			// A null or empty list leaves out the array field entirely instead of sending an empty
			// array.
			if (paramoters != null && paramoters.size() > 0) {
				JSONArray array = new JSONArray(paramoters);
				parameters.put(StringDecoder.decode(new byte[]{}, new byte[]{}), array);
			}
		} catch (JSONException e) {
			// A JSON error is only printed, and the request is still sent with the fields added so
			// far.
			e.printStackTrace();
		}
		
		JsonRequestBuilder.createBuilder(context).setApiPath(signedUrl).setParams(parameters).setRetryCount(1).setResponseCallback(listener).setListener(errorListener).build().send();
	}
	
	public void fetchString(ApiCallbacks.ResponseListener<String> listener, ApiCallbacks.ErrorListener errorListener) {
		String url = StringDecoder.decode(new byte[]{}, new byte[]{});
		url = buildUrl(url);
		// The JSON reply is passed through toString before it reaches the string listener.
		JsonRequestBuilder.createBuilder(context).setApiPath(url).setParams(new JSONObject()).setResponseCallback((payload) -> listener.onResponse(payload.toString())).setListener(errorListener).setRetryCount(1).build().send();
	}
}
