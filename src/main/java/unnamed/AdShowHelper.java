/*
 * Adds splash and interstitial display for an activity, and preloading by ad id, to the AdBase
 * contract.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface AdShowHelper extends AdBase {

    void showSplashAd(Activity activity, boolean enabled, IdentifierListener identifierListener);

    void showInterstitialAd(Activity activity, String positionName, String callbackId, ResultCallback2 callback);

    void preloadAd(Context context, String adId);
}
