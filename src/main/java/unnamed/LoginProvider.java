/*
 * Two WeChat operations, each starting from a Context and reporting back through a LoadCallback.
 */
package unnamed;

import android.content.Context;

/** WeChat sign-in for the account pages: binding the account, and logging in with it. */
public interface LoginProvider {
    void authorizeWeChat(Context context, LoadCallback callback);

    void requestWeChatLogin(Context context, LoadCallback callback);
}
