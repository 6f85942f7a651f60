/*
 * Acquire and release calls take the same name, id and category; release also receives the
 * finished request's result code and message.
 */
package unnamed;

/**
 * 请求限流：请求前检查，请求发出和结束时记录
 */
public interface RequestLimiter {
    /**
     * @return 0 可以请求，非 0 为被限制的原因码
     */
    int checkLimit(String name, String category, String detail, boolean skip, boolean option);

    void recordAcquire(String name, String id, String category);

    void recordRelease(String name, String id, String category, int code, String message);
}
