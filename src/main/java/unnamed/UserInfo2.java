/*
 * Plain mutable record; fields stay null or 0 until assigned.
 */
package unnamed;

/**
 * 本地缓存的用户信息（JSON 存取）
 */
public class UserInfo2 {
    public String userId;
    public long loginTimeMillis;
    public long registerTime;
    public long timestamp;
}
