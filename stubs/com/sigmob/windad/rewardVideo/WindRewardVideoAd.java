// Stand-in for the Sigmob ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.sigmob.windad.rewardVideo;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class WindRewardVideoAd {
    private final WindRewardAdRequest request;
    private WindRewardVideoAdListener listener;
    private boolean ready;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        this.request = request;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always succeeds a main-loop turn later, never onRewardAdLoadError.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            if (listener != null) listener.onRewardAdLoadSuccess(request.placementId);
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

    /** The blank placeholder has nothing to play: it starts and closes at once, with no reward. */
    public void show(Map<String, String> options) {
        ready = false;
        if (listener == null) return;
        listener.onRewardAdPlayStart(request.placementId);
        listener.onRewardAdClosed(request.placementId);
    }

    public void destroy() {
        listener = null;
    }
}
