/*
 * Loads one express banner through the ad SDK, renders it and attaches its view to the container
 * held in params. loadAd builds a slot sized from that container and expressHeight, keeps the
 * first ad of the first non-empty result, and wires an interaction listener that forwards click,
 * show and render events to adEventListener before calling render(). showAd then adds the ad view
 * once, so it needs loadAd to have delivered an ad and a container to be present. getBidToken
 * builds the same slot, and destroy releases the SDK ad, after which showAd does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class CsjExpressBannerAd extends CsjBiddingAd {

    //当前广告的高
    public int expressHeight = 0;

    /**
     * Kept so showAd can register the same listener again before adding the view.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    private TTNativeExpressAd expressAd;
    /**
     * Counts non-empty load callbacks so that only the first one is used; showCounter does the
     * same for show callbacks.
     */
    private final AtomicInteger loadCounter = new AtomicInteger(0);
    private final AtomicInteger showCounter = new AtomicInteger(0);

    public CsjExpressBannerAd(Context context, AdRequest2 request, PositionConfigBean.PositionConfigItem positionConfig,
                              AdEventListener3 adEventListener, ListItemState srcFeedList, String tag) {
        super(context, request, positionConfig, adEventListener, srcFeedList, tag);
    }

    /**
     * The width starts at 320. When the container's width minus its start and end padding is
     * positive, a value derived from it replaces that default. A container not yet laid out has
     * width 0, so the default stays.
     */
    private AdSlot buildAdSlot6() {
        int expressWidth = 320;
        if (params != null && params.getContainer() != null) {
            ViewGroup container = params.getContainer();
            int containerWidth = container.getWidth() - container.getPaddingStart() - container.getPaddingEnd();
            if (containerWidth > 0) {
                expressWidth = FloatBits.toRawIntBits(containerWidth);
            }
        }

        AdSlot.Builder codeId2 = new AdSlot.Builder().setCodeId(positionId)
                .setSupportDeepLink(true).setAdCount(1)
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(640, 320);
        // Bid markup is attached only when present, so a slot built without it makes a plain
        // request.
        if (!TextUtils.isEmpty(adMarkup)) {
            codeId2.withBid(adMarkup);
        }
        applyBidParams(codeId2);
        return codeId2.build();
    }

    @Override
    public void loadAd() {
        AdSlot adSlot = buildAdSlot6();
        createAdNative2().loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                notifyFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                handleLoadError();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list is dropped without calling notifyFailed or handleLoadError,
                // so no outcome is reported for that load.
                if (list != null && list.size() != 0) {
                    int loadCount = loadCounter.incrementAndGet();
                    AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loadCount);
                    // A second or later delivery returns here, so the stored ad and its listeners
                    // are never replaced.
                    if (loadCount > 1) {
                        return;
                    }
                    expressAd = list.get(0);
                    applyLoadParams(expressAd.getMediaExtraInfo());
                    // The configured interval is in seconds and the SDK takes milliseconds, so 30
                    // becomes 30000. A zero or negative value leaves the SDK default.
                    if (SdkFacade.getConfig() != null && SdkFacade.getConfig().getSlideInterval() > 0) {
                        int slideIntervalInSeconds = SdkFacade.getConfig().getSlideInterval();
                        AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slideIntervalInSeconds);
                        if (slideIntervalInSeconds > 0) {
                            expressAd.setSlideIntervalTime(slideIntervalInSeconds * 1000);
                        }
                    }
                    expressAd.setDownloadListener(new AdDownloadListener(CsjExpressBannerAd.this));
                    interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            if (adEventListener != null) {
                                adEventListener.onAdClicked();
                            }
                            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            // Only the first show clears the failed and closed flags and reports
                            // onFeedbackBasic. Repeated impressions are only logged.
                            int showCount = showCounter.incrementAndGet();
                            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
                            if (showCount > 1) {
                                return;
                            }
                            failed = false;
                            closed = false;
                            if (adEventListener != null) {
                                adEventListener.onFeedbackBasic();
                            }
                            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onRenderFail(View view, String message, int code) {
                            // A render failure takes the same error path as a load error but does
                            // not call notifyFailed.
                            handleLoadError();
                            AdLogger4.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            // Loaded is reported only after rendering succeeds, not when the load
                            // callback arrives.
                            if (adEventListener != null) {
                                adEventListener.onAdLoaded();
                            }

                            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    };
                    expressAd.setExpressInteractionListener(interactionListener);
                    // Rendering is what triggers onRenderSuccess or onRenderFail above.
                    expressAd.render();
                }
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // Called before an ad has loaded, or after destroy, this returns without effect.
        if (expressAd == null) {
            return;
        }

        // A view that already has a parent is not added again, so repeated showAd calls are
        // no-ops.
        if (expressAd.getExpressAdView().getParent() == null) {

            if (params == null || params.getContainer() == null) {
                return;
            }
            expressAd.setDownloadListener(new AdDownloadListener(CsjExpressBannerAd.this));
            expressAd.setExpressInteractionListener(interactionListener);
            // The dislike callback needs the activity, so it is set here rather than at load time.
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onCancel() {
                    AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onSelected(int pos, String s, boolean b) {
                    AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Checked because destroy may already have cleared expressAd. The view is
                    // removed before the close is reported.
                    if (expressAd != null) {
                        DislikeHelper.removeView(expressAd.getExpressAdView());
                    }
                    if (adEventListener != null) {
                        adEventListener.onAdClosed();
                    }
                }

                @Override
                public void onShow() {
                    AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });

            params.getContainer().addView(expressAd.getExpressAdView());
        }
    }

    @Override
    public String getBidToken() {
        // Uses the current container width, expressHeight and any bid markup already set, just as
        // a load would.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot6(), true, 1);
    }

    @Override
    public void destroy() {
        // The parent class is cleaned up first; clearing expressAd afterwards makes showAd and the
        // dislike handler skip the released ad.
        super.destroy();
        AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public JSONObject getAdData() throws Throwable {
        // expressAd is null before a load succeeds and after destroy.
        return parseValueOfstance(expressAd);
    }
}
