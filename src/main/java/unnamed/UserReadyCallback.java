/*
 * Two outcomes: onSuccess receives the UserInfo, onFail a message.
 */
package unnamed;

import com.talratra.guang.base.beans.UserInfo;

/**
 * 用户信息就绪（或登录失败）时的回调
 */
public interface UserReadyCallback {
    void onSuccess(UserInfo userInfo);

    void onFail(String message);
}
