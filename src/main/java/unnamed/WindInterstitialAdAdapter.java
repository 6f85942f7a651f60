/*
 * Loads and shows a Sigmob interstitial ad, translating the SDK's callbacks into calls on the
 * shared adEventListener. loadAd builds the request, the callback listener and the ad object, then
 * starts loading. Successful loads and playback events go to the listener, load errors release
 * resources and report failure, and play errors are only recorded. showAd has an effect only after
 * loadAd has created an ad and the SDK reports it ready, and destroy tears the ad down and drops
 * the listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.sigmob.windad.interstitial.WindInterstitialAdListener;
import com.sigmob.windad.interstitial.WindInterstitialAdRequest;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * 插屏广告适配器
 */
public class WindInterstitialAdAdapter extends SigmobBidAdapter {

    /**
     * Replaced on each loadAd call and null before the first one, which is why showAd and destroy
     * check it.
     */
    private WindInterstitialAd interstitialAd;
    /**
     * Kept so that showAd can attach the same callbacks again just before showing; destroy clears
     * it.
     */
    private WindInterstitialAdListener adListener;

    public WindInterstitialAdAdapter(Context context, AdRequest2 adSlot, PositionConfigBean.PositionConfigItem positionConfig,
                                           AdEventListener3 eventListener, ListItemState nodeBean, String positionId) {
        super(context, adSlot,positionConfig, eventListener, nodeBean, positionId);
    }

    @Override
    public void loadAd() {
        WindInterstitialAdRequest request = new WindInterstitialAdRequest(context, positionId, null);
        adListener = new WindInterstitialAdListener() {
            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {
                AdLogger4.log(logTag, StringDecoder.decode( new byte[]{}, new byte[]{}));
                // When no adEventListener is set, the listener call is skipped; every forwarding
                // callback below uses the same null check.
                if (adEventListener != null)
                    adEventListener.onAdLoaded();
            }

            @Override
            public void onInterstitialAdPreLoadSuccess(String placementId) {
                // Preload success and preload failure are only logged and never reach the event
                // listener.
                AdLogger4.log(logTag, StringDecoder.decode( new byte[]{}, new byte[]{}));
            }

            @Override
            public void onInterstitialAdPreLoadFail(String placementId) {
                AdLogger4.log(logTag, StringDecoder.decode( new byte[]{}, new byte[]{}));
            }

            @Override
            public void onInterstitialAdPlayStart(String placementId) {
                AdLogger4.log(logTag, StringDecoder.decode( new byte[]{}, new byte[]{}));
                // Play start is reported as onFeedbackBasic and play end as
                // onFeedbackWithDeviceId.
                if (adEventListener != null)
                    adEventListener.onFeedbackBasic();
            }

            @Override
            public void onInterstitialAdPlayEnd(String placementId) {
                AdLogger4.log(logTag, StringDecoder.decode( new byte[]{}, new byte[]{}));
                if (adEventListener != null)
                    adEventListener.onFeedbackWithDeviceId();
            }

            @Override
            public void onInterstitialAdClicked(String placementId) {
                AdLogger4.log(logTag, StringDecoder.decode( new byte[]{}, new byte[]{}));
                if (adEventListener != null)
                    adEventListener.onAdClicked();
            }

            @Override
            public void onInterstitialAdClosed(String placementId) {
                AdLogger4.log(logTag, StringDecoder.decode( new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    // On close, onFeedbackWithIds is always sent before onAdClosed.
                    adEventListener.onFeedbackWithIds();
                    adEventListener.onAdClosed();
                }
            }

            @Override
            public void onInterstitialAdPlayError(WindAdError error, String placementId) {
                // The message starts as a decoded default. It is replaced by the error code, a
                // decoded separator and the error's text only when the SDK supplies an error.
                String errorMessage = StringDecoder.decode( new byte[]{}, new byte[]{});
                if (error != null)
                    errorMessage = error.getErrorCode() + StringDecoder.decode( new byte[]{}, new byte[]{}) + error.toString();
                AdLogger4.log(logTag, StringDecoder.decode( new byte[]{}, new byte[]{}) + errorMessage);
                // Unlike a load error, a play error neither calls release nor notifyFailed; it is
                // only passed to recordLoadError.
                recordLoadError(errorMessage);
            }

            @Override
            public void onInterstitialAdLoadError(WindAdError error, String placementId) {
                // release runs first, before the message is built and before notifyFailed reports
                // the failure.
                release();
                String errorMessage = StringDecoder.decode( new byte[]{}, new byte[]{});
                if (error != null)
                    errorMessage = error.getErrorCode() + StringDecoder.decode( new byte[]{}, new byte[]{}) + error.toString();
                AdLogger4.log(logTag, StringDecoder.decode( new byte[]{}, new byte[]{}) + errorMessage);
                notifyFailed(errorMessage);
            }
        };
        interstitialAd = new WindInterstitialAd(request);
        interstitialAd.setWindInterstitialAdListener(adListener);
        // A bidding load with a non-empty positionId passes the id explicitly. Otherwise the
        // no-argument load relies on the placement given in the request.
        if (isBidding() && !TextUtils.isEmpty(positionId))
            interstitialAd.loadAd(positionId);
        else
            interstitialAd.loadAd();
    }

    @Override
    public void showAd(Activity activity) {
        try {
            // If no ad exists or the SDK does not report it ready, nothing is shown and no failure
            // is reported.
            if (interstitialAd != null && interstitialAd.isReady()) {
                interstitialAd.setWindInterstitialAdListener(adListener);
                // The ad is shown with an empty option map.
                interstitialAd.show(new HashMap<String, String>());
            }
        } catch (Exception e) {
            // Any exception thrown while showing is recorded with its message, which may be null.
            recordLoadError(e.getMessage());
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public void destroy() {
        // The base teardown runs first, then the SDK ad is destroyed if one was created.
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        adListener = null;
    }

    @Override
    public Object getAdData() throws Throwable {
        // This adapter exposes no ad data object; callers always get null.
        return null;
    }

    /**
     * Returns true unconditionally, so the adapter always reports that it supports caching.
     */
    public boolean supportsCache() {
        return true;
    }
}
