/*
 * A sign-in carries a tempFrom entry code, which deliverResponse takes back together with its
 * Book. A payment takes its order as JSON text. WeChat's raw BaseResp arrives through
 * onWeChatResponse together with a request code.
 */
package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * The WeChat sign-in and payment bridge: starts a sign-in or a payment and hands WeChat's answer to whoever
 * waits for it (a sign-in's callbacks by the entry it started from).
 */
public interface FileDownloader {
    void deliverResponse(int tempFrom, Book request);

    void startWeChatLogin(Context context, int tempFrom, WxCallback callback);

    void startWeChatPay(Context context, String json, AdEventListener2 listener);

    void onWeChatResponse(int requestCode, BaseResp resp);

    void registerCallback(WxCallback callback);
}
