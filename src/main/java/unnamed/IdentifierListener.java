/*
 * Callback for an identifier lookup: onResult receives the value and onError the failure.
 */
package unnamed;

public interface IdentifierListener {
    void onResult(String identifier);

    void onError(TokenHolder error);
}
