/*
 * Loads and shows a full-screen video ad through the openadsdk SDK as a bidding-capable ad source.
 * loadAd builds a slot and requests an ad. On failure it releases this loader and reports the
 * error. On success it stores the ad, applies its media extra info, attaches download and
 * interaction listeners, and then signals that loading is done. showAd works only after a
 * successful load, and the interaction listener forwards show, click, close, completion and skip
 * events to adEventListener and AdEventReporter2.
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

public class FullScreenVideoAdLoader extends CsjBiddingAd {

    /**
     * Stays null until onFullScreenVideoAdLoad runs; showAd and getAdData depend on it.
     */
    private TTFullScreenVideoAd videoAd;
    /**
     * Kept after loading so showAd can reattach the same listener just before display.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenVideoAdLoader(Context context, AdRequest2 adRequest,
                                   PositionConfigBean.PositionConfigItem positionConfigItem,
                                   AdEventListener3 adEventListener, ListItemState adResponse,
                                   String logTag) {
        super(context, adRequest, positionConfigItem, adEventListener, adResponse, logTag);
    }

    /**
     * Shared by loadAd and getBidToken, so the bid token and the actual load use identical slot
     * settings built from positionId and adMarkup.
     */
    private AdSlot createSlot() {
        AdSlot.Builder builder = new AdSlot.Builder()

                .setCodeId(positionId)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                // 1 = vertical orientation
                .setOrientation(1);
        // Bid markup is attached only when present; a null or empty adMarkup gives a plain,
        // non-bid load.
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }
        applyBidParams(builder);
        return builder.build();
    }

    @Override
    public void loadAd() {
        AdSlot adSlot = createSlot();
        TTAdNative ttAdNative = createAdNative2();
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                AdLogger4.error(logTag, toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosId() + StringDecoder
                        .decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                // release runs before notifyFailed, so anything reacting to the failure sees this
                // loader already released.
                release();
                // The failure reason carries both the SDK error code and its message.
                notifyFailed(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                AdLogger4.debug(logTag, toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                videoAd = ttFullScreenVideoAd;
                // Media extra info is only read after the ad is stored, because applyLoadParams
                // needs the loaded ad's data.
                applyLoadParams(videoAd.getMediaExtraInfo());
                videoAd.setDownloadListener(new AdDownloadListener(FullScreenVideoAdLoader.this));
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                        // Every callback checks adEventListener for null, so a loader built
                        // without a listener still logs and reports events.
                        if (adEventListener != null) {
                            adEventListener.onFeedbackBasic();
                        }
                        // Falls back to an empty title when params is null, so reporting a show
                        // never fails on missing params.
                        AdEventReporter2.getInstance(context).reportShow(params != null ? params.getTitle() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adEventListener != null) {
                            adEventListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adEventListener != null) {
                            // On close, feedback is sent before onAdClosed, so feedback goes out
                            // before the closed event is handled.
                            adEventListener.onFeedbackWithIds();
                            adEventListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adEventListener != null) {
                            adEventListener.onFeedbackWithDeviceId();
                        }
                        // Uses the outer loader's context explicitly, since this code runs inside
                        // the anonymous listener.
                        AdEventReporter2.getInstance(FullScreenVideoAdLoader.this.context).reportComplete();
                    }

                    @Override
                    public void onSkippedVideo() {
                        AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adEventListener != null) {
                            adEventListener.onSkippedVideo();
                        }
                    }
                };
                videoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                // onAdLoaded fires only after both listeners are attached, so a show started from
                // that callback already has event forwarding in place.
                if (adEventListener != null) {
                    adEventListener.onAdLoaded();
                }
            }

            // This overload is empty; only the no-argument cached callback writes a log entry.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
            }

            @Override
            public void onFullScreenVideoCached() {
                AdLogger4.debug(logTag, toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // If no ad has loaded or activity is null, the call does nothing and reports nothing.
        if (videoAd != null && activity != null) {
            // Listeners are set again before display, so the shown ad always reports to this
            // loader.
            videoAd.setDownloadListener(new AdDownloadListener(FullScreenVideoAdLoader.this));
            videoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // Shows the ad with the GAME_GIFT_BONUS scene and no custom scene name.
            videoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }

    @Override
    public String getBidToken() {
        // 8 = full-screen video ad type
        return TTAdSdk.getAdManager().getBiddingToken(createSlot(), true, 8);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public boolean supportsBidding() {
        return true;
    }

    @Override
    public JSONObject getAdData() throws Throwable {
        // videoAd is null until a load succeeds, so parseValueOfstance receives null if this is
        // called earlier.
        return parseValueOfstance(videoAd);
    }
}
