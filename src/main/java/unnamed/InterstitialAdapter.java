/*
 * Adapts a WindNewInterstitialAd to the SigmobBidAdapter lifecycle. loadAd builds the SDK request
 * and an anonymous listener, showAd displays the ad once the SDK reports it ready, and destroy
 * tears both down. The listener forwards SDK callbacks to the shared adEventListener and to the
 * superclass failure hooks, logging each event with the positionId. The static accessors only
 * expose the inherited positionId and adEventListener to that listener. loadAd must run before
 * showAd, because showAd does nothing while interstitialAd is null or not ready.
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

/**
 * 插屏
 */
public class InterstitialAdapter extends SigmobBidAdapter {

    private WindNewInterstitialAd interstitialAd;
    private WindNewInterstitialAdListener adListener;

    public InterstitialAdapter(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 listener, ListItemState listItemState, String bidTokenId) {
        super(context, adRequest, positionConfigItem, listener, listItemState, bidTokenId);
    }

    // Accessors used by the SDK listener callbacks
    public static String getAdIdOnClose(InterstitialAdapter adapter) {
        return adapter.positionId;
    }

    public static String getAdIdOnShow(InterstitialAdapter adapter) {
        return adapter.positionId;
    }

    public static String getAdIdOnLoadError(InterstitialAdapter adapter) {
        return adapter.positionId;
    }

    /**
     * Each ...IfSet getter returns the same adEventListener field as its plain counterpart, so a
     * callback checks and then uses one value.
     */
    public static AdEventListener3 getClickListenerIfSet(InterstitialAdapter adapter) {
        return adapter.adEventListener;
    }

    /**
     * On the load-failure path this calls the superclass release before the failure is reported.
     */
    public static void notifyLoadFailed(InterstitialAdapter adapter) {
        adapter.release();
    }

    public static String getAdIdOnPreLoad(InterstitialAdapter adapter) {
        return adapter.positionId;
    }

    public static AdEventListener3 getCloseListener(InterstitialAdapter adapter) {
        return adapter.adEventListener;
    }

    public static AdEventListener3 getLoadListener(InterstitialAdapter adapter) {
        return adapter.adEventListener;
    }

    public static AdEventListener3 getLoadListenerIfSet(InterstitialAdapter adapter) {
        return adapter.adEventListener;
    }

    /**
     * Routes a show error to recordLoadError, the same hook showAd uses for thrown exceptions.
     */
    public static void notifyShowError(InterstitialAdapter adapter, String message) {
        adapter.recordLoadError(message);
    }

    public static String getAdIdOnPreLoadFail(InterstitialAdapter adapter) {
        return adapter.positionId;
    }

    public static AdEventListener3 getShowListenerIfSet(InterstitialAdapter adapter) {
        return adapter.adEventListener;
    }

    public static AdEventListener3 getClickListener(InterstitialAdapter adapter) {
        return adapter.adEventListener;
    }

    public static String getAdIdOnClick(InterstitialAdapter adapter) {
        return adapter.positionId;
    }

    public static String getAdIdOnLoad(InterstitialAdapter adapter) {
        return adapter.positionId;
    }

    /**
     * Passes the load-error text on to notifyFailed.
     */
    public static void setLoadErrorMessage(InterstitialAdapter adapter, String message) {
        adapter.notifyFailed(message);
    }

    public static AdEventListener3 getCloseListenerIfSet(InterstitialAdapter adapter) {
        return adapter.adEventListener;
    }

    public static AdEventListener3 getShowListener(InterstitialAdapter adapter) {
        return adapter.adEventListener;
    }

    public static String getAdIdOnShowError(InterstitialAdapter adapter) {
        return adapter.positionId;
    }

    public static AdEventListener3 getCloseListenerForCall(InterstitialAdapter adapter) {
        return adapter.adEventListener;
    }

