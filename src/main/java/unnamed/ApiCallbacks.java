/*
 * Immutable outcome built only through the two factories. success sets error to null; error leaves
 * result and cacheEntry null. Callers can therefore branch on whether error is null. The nested
 * interfaces let app listeners be passed wherever Volley expects its own listener types.
 */
package unnamed;

import com.android.volley.Cache;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/** The parsed outcome of a request (a result with its cache entry, or an error) and the listeners it goes to. */
public final class ApiCallbacks<T> {
    /** Volley's response listener under the app's name. */
    public interface ResponseListener<T> extends Response.Listener<T> {
    }

    /** Takes request errors as onError; as a Volley error listener it passes them on there. */
    public interface ErrorListener extends Response.ErrorListener {
        void onError(VolleyError error);

        @Override
        default void onErrorResponse(VolleyError error) { onError(error); }
    }

    public final T result;
    public final Cache.Entry cacheEntry;
    public final VolleyError error;

    private ApiCallbacks(T result, Cache.Entry cacheEntry, VolleyError error) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = error;
    }

    public static <T> ApiCallbacks<T> success(T result, Cache.Entry cacheEntry) {
        return new ApiCallbacks<>(result, cacheEntry, null);
    }

    public static <T> ApiCallbacks<T> error(VolleyError error) {
        return new ApiCallbacks<>(null, null, error);
    }
}
