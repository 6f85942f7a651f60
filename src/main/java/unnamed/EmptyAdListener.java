/*
 * Implements each AdEventListener5 callback as a no-op, so an instance can be used wherever a
 * listener is required. Subclasses then override only the callbacks they need.
 */
package unnamed;

public class EmptyAdListener implements AdEventListener5 {
    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailed(String errorMsg) {

    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdDismiss() {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdExposed() {

    }

    @Override
    public void onAdReward() {

    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onAdSkip() {

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdResult(Object object) {

    }
}
