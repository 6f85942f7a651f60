/*
 * Reports an operation's outcome as a success flag plus a message.
 */
package unnamed;

public interface AdResultListener {
    void onResult(boolean success, String message);
}
