package unnamed;

import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

public interface UserService extends AdBase {

    /**
     * 获取同步时间
     *
     * @return 同步时间
     */
    long getLastSyncTime();

    /**
     * 登录
     *
     * @param book      书籍
     * @param onSuccess 成功回调
     * @param onFailure 失败回调
     */
    void login(Book book, ApiCallbacks.ResponseListener<UserInfo> onSuccess, ApiCallbacks.ErrorListener onFailure);

    /**
     * 是否登录
     *
     * @return true 已登录 ,false 未登录
     */
    boolean isLoggedIn();

    void handleEvent(UserInfoCallback userInfoCallback);

    /**
     * 退出登录
     */
    void logout();


    boolean isReady();

    /**
     * 获取用户信息
     *
     * @return 用户信息
     */
    UserInfo getUserInfo();

    /**
     * 刷新用户信息
     *
     * @param onSuccess 成功回调
     * @param onFailure 失败回调
     */
    void refreshUserInfo(ApiCallbacks.ResponseListener<UserInfo> onSuccess, ApiCallbacks.ErrorListener onFailure);

    void setTimestamp(long value);

    void saveToken(String str);

    /**
     * 获取服务器时间
     *
     * @return 服务器当前时间
     */
    long getServerTime();

    /**
     * 上报广告信息
     *
     * @param openId      openId
     * @param venusId     venusId
     * @param accessToken accessToken
     * @param adSystem    adSystem
     */
    void reportAppInfo(String openId, String venusId, String accessToken, String adSystem);

    /**
     * @param onSuccess 成功回调
     * @param onFailure 失败回调
     */
    void postJson(String level, ApiCallbacks.ResponseListener<JSONObject> onSuccess, ApiCallbacks.ErrorListener onFailure);

    /**
     * @param url       请求url
     * @param onSuccess 成功回调
     * @param onFailure 失败回调
     */
    void requestJson(String url, ApiCallbacks.ResponseListener<JSONObject> onSuccess, ApiCallbacks.ErrorListener onFailure);


}
