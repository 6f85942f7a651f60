/*
 * Adapts Volley's HttpStack to an Apache HttpClient. performRequest builds a method-specific
 * request, sets the additional headers and then the request's own headers, and calls the
 * onPrepareRequest hook. It then applies the timeouts and executes the request on the injected
 * client. HttpPatch provides the PATCH method, which the client library lacks. Body-carrying
 * methods get a Content-Type header plus the request body as a byte-array entity.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpStack;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.client.methods.HttpOptions;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpTrace;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * An {@link HttpStack} based on {@link HttpClient}.
 */
@Deprecated
public class HttpClientStack implements HttpStack {
    /**
     * The client is supplied by the caller and reused for every request this stack performs.
     */
    public final HttpClient httpClient;

    public HttpClientStack(HttpClient client) {
        this.httpClient = client;
    }

    /**
     * Hook for subclasses, called after all headers are set and before the timeouts are applied.
     * The default does nothing.
     */
    public void onPrepareRequest(HttpUriRequest request) throws IOException {
        // Nothing.
    }

    @Override
    public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        HttpUriRequest httpRequest = createHttpRequest(request, additionalHeaders);
        addHeaders(httpRequest, additionalHeaders);
        // setHeader replaces existing values, so a header present in both maps ends up with the
        // request's value. A Content-Type in either map replaces the one added by
        // createHttpRequest.
        addHeaders(httpRequest, request.getHeaders());
        onPrepareRequest(httpRequest);

        HttpParams httpParams = httpRequest.getParams();
        int timeoutMs = request.getTimeoutMs();
        // Set the timeout in milliseconds until a connection is established.
        int connectionTimeoutMs = 5000;
        HttpConnectionParams.setConnectionTimeout(httpParams, connectionTimeoutMs);
        // Set the default socket timeout (SO_TIMEOUT)
        // in milliseconds which is the timeout for waiting for data.
        HttpConnectionParams.setSoTimeout(httpParams, timeoutMs);

        return httpClient.execute(httpRequest);
    }

    /**
     * A PATCH request that can carry a body.
     */
    public static final class HttpPatch extends HttpEntityEnclosingRequestBase {
        /**
         * Returned by getMethod, so the client sends PATCH as the request line verb.
         */
        public static final String METHOD_NAME = "PATCH";

        public HttpPatch() {
            super();
        }

        public HttpPatch(final URI uri) {
            super();
            setURI(uri);
        }

        /**
         * @throws IllegalArgumentException if the uri is invalid.
         */
        public HttpPatch(final String uri) {
            // URI.create throws IllegalArgumentException for a malformed string, which propagates
            // out of createHttpRequest.
            super();
            setURI(URI.create(uri));
        }

        @Override
        public String getMethod() {
            return METHOD_NAME;
        }

    }

    private static final String CONTENT_TYPE_HEADER = "Content-Type";

    /**
     * 设置请求体
     */
    private static void setRequestBody(HttpEntityEnclosingRequestBase httpRequest,
                                       Request<?> request) throws AuthFailureError {
        // A null body leaves the request without an entity, so it is sent with only the
        // Content-Type header.
        final byte[] requestBodyButes = request.getBody();
        if (null != requestBodyButes) {
            HttpEntity entity = new ByteArrayEntity(requestBodyButes);
            httpRequest.setEntity(entity);
        }
    }

    private static List<NameValuePair> toNameValuePairs(Map<String, String> map) {
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(map.size());
        Set<String> keys = map.keySet();
        for (String key : keys) {
            nameValuePairs.add(new BasicNameValuePair(key, map.get(key)));
        }
        return nameValuePairs;
    }

    /**
     * Creates the appropriate subclass of HttpUriRequest for passed in request.
     */
    public static HttpUriRequest createHttpRequest(Request<?> request,
                                                   Map<String, String> additionalHeaders) throws AuthFailureError {
        // Numbers are Volley's Request.Method constants. -1 is the deprecated mode that chooses
        // between GET and POST from the legacy post body.
        switch (request.getMethod()) {
            case 0: // GET
                return new HttpGet(request.getUrl());
            case 3: // DELETE
                return new HttpDelete(request.getUrl());
            case 1: { // POST
                HttpPost httppost = new HttpPost(request.getUrl());
                httppost.addHeader(CONTENT_TYPE_HEADER, request.getBodyContentType());
                setRequestBody(httppost, request);
                return httppost;
            }
            case 2: { // PUT
                HttpPut httpPut = new HttpPut(request.getUrl());
                httpPut.addHeader(CONTENT_TYPE_HEADER, request.getBodyContentType());
                setRequestBody(httpPut, request);
                return httpPut;
            }
            case 4: // HEAD
                return new HttpHead(request.getUrl());
            case 5: // OPTIONS
                return new HttpOptions(request.getUrl());
            case 6: // TRACE
                return new HttpTrace(request.getUrl());
            case 7: { // PATCH
                HttpPatch httpPatch = new HttpPatch(request.getUrl());
                httpPatch.addHeader(CONTENT_TYPE_HEADER, request.getBodyContentType());
                setRequestBody(httpPatch, request);
                return httpPatch;
            }
            case -1: { // GET or POST
                // If the request's post body is null, then the assumption is that the request is
                // GET.  Otherwise, it is assumed that the request is a POST.
                final byte[] postBody = request.getPostBody();
                if (postBody != null) {
                    HttpPost httpPost = new HttpPost(request.getUrl());
                    httpPost.addHeader(CONTENT_TYPE_HEADER, request.getPostBodyContentType());
                    HttpEntity entity = new ByteArrayEntity(postBody);
                    httpPost.setEntity(entity);
                    return httpPost;
                } else {
                    return new HttpGet(request.getUrl());
                }
            }
            default:
                // Any method value other than -1 through 7 is rejected rather than defaulting to
                // GET.
                throw new IllegalStateException("Unknown request method.");
        }
    }

    private static void addHeaders(HttpUriRequest httpRequest, Map<String, String> headers) {
        // The headers map must be non-null. Each entry overwrites any header of the same name
        // already on the request.
        for (final String key : headers.keySet()) {
            httpRequest.setHeader(key, headers.get(key));
        }
    }

}
