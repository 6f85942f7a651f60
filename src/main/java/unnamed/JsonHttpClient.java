/*
 * Sends JSON bodies with OkHttp asynchronously, optionally encoded with GZEncodeUtils, and turns
 * each reply into either a success callback or a CommonServerError. enqueueRequest builds the
 * request and queues it on one shared, lazily created client. Its callback parses the body, reads
 * a status and an error code from a nested object, and routes the result; failures go through
 * logFailure and replies through logResponse before a listener is called. postAsync is the encoded
 * entry point, and createError and the log helpers are thin public wrappers over private
 * implementations.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.android.encode.encode24.GZEncodeUtils;
import com.syvetor.basis.net.CommonServerError;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonHttpClient {

    /**
     * Media type text, decoded once when the class loads.
     */
    public static final String JSON_MEDIA_TYPE;
    public static final int DEFAULT_VERSION = 1;
    /**
     * Created by getHttpClient on first use and shared by every later request.
     */
    private static OkHttpClient httpClient;

    /**
     * Later calls reuse the cached instance, so the timeout and retry settings are fixed when the
     * first request is made.
     */
    private static OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();
        }
        return httpClient;
    }

    static {
        JSON_MEDIA_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Passes true for useGzip, so the body is always encoded and replies may come back encoded.
     */
    public static Call postAsync(String url, JSONObject data, ApiCallbacks.ResponseListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        return enqueueRequest(true, url, data, listener, errorListener);
    }

    public static void logFailure(Call call, JSONObject data, Exception e) {
        logFailureDetails(call, data, e);
    }

    /**
     * With null data no body is attached, so OkHttp sends a GET. Otherwise the JSON text is
     * posted, encoded by aEn3 when useGzip is true. The returned call is already queued and can be
     * cancelled through Call.cancel.
     */
    public static Call enqueueRequest(boolean useGzip, String url, JSONObject data, ApiCallbacks.ResponseListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        Request.Builder requestBuilder = new Request.Builder().url(url);
        if (data != null) {
            MediaType medaType = MediaType.parse(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            RequestBody requestBody = useGzip ? RequestBody.create(GZEncodeUtils.aEn3(data.toString()), medaType) : RequestBody.create(data.toString(), medaType);
            requestBuilder.post(requestBody);
        }
        final Request request = requestBuilder.build();
        final Call call = getHttpClient().newCall(request);
        // OkHttp runs these callbacks on its own worker thread, so both listeners are invoked off
        // the caller's thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, final @NonNull IOException e) {
                logFailure(call, data, e);
                if (errorListener != null) {
                    CommonServerError serverError = new CommonServerError();
                    serverError.setResponse(e.toString());
                    errorListener.onError(serverError);
                }
            }

            @Override
            public void onResponse(@NonNull Call call, final @NonNull Response response) {
                ResponseBody responseBody = response.body();
                JSONObject jsonObject = null;
                CommonServerError serverError = null;
                JSONObject correct = null;
                int errorCode = 0;
                int serverCode = 0;
                // A missing body skips parsing and yields an error with a fixed decoded message.
                if (responseBody != null) {
                    try {
                        // string() reads the whole body and closes it, so the body can only be
                        // consumed once here.
                        String responseString = responseBody.string();
                        if (useGzip) {
                            // Plain JSON is used as is, anything else is decoded first
                            if (responseString.startsWith(StringDecoder.decode(new byte[]{},
                                    new byte[]{}))
                                    && responseString.endsWith(StringDecoder.decode(new byte[]{},
                                    new byte[]{}))) {
                                jsonObject = new JSONObject(responseString);
                            } else {
                                // If the text decoded by aDe3 is not valid JSON, the raw text is
                                // parsed instead. If that also fails, the outer catch builds the
                                // error.
                                try {
                                    String result = GZEncodeUtils.aDe3(responseString);
                                    jsonObject = new JSONObject(result);
                                } catch (JSONException e) {
                                    jsonObject = new JSONObject(responseString);
                                }
                            }
                        } else {
                            jsonObject = new JSONObject(responseString);
                        }
                        // getJSONObject throws when the nested object is missing, which ends in
                        // the catch with the whole parsed reply as the message. optInt falls back
                        // to 0 for missing codes.
                        correct = jsonObject.getJSONObject(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        serverCode = correct.optInt(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        errorCode = correct.optInt(StringDecoder.decode(new byte[]{},
                                new byte[]{}), 0);
                    } catch (Exception e) {
                        // A parse error keeps the full JSON text when the top level was parsed,
                        // and otherwise the exception message.
                        serverError = new CommonServerError();
                        if (jsonObject != null) {
                            serverError.setMessage(jsonObject.toString());
                        } else {
                            serverError.setMessage(e.getMessage());
                        }
                    }
                } else {
                    serverError = new CommonServerError();
                    serverError.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                // Each branch logs and then calls one listener. When that listener is null,
                // nothing is reported and the method simply ends.
                if (serverError != null) {
                    logFailure(call, data, serverError);
                    if (errorListener != null) {
                        errorListener.onError(serverError);
                        return;
                    }
                } else if (serverCode == 1 && errorCode == 0) {
                    logResponse(call, data, jsonObject);
                    if (listener != null) {
                        listener.onResponse(jsonObject);
                        return;
                    }
                } else {
                    logResponse(call, data, jsonObject);
                    if (errorListener != null) {
                        // The error carries the nested object's fields, the whole reply text and
                        // the status read above.
                        serverError = JsonHttpClient.createError(correct, jsonObject.toString(), serverCode);
                        errorListener.onError(serverError);
                        return;
                    }
                }
            }
        });
        return call;
    }


    public static CommonServerError createError(JSONObject jsonObject, String response, int serverCode) {
        return createServerError(jsonObject, response, serverCode);
    }

    public static void logResponse(Call call, JSONObject data, JSONObject jsonObject) {
        logSuccessDetails(call, data, jsonObject);
    }

    /**
     * Missing fields come back as 0 and an empty string through optInt and optString. The
     * exception text is a decoded prefix followed by the nested object's JSON text.
     */
    private static CommonServerError createServerError(JSONObject correct, String responseString, int serverCode) {
        int errorCode = correct.optInt(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        String message = correct.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        CommonServerError serverError = new CommonServerError(StringDecoder.decode(new byte[]{}, new byte[]{})
                + correct);
        serverError.setStatus(serverCode);
        serverError.setErrorCode(errorCode);
        serverError.setMessage(message);
        serverError.setResponse(responseString);
        return serverError;
    }

    /**
     * Assembles the method, URL, parameter and error texts only when AdLogger4 reports that
     * logging is enabled. Null request data gives an empty parameter text.
     */
    private static void logFailureDetails(@NonNull Call call, JSONObject parseData, Exception e) {
        if (AdLogger4.isEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            Request request = call.request();
            String method = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + request.method();
            String url = request.url().toString();
            String headerInfoKey = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + url;
            String paramsInfo = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + (parseData == null ? "" : parseData.toString());
            String errorInfo = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + e.getMessage();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String requestTag = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + url + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Builds the request and response details of a successful call when logging is enabled.
     */
    private static void logSuccessDetails(@NonNull Call call, JSONObject parseData, JSONObject response) {
        // As with failures, null request data gives an empty parameter text. The reply is appended
        // by string concatenation, so a null reply appears as the text null.
        if (AdLogger4.isEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            Request request = call.request();
            String method = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + request.method();
            String url = request.url().toString();
            String headerInfoKey = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + url;
            String paramsInfo = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + (parseData == null ? "" : parseData.toString());
            String responseInfo = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + response;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String requestTag = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + url + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
