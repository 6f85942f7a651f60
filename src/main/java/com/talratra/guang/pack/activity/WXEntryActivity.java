/*
 * Screen that the WeChat SDK routes login and payment results into. It has no UI: onCreate passes
 * the intent to the WeChat API, and any response is forwarded, with the entry marker, to the
 * FileDownloader service found through ServiceLocator, after which the page closes. Requests from
 * WeChat are ignored.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.FileDownloader;
import unnamed.SdkFacade;
import unnamed.ServiceLocator;

/**
 * 微信回调页：微信客户端带着登录/支付结果打开它，结果交给 app 注册的微信桥接（FileDownloader.onWeChatResponse）。
 * tempFrom 记录发起本次微信登录的入口；页面本身不显示内容，处理后即关闭
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Static and shared across instances; the code that starts a WeChat login sets it before
     * launching, and it is passed unchanged to onWeChatResponse.
     */
    public static int tempFrom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id is null when the SDK facade has not been initialized yet.
        String appId = SdkFacade.isInitialized() ? SdkFacade.getConfig().getAppId() : null;
        WXAPIFactory.createWXAPI(this, appId, false).handleIntent(getIntent(), this);
        // Finished right away so that the user never sees an empty screen between WeChat and the
        // app.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        ServiceLocator.get(FileDownloader.class).onWeChatResponse(tempFrom, resp);
    }
}
