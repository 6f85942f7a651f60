/*
 * Volley JSON request for a server that wraps each reply with a status code. parseNetworkResponse
 * turns the raw body into a JSONObject; deliverResponse then compares the reply's code with the
 * expected code, passing the payload object on a match and a YGServerError otherwise. The auth
 * token, possibly rewritten in the constructor, is sent as a single header.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.talratra.guang.base.net.YGServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerJsonRequest extends JsonObjectRequest {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_SERVER_ERROR = -1;
    public static final int CODE_NETWORK_FAILURE = -2;
    public static final int CODE_AUTH_FAILURE = -3;
    public static final int CODE_PARSE_FAILURE = -4;

    /**
     * Code a reply must carry to count as success; defaults to CODE_SUCCESS (0).
     */
    private int expectedCode = 0;
    private String authToken;

    public ServerJsonRequest(int method, String url, JSONObject jsonRequest, String authToken,
            ApiCallbacks.ResponseListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        this(method, url, jsonRequest, authToken, listener, errorListener, CODE_SUCCESS);
    }

    /**
     * If the token parses as a JSON object holding the decoded key, that key is removed and the
     * re-serialized object becomes the header value; a token that is not JSON is kept unchanged.
     */
    public ServerJsonRequest(int method, String url, JSONObject jsonRequest, String token, ApiCallbacks.ResponseListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener, int expectCode) {
        super(method, url, jsonRequest, listener, errorListener);
        authToken = token;
        try {
            JSONObject authJsonObj = new JSONObject(token);
            if (authJsonObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                authJsonObj.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                authToken = authJsonObj.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.expectedCode = expectCode;
    }

    @Override
    public byte[] getBody() {
        return super.getBody();
    }

    @Override
    public String getBodyContentType() {
        // Replaces the content type JsonObjectRequest would report with a fixed value.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the base headers; the
        // returned map holds only the auth header.
        if (!TextUtils.isEmpty(authToken)) {
            Map<String, String> headers = new HashMap<>();
            headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authToken);
            return headers;
        }
        return super.getHeaders();
    }

    @Override
    public void deliverResponse(JSONObject jsonResponse) {
        if (AdLogger4.isLoggable()) {
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonResponse);
        }
        try {
            // optInt gives 0 when the key is missing or not numeric, so with the default expected
            // code of 0 such a reply counts as success.
            int code = jsonResponse.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (code == expectedCode) {
                String content = jsonResponse.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String emptyPlaceholder = StringDecoder.decode(new byte[]{}, new byte[]{});
                // optString gives "" when the key is missing, so a missing payload, like a blank
                // one or one equal to the placeholder, delivers an empty JSONObject.
                if (emptyPlaceholder.equals(content) || "".equals(content)) {
                    //- success; 内容为空时替换成 new Json
                    super.deliverResponse(new JSONObject());
                } else {
                    //- 数据正常的 success
                    super.deliverResponse(jsonResponse.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            } else {
                // src server code != expect Response.code
                String msg = jsonResponse.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Sends the server's code and message to the error listener instead of the
                // response listener.
                YGServerError error = new YGServerError();
                error.setErrorCode(code);
                error.setMessage(msg);
                deliverError(error);
            }
        } catch (Exception e) {
            if (AdLogger4.isLoggable()) {
                e.printStackTrace();
            }
            // Any exception while reading the reply or inside the success listener becomes a
            // ParseError that keeps the original stack trace.
            ParseError pe = new ParseError(e);
            pe.setStackTrace(e.getStackTrace());
            deliverError(pe);
        }
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        Response<JSONObject> mResponse;
        try {
            // The body goes through FileUtils2.gunzipToString before JSON parsing, and cache
            // headers come from the HTTP response; any failure becomes an error response.
            String gzStr = FileUtils2.gunzipToString(response.data);
            mResponse = Response.success(new JSONObject(gzStr), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            mResponse = Response.error(new ParseError(e));
        }

        return mResponse;
    }
}
