/*
 * Loads and shows one express draw-feed ad through the TTAdSdk library. loadAd builds an AdSlot
 * sized to the ad container or the screen, requests the ad, keeps the first result, wires download
 * and interaction listeners and renders it. Only render success reports the ad as loaded. showAd
 * attaches the rendered view to the container, getBidToken asks the SDK for a bidding token built
 * from the same slot settings, and destroy releases the ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class TemplateExpressAd extends CsjBiddingAd {

    /**
     * Null until a load returns at least one ad, and null again after destroy; showAd and
     * getAdData read it.
     */
    public TTNativeExpressAd expressAd;

    public TemplateExpressAd(Context context, AdRequest2 adSlot2, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adEventListener, ListItemState itemState, String adList) {
        super(context, adSlot2, positionConfigItem, adEventListener, itemState, adList);
    }

    /**
     * 构建AdSlot对象，用于请求广告
     *
     * @return AdSlot
     */
    private AdSlot buildAdSlot2() {
        // Screen size is the default. The container replaces it only when both sides are positive,
        // so a container measured 720 by 0 leaves the screen size in place.
        int width = ScreenUtils.getAppScreenWidth();
        int height = ScreenUtils.getAppScreenHeight();
        if (params != null) {
            ViewGroup container = params.getContainer();
            if (container != null) {
                int width1 = container.getWidth();
                int height1 = container.getHeight();
                if (width1 > 0 && height1 > 0) {
                    width = width1;
                    height = height1;
                }
            }
        }
        // One ad is requested, matching the use of only the first list entry on load.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                //期望view宽高
                .setExpressViewAcceptedSize(
                        FloatBits.toRawIntBits(width),
                        FloatBits.toRawIntBits(height)
                )
                .setImageAcceptedSize(width, height)
                .setOrientation(1);
        // A non-empty ad markup attaches the bid response to the slot; otherwise the request goes
        // by code id alone.
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }
        applyBidParams(builder);
        return builder.build();
    }

    @Override
    public void loadAd() {
        AdSlot adSlot = buildAdSlot2();
        TTAdNative adNative = createAdNative2();
        adNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                AdLogger4.error(logTag,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + code + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + message);

                notifyFailed(code + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + message);
                handleLoadError();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result only runs handleLoadError; notifyFailed is not called on
                // this path.
                if (ads == null || ads.size() == 0) {
                    handleLoadError();
                    return;
                }

                expressAd = ads.get(0);
                applyLoadParams(expressAd.getMediaExtraInfo());
                expressAd.setCanInterruptVideoPlay(true);
                expressAd.setDownloadListener(new AdDownloadListener(TemplateExpressAd.this));
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        // Each callback checks the listener for null, so a missing listener just
                        // drops the event.
                        if (adEventListener != null) {
                            adEventListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        if (adEventListener != null) {
                            adEventListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        // Here the failure message leads with the render error code, and
                        // handleLoadError runs before notifyFailed, the reverse of the order in
                        // onError.
                        AdLogger4.error(logTag,
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}) + s);
                        handleLoadError();
                        notifyFailed(i + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + s);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // The loaded signal is sent here, after rendering, rather than when the ad
                        // data arrives.
                        if (adEventListener != null) {
                            adEventListener.onAdLoaded();
                        }
                    }
                });
                // Rendering starts only after the interaction listener is set, so the render
                // callbacks have a listener to reach.
                expressAd.render();
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // The view is added only when it has no parent, because adding a view that already has a
        // parent throws. If the ad or the container is missing, nothing is shown.
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null) {
            if (params != null && params.getContainer() != null) {
                params.getContainer().addView(expressAd.getExpressAdView());
            }
        }
    }

    @Override
    public String getBidToken() {
        // The slot is rebuilt on each call, so the token reflects the current container size and
        // ad markup.
        AdSlot adSlot = buildAdSlot2();
        return TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 9);
    }

    @Override
    public JSONObject getAdData() throws Throwable {
        return parseValueOfstance(expressAd);
    }

    @Override
    public void destroy() {
        super.destroy();

        // Releasing and clearing the ad keeps showAd and getAdData from using it after destroy.
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }
}
