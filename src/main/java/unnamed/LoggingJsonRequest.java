/*
 * Wraps a Volley JSON object request so that the server's business status is checked before
 * success is delivered, with debug logging and request tracing around it. parseNetworkResponse
 * decodes the raw body with ResponseDecoder and parses it as JSON. deliverResponse then reads a
 * nested data object and passes the response on only when its status is STATUS_SUCCESS and its
 * command is 0, otherwise turning it into a CommonServerError through buildServerError. Each
 * constructor sets a single-attempt retry policy, and createJson also switches on jsonMode, which
 * selects the body content type.
 */
package unnamed;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;

public class LoggingJsonRequest extends JsonObjectRequest {
    public static final int STATUS_SUCCESS = 1;//成功
    /**
     * URL and serialized body are kept for log messages and error reports; the body is the text of
     * an empty object when none was given.
     */
    private String requestUrl;
    private String requestBody2;
    private boolean jsonMode = false;

    public LoggingJsonRequest(String url, JSONObject requestJsonObject, ApiCallbacks.ResponseListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        super(url, requestJsonObject, listener, errorListener);
        this.requestUrl = url;
        if (requestJsonObject == null) {
            requestJsonObject = new JSONObject();
        }
        this.requestBody2 = requestJsonObject.toString();
        // Only this constructor records the request body in RequestTrace; the one taking an
        // explicit method does not.
        RequestTrace.record(requestJsonObject.toString());
        applyRetryPolicy();
    }

    public LoggingJsonRequest(int method, String url, JSONObject requestJsonObject, ApiCallbacks.ResponseListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        super(method, url, requestJsonObject, listener, errorListener);
        this.requestUrl = url;
        this.requestBody2 = requestJsonObject == null ? new JSONObject().toString() : requestJsonObject.toString();
        applyRetryPolicy();
    }

    public static LoggingJsonRequest createJson(String url, JSONObject requestJsonObject, ApiCallbacks.ResponseListener<JSONObject> listener,
                                                ApiCallbacks.ErrorListener errorListener) {
        LoggingJsonRequest loggingJsonRequest = new LoggingJsonRequest(url, requestJsonObject, listener, errorListener);
        loggingJsonRequest.setJsonMode(true);
        return loggingJsonRequest;
    }

    private void applyRetryPolicy() {
        // A 10-second timeout, no retries and a zero backoff multiplier, so a slow request fails
        // once instead of being sent again.
        setRetryPolicy(new DefaultRetryPolicy(10000, 0, 0f));
    }

    public static CommonServerError buildServerError(String requestUrl, String requestBody, JSONObject response, JSONObject data, int status) {
        // data must be non-null; the code and message are read from it with defaults when absent.
        int errorCode = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        //错误消息
        String errorMessage = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An error code of 4 also shows the server message as a toast.
        if (errorCode == 4) {
            ToastFactory.showToast(AppContextProvider.getContext(), errorMessage);
        }
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The exception text is a fixed prefix followed by the whole data object, while status,
        // code and message are also stored as separate fields.
        CommonServerError error = new CommonServerError(msg  + data.toString());

        error.setStatus(status);
        error.setErrorCode(errorCode);
        error.setMessage(errorMessage);


        if (DebugConfig.isDebug()) {
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}),  StringDecoder.decode(new byte[]{}, new byte[]{})  + errorCode + "   " + errorMessage+ "   "+requestUrl);
        }

        // The response is logged through VipGiftLogger whether or not debug is on.
        VipGiftLogger.getInstance().logResponse(requestUrl, requestBody, response);
        return error;
    }

    @Override
    public void deliverError(VolleyError error) {
        // Volley's error listener is notified first; the extra log entry is written only in debug
        // builds.
        super.deliverError(error);
        if (DebugConfig.isDebug()) {
            String logMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    requestUrl , requestBody2,
                    error.toString());

            StringDecoder.decode(new byte[]{}, new byte[]{});
            String logLine = "\n" + logMsg;
            VipGiftLogger.getInstance().logRequestData(requestUrl, logMsg);
        }
    }

    @Override
    public String getBodyContentType() {
        if (jsonMode) {
            // Both branches append the request URL to a decoded prefix; jsonMode only chooses
            // which prefix.
            return StringDecoder.decode(new byte[]{}, new byte[]{})+getUrl();
        }

        return StringDecoder.decode(new byte[]{}, new byte[]{})+getUrl();
    }

    @Override
    public void deliverResponse(JSONObject jsonObject) {
        try {
            RequestTrace.record(jsonObject.toString());
            if (DebugConfig.isDebug()) {
                String logMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        requestUrl, requestBody2, jsonObject.toString());

                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logLine = "\n" + logMsg;
            }

            // A missing or non-object data field throws JSONException, which the catch below turns
            // into a ParseError.
            JSONObject data = jsonObject.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));


            int status = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int cmd = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);//业务命令 0：正常
            // Example: status 1 with cmd absent (defaulting to 0) succeeds; status 1 with cmd 2,
            // or a missing status read as 0, becomes a server error.
            if (status == STATUS_SUCCESS && cmd == 0) {
                super.deliverResponse(jsonObject);
            } else {
                // Calling super.deliverError skips this class's deliverError override, so its
                // debug logging is not applied to business errors.
                super.deliverError(buildServerError(requestUrl, requestBody2, jsonObject, data, status));
            }

            if (DebugConfig.isDebug()) {
                int statusFlag = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (statusFlag>500) {
                    Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + statusFlag+ "   "+jsonMode);
                }
            }

            VipGiftLogger.getInstance().logErrorResponse(requestUrl, requestBody2, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
            super.deliverError(new ParseError(e));
        }
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // Any decode or JSON failure becomes a ParseError, which Volley passes to deliverError
            // instead of deliverResponse.
            String str = ResponseDecoder.decode(response.data);
            return Response.success(new JSONObject(str), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    /**
     * Set by createJson; it affects only getBodyContentType.
     */
    public void setJsonMode(boolean jsonMode) {
        this.jsonMode = jsonMode;
    }
}
