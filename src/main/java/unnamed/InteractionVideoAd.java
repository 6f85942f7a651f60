/*
 * Loads and shows a full-screen video ad through the bytedance open ad SDK as a bidding ad. loadAd
 * requests an ad for the slot from buildAdSlot. On success it keeps the ad, applies its media
 * extra info, and attaches a download listener and an interaction listener. That listener forwards
 * show, click, close, complete and skip to adEventListener and reports show and complete through
 * AdEventReporter2; loadAd then signals onAdLoaded. On error it releases the ad and calls
 * notifyFailed. showAd has an effect only after a successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class InteractionVideoAd extends CsjBiddingAd {

    /**
     * Null until a load succeeds and again after destroy. showAd and getAdData read it.
     */
    private TTFullScreenVideoAd fullScreenAd;
    /**
     * Kept after the load so showAd can attach the same listener again.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param request 广告请求方
     * @param posName 广告位置
     */
    public InteractionVideoAd(
            Context context,
            AdRequest2 request,
            PositionConfigBean.PositionConfigItem posName,
            AdEventListener3 adEventListener,
            ListItemState adDataSource,
            String sceneName) {
        super(context, request, posName, adEventListener, adDataSource, sceneName);
    }

    @Override
    public void loadAd() {
        TTAdNative adNative = createAdNative2();
        AdSlot adSlot = buildAdSlot();
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onFullScreenVideoCached() {
                // Only logs. The overload that receives the ad is empty because the ad is already
                // captured in onFullScreenVideoAdLoad.
                AdLogger4.d(positionId, toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                AdLogger4.d(positionId, toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                // Stored first, because the following calls all work on this field.
                fullScreenAd = ad;
                applyLoadParams(fullScreenAd.getMediaExtraInfo());
                fullScreenAd.setDownloadListener(new AdDownloadListener(InteractionVideoAd.this));
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        AdLogger4.d(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                        // The listener is optional, so every callback checks it for null.
                        if (adEventListener != null) {
                            adEventListener.onFeedbackBasic();
                        }
                        // Reports an empty title when params is null.
                        AdEventReporter2.getInstance(context).reportShow(
                                params != null ? params.getTitle() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdLogger4.d(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adEventListener != null) {
                            adEventListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        AdLogger4.d(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adEventListener != null) {
                            // Sends the id feedback before the close notice.
                            adEventListener.onFeedbackWithIds();
                            adEventListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        AdLogger4.d(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adEventListener != null) {
                            adEventListener.onFeedbackWithDeviceId();
                        }
                        // Reported even when no listener is set.
                        AdEventReporter2.getInstance(context).reportComplete();
                    }

                    @Override
                    public void onSkippedVideo() {
                        AdLogger4.d(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adEventListener != null) {
                            adEventListener.onSkippedVideo();
                        }
                    }
                };
                // Attached before onAdLoaded, so a show started from that callback already has its
                // listener.
                fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
                if (adEventListener != null) {
                    adEventListener.onAdLoaded();
                }
            }

            @Override
            public void onError(int code, String message) {
                AdLogger4.e(positionId, toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // Releases before notifyFailed, so failure handlers see the ad already released.
                release();
                notifyFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // Does nothing when no ad is loaded or the activity is null.
        if (fullScreenAd != null && activity != null) {
            // Each show attaches a new download listener for this instance and attaches the stored
            // interaction listener again.
            fullScreenAd.setDownloadListener(new AdDownloadListener(this));
            fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // Shows in the game gift bonus scene with no custom scene name.
            fullScreenAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }

    @Override
    public String getBidToken() {
        // Builds the token from the same slot description that loadAd uses.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
    }

    @Override
    public JSONObject getAdData() throws Throwable {
        // Reads whatever ad is stored, which is null before a load or after destroy.
        return parseValueOfstance(fullScreenAd);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public void destroy() {
        // Runs the base cleanup first, then drops the ad so a later showAd does nothing.
        super.destroy();
        if (fullScreenAd != null) {
            fullScreenAd = null;
        }
    }

    public boolean needsSkipCheck() {
        // Always false for this ad type.
        return false;
    }
}
