/*
 * Holds the most recent server timestamp in a volatile static field, so writes from any thread are
 * seen. Zero or negative values keep the previous one.
 */
package unnamed;

/**
 * 最近一次用户信息里带回的服务端时间
 */
public final class SessionTimeStore {
    private static volatile long timestamp;

    private SessionTimeStore() {
    }

    public static void saveTimestamp(long serverTimestamp) {
        if (serverTimestamp > 0) {
            timestamp = serverTimestamp;
        }
    }
}
