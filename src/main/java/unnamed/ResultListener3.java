/*
 * Single-method callback that receives a NetworkErrorInfo through onError.
 */
package unnamed;

public interface ResultListener3 {
    void onError(NetworkErrorInfo errorInfo);
}
