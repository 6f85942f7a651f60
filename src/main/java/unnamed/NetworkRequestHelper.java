/*
 * Sends JSON requests over a lazily built shared OkHttpClient and reports results through success
 * and error listeners. postJson puts device information, a timestamp and a signature computed over
 * them into one request header. When a body is given, it wraps that body in an outer object,
 * encrypts it and POSTs it; otherwise the request is a GET. The response is decrypted and parsed,
 * and a code of 0 selects the success path. Any other code, a missing body or a parse failure goes
 * to the error listener, with logging and listener calls handed to BackgroundExecutor.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求辅助类，基于 OkHttp 发送 JSON 请求
 */
public class NetworkRequestHelper {
    // Log tag
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Created on the first getClient call and reused for every later request.
     */
    private static OkHttpClient client;

    /**
     * 发送 JSON 请求，body 不为空时以 POST 提交
     */
    public static void postJson(final Context context,
                               final String url,
                               final JSONObject body,
                               final ApiCallbacks.ResponseListener<JSONObject> successListener,
                               final ApiCallbacks.ErrorListener errorListener) {

        // 构建设备信息
        final JSONObject deviceInfo = DeviceInfoBuilder.buildDeviceInfo(context);
        // The timestamp is added before signing, so the signature covers it; the signature is then
        // stored in the same object. If a JSONException occurs, the header is still sent with
        // whatever fields were added by then.
        try {
            // 添加时间戳
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());

            // 根据设备信息生成签名
            final String str = Convert.generateSign(deviceInfo);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        } catch (final JSONException e) {
        }

        // 转字符串
        final String deviceInfoJson = deviceInfo.toString();

        // Headers
        final Headers.Builder headersBuilder = new Headers.Builder();
        // addUnsafeNonAscii lets the JSON header value carry non-ASCII characters, which OkHttp's
        // plain add rejects.
        headersBuilder.addUnsafeNonAscii(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            deviceInfoJson
        );

        // 构建请求
        Request.Builder builder = new Request.Builder()
                .url(url)
                .headers(headersBuilder.build());

        // A null body leaves the builder at OkHttp's default GET method. Only a non-null body
        // produces a POST.
        if (body != null) {
            // The caller's body is nested under one key in a new object rather than sent as is. If
            // the put fails, the outer object is encrypted and sent empty.
            final JSONObject postBody = new JSONObject();
            try {
                // 添加请求参数
                postBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), body);
            } catch (final Exception e) {
                e.printStackTrace();
            }
            // The wrapped body is encrypted as a string before it becomes the request body, with
            // the media type parsed from the decoded string.
            final RequestBody requestBody = RequestBody.create(
                    MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    Convert.encrypt(postBody.toString())
            );
            builder.post(requestBody);
        }

        Request request = builder.build();
        // enqueue runs the call asynchronously, so postJson returns before any listener is
        // invoked.
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A network failure becomes a VolleyError carrying only the exception message.
                // With no error listener, it is dropped without logging.
                if (errorListener != null) {
                    BackgroundExecutor.execute(() -> {
                        logError(call, deviceInfoJson, body, e);
                        errorListener.onErrorResponse(new VolleyError(e.getMessage()));
                    });
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        // The raw body is decrypted before JSON parsing. A decrypt or parse
                        // failure lands in the catch below as a ParseError.
                        final JSONObject responseObj = new JSONObject(Convert.decrypt(responseBody.string()));
                        final int code = responseObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // optInt yields 0 when the field is missing or not numeric, so a response
                        // without a usable code counts as success.
                        if (code == 0) {
                            if (successListener != null) {
                                BackgroundExecutor.execute(() -> {
                                    logSuccess(call, deviceInfoJson, body, responseObj);
                                    // Only the nested object under one key reaches the success
                                    // listener, and optJSONObject passes null if that object is
                                    // absent.
                                    successListener.onResponse(responseObj.optJSONObject(
                                            StringDecoder.decode(new byte[]{}, new byte[]{})));
                                });
                            }
                        } else {
                            final String msg = responseObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // A nonzero code becomes a server error carrying that code and the
                            // response message. It is logged through logSuccess with the full
                            // response object.
                            final YGServerError exception = new YGServerError();
                            exception.setErrorCode(code);
                            exception.setMessage(msg);
                            if (errorListener != null) {
                                BackgroundExecutor.execute(() -> {
                                    logSuccess(call, deviceInfoJson, body, responseObj);
                                    errorListener.onErrorResponse(exception);
                                });
                            }
                        }
                    } else {
                        // ResponseBody为空的处理
                        final NullPointerException exception = new NullPointerException(
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // A missing body is reported as a ParseError wrapping a
                        // NullPointerException, with that exception's stack trace copied onto it.
                        final VolleyError volleyError = new ParseError(exception);
                        volleyError.setStackTrace(exception.getStackTrace());
                        if (errorListener != null) {
                            BackgroundExecutor.execute(() -> {
                                logError(call, deviceInfoJson, body, exception);
                                errorListener.onErrorResponse(volleyError);
                            });
                        }
                    }
                } catch (final Exception e) {
                    if (AdLogger4.isLogEnabled()) {
                        e.printStackTrace();
                    }
                    // Any exception from reading, decrypting or parsing becomes a ParseError. The
                    // stack trace is printed only when logging is enabled.
                    final VolleyError volleyError = new ParseError(e);
                    volleyError.setStackTrace(e.getStackTrace());
                    if (errorListener != null) {
                        BackgroundExecutor.execute(() -> {
                            logError(call, deviceInfoJson, body, e);
                            errorListener.onErrorResponse(volleyError);
                        });
                    }
                }
            }
        });
    }

    /**
     * 记录错误日志
     */
    private static void writeErrorLog(@NonNull Call call, String headerJson, JSONObject requestBody, Exception e) {
        // Nothing is written unless AdLogger4 logging is enabled. The lines carry the request
        // method, URL, original body, header JSON and failure message.
        if (AdLogger4.isLogEnabled()) {
            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Request request = call.request();
            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.method());
            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url());
            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                    + (requestBody == null ? "" : requestBody.toString()));
            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + headerJson);
            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 记录成功日志
     */
    private static void writeSuccessLog(@NonNull Call call, String headerJson, JSONObject requestBody, JSONObject responseBody) {
        // Uses the same layout as the error log but ends with the response object. It also runs
        // for nonzero server codes.
        if (AdLogger4.isLogEnabled()) {
            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Request request = call.request();
            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.method());
            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url());
            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                    + (requestBody == null ? "" : requestBody.toString()));
            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + headerJson);
            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + responseBody);
            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // OkHttpClient 单例
    public static OkHttpClient getClient() {
        // The first caller builds the client with a 30-second connect timeout, retry on connection
        // failure and the NetworkEventListener factory. Every later call returns that same
        // instance.
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .eventListenerFactory(NetworkEventListener.factory())
                    .retryOnConnectionFailure(true)
                    .build();
        }
        return client;
    }

    // 记录错误日志的公开方法
    public static void logError(Call call, String headerJson, JSONObject requestBody, Exception e) {
        // The callbacks above call this public entry, which only forwards to the private writer.
        writeErrorLog(call, headerJson, requestBody, e);
    }

    // 记录成功日志的公开方法
    public static void logSuccess(Call call, String headerJson, JSONObject requestBody, JSONObject responseBody) {
        // Forwards to the private success writer, so the logging-enabled check applies here as
        // well.
        writeSuccessLog(call, headerJson, requestBody, responseBody);
    }
}
