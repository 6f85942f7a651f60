/*
 * Sends a JSON request whose body is gzip-compressed before sending. The body built by
 * ServerJsonRequest is compressed, and one extra header is added to the parent's headers.
 */
package unnamed;

import com.android.volley.AuthFailureError;

import java.util.Map;

import org.json.JSONObject;

public class EncodedJsonRequest extends ServerJsonRequest {

    public EncodedJsonRequest(int method, String url, JSONObject httpBody, String tag, ApiCallbacks.ResponseListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        super(method, url, httpBody, tag, listener, errorListener);
    }

    public EncodedJsonRequest(int method, String url, JSONObject httpBody, String tag, ApiCallbacks.ResponseListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener, int socketTimeoutMs) {
        super(method, url, httpBody, tag, listener, errorListener, socketTimeoutMs);
    }

    @Override
    public byte[] getBody() {
        byte[] requestBody = super.getBody();
        // Compression wraps whatever bytes the parent produces, so the JSON passed to either
        // constructor goes out compressed rather than as plain text.
        return FileUtils2.gzipCompress(requestBody);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = super.getHeaders();
        // Writes into the map returned by the parent, so that map must be mutable; put replaces
        // any header of the same name the parent already set.
        headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return headers;
    }
}
