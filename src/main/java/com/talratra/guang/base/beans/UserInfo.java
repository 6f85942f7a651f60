/*
 * Plain bean for the signed-in user, with get and set pairs for every field and no checks in any
 * setter. Setters accept null, and unset fields keep Java defaults: null strings, sex 0, false
 * flags and 0 times. Nothing ties the bind flags to the account ids, so callers must keep
 * bindWeixinFlag consistent with the Weixin ids and bindAliFlag consistent with aliUserId
 * themselves.
 */
package com.talratra.guang.base.beans;

/**
 * 登录用户信息：用户 ID、微信与支付宝绑定信息、所在城市与 IP。
 */
public class UserInfo {
    private String userId;
    private String deviceId;
    private String accessToken;
    private String weixinOpenId;
    private String weixinUnionId;
    private String weixinName;
    private String headImgUrl;
    /**
     * Stored as a bare int with no range check; 0 is also the value when it was never set.
     */
    private int sex;
    /**
     * Independent of weixinOpenId and weixinUnionId; setting one does not update the others.
     */
    private boolean bindWeixinFlag;
    private String aliUserId;
    /**
     * Independent of aliUserId, in the same way as bindWeixinFlag.
     */
    private boolean bindAliFlag;
    private String currentCity;
    private String currentIp;
    /**
     * Both times are raw longs with no unit conversion in this class.
     */
    private long ctime;
    private long currentTimeStamp;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public String getAccessToken() { return accessToken; }
    public void setAccessToken(String accessToken) { this.accessToken = accessToken; }
    public String getWeixinOpenId() { return weixinOpenId; }
    public void setWeixinOpenId(String weixinOpenId) { this.weixinOpenId = weixinOpenId; }
    public String getWeixinUnionId() { return weixinUnionId; }
    public void setWeixinUnionId(String weixinUnionId) { this.weixinUnionId = weixinUnionId; }
    public String getWeixinName() { return weixinName; }
    public void setWeixinName(String weixinName) { this.weixinName = weixinName; }
    public String getHeadImgUrl() { return headImgUrl; }
    public void setHeadImgUrl(String headImgUrl) { this.headImgUrl = headImgUrl; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public boolean isBindWeixinFlag() { return bindWeixinFlag; }
    public void setBindWeixinFlag(boolean bindWeixinFlag) { this.bindWeixinFlag = bindWeixinFlag; }
    public String getAliUserId() { return aliUserId; }
    public void setAliUserId(String aliUserId) { this.aliUserId = aliUserId; }
    public boolean isBindAliFlag() { return bindAliFlag; }
    public void setBindAliFlag(boolean bindAliFlag) { this.bindAliFlag = bindAliFlag; }
    public String getCurrentCity() { return currentCity; }
    public void setCurrentCity(String currentCity) { this.currentCity = currentCity; }
    public String getCurrentIp() { return currentIp; }
    public void setCurrentIp(String currentIp) { this.currentIp = currentIp; }
    public long getCtime() { return ctime; }
    public void setCtime(long ctime) { this.ctime = ctime; }
    public long getCurrentTimeStamp() { return currentTimeStamp; }
    public void setCurrentTimeStamp(long currentTimeStamp) { this.currentTimeStamp = currentTimeStamp; }
}
