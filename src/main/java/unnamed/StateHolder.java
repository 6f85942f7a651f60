/*
 * Mutable pair that starts as false and 0 until a caller sets it.
 */
package unnamed;

/**
 * 开关与时间戳（条目的视频信息、会话状态）。
 */
public class StateHolder {
    public boolean enabled;
    public long timestamp;
}
