/*
 * Callback reporting an outcome as a success flag plus an id string.
 */
package unnamed;

public interface AdCallback {
    void onResult(boolean isOk, String id);
}
