/*
 * Loads and shows an interstitial ad through the WindNewInterstitialAd SDK, turning its callbacks
 * into events on the shared adEventListener. loadAd builds a fresh ad object for positionId and
 * the user id and attaches the single adListener field. showAd then shows the ad only once the SDK
 * reports it ready. Load errors release the adapter and notify failure, while show errors and
 * exceptions thrown while showing are only recorded. destroy frees the SDK object and clears the
 * field, so a later showAd does nothing until loadAd runs again.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

public class SigmobInterstitialAdapter extends SigmobBidAdapter {

    private WindNewInterstitialAd interstitialAd;

    /**
     * One listener instance is reused for every ad object this adapter creates, so callbacks from
     * any load reach the same adEventListener. Each handler checks that listener for null, since
     * it may be absent.
     */
    private final WindNewInterstitialAdListener adListener = new WindNewInterstitialAdListener() {

        @Override
        public void onInterstitialAdClicked(String adId) {
            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adEventListener != null) {
                adEventListener.onAdClicked();
            }
        }

        @Override
        public void onInterstitialAdClosed(String adId) {
            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adEventListener != null) {
                // On every close, feedback is reported before the close event, always in that
                // order.
                adEventListener.onFeedbackWithIds();
                adEventListener.onAdClosed();
            }
        }

        @Override
        public void onInterstitialAdLoadError(WindAdError windAdError, String adId) {
            // release runs before the error text is built and before notifyFailed is called.
            release();
            String errorString = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Without an SDK error object the default message is kept; otherwise the error code is
            // joined to the error's text form.
            if (windAdError != null) {
                errorString = windAdError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + windAdError.toString();
            }
            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorString);
            notifyFailed(errorString);
        }

        @Override
        public void onInterstitialAdLoadSuccess(String adId) {
            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adEventListener != null) {
                adEventListener.onAdLoaded();
            }
        }

        // Preload outcomes are only logged. The event listener learns about loading only through
        // the load success and load error callbacks.
        @Override
        public void onInterstitialAdPreLoadFail(String adId) {
            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onInterstitialAdPreLoadSuccess(String adId) {
            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onInterstitialAdShow(String adId) {
            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adEventListener != null) {
                adEventListener.onAdShowed();
            }
        }

        @Override
        public void onInterstitialAdShowError(WindAdError windAdError, String adId) {
            String errorString = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (windAdError != null) {
                errorString = windAdError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + windAdError.toString();
            }
            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorString);
            // A show error is recorded rather than passed to notifyFailed, and unlike a load error
            // it does not release the adapter.
            recordLoadError(errorString);
        }
    };

    public SigmobInterstitialAdapter(Context appContext, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem positionConfig,
                                     AdEventListener3 eventListener,
                                     ListItemState listItemState, String tag) {
        super(appContext, adRequest, positionConfig, eventListener, listItemState, tag);
    }

    @Override
    public void loadAd() {
        // A new request and ad object are built on each call, replacing the field's earlier value.
        WindNewInterstitialAdRequest request = new WindNewInterstitialAdRequest(positionId, getUserId(), null);
        interstitialAd = new WindNewInterstitialAd(request);
        interstitialAd.setWindNewInterstitialAdListener(adListener);
        // The bid token is used only when bidding is on and the token is non-empty. For example,
        // with bidding on and an empty token, a plain load is still issued.
        if (isBidding() && !TextUtils.isEmpty(bidToken)) {
            interstitialAd.loadAd(bidToken);
        } else {
            interstitialAd.loadAd();
        }
    }

    @Override
    public void showAd(Activity activity) {
        try {
            // Nothing is shown if no ad was loaded or the SDK does not report it ready, and no
            // callback fires in that case.
            if (interstitialAd != null && interstitialAd.isReady()) {
                // The listener is set again before showing, so callbacks for this display reach
                // adListener.
                interstitialAd.setWindNewInterstitialAdListener(adListener);
                Map<String, String> options = new HashMap<>();
                interstitialAd.show(options);
            }
        } catch (Exception e) {
            // Exceptions thrown while showing are caught and recorded by their message, so they do
            // not escape showAd.
            recordLoadError(e.getMessage());
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public void destroy() {
        // The base class is destroyed first, then the SDK object. Clearing the field makes the
        // null check in showAd skip showing afterwards.
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = null;
    }

    public boolean isSupported() {
        return true;
    }

    @Override
    public Object getAdData() throws Throwable {
        // No ad data object is exposed; callers always get null.
        return null;
    }
}