    @Override
    public void loadAd() {
        // The request carries the positionId, the inherited user id and a null third argument. A
        // new listener is built on every load and replaces any earlier one.
        WindNewInterstitialAdRequest request = new WindNewInterstitialAdRequest(positionId, getUserId(), null);
        adListener = new WindNewInterstitialAdListener() {
            @Override
            public void onInterstitialAdShow(String s) {
                AdLogger4.log(getAdIdOnShow(InterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (InterstitialAdapter.this.getShowListenerIfSet(InterstitialAdapter.this) != null) {
                    AdEventListener3 listener = InterstitialAdapter.this.getShowListener(InterstitialAdapter.this);
                    listener.onFeedbackBasic();
                }

            }

            @Override
            public void onInterstitialAdLoadError(WindAdError windAdError, String s) {
                // release runs first; then the message is built, logged and passed to
                // notifyFailed.
                InterstitialAdapter.this.notifyLoadFailed(InterstitialAdapter.this);
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                // Without a WindAdError the decoded default message is kept; otherwise the error
                // code and the error's toString are joined by a decoded separator.
                if (windAdError != null) {
                    msg = windAdError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + windAdError.toString();
                }

                AdLogger4.log(getAdIdOnLoadError(InterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                InterstitialAdapter.this.setLoadErrorMessage(InterstitialAdapter.this, msg);
            }

            @Override
            public void onInterstitialAdShowError(WindAdError windAdError, String s) {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (windAdError != null) {
                    msg = windAdError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + windAdError.toString();
                }

                AdLogger4.log(getAdIdOnShowError(InterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                // Unlike a load error, a show error does not call release.
                InterstitialAdapter.this.notifyShowError(InterstitialAdapter.this, msg);
            }

            @Override
            public void onInterstitialAdClicked(String s) {
                AdLogger4.log(getAdIdOnClick(InterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (InterstitialAdapter.this.getClickListenerIfSet(InterstitialAdapter.this) != null) {
                    AdEventListener3 listener = InterstitialAdapter.this.getClickListener(InterstitialAdapter.this);
                    listener.onAdClicked();
                }

            }

            @Override
            public void onInterstitialAdPreLoadSuccess(String s) {
                // Preload success and failure are only logged; no listener is notified.
                AdLogger4.log(getAdIdOnPreLoad(InterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onInterstitialAdPreLoadFail(String s) {
                AdLogger4.log(getAdIdOnPreLoadFail(InterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onInterstitialAdLoadSuccess(String s) {
                AdLogger4.log(getAdIdOnLoad(InterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (InterstitialAdapter.this.getLoadListenerIfSet(InterstitialAdapter.this) != null) {
                    AdEventListener3 listener = InterstitialAdapter.this.getLoadListener(InterstitialAdapter.this);
                    listener.onAdLoaded();
                }

            }

            @Override
            public void onInterstitialAdClosed(String s) {
                AdLogger4.log(getAdIdOnClose(InterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A close notifies the listener twice, in order: onFeedbackWithIds first, then
                // onAdClosed.
                if (InterstitialAdapter.this.getCloseListenerIfSet(InterstitialAdapter.this) != null) {
                    AdEventListener3 listener = InterstitialAdapter.this.getCloseListenerForCall(InterstitialAdapter.this);
                    listener.onFeedbackWithIds();
                    listener = InterstitialAdapter.this.getCloseListener(InterstitialAdapter.this);
                    listener.onAdClosed();
                }

            }
        };
        interstitialAd = new WindNewInterstitialAd(request);
        interstitialAd.setWindNewInterstitialAdListener(adListener);
        // The bid token is used only when bidding is on and the token is non-empty; otherwise a
        // plain load is made.
        if (this.isBidding() && !TextUtils.isEmpty(this.bidToken)) {
            interstitialAd.loadAd(this.bidToken);
        } else {
            interstitialAd.loadAd();
        }
    }

    @Override
    public void showAd(Activity activity) {
        try {
            // If the ad is missing or not ready, the call returns without showing or reporting
            // anything.
            if (interstitialAd != null && interstitialAd.isReady()) {
                // The listener built by loadAd is attached again before showing.
                interstitialAd.setWindNewInterstitialAdListener(adListener);
                // An empty map of extra options is passed to show.
                interstitialAd.show(new HashMap<String, String>());
            }
        } catch (Exception e) {
            // Any exception from isReady, from setting the listener or from show is reported with
            // its message through recordLoadError.
            this.recordLoadError(e.getMessage());
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public void destroy() {
        // The superclass is torn down first, then the SDK ad, and then the listener reference is
        // dropped.
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        adListener = null;
    }

    @Override
    public Object getAdData() throws Throwable {
        // Interstitials expose no ad data object, so callers get null.
        return null;
    }

    public boolean supportsPreload() {
        return true;
    }
}
