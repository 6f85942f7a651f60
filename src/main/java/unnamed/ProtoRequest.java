/*
 * Sends a protobuf request message through Volley and turns the reply bytes back into a typed
 * protobuf message for a callback. The caller gets a ProtoRequest.Builder from newBuilder, which
 * stores the response prototype; setPayload and enableRaw configure it, and build() rejects a
 * missing payload before the ProtoRequest constructor copies the payload, prototype and raw flag.
 * createRequest wraps those values in a BodyRequest. BodyRequest serializes the payload as the
 * HTTP body and adds an auth header. It keeps the reply as bytes, then parses them either directly
 * or after unwrapping a NetProtobuf.Response envelope. Results and errors come back through
 * ProtoRequest's private deliverResponse and deliverError, which log only when AdLogger4 is
 * enabled and then call the registered listeners.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ProtoRequest<T extends Message> extends ApiRequest<ProtoRequest<T>, T> {
    /**
     * Serialized as the request body by BodyRequest.getBody and printed as JSON in the log output.
     */
    private final Message requestMessage;
    /**
     * Only its newBuilderForType is used, to create fresh instances of T, so its own field values
     * never reach the caller.
     */
    private final T responsePrototype;
    /**
     * When true, reply bytes are parsed straight into T, skipping the NetProtobuf.Response
     * envelope and its result-code check.
     */
    private boolean rawResponse;

    public ProtoRequest(Builder<T> builder) {
        super(builder);
        requestMessage = Builder.getPayload(builder);
        // The builder stores the prototype as a plain Message, so it is cast back to T here
        // without a runtime check.
        responsePrototype = (T) Builder.getMessage(builder);
        rawResponse = Builder.isRaw(builder);
        sourceType = 0;
    }

    /**
     * Binds the builder to the shared queue from RequestQueues and records the response prototype;
     * the caller must still call setPayload, or build() throws.
     */
    public static <T extends Message> Builder<T> newBuilder(Context context, T responsePrototype) {
        return Builder.withMessage(
                new Builder<T>(context, RequestQueues.getAppRequestQueue()),
                responsePrototype
        );
    }

    /**
     * The JSON printing below runs only while AdLogger4 is enabled. A null response, or one whose
     * simple class name matches either of the two decoded names, gets a fixed log line instead of
     * a JSON dump.
     */
    private void deliverResponse(String accessTokenPart, Message response) {
        if (AdLogger4.isEnabled()) {
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount);
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + apiPath);
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + accessTokenPart);
            if (response != null && !response.getClass().getSimpleName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !response.getClass().getSimpleName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(response));
            } else {
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The raw cast means the response type is not checked again before it reaches the
        // callback.
        if (responseCallback != null) {
            ((ApiCallbacks.ResponseListener) responseCallback).onResponse(response);
        }
    }

    /**
     * Mirrors deliverResponse for failures; a null error logs an empty message instead of
     * throwing, and the listener still receives the null.
     */
    private void deliverError(String accessTokenPart, VolleyError error) {
        if (AdLogger4.isEnabled()) {
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount);
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + apiPath);
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + accessTokenPart);
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (listener != null) {
            listener.onError(error);
        }
    }

    /**
     * Both lambdas capture accessTokenPart, so the outcome logs show the same token that
     * BodyRequest sends as its auth header; the body comes from requestMessage, not from the
     * requestBody argument.
     */
    @Override
    public Request<?> createRequest(String accessTokenPart, JSONObject requestBody) {
        ApiCallbacks.ResponseListener responseCallback = (ApiCallbacks.ResponseListener<Message>) (response) -> {
            deliverResponse(accessTokenPart, response);
        };
        ApiCallbacks.ErrorListener errorListener = (error) -> {
            deliverError(accessTokenPart, error);
        };

        // apiPath becomes the Volley URL and accessTokenPart the auth header value.
        BodyRequest<T> bodyRequest = new BodyRequest<T>(retryCount, apiPath, accessTokenPart,
                requestMessage, responsePrototype, rawResponse, responseCallback, errorListener);

        if (retryPolicy != null) {
            bodyRequest.setRetryPolicy(retryPolicy);
        } else {
            // Without a caller-supplied policy: 10000 ms timeout, 1 retry and backoff multiplier
            // 1f, so the retry also waits 10 s, about 20 s in the worst case.
            DefaultRetryPolicy defaultRetryPolicy = new DefaultRetryPolicy(10000, 1, 1f);
            bodyRequest.setRetryPolicy(defaultRetryPolicy);
        }

        if (AdLogger4.isEnabled()) {
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount);
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + apiPath);
            // build() defaults params to an empty JSONObject on the builder, so this branch logs
            // params whenever they are non-null, and the request message otherwise.
            if (params != null) {
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + this.params.toString());
            } else {
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                + (requestMessage != null ? JsonFormat.printToString(requestMessage) : ""));
            }
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + accessTokenPart);
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return bodyRequest;
    }

    /**
     * The constructor is private, so callers obtain builders only through ProtoRequest.newBuilder.
     */
    public static class Builder<T extends Message> extends ApiRequest.RequestBuilder2<ProtoRequest<T>, T> {
        private Message payload;
        private boolean raw = false;
        private T message;

        private Builder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        /**
         * These static helpers take a raw Builder so that ProtoRequest's constructor and
         * newBuilder can read and set its private state.
         */
        public static Builder withMessage(Builder ll, Message message) {
            ll . assignMessage(message);
            return ll;
        }

        public static Message getPayload(Builder ll) {
            return ll.payload;
        }

        public static boolean isRaw(Builder ll) {
            return ll.raw;
        }

        public static Message getMessage(Builder ll) {
            return ll.message;
        }

        private Builder<T> assignMessage(T message) {
            this.message = message;
            return this;
        }

        @Override
        public ProtoRequest<T> build() {
            // Defaulting to an empty JSONObject keeps params non-null for every request this
            // builder produces.
            if (params == null) {
                params = new JSONObject();
            }

            // A payload is mandatory because it becomes the HTTP body; the response prototype is
            // not checked here.
            if (payload == null) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return new ProtoRequest<>(this);
        }

        public <M extends Message> Builder<T> setPayload(M message) {
            payload = message;
            return this;
        }

        /**
         * There is no way to turn raw mode off again on the same builder.
         */
        public Builder<T> enableRaw() {
            raw = true;
            return this;
        }
    }

    /**
     * Volley request whose result type is byte[]: parseNetworkResponse only keeps the bytes, and
     * the protobuf parsing happens later in deliverResponse, so parse failures still reach the
     * error listener.
     */
    public static class BodyRequest<T extends Message> extends Request<byte[]> {
        private final ApiCallbacks.ResponseListener<T> listener;
        private final MessageLite requestBody;
        private final String authHeader;
        private final boolean rawBytes;
        private final T prototype;
        /**
         * Used only in deliverParsed, around the read of listener.
         */
        private final Object lock = new Object();

        public static final int DEFAULT_METHOD = 0;

        public BodyRequest(
                int method,
                String url,
                String authHeader,
                MessageLite requestBody,
                T prototype,
                boolean rawBytes,
                ApiCallbacks.ResponseListener<T> listener,
                @Nullable ApiCallbacks.ErrorListener errorListener) {
            super(method, url, errorListener);
            this.authHeader = authHeader;
            this.requestBody = requestBody;
            this.listener = listener;
            this.prototype = prototype;
            this.rawBytes = rawBytes;
        }

        /**
         * A new T is built from the prototype's builder and merged with data; an
         * InvalidProtocolBufferException goes up to deliverResponse's catch. With no listener, the
         * data is not parsed at all.
         */
        private void deliverParsed(ByteString data) throws InvalidProtocolBufferException {
            if (listener != null) {
                ApiCallbacks.ResponseListener callback;
                synchronized (lock) {
                    callback = listener;
                }
                callback.onResponse(
                        prototype.newBuilderForType().mergeFrom(data).build()
                );
            }
        }

        @Override
        public byte[] getBody() {
            // No payload means a null body.
            return requestBody != null ? requestBody.toByteArray() : null;
        }

        @Override
        public String getBodyContentType() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            // A non-empty authHeader yields a single-entry map that replaces the superclass
            // headers; an empty or null one falls back to super.getHeaders().
            if (!TextUtils.isEmpty(authHeader)) {
                Map<String, String> headerMap = new HashMap();
                headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authHeader);
                return headerMap;
            }

            return super.getHeaders();
        }

        @Override
        public void deliverResponse(byte[] responseBytes) {
            try {
                if (rawBytes) {
                    // Convert byte to ByteString, parse to response bean
                    deliverParsed(ByteString.copyFrom(responseBytes));
                    return;
                }

                NetProtobuf.Response netResponse = NetProtobuf.Response.parseFrom(responseBytes);

                if (AdLogger4.isEnabled()) {
                    final int dataLength = netResponse.getData().size();
                    // Integer division by 1000: a 7999-byte payload gives 7, so the full envelope
                    // is logged as JSON; 8000 bytes gives 8, so only the size is logged.
                    final int dataLengthKB = dataLength / 1000;
                    if (dataLengthKB <= 7) {
                        AdLogger4.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(netResponse));
                    } else {
                        AdLogger4.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + dataLengthKB
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Code 0 is success and only the envelope's data field is parsed into T. Any other
                // code becomes a YGServerError carrying the envelope's code and msg, sent through
                // Volley's deliverError to the error listener.
                if (netResponse.getCode() == 0) {
                    ByteString responseData = netResponse.getData();
                    // Convert byte to ByteString, parse to response bean
                    deliverParsed(responseData);
                } else {
                    // 服务器错误
                    YGServerError error = new YGServerError();
                    error.setErrorCode(netResponse.getCode());
                    error.setMessage(netResponse.getMsg());
                    deliverError(error);
                }
            } catch (Throwable e) {
                if (AdLogger4.isEnabled()) {
                    e.printStackTrace();
                }
                ParseError error = new ParseError(e);
                // Copying the stack trace makes the ParseError point at where the original failure
                // happened.
                error.setStackTrace(e.getStackTrace());
                deliverError(error);
            }
        }

        @Override
        public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            try {
                return Response.success(
                        response.data,
                        HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                return Response.error(new ParseError(e));
            }
        }
    }
}
