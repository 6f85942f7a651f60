/*
 * Receives one verification outcome with a message through onVerified.
 */
package unnamed;

/**
 * 标记校验结果的回调
 */
public interface VerifyCallback {
    void onVerified(boolean success, String message);
}
