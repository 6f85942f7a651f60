/*
 * Requests a full-screen video ad through the TTAdNative SDK and shows it on an Activity later.
 * loadAd builds its request with buildAdSlot, and on success stores the ad and a new interaction
 * listener in fields that showAd reattaches before showing; on error it releases and reports
 * failure. Playback events go to adEventListener when one is set, and show and completion are also
 * sent to AdEventReporter2. showAd does nothing until a load has succeeded, and getBidToken builds
 * the same slot so the token matches the load request.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 穿山甲全屏视频广告加载器
 * <p>
 * 加载全屏视频广告并展示
 *
 */
public class FullScreenVideoLoader extends CsjBiddingAd {

    /**
     * Set only in the load success callback, so it stays null until then, and showAd and getAdData
     * see that null.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Created together with the ad and kept so showAd can attach it again before each show.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenVideoLoader(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem adConfig, AdEventListener3 adEventListener, ListItemState itemState, String positionId) {
        super(context, adRequest, adConfig, adEventListener, itemState, positionId);
    }

    /**
     * Builds the slot for positionId with a 500x500 express size, deep links enabled and
     * orientation 1; getBidToken uses it too.
     */
    public AdSlot buildAdSlot() {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1);
        if (!TextUtils.isEmpty(adMarkup)) {
            //配置了adMarkup时走bidding流程
            builder.withBid(adMarkup);
        }
        // Runs last on the same builder, after the bid markup step.
        applyBidParams(builder);
        return builder.build();
    }

    @Override
    public void loadAd() {
        AdSlot adSlot = buildAdSlot();
        TTAdNative ttAdNative = createAdNative2();
        //请求广告
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // On failure the error is logged with the position ids, code and message, and then
                // resources are released before the failure goes upward.
                AdLogger4.error(logTag, toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                release();
                // The failure reason passed on is the error code joined to the SDK message.
                notifyFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ad) {
                AdLogger4.info(logTag, toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                // The ad is kept for showAd, and its media extra info is handed to applyLoadParams
                // before any listener is attached.
                fullScreenVideoAd = ad;
                applyLoadParams(fullScreenVideoAd.getMediaExtraInfo());
                // Download events are tied to this loader instance.
                fullScreenVideoAd.setDownloadListener(new AdDownloadListener(FullScreenVideoLoader.this));
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                        if (adEventListener != null) {
                            adEventListener.onFeedbackBasic();
                        }
                        // Falls back to an empty title when params is null, so the show report is
                        // still sent.
                        AdEventReporter2.getInstance(context).reportShow((params != null) ? params.getTitle() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adEventListener != null) {
                            adEventListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adEventListener != null) {
                            // On close the feedback call always comes before onAdClosed.
                            adEventListener.onFeedbackWithIds();
                            adEventListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adEventListener != null) {
                            adEventListener.onFeedbackWithDeviceId();
                        }
                        // Completion is reported even when no event listener is set.
                        AdEventReporter2.getInstance(context).reportComplete();
                    }

                    @Override
                    public void onSkippedVideo() {
                        AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adEventListener != null) {
                            adEventListener.onSkippedVideo();
                        }
                    }
                };
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                // onAdLoaded fires only after both listeners are attached, so a showAd call made
                // from it finds the ad ready.
                if (adEventListener != null) {
                    adEventListener.onAdLoaded();
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                AdLogger4.info(logTag, toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });

    }

    @Override
    public void showAd(final Activity activity) {
        // With no loaded ad or a null activity the call is ignored without any error.
        if (fullScreenVideoAd != null && activity != null) {
            // Both listeners are set again right before showing, using the ones created at load
            // time.
            fullScreenVideoAd.setDownloadListener(new AdDownloadListener(this));
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }

    @Override
    public String getBidToken() {
        // The token is built from a fresh slot with the same settings as the load request.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public JSONObject getAdData() throws Throwable {
        // Delegates to parseValueOfstance with the stored ad, which is null before a successful
        // load.
        return parseValueOfstance(fullScreenVideoAd);
    }

    @Override
    public boolean isClickEnabled() {
        // Clicks are reported as enabled for every instance.
        return true;
    }
}
