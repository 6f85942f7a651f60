/*
 * Callback with one String method and one UserInfo2 method, used for login results.
 */
package unnamed;

/**
 * 登录结果回调：onFailure 带回已登录的用户信息，onSuccess 带回失败消息（调用方按此用）
 */
public interface ResultCallback4 {
    void onSuccess(String message);

    void onFailure(UserInfo2 userInfo);
}
