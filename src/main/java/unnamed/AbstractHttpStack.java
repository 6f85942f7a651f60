/*
 * Base for HTTP stacks that run a Volley request with extra headers and return a CachedResponse,
 * or throw an I/O or auth error.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.io.IOException;
import java.util.Map;

/**
 * An HTTP stack: performs a request and returns the raw response.
 */
public abstract class AbstractHttpStack {
    public abstract CachedResponse performRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError;
}
