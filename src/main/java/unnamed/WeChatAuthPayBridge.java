/*
 * Bridges the WeChat SDK for login and payment. Login callbacks are kept in two lists chosen by
 * tempFrom, and SDK responses are sent to them through ResponseDispatcher. The dispatcher is built
 * on these same list and holder instances, so later additions and delegate changes reach it. A
 * login is answered from the cached user if one is logged in, otherwise by a failure when the
 * signature check fails, otherwise by a WeChat auth request. One payment listener is held in
 * pendingCallback from startWeChatPay until its pay response arrives in onWeChatResponse.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.pack.activity.WXEntryActivity;
import com.talratra.guang.pack.bean.AppWXPayBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 微信SDK桥接实现。
 * 负责回调注册、响应分发、认证与支付请求发起。
 */
public class WeChatAuthPayBridge extends BaseAdLauncher implements FileDownloader {
    /**
     * Callbacks for tempFrom other than 1. They are added on every login call and never removed
     * here, so repeated logins keep growing the list.
     */
    private final List<WxCallback> loginCallbacks = new ArrayList<WxCallback>();
    private final List<WxCallback> alternateLoginCallbacks = new ArrayList<WxCallback>();
    /**
     * Only one payment can be pending; a second startWeChatPay before the response replaces the
     * earlier listener, which then never hears back.
     */
    private AdEventListener2 pendingCallback;
    private DelegatingWxCallback callbackHolder = new DelegatingWxCallback();
    private final ResponseDispatcher responseDispatcher = new ResponseDispatcher(loginCallbacks, alternateLoginCallbacks, callbackHolder);

    /**
     * Packs the cached user into a Book with rating 0, the success form, as opposed to the rating
     * -1 failure responses built elsewhere.
     */
    private void respondWithUserInfo(int tempFrom, UserInfo info) {
        Book request = new Book();
        request.setRating(0);
        Book.Address tokens = new Book.Address();
        tokens.setCount(info.getSex());
        tokens.setPostcode(info.getHeadImgUrl());
        tokens.setCity(info.getWeixinName());
        request.setDetail(tokens);
        request.setCoverUrl(info.getAccessToken());
        request.setUrl(info.getWeixinUnionId());
        request.setAuthor(info.getWeixinOpenId());
        request.setFavorite(true);
        AdLogger4.log(null, StringDecoder.decode(new byte[]{}
                , new byte[]{}));
        deliverResponse(tempFrom, request);
    }

    @Override
    public void deliverResponse(int tempFrom, Book request) {
        // Null is replaced by a rating -1 failure Book, so the dispatcher always receives a
        // non-null response.
        if (request == null) {
            request = new Book();
            request.setRating(-1);
            request.setSummary(StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        }
        responseDispatcher.dispatch(tempFrom).respond(request);
    }

    @Override
    public void startWeChatLogin(Context context, int tempFrom, WxCallback callback) {
        // The callback is registered before any check, so all three outcomes below reach it
        // through deliverResponse or a later onWeChatResponse dispatched by tempFrom.
        if (tempFrom == 1) {
            alternateLoginCallbacks.add(callback);
        } else {
            loginCallbacks.add(callback);
        }
        UserService userService = ServiceLocator.get(UserService.class);
        if (userService.isLoggedIn()) {
            UserInfo userInfo = userService.getUserInfo();
            if (userInfo != null) {
                respondWithUserInfo(tempFrom, userInfo);
                return;
            }
        }
        if (!AppSignatureHelper.isSignatureValid(context, StringDecoder.decode(new byte[]{}
                , new byte[]{}))) {
            Book request = new Book();
            request.setRating(-1);
            request.setSummary(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLogger4.log(null, JSON.toJSONString(request));
            deliverResponse(tempFrom, request);
            return;
        }
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, SdkFacade.getConfig().getAppId(), true);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = StringDecoder.decode(new byte[]{}
                , new byte[]{});
        req.state = StringDecoder.decode(new byte[]{}, new byte[]{});
        iwxapi.sendReq(req);
        // Stores the origin in a static field shared by all requests, so overlapping logins from
        // different origins leave only the last value.
        WXEntryActivity.tempFrom = tempFrom;
    }

    @Override
    public void startWeChatPay(Context context, String json, AdEventListener2 listener) {
        AppWXPayBean bean = JSON.parseObject(json, AppWXPayBean.class);
        if (!AppSignatureHelper.isSignatureValid(context, StringDecoder.decode(new byte[]{}
                , new byte[]{}))) {
            listener.onError(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, bean.appid, false);
        // When the installed WeChat reports an API level below this constant, the listener gets
        // code 2 and no request is sent.
        if (iwxapi.getWXAppSupportAPI() >= 0x22000001) {
            pendingCallback = listener;
            PayReq req = new PayReq();
            req.appId = bean.appid;
            req.partnerId = bean.partnerId;
            req.prepayId = bean.prepayId;
            req.packageValue = bean.replacePackage;
            req.nonceStr = bean.nonceStr;
            req.timeStamp = bean.timestamp;
            req.sign = bean.sign;
            // If the SDK refuses the request no response will come, so the listener is told at
            // once with code 3 and the pending slot is cleared.
            if (!iwxapi.sendReq(req)) {
                pendingCallback.onError(3, StringDecoder.decode(new byte[]{}
                        , new byte[]{}));
                pendingCallback = null;
            }
        } else {
            listener.onError(2, StringDecoder.decode(new byte[]{}
                    , new byte[]{}));
        }

    }

    @Override
    public void onWeChatResponse(int requestCode, BaseResp resp) {
        // 类型 5 为支付响应
        if (resp.getType() == 5 && pendingCallback != null) {
            // Result codes sent to the listener: 0 success via onLoaded, 1 user cancel, 2
            // ERR_COMM, and 3 any other error, with the SDK's errStr used unless it is null or
            // empty.
            int resultCode = 3;
            String message = StringDecoder.decode(new byte[]{}
                    , new byte[]{});
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_COMM:
                    message = StringDecoder.decode(new byte[]{}
                            , new byte[]{});
                    resultCode = 2;
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    message = StringDecoder.decode(new byte[]{}
                            , new byte[]{});
                    resultCode = 1;
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    resultCode = 0;
                    break;
                default:
                    message = resp.errStr;
                    if (null == message || "".equals(message)) {
                        message = StringDecoder.decode(new byte[]{}
                                , new byte[]{});
                    }
                    break;
            }
            if (resultCode == 0) {
                pendingCallback.onLoaded();
            } else {
                pendingCallback.onError(resultCode, message);
            }
            // Clearing the slot makes sure one payment is answered only once. A pay response that
            // comes with no pending listener falls to the dispatcher below.
            pendingCallback = null;
            return;
        } else {
            responseDispatcher.dispatch(requestCode).onResp(resp);
        }
    }

    @Override
    public void registerCallback(WxCallback callback) {
        // Swaps the delegate inside the existing holder rather than replacing it, because the
        // dispatcher keeps a reference to that holder.
        callbackHolder.setDelegate(callback);
    }

    /**
     * Maps 1 to 1 and every other value to 2; for example, 0, 2 and -1 all give 2.
     */
    public static int reverseTempFrom(int tempFrom) {
        return tempFrom != 1 ? 2 : 1;
    }
}
