/*
 * Three callbacks, one per kind of result: a LoginRequest, each raw BaseResp from the Tencent open
 * SDK, and the fetched UserInfo.
 */
package unnamed;

import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 微信 SDK 的回调：登录结果、SDK 的应答和用户信息
 */
public interface SdkListener {
    void onLoginRequest(LoginRequest loginRequest);

    void onResp(BaseResp baseResp);

    void onUserInfo(UserInfo userInfo);
}
