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
		String tick = DeviceInfoBuilder.buildSignedToken(channel, getBaseUrl(), action);
		return tick;
	}
	
	public void postJson(String endpoint, List<String> paramoters, ApiCallbacks.ResponseListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
		String signedUrl = buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
		JSONObject parameters = new JSONObject();
		try {
			parameters.put(StringDecoder.decode(new byte[]{}, new byte[]{}), endpoint);
			if (paramoters != null && paramoters.size() > 0) {
				JSONArray array = new JSONArray(paramoters);
				parameters.put(StringDecoder.decode(new byte[]{}, new byte[]{}), array);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		JsonRequestBuilder.createBuilder(context).setUrl(signedUrl).setBody(parameters).setMethod(1).setListener(listener).setErrorListener(errorListener).build().send();
	}
	
	public void fetchString(ApiCallbacks.ResponseListener<String> listener, ApiCallbacks.ErrorListener errorListener) {
		String url = StringDecoder.decode(new byte[]{}, new byte[]{});
		url = buildUrl(url);
		JsonRequestBuilder.createBuilder(context).setUrl(url).setBody(new JSONObject()).setListener((payload) -> listener.onResponse(payload.toString())).setErrorListener(errorListener).setMethod(1).build().send();
	}
}
