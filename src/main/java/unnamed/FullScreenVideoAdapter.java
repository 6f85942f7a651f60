/*
 * Adapts the ad SDK's full-screen video ad to the bidding-ad base class. loadAd requests an ad for
 * a built slot. Its load callback stores the ad, applies the ad's media extra info, and attaches a
 * download listener and an interaction listener. That listener forwards show, click, close,
 * completion and skip events to the event listener and the reporter. showAd works only after a
 * successful load, bid tokens come from the SDK's ad manager, and getAdData parses the stored ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

@Deprecated
public class FullScreenVideoAdapter extends CsjBiddingAd {
    /**
     * Set only in the load callback; showAd does nothing while it is still null.
     */
    private TTFullScreenVideoAd fullScreenAd;
    /**
     * Kept so that showAd can re-attach the same listener before showing.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenVideoAdapter(Context context, AdRequest2 req, PositionConfigBean.PositionConfigItem config, AdEventListener3 listener, ListItemState itemState, String adUnitId) {
        super(context, req, config, listener, itemState, adUnitId);
    }


    @Override
    public void loadAd() {
        // The request is asynchronous and results arrive only through these callbacks, so callers
        // must wait for onAdLoaded before calling showAd.
        createAdNative2().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AdLogger4.e(logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // Releases this adapter before reporting the failure; the failure text joins the
                // SDK's error code and message.
                release();
                notifyFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
                AdLogger4.d(logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                fullScreenAd = fullScreenVideoAd;
                // Load parameters are applied before the listeners are attached and before
                // onAdLoaded fires, so later show reports can read them.
                applyLoadParams(fullScreenAd.getMediaExtraInfo());
                fullScreenAd.setDownloadListener(new AdDownloadListener(FullScreenVideoAdapter.this));
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        AdLogger4.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                        // Every callback tolerates a missing event listener, and the reporter
                        // calls still run without one.
                        if (adEventListener != null) {
                            adEventListener.onFeedbackBasic();
                        }
                        // The show report falls back to an empty title when no load parameters
                        // were applied.
                        AdEventReporter2.getInstance(context).reportShow(params != null ? params.getTitle() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdLogger4.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adEventListener != null) {
                            adEventListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        AdLogger4.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adEventListener != null) {
                            // On close, the id feedback is sent first and the closed notification
                            // second.
                            adEventListener.onFeedbackWithIds();
                            adEventListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        AdLogger4.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adEventListener != null) {
                            adEventListener.onFeedbackWithDeviceId();
                        }
                        AdEventReporter2.getInstance(context).reportComplete();
                    }

                    @Override
                    public void onSkippedVideo() {
                        AdLogger4.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adEventListener != null) {
                            adEventListener.onSkippedVideo();
                        }
                    }
                };
                fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);

                if (adEventListener != null) {
                    // Listeners are attached before this notification, so a show triggered from it
                    // already has them in place.
                    adEventListener.onAdLoaded();
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                AdLogger4.d(logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {

            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // A call made before loading, or without an activity, is silently ignored.
        if (fullScreenAd != null && activity != null) {
            fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenAd.showFullScreenVideoAd(activity);
        }
    }

    @Override
    public String getBidToken() {
        // Fetches the token from the SDK's ad manager for a freshly built slot, passing a fixed
        // boolean flag and a fixed numeric argument.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
    }

    @Override
    public boolean supportsBidding() {
        return true;
    }

    @Override
    public JSONObject getAdData() throws Throwable {
        // Parses the stored ad object into JSON; any error from parsing propagates to the caller.
        return parseValueOfstance(fullScreenAd);
    }

}
