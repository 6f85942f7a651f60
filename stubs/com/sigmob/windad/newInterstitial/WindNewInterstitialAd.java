// Stand-in for the Sigmob ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.sigmob.windad.newInterstitial;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class WindNewInterstitialAd {
    private final WindNewInterstitialAdRequest request;
    private WindNewInterstitialAdListener listener;
    private boolean ready;

    public WindNewInterstitialAd(WindNewInterstitialAdRequest request) {
        this.request = request;
    }

    public void setWindNewInterstitialAdListener(WindNewInterstitialAdListener listener) {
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

    /** The blank placeholder is shown and, having nothing to display, closed at once. */
    public void show(Map<String, String> options) {
        ready = false;
        if (listener == null) return;
        listener.onInterstitialAdShow(request.placementId);
        listener.onInterstitialAdClosed(request.placementId);
    }

    public void destroy() {
        listener = null;
    }
}
