/*
 * Both entry points build a SendAuth request with the snsapi_userinfo scope and differ only in the
 * state string, login or bind, which WeChat returns with its answer. A new IWXAPI is made per
 * request with SdkFacade's app id. Only a rejected sendReq calls the callback here; every other
 * outcome arrives later through WeChat.
 */
package unnamed;

import android.app.Activity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Asks WeChat for a sign-in (login) or an authorisation (binding the account). WeChat answers through its entry
 * page; when WeChat does not take the request the sign-in ends as cancelled.
 */
public final class WeChatAuth {
    private WeChatAuth() {
    }

    public static void requestLogin(Activity activity, LoadCallback callback) {
        send(activity, "login", callback);
    }

    public static void authorize(Activity activity, LoadCallback callback) {
        send(activity, "bind", callback);
    }

    private static void send(Activity activity, String state, LoadCallback callback) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, SdkFacade.getConfig().getAppId(), true);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        if (!api.sendReq(req) && callback != null) {
            callback.onCancel();
        }
    }
}
