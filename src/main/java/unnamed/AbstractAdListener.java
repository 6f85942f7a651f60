/*
 * Gives empty bodies for six ad listener callbacks of AdEventListener4, so a subclass overrides
 * only the events it cares about.
 */
package unnamed;

public abstract class AbstractAdListener implements AdEventListener4 {

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdRequested() {

    }

    @Override
    public void onAdFailed() {

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdImpression() {

    }
}
