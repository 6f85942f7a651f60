/*
 * Singleton that starts third-party logins. Each entry point first resolves an Activity: from the
 * given Context if possible, otherwise from the top of ActivityStack. If none is found it returns
 * without calling back. launch reports the WeChat login style and then runs requestWeChatLogin.
 * Cancel and error are mapped to the caller's LoginCallback.onError. The readiness check guards
 * each flow, and a failed check is reported through the LoadCallback or AdInfo2.onError where one
 * is used.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.account.other.LoginCallback;

public class LoginManager implements LoginProvider, AdActionListener, LoginLauncher {
    public static LoginManager getInstance() {
        return InstanceHolder.get();
    }

    @Override
    public void launch(String pageTitle, Context context, @Nullable final LoginCallback callback) {
        // When the check fails, nothing happens at all: the callback gets neither the login style
        // nor an error.
        if (AppContextProvider.isReady(context)) {
            if (callback != null) {
                callback.onLoginStyle(LoginCallback.LOGIN_STYLE.WEIXIN);
            }
            requestWeChatLogin(context, new WeChatLoginCallback() {
                // Success is left to the base WeChatLoginCallback; the caller's LoginCallback is
                // told only about cancel or error, both as onError().
                @Override
                public void onSuccess(RequestParams weixinLoginBean) {
                    super.onSuccess(weixinLoginBean);
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                    if (callback != null) {
                        callback.onError();
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    super.onError(errorMessage);
                    if (callback != null) {
                        callback.onError();
                    }
                }
            });
        }
    }

    @Override
    public void authorizeWeChat(Context context, LoadCallback callback) {
        if (context == null) {
            return;
        }

        // The Activity fallback order is the same in all three methods: the Activity behind the
        // context first, then the top stacked Activity. A null result ends the call silently.
        Activity activity = ActivityUtils.getActivityByContext(context);

        if (activity == null) {
            activity = ActivityStack.getInstance().getTopActivity();
            if (activity == null) {
                return;
            }
        }

        WeChatAuth.authorize(activity, callback);
    }

    @Override
    public void requestWeChatLogin(final Context context, final LoadCallback callback) {
        if (context == null) {
            return;
        }

        Activity activity = ActivityUtils.getActivityByContext(context);

        if (activity == null) {
            activity = ActivityStack.getInstance().getTopActivity();
            if (activity == null) {
                return;
            }
        }

        // Unlike the null-activity exits above, a failed readiness check reports back through
        // callback.onError, so here the callback must not be null.
        if (!AppContextProvider.isReady(activity)) {
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        WeChatAuth.requestLogin(activity, callback);
    }

    @Override
    public void onShow(Context context, AdInfo2 adInfo2) {

    }

    @Override
    public void onClose(Context context, AdInfo2 callback) {
        if (context == null) {
            return;
        }

        Activity activity = ActivityUtils.getActivityByContext(context);

        if (activity == null) {
            activity = ActivityStack.getInstance().getTopActivity();
            if (activity == null) {
                return;
            }
        }

        // Uses the no-argument readiness check, unlike the context-taking form used by the login
        // methods.
        if (!AppContextProvider.isReady()) {
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        AlipayAuthHelper.authWithAlipay(activity, callback);
    }

    private LoginManager() {
    }


    /**
     * The holder class is loaded on the first getInstance call, so class initialization creates
     * the single LoginManager once and lazily.
     */
    private static class InstanceHolder {
        private static final LoginManager INSTANCE = new LoginManager();

        private InstanceHolder() {
        }

        public static LoginManager get() {
            return INSTANCE;
        }
    }

}
