// Stand-in for the CSJ (Pangle) ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** No SDK runs here, so there is no token for server-side bidding. */
    public String getBiddingToken(AdSlot slot, boolean express, int adType) {
        return "";
    }

    /**
     * Always "0" here; the CSJ SDK reports its plugin's version.
     */
    public String getPluginVersion() {
        return "0";
    }
}
