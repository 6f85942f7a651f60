// Stand-in for the Sigmob ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.sigmob.windad.Splash;

import android.content.Context;

import java.util.Map;

public class WindSplashAdRequest {
    final String placementId;

    /**
     * Only placementId is kept; both setters below do nothing.
     */
    public WindSplashAdRequest(Context context, String placementId, Map<String, Object> options) {
        this.placementId = placementId;
    }

    public void setDisableAutoHideAd(boolean disable) {
    }

    public void setFetchDelay(int seconds) {
    }
}
