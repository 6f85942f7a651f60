/*
 * Ad lifecycle and error callbacks, each with an empty body, so a subclass overrides only the
 * events it needs and any event left alone is silently ignored.
 */
package unnamed;

public class AdEventListener {
    public void onAdShow() {
    }

    public void onAdClicked() {
    }

    public void onAdClose() {
    }

    public void onVideoPlayStart() {
    }

    public void onVideoPlayEnd() {
    }

    public void onAdSkip() {
    }

    public void onVideoPause() {
    }

    public void onAdLoad() {
    }

    public void onError(String message) {
    }

    public void onDownloadStart() {
    }

    public void onAdError(AdError2 error) {
	}
	
	@Deprecated
    public void onLegacyEvent() {
    }
}
