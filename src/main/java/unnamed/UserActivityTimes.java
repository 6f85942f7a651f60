package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 用户活跃时间
 */
public class UserActivityTimes {
    /**
     * 上次全网络的活跃时间
     */
    @JSONField(name = "lastAllNetUserTime")
    public long lastAllNetUserTime;

    /**
     * 全网络的活跃时间
     */
    @JSONField(name = "allNetUserTime")
    public long allNetUserTime;

    /**
     * 上次WiFi的活跃时间
     */
    @JSONField(name = "lastWifiUserTime")
    public long lastWifiUserTime;

    /**
     * WiFi的活跃时间
     */
    @JSONField(name = "wiFiUserTime")
    public long wiFiUserTime;
}
