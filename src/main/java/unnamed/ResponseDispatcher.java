/*
 * Builds one WxCallback per sign-in attempt. That callback passes a result to every callback in
 * the list chosen by tempFrom and forwards every other event to the registered callback. The lists
 * belong to the constructor's caller, so callbacks added elsewhere are reached by the next result.
 */
package unnamed;

import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a WeChat sign-in's answer to the callbacks waiting for it: those of the alternate entry (tempFrom 1) or
 * of the main one. A result ends their wait; WeChat's raw answers go to the registered callback.
 */
public class ResponseDispatcher {
    private final List<WxCallback> loginCallbacks;
    private final List<WxCallback> alternateCallbacks;
    private final DelegatingWxCallback registered;

    public ResponseDispatcher(List<WxCallback> loginCallbacks, List<WxCallback> alternateCallbacks, DelegatingWxCallback registered) {
        this.loginCallbacks = loginCallbacks;
        this.alternateCallbacks = alternateCallbacks;
        this.registered = registered;
    }

    public WxCallback dispatch(int tempFrom) {
        // Any tempFrom other than 1, including 0 or a negative value, selects the main list.
        final List<WxCallback> waiting = tempFrom == 1 ? alternateCallbacks : loginCallbacks;
        return new WxCallback() {
            @Override
            public void respond(Book result) {
                // The list is copied and then cleared before any callback runs. Callbacks that
                // register again during respond wait for the next result, and the loop never
                // iterates a list that is being modified.
                List<WxCallback> callbacks = new ArrayList<>(waiting);
                waiting.clear();
                for (WxCallback callback : callbacks) {
                    // Null entries are skipped rather than failing the whole dispatch.
                    if (callback != null) callback.respond(result);
                }
            }

            @Override
            public void onLoginRequest(LoginRequest loginRequest) {
                // Forwarded whatever tempFrom is, so the registered callback sees events from both
                // entries.
                registered.onLoginRequest(loginRequest);
            }

            @Override
            public void onResp(BaseResp baseResp) {
                registered.onResp(baseResp);
            }

            @Override
            public void onUserInfo(UserInfo userInfo) {
                registered.onUserInfo(userInfo);
            }
        };
    }
}
