// Stand-in for the Sigmob ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.sigmob.windad.interstitial;

import android.content.Context;

import java.util.Map;

public class WindInterstitialAdRequest {
    final String placementId;

    /**
     * Context and options are dropped.
     */
    public WindInterstitialAdRequest(Context context, String placementId, Map<String, Object> options) {
        this.placementId = placementId;
    }
}
