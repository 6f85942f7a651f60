/*
 * Forwards login requests and responses to a replaceable delegate, dropping them while none is
 * set; user info events are ignored.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

public class DelegatingWxCallback implements SdkListener {

    private SdkListener delegate;

    public void setDelegate(SdkListener delegate) {
        // Later events go to the new delegate; null stops forwarding.
        this.delegate = delegate;
    }

    @Override
    public void onLoginRequest(LoginRequest loginRequest) {
        if (delegate != null) {
            delegate.onLoginRequest(loginRequest);
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (delegate != null) {
            delegate.onResp(baseResp);
        }
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
    }
}
