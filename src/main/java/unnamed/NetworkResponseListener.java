/*
 * Declares callbacks for a Volley request: a response, an error, or a response delivered together
 * with a Runnable.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public interface NetworkResponseListener {

    void onResponse(Request<?> request, ApiCallbacks<?> responseOrdering);

    void onError(Request<?> request, VolleyError volleyError);

    void onResponseDeferred(Request<?> request, ApiCallbacks<?> responseOrdering, Runnable runnable);
}
