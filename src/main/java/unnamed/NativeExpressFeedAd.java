/*
 * Loads and shows one template-rendered feed ad through TTAdSdk. loadAd builds a slot and requests
 * one ad, then attaches download and interaction listeners and calls render. Only onRenderSuccess
 * stores the rendered view and its size and reports onAdLoaded. showAd later rebinds the
 * listeners, sets a dislike callback and adds the stored view to the container from params. Load
 * and render failures both go through recordLoadError and handleLoadError, and destroy releases
 * the SDK ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲模板信息流广告实现，基于 {@link TTNativeExpressAd}。
 */
public class NativeExpressFeedAd extends CsjBiddingAd {
    /**
     * Set to the first ad of a successful load and cleared by destroy.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Rendered view, filled in by onRenderSuccess and added to the container by showAd.
     */
    private View adView;
    /**
     * Pixel size converted from the dp size that render reports; showAd uses it for LayoutParams
     * only when both values are positive.
     */
    private int adWidth, adHeight;
    /**
     * Kept so that showAd can attach the same listener again.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

    public NativeExpressFeedAd(Context context,
                               AdRequest2 adRequest,
                               PositionConfigBean.PositionConfigItem adParam,
                               AdEventListener3 listener,
                               ListItemState adConfig,
                               String adMarkup) { super(context, adRequest, adParam, listener, adConfig, adMarkup); }

    /**
     * Width in dp comes from the container's inner width and is capped at 100. It falls back to
     * 100 when there is no container or the width is not positive, for example before layout.
     * Height 0 is passed as the accepted height. Example: a 1080 px container with 24 px padding
     * on each side gives 1032 px, and min(pxToDp(1032), 100) is requested.
     */
    private AdSlot buildAdSlot4() {
        int expectedWidth = 100;
        if (params != null && params.getContainer() != null) {
            ViewGroup vg = params.getContainer();
            int widthPx = (vg.getWidth() - vg.getPaddingLeft() - vg.getPaddingRight()) ;
            if (widthPx > 0) expectedWidth = Math.min(DisplayUtils.pxToDp(widthPx), 100);
        }
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .supportIconStyle()
                .setExpressViewAcceptedSize(expectedWidth, 0);
        // A non-empty adMarkup makes this slot load the already-won bid.
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }
        applyBidParams(builder);
        return builder.build();
    }

    @Override
    public void loadAd() {
        AdSlot adSlot = buildAdSlot4();
        createAdNative2().loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                recordLoadError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                AdLogger4.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                handleLoadError();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty success list is handled the same way as an error callback.
                if (ads == null || ads.isEmpty()) {
                    handleLoadError();
                    return;
                }
                AdLogger4.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only the first ad is used, matching the ad count of 1 in the slot.
                expressAd = ads.get(0);
                applyLoadParams(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AdDownloadListener(NativeExpressFeedAd.this));
                // Click and show events are forwarded to adEventListener. A render failure is
                // treated as a load error, and a render success completes the load.
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (adEventListener != null) {
                            adEventListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (adEventListener != null) {
                            adEventListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        AdLogger4.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                        recordLoadError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                        handleLoadError();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // The SDK reports width and height in dp; they are stored in px for the
                        // LayoutParams in showAd.
                        adView = view;
                        adWidth = DisplayUtils.dpToPx(width);
                        adHeight = DisplayUtils.dpToPx(height);
                        AdLogger4.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + width
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
                        if (adEventListener != null) {
                            adEventListener.onAdLoaded();
                        }
                    }
                };
                expressAd.setExpressInteractionListener(interactionListener);
                // Loading is reported only after rendering succeeds, not when the ad object
                // arrives.
                expressAd.render();
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // A null activity ends the call before any binding, because the dislike callback needs an
        // activity.
        if (activity == null) {
            AdLogger4.logError(logTag, NativeExpressFeedAd.class.getSimpleName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (expressAd != null) {
            // Download and interaction listeners are bound again on the same ad before display.
            expressAd.setDownloadListener(new AdDownloadListener(NativeExpressFeedAd.this));
            expressAd.setExpressInteractionListener(interactionListener);
            // Picking a dislike option removes the ad view and reports onAdClosed; cancel and show
            // are ignored.
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    if (expressAd != null) {
                        DislikeHelper.removeView(expressAd.getExpressAdView());
                    }
                    if (adEventListener != null) {
                        adEventListener.onAdClosed();
                    }
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onShow() {
                }
            });
        }
        // The view is added only when it has no parent, so repeated showAd calls do not attach it
        // twice. It uses the rendered size when both dimensions are positive, and otherwise the
        // container's default layout params.
        if (adView != null && adView.getParent() == null) {
            if (params != null && params.getContainer() != null) {
                ViewGroup vg = params.getContainer();
                if (adWidth > 0 && adHeight > 0) {
                    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(adWidth, adHeight);
                    vg.addView(adView, lp);
                } else {
                    vg.addView(adView);
                }
            }
        }
    }

    @Override
    public JSONObject getAdData() throws Throwable {
        // 通过反射逐层读取广告对象内部的原始 JSON 数据
        if (expressAd == null) {
            // Returns null before a load succeeds or after destroy. Reflection failures propagate
            // as Throwable.
            return null;
        }
        return (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void destroy() {
        // The base class is destroyed first, and then the SDK ad is released and cleared.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public String getBidToken() {
        // Builds a new slot on every call, so the token uses whatever container width is current
        // at that moment.
        return TTAdSdk.getAdManager()
                .getBiddingToken(buildAdSlot4(), true, 5);
    }
}
