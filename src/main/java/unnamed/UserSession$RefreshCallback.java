package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

import unnamed.ApiCallbacks.ResponseListener;

/**
 * 用户信息请求的结果回调
 */
public class UserSession$RefreshCallback implements ResponseListener<JSONObject> {
    /**
     * 实例对象
     */
    public final UserSession session;

    public UserSession$RefreshCallback(UserSession s) {
        session = s;
    }

    @Override
    public void onResponse(JSONObject jsonResult) {
        AdLogger4.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonResult);
        final AdConfigBean info = CpuDataJsonParser.parseDetail(jsonResult);
        info.statusCode = 200;
        String token = info.token;
        boolean loggedIn = info.loggedIn;
        UserSession.reportLoginEvent(session, StringDecoder.decode(new byte[]{}, new byte[]{}), token, loggedIn, info.sequence, info.hasMore);
        ConfigLoader.getInstance().requestUrl(SdkFacade.getAppContext().getApplicationContext(), s -> handleRefreshed(info, s));
    }

    private void handleRefreshed(AdConfigBean i, String url) {
        if (!TextUtils.isEmpty(url)) {
            i.loggedIn = true;
        }
        if (SdkFacade.getConfig().getLoginHandler() != null) {
            SdkFacade.getConfig().getLoginHandler().notifyResult(i, new UserSession$RefreshCallback$RefreshResultCallback(this, i));
        } else {
            UserSession.handleLoginSuccessTo(session, i, null);
        }
    }

}
