/*
 * Callbacks for ad request, load, failure, impression, click and close events.
 */
package unnamed;

public interface AdEventListener4 {
    void onAdClosed();
    void onAdLoaded();
    void onAdFailed();
    void onAdClicked();
    void onAdRequested();
    void onAdImpression();
}
