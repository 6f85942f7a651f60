// Stand-in for the WeChat open SDK's factory (sign-in and payment service). There is no WeChat app here:
// it reports no supported API level and sends no request, so sign-in does not happen and payment stays unpaid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXAPIFactory {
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
        };
    }
}
