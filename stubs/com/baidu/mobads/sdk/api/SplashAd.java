// Stand-in for the Baidu ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

public class SplashAd {
    private SplashInteractionListener listener;

    public SplashAd(Context context, String placeId, RequestParameters params, SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
    }

    /**
     * Baidu's load can answer onAdFailed, but this one never does.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    /** The blank placeholder is presented and, with nothing to count down, dismissed at once. */
    public void show(Activity activity) {
        if (listener == null) return;
        listener.onAdPresent();
        listener.onAdExposed();
        listener.onAdDismissed();
    }

    public void destroy() {
        listener = null;
    }

    /** The request carries no price the placeholder could bid with. */
    public String getECPMLevel() {
        return "";
    }

    public void biddingSuccess(String result, LinkedHashMap<String, Object> params) {
    }

    public void biddingFail(String result, LinkedHashMap<String, Object> params) {
    }
}
