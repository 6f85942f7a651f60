// Stand-in for the Sigmob ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.sigmob.windad.natives;

import android.os.Handler;
import android.os.Looper;

import com.sigmob.windad.WindAdError;

import java.util.ArrayList;
import java.util.List;

public class WindNativeUnifiedAd {
    private final WindNativeAdRequest request;
    private WindNativeAdLoadListener listener;

    public interface WindNativeAdLoadListener {
        void onAdLoad(List<WindNativeAdData> ads, String placementId);

        void onAdError(WindAdError error, String placementId);
    }

    public WindNativeUnifiedAd(WindNativeAdRequest request) {
        this.request = request;
    }

    public void setNativeAdLoadListener(WindNativeAdLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores count: always one blank ad a main-loop turn later, never onAdError.
     */
    public void loadAd(int count) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<WindNativeAdData> ads = new ArrayList<>();
            ads.add(new WindNativeAdData());
            if (listener != null) listener.onAdLoad(ads, request.placementId);
        });
    }

    /**
     * The bid token is ignored.
     */
    public void loadAd(String bidToken, int count) {
        loadAd(count);
    }

    public void destroy() {
        listener = null;
    }
}
