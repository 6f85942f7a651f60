/*
 * Loads one draw-feed ad through the TTAdNative SDK and adapts it to the CsjBiddingAd lifecycle.
 * loadAd sends the built AdSlot, and the callback does one of two things: it reports failure after
 * release, or it keeps the first ad, applies its media extras and wraps it in a
 * CsjNativeAdMaterial before signalling onAdLoaded. showAd, getAdData and destroy then act on that
 * stored ad. createLossListener can swap the view holder for a VideoDrawStyleView styled from
 * params.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class DrawFeedAdLoader extends CsjBiddingAd {
    private TTDrawFeedAd drawFeedAd;

    public DrawFeedAdLoader(Context context, AdRequest2 request2, PositionConfigBean.PositionConfigItem adSource, AdEventListener3 adEventListener, ListItemState weightItem, String bidToken) {
        super(context, request2, adSource, adEventListener, weightItem, bidToken);
    }

    @Override
    public void loadAd() {
        TTAdNative adNative = createAdNative2();
        AdSlot adSlot = buildAdSlot();
        adNative.loadDrawFeedAd(adSlot, new TTAdNative.DrawFeedAdListener() {

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
                // A null or empty list counts as a failed load and is handled like onError:
                // resources are released first, then the failure is notified.
                if (ads == null || ads.isEmpty()) {
                    release();
                    notifyFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only the first returned ad is kept; any others are ignored.
                drawFeedAd = ads.get(0);
                applyLoadParams(drawFeedAd.getMediaExtraInfo());
                drawFeedAd.setCanInterruptVideoPlay(true);
                nativeAdRenderer = new CsjNativeAdMaterial(drawFeedAd, adEventListener, DrawFeedAdLoader.this);
                if (adEventListener != null) {
                    adEventListener.onAdLoaded();
                }
            }

            @Override
            public void onError(int code, String message) {
                release();
                notifyFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                AdLogger4.logError(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public void showAd(Activity act) {
        // drawFeedAd is set only by a successful load, so showAd must follow onAdLoaded; a null
        // activity just skips the download-activity binding.
        if (act != null) {
            drawFeedAd.setActivityForDownloadApp(act);
        }
        displayAd();
    }

    @Override
    public NativeAdViewHolder createLossListener(NativeAdViewHolder viewHolder) {
        NativeAdViewHolder container = super.createLossListener(viewHolder);
        if (container instanceof VideoDrawStyleView) {
            return container;
        }
        // Without params or a container there is nothing to host the styled view, so the super
        // result is returned unchanged.
        ViewGroup parent = params == null ? null : params.getContainer();
        if (parent == null) {
            return container;
        }
        VideoDrawStyleView styleView = new VideoDrawStyleView(context, parent);
        if (params.getSpans() != null) {
            styleView.setGradientColors(params.getSpans());
        }
        // An index of 0 leaves the style view's default text colour in place.
        if (params.getIndex() != 0) {
            styleView.setTextColor(params.getIndex());
        }
        return styleView;
    }

    @Override
    public String getBidToken() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 9);
    }

    @Override
    public void destroy() {
        // The field is null before a successful load, so only a loaded ad is destroyed before the
        // base cleanup.
        if (drawFeedAd != null) {
            drawFeedAd.destroy();
        }
        super.destroy();
    }

    @Override
    public JSONObject getAdData() throws Throwable {
        return parseValueOfstance(drawFeedAd);
    }
}
