package unnamed;

/**
 * 登录后服务端返回的用户信息（fastjson 解析，本地缓存）
 */
public class UserInfo2 {
    public String userId;
    /** 加解密步数数据用的密钥 */
    public String key;
    public long registerTime;
    public long loginTimeMillis;
    public long timestamp;
}
