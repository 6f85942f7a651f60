// Stand-in for the WeChat open SDK's event handler (sign-in and payment service): the entry page WeChat opens gets
// WeChat's requests and answers through it.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
