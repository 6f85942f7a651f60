// Stand-in for the Baidu ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

public class ExpressInterstitialAd {
    private ExpressInterstitialListener listener;
    private boolean ready;

    public ExpressInterstitialAd(Context context, String placeId) {
    }

    public void setAppSid(String appSid) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters params) {
    }

    /**
     * Baidu's load can end in onAdFailed or onNoAd, but this one never does.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            if (listener == null) return;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
            listener.onVideoDownloadSuccess();
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** The blank placeholder is exposed and, having nothing to display, closed at once. */
    public void show(Activity activity) {
        ready = false;
        if (listener == null) return;
        listener.onADExposed();
        listener.onAdClose();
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
