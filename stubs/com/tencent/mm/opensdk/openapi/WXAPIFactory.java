// Stand-in for the WeChat open SDK's factory (sign-in and payment service). There is no WeChat app here:
// it reports no supported API level and sends no request, so payment stays unpaid. A sign-in's answer that
// opens the entry page is read from the intent's extras under this stand-in's own names, EXTRA_AUTH_ERR_CODE
// and EXTRA_AUTH_CODE; an intent without them holds no answer.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WXAPIFactory {
    public static final String EXTRA_AUTH_ERR_CODE = "wxapi_stand_in_auth_err_code";
    public static final String EXTRA_AUTH_CODE = "wxapi_stand_in_auth_code";

    /**
     * Both appId and checkSignature are ignored here, whereas the SDK's API object uses the app id
     * for its requests and can verify WeChat's signature.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public int getWXAppSupportAPI() {
                return 0;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Log.d("WXAPIFactory", "no WeChat app to handle " + req.getClass().getSimpleName());
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (!intent.hasExtra(EXTRA_AUTH_ERR_CODE)) {
                    return false;
                }
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = intent.getIntExtra(EXTRA_AUTH_ERR_CODE, 0);
                resp.code = intent.getStringExtra(EXTRA_AUTH_CODE);
                // Only onResp is ever called, and only with a SendAuth.Resp; the SDK can also pass
                // WeChat's requests to onReq.
                handler.onResp(resp);
                return true;
            }
        };
    }
}
