// Stand-in for the Sigmob ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.sigmob.windad.interstitial;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class WindInterstitialAd {
    private final WindInterstitialAdRequest request;
    private WindInterstitialAdListener listener;
    private boolean ready;

    public WindInterstitialAd(WindInterstitialAdRequest request) {
        this.request = request;
    }

    public void setWindInterstitialAdListener(WindInterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always succeeds a main-loop turn later, never onInterstitialAdLoadError.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            if (listener != null) listener.onInterstitialAdLoadSuccess(request.placementId);
        });
    }

    /**
     * The bid token is ignored.
     */
    public void loadAd(String bidToken) {
        loadAd();
    }

    public boolean isReady() {
        return ready;
    }

    /** The blank placeholder has nothing to play: it starts and closes at once. */
    public void show(Map<String, String> options) {
        ready = false;
        if (listener == null) return;
        listener.onInterstitialAdPlayStart(request.placementId);
        listener.onInterstitialAdClosed(request.placementId);
    }

    public void destroy() {
        listener = null;
    }
}
