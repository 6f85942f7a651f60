/*
 * Builds Volley JSON requests on top of ApiRequest2 and sends their results through logging before
 * they reach the caller's listeners. Builder gathers request settings into an
 * ApiRequest2.ApiRequestBuilder and keeps a response listener and a cache listener of its own. The
 * constructor installs successListener, which on each success first gives the cache listener the
 * object saved by the latest buildParams call, then gives the response listener the server's JSON.
 * createRequest wraps everything in an EncodedJsonRequest whose callbacks pass through logSuccess
 * or logError, which write log lines and then forward to successListener or errorListener.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonApiRequest2 extends ApiRequest2 {
	private final ApiCallbacks.ResponseListener<JSONObject> responseListener;
	private final ApiCallbacks.ResponseListener<JSONObject> cacheListener;
	/**
	 * Holds the latest result of buildParams; it stays null until buildParams runs and is
	 * overwritten on each later call.
	 */
	private JSONObject cachedResponse;

	/**
	 * Setters return the builder so calls chain; the request options are created from the Context
	 * when the builder is made, so every option setter writes into the one ApiRequestBuilder that
	 * build later hands to ApiRequest2.
	 */
	public static class Builder {
		private final ApiRequest2.ApiRequestBuilder requestOptions;
		private ApiCallbacks.ResponseListener<JSONObject> responseListener;
		private ApiCallbacks.ResponseListener<JSONObject> cacheListener;

		public Builder(Context context) {
			requestOptions = ApiRequest2.builder(context);
		}

		/**
		 * Static accessors let the outer class read the builder's private state; the listener
		 * getters return raw types, which the outer constructor assigns back to typed fields
		 * without a type check.
		 */
		public static ApiRequest2.ApiRequestBuilder getRequestOptions(Builder builder) {
			return builder.requestOptions;
		}

		public static ApiCallbacks.ResponseListener getCacheListener(Builder builder) {
			return builder.cacheListener;
		}

		public static ApiCallbacks.ResponseListener getResponseListener(Builder builder) {
			return builder.responseListener;
		}

		public Builder setResponseListener(ApiCallbacks.ResponseListener<JSONObject> listener) {
			responseListener = listener;
			return this;
		}

		public Builder setCacheListener(ApiCallbacks.ResponseListener<JSONObject> listener) {
			cacheListener = listener;
			return this;
		}

		/**
		 * Each call creates a new request that reads the builder's listeners and options as they
		 * are at that moment.
		 */
		public JsonApiRequest2 build() {
			return new JsonApiRequest2(this);
		}

		public Builder setErrorListener(ApiCallbacks.ErrorListener listener) {
			requestOptions.setErrorListener(listener);
			return this;
		}

		public Builder setJsonArray(JSONArray array) {
			requestOptions.setJsonArray(array);
			return this;
		}

		public Builder setJsonObject(JSONObject object) {
			requestOptions.setJsonBody(object);
			return this;
		}

		public Builder setMethod(int method) {
			requestOptions.setMethod(method);
			return this;
		}

		public Builder setRetryPolicy(DefaultRetryPolicy retryPolicy) {
			requestOptions.setRetryPolicy(retryPolicy);
			return this;
		}

		public Builder setTimeout(int timeout) {
			requestOptions.setFlags(timeout);
			return this;
		}

		public Builder setTag(String tag) {
			requestOptions.setUrl(tag);
			return this;
		}
	}

	public JsonApiRequest2(Builder builder) {
		super(Builder.getRequestOptions(builder));
		responseListener = Builder.getResponseListener(builder);
		cacheListener = Builder.getCacheListener(builder);
		// Replaces the inherited success listener; logSuccess calls it after logging, so the two
		// builder listeners run in a fixed order, cache first.
		successListener = new ApiCallbacks.ResponseListener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				// the cache listener receives the parameters built for the request
				if (JsonApiRequest2.getCacheListener(JsonApiRequest2.this) != null) {
					// If buildParams has not run yet, the cache listener receives null.
					JsonApiRequest2.getCacheListener(JsonApiRequest2.this).onResponse(JsonApiRequest2.getCachedResponse(JsonApiRequest2.this));
				}
				// The response listener gets the parsed server reply, which is a different object
				// from the one passed to the cache listener.
				if (JsonApiRequest2.getResponseListener(JsonApiRequest2.this) != null) {
					JsonApiRequest2.getResponseListener(JsonApiRequest2.this).onResponse(response);
				}
			}
		};
	}

	public static ApiCallbacks.ResponseListener getResponseListener(JsonApiRequest2 request2) {
		return request2.responseListener;
	}

	public static ApiCallbacks.ResponseListener getCacheListener(JsonApiRequest2 request2) {
		return request2.cacheListener;
	}

	/**
	 * Called by the Volley success callback built in createRequest; it logs method, url, body, tag
	 * and response, using empty text for a null body or response, and then forwards the response.
	 */
	private void logSuccess(String tag, JSONObject response) {
		AdLogger4.log(StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logSuccess
				new byte[]{}), StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logSuccess
				new byte[]{}));
		AdLogger4.log(StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logSuccess
				new byte[]{}), StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logSuccess
				new byte[]{}));
		AdLogger4.log(StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logSuccess
				new byte[]{}), StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logSuccess
				new byte[]{}) + this.method);
		AdLogger4.log(StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logSuccess
				new byte[]{}), StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logSuccess
				new byte[]{}) + this.url);
		AdLogger4.log(StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logSuccess
				new byte[]{}), StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logSuccess
				new byte[]{}) + (this.jsonBody != null ? this.jsonBody.toString() : ""));
		AdLogger4.log(StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logSuccess
				new byte[]{}), StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logSuccess
				new byte[]{}) + tag);
		AdLogger4.log(StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logSuccess
				new byte[]{}), StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logSuccess
				new byte[]{}) + (response != null ? response.toString() : ""));
		AdLogger4.log(StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logSuccess
				new byte[]{}), StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logSuccess
				new byte[]{}));
		// successListener is set in the constructor, so this passes the response on to the cache
		// and response listeners in turn.
		if (successListener != null) {
			successListener.onResponse(response);
		}
	}

	/**
	 * Error counterpart of logSuccess: logs the same request fields plus the error message, which
	 * is empty text when error is null, and then forwards the error to errorListener if one is
	 * set.
	 */
	private void logError(String tag, VolleyError error) {
		AdLogger4.log(StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logError
				new byte[]{}), StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logError
				new byte[]{}));
		AdLogger4.log(StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logError
				new byte[]{}), StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logError
				new byte[]{}));
		AdLogger4.log(StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logError
				new byte[]{}), StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logError
				new byte[]{}) + this.method);
		AdLogger4.log(StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logError
				new byte[]{}), StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logError
				new byte[]{}) + this.url);
		AdLogger4.log(StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logError
				new byte[]{}), StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logError
				new byte[]{}) + (this.jsonBody != null ? this.jsonBody.toString() : ""));
		AdLogger4.log(StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logError
				new byte[]{}), StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logError
				new byte[]{}) + tag);
		AdLogger4.log(StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logError
				new byte[]{}), StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logError
				new byte[]{}) + (error != null ? error.getMessage() : ""));
		AdLogger4.log(StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logError
				new byte[]{}), StringDecoder.decode(new byte[]{}, // JsonApiRequest2.logError
				new byte[]{}));
		if (errorListener != null) {
			errorListener.onError(error);
		}
	}

	public static JSONObject getCachedResponse(JsonApiRequest2 request2) {
		return request2.cachedResponse;
	}

	@Override
	public JSONObject buildParams() {
		// Keeps the parameters built by the parent so successListener can pass them to the cache
		// listener; the same object is returned unchanged.
		cachedResponse = super.buildParams();
		return cachedResponse;
	}

	@Override
	public Request<?> createRequest(final String tag, JSONObject body) {
		// tag is final so both lambdas can capture it; Volley's success and error callbacks pass
		// through the logging methods before any builder listener runs, and flags is passed on to
		// the request.
		Request<JSONObject> request = new EncodedJsonRequest(method, url, body, tag,
				response -> logSuccess(tag, response),
				error -> logError(tag, error), flags);
		// A retry policy set through the builder takes priority; otherwise the default below
		// applies.
		if (retryPolicy != null) {
			request.setRetryPolicy(retryPolicy);
		} else {
			// 60 * 1000 / 2 gives a 30000 ms initial timeout, 0 retries so a failure is reported
			// at once, and a backoff multiplier of 1f, which has no effect with no retries.
			request.setRetryPolicy(new DefaultRetryPolicy(60 * 1000 / 2, 0, 1f));
		}
		// Logs the method, url, body and tag of the outgoing request before returning it; the
		// request is only built here, not queued.
		AdLogger4.log(StringDecoder.decode(new byte[]{}, // JsonApiRequest2.createRequest
				new byte[]{}), StringDecoder.decode(new byte[]{}, // JsonApiRequest2.createRequest
				new byte[]{}));
		AdLogger4.log(StringDecoder.decode(new byte[]{}, // JsonApiRequest2.createRequest
				new byte[]{}), StringDecoder.decode(new byte[]{}, // JsonApiRequest2.createRequest
				new byte[]{}));
		AdLogger4.log(StringDecoder.decode(new byte[]{}, // JsonApiRequest2.createRequest
				new byte[]{}), StringDecoder.decode(new byte[]{}, // JsonApiRequest2.createRequest
				new byte[]{}) + this.method);
		AdLogger4.log(StringDecoder.decode(new byte[]{}, // JsonApiRequest2.createRequest
				new byte[]{}), StringDecoder.decode(new byte[]{}, // JsonApiRequest2.createRequest
				new byte[]{}) + this.url);
		if (this.jsonBody != null) {
			AdLogger4.log(StringDecoder.decode(new byte[]{}, // JsonApiRequest2.createRequest
					new byte[]{}), StringDecoder.decode(new byte[]{}, // JsonApiRequest2.createRequest
					new byte[]{}) + this.jsonBody.toString());
		} else {
			// This branch runs only when jsonBody is null, so the appended suffix is always empty
			// text.
			AdLogger4.log(StringDecoder.decode(new byte[]{}, // JsonApiRequest2.createRequest
					new byte[]{}), StringDecoder.decode(new byte[]{}, // JsonApiRequest2.createRequest
					new byte[]{}) + (this.jsonBody != null ? this.jsonBody.toString() : ""));
		}
		AdLogger4.log(StringDecoder.decode(new byte[]{}, // JsonApiRequest2.createRequest
				new byte[]{}), StringDecoder.decode(new byte[]{}, // JsonApiRequest2.createRequest
				new byte[]{}) + tag);
		AdLogger4.log(StringDecoder.decode(new byte[]{}, // JsonApiRequest2.createRequest
				new byte[]{}), StringDecoder.decode(new byte[]{}, // JsonApiRequest2.createRequest
				new byte[]{}));
		// The caller must add the returned request to a Volley RequestQueue for it to be sent.
		return request;
	}
}
