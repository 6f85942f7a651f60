/*
 * Builds Volley requests that post a JSON body run through Convert.encode and unwrap a JSON
 * envelope from the reply. Builder.build fills defaults and creates a JsonRequestBuilder, whose
 * createRequest turns the inherited fields into a JsonStringRequest with a retry policy. On the
 * way back, parseNetworkResponse turns the bytes into a string, optionally through Convert.decode.
 * JsonStringRequest.deliverResponse then checks the envelope's code against expectedCode and
 * passes the inner data string to a listener that parses it into a JSONObject. Success ends in
 * responseCallback and every failure ends in listener.onError, both fields of the ApiRequest base.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRequestBuilder extends ApiRequest<JsonRequestBuilder, JSONObject> {

	public JsonRequestBuilder(final ApiRequest.RequestBuilder2<JsonRequestBuilder, JSONObject> builder) {
		super(builder);
		// Set after super so it overrides whatever the base set; createRequest passes it as
		// returnCode, so replies are expected to carry code 0, the same as DEFAULT_CODE.
		sourceType = 0;
	}

	public static class Builder extends ApiRequest.RequestBuilder2<JsonRequestBuilder, JSONObject> {

		public Builder(final Context context, final RequestQueue requestQueue) {
			super(context, requestQueue);
		}

		@Override
		public JsonRequestBuilder build() {
			// Guarantees a non-null body, since the JsonStringRequest constructor calls
			// body.toString() and would throw a NullPointerException on null.
			if (params == null) {
				params = new JSONObject();
			}

			// A built request must have an error listener; without one, build throws
			// IllegalArgumentException instead of returning.
			if (listener == null) {
				throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return new JsonRequestBuilder(this);
		}

	}

	/**
	 * Every request from this factory shares the app-wide queue rather than a per-context one.
	 */
	public static ApiRequest.RequestBuilder2<JsonRequestBuilder, JSONObject> createBuilder(final Context context) {
		return new Builder(context, RequestQueues.getAppRequestQueue());
	}

	/**
	 * Arguments go to JsonStringRequest positionally: retryCount as the Volley method, apiPath as
	 * the URL, params as the body, path as the header JSON, cacheEnabled as decodeBody and
	 * sourceType as the expected code.
	 */
	@Override
	public Request<?> createRequest(final String path, final JSONObject params) {

		// 成功回调
		final ApiCallbacks.ResponseListener<JSONObject> successListener = new ApiCallbacks.ResponseListener<JSONObject>() {

			@Override
			public void onResponse(final JSONObject response) {

				deliverResponse(path, response);
			}

		};

		// 失败回调
		final ApiCallbacks.ErrorListener errorListener = new ApiCallbacks.ErrorListener() {

			@Override
			public void onError(final VolleyError error) {

				deliverError(path, error);
			}

		};

		final Request<String> stringRequest = new JsonStringRequest(retryCount, apiPath, params, path, cacheEnabled, successListener, errorListener, sourceType);

		// A caller-supplied policy wins. The default allows one retry with a 10000 ms timeout;
		// Volley adds timeout × multiplier on a retry, so the second attempt gets 20000 ms.
		if (retryPolicy != null) {
			stringRequest.setRetryPolicy(retryPolicy);
		} else {
			stringRequest.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 1, 1f));
		}

		if (AdLogger4.isEnabled()) {
			AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount);
			AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + apiPath);
			// Logs the params argument that was actually sent, falling back to the field only when
			// the argument is null.
			if (params != null) {
				AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString());
			} else {
				AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
			}
			AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + path);
			AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return stringRequest;
	}

	private void deliverResponse(final String path, final JSONObject response) {
		if (AdLogger4.isEnabled()) {
			AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount);
			AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + apiPath);
			AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
			AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + path);
			AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? response.toString() : ""));
			AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		// With no responseCallback, the parsed response is logged and then dropped.
		if (responseCallback != null) {
			responseCallback.onResponse(response);
		}
	}

	private void deliverError(final String path, final VolleyError error) {
		if (AdLogger4.isEnabled()) {
			AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount);
			AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + apiPath);
			AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
			AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + path);
			AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
			AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		// Receives server-code mismatches, parse failures and network errors alike, because all of
		// them come through errorListener.
		if (listener != null) {
			listener.onError(error);
		}
	}

	public static class JsonStringRequest extends com.android.volley.toolbox.JsonRequest<String> {

		/**
		 * Compared with the reply's code field; it is overwritten by returnCode in the
		 * constructor.
		 */
		private int expectedCode = DEFAULT_CODE;
		private String headerJson;
		/**
		 * Chooses in parseNetworkResponse whether the raw bytes go through Convert.decode.
		 */
		private boolean decodeBody;
		public static final int DEFAULT_CODE = 0;

		public JsonStringRequest(final int method, final String url, final JSONObject body, final String headerJson, final boolean decodeBody, final ApiCallbacks.ResponseListener<JSONObject> responseListener, final ApiCallbacks.ErrorListener errorListener, final int returnCode) {
			// The string listener turns the extracted data string into a JSONObject. If that text
			// is not valid JSON, the JSONException goes to errorListener. If responseListener is
			// null, the result is discarded.
			super(method, url, Convert.encode(body.toString()), new ApiCallbacks.ResponseListener<String>() {

				@Override
				public void onResponse(final String response) {
					if (responseListener != null) {
						try {
							final JSONObject o = new JSONObject(response);
							responseListener.onResponse(o);
						} catch (final JSONException e) {
							errorListener.onError(new VolleyError(e));
						}
					}
				}
			}, errorListener);

			this.decodeBody = decodeBody;
			if (AdLogger4.isEnabled()) {
				AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + Convert.encode(body.toString()));
			}

			expectedCode = returnCode;
			this.headerJson = headerJson;

			// When headerJson parses and holds the key below, that entry is stripped and the JSON
			// is reserialized. If it is not valid JSON, the exception is swallowed and the string
			// is kept as given.
			try {
				final JSONObject jObject = new JSONObject(headerJson);
				if (jObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					jObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
					this.headerJson = jObject.toString();
				}
			} catch (final JSONException e) {
				//ignored
			}
		}

		@Override
		public String getBodyContentType() {

			return StringDecoder.decode(new byte[]{}, new byte[]{});
		}

		@Override
		public Map<String, String> getHeaders() throws AuthFailureError {
			// A non-empty headerJson becomes the only header, so the superclass headers are
			// replaced rather than merged.
			if (!TextUtils.isEmpty(headerJson)) {
				final Map<String, String> headerMap = new HashMap<>();
				headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), headerJson);
				return headerMap;
			}
			return super.getHeaders();
		}

		@Override
		public void deliverResponse(final String response) {
			AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
			// A null body is replaced by a fixed string, so the string listener still receives
			// non-null text to parse.
			if (response == null) {
				super.deliverResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));
				return;
			}
			try {
				final JSONObject r = new JSONObject(response);
				int code;

				// optInt yields 0 when the field is missing or not numeric. With expectedCode 0, a
				// reply such as {} therefore counts as a success.
				code = r.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));

				if (code == expectedCode) {
					// 成功
					final String dt = r.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
					// optString returns an empty string for a missing key, so a reply without the
					// data field also delivers the fixed replacement string.
					if (dt == null || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(dt) || "".equals(dt)) {
						super.deliverResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));
					} else {
						super.deliverResponse(dt);
					}
				} else {
					// 响应码与预期不符，自定义异常
					final String message = r.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

					// A code mismatch, such as 1 against an expected 0, becomes a YGServerError
					// carrying the code and the server message. It goes through Volley's error
					// path to errorListener.
					final YGServerError serverError = new YGServerError();
					serverError.setErrorCode(code);
					serverError.setMessage(message);
					deliverError(serverError);
				}
			} catch (final Exception e) {
				if (AdLogger4.isEnabled()) {
					e.printStackTrace();
				}
				final ParseError error = new ParseError(e);
				error.setStackTrace(e.getStackTrace());
				deliverError(error);
			}
		}

		@Override
		public Response<String> parseNetworkResponse(final NetworkResponse response) {
			try {
				String jsonString = null;
				// If Convert.decode returns null for a non-empty body, the raw bytes are used
				// instead. For an empty body with a null result, null is passed on, which
				// deliverResponse then replaces.
				if (decodeBody) {
					jsonString = Convert.decode(new String(response.data));
					if (response.data.length > 0 && jsonString == null) {
						jsonString = new String(response.data);
					}

				} else {
					jsonString = new String(response.data);
				}

				// Cache entries come from the reply's HTTP headers through HttpHeaderParser.
				return Response.success(jsonString, HttpHeaderParser.parseCacheHeaders(response));
			} catch (final Exception e) {
				// A decoding failure becomes a ParseError, which Volley hands to errorListener.
				return Response.error(new ParseError(e));
			}
		}
	}
}
