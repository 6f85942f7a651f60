// Stand-in for the Sigmob ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.sigmob.windad.Splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class WindSplashAD {
    private final WindSplashAdRequest request;
    private WindSplashADListener listener;
    private boolean ready;

    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        this.request = request;
        this.listener = listener;
    }

    /**
     * Always succeeds a main-loop turn later; onSplashAdLoadFail is never called.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            if (listener != null) listener.onSplashAdLoadSuccess(request.placementId);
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
    public void show(Activity activity) {
        ready = false;
        if (listener == null) return;
        listener.onSplashAdShow(request.placementId);
        listener.onSplashAdClose(request.placementId);
    }

    public void destroy() {
        listener = null;
    }
}
