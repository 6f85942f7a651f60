/*
 * Pure aliases: these interfaces add no methods, so an implementation of one can be used wherever
 * the ApiCallbacks type is expected.
 */
package unnamed;

/** The request listeners under the names the session and config clients use; they are the {@link ApiCallbacks} ones. */
public final class RequestCallbacks {
    private RequestCallbacks() {}

    public interface SuccessListener<T> extends ApiCallbacks.ResponseListener<T> {
    }

    public interface ErrorListener extends ApiCallbacks.ErrorListener {
    }
}
