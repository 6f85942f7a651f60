// Stand-in for the Sigmob ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.sigmob.windad.Splash;

import com.sigmob.windad.WindAdError;

/**
 * This stub calls only load success, show and close.
 */
public interface WindSplashADListener {
    void onSplashAdLoadSuccess(String placementId);

    void onSplashAdLoadFail(WindAdError error, String placementId);

    void onSplashAdShow(String placementId);

    void onSplashAdShowError(WindAdError error, String placementId);

    void onSplashAdClick(String placementId);

    void onSplashAdSkip(String placementId);

    void onSplashAdClose(String placementId);
}
