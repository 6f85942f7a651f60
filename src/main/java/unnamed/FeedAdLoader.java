/*
 * Loads one native feed ad through the openadsdk TTAdNative API and wraps it for rendering and
 * events. loadAd builds an AdSlot. On success it keeps the first TTFeedAd, wraps it in
 * CsjNativeAdMaterial, applies its media extra info and tells the listener. On an error or an
 * empty list it reports failure instead. getBidToken uses the same slot builder, so a token
 * describes the same request a load would send. destroy frees the held ad after the parent's
 * cleanup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 对接穿山甲信息流，支持服务端聚合竞价
 */
public class FeedAdLoader extends CsjBiddingAd {
    private TTFeedAd feedAd;

    public FeedAdLoader(Context context, AdRequest2 request, PositionConfigBean.PositionConfigItem config,
                        AdEventListener3 listener, ListItemState itemLogoState, String adTag) {
        super(context, request, config, listener, itemLogoState, adTag);
        // Makes buildAdSlot3 call supportRenderControl on every slot it builds.
        this.renderControlSupported = true;
    }

    @Override
    public void loadAd() {
        createAdNative2().loadFeedAd(buildAdSlot3(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                AdLogger4.logI(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                + getPosId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + positionId
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + code
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + message);
                // Frees loader resources first, then reports the code and message joined by a
                // decoded separator.
                release();
                notifyFailed(code
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ad) {
                AdLogger4.logI(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                + getPosId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + positionId);
                if (null != ad && !ad.isEmpty()) {
                    // Only the first ad is used; the slot asks for one with setAdCount(1).
                    feedAd = ad.get(0);
                    nativeAdRenderer = new CsjNativeAdMaterial(feedAd,
                            adEventListener,
                            FeedAdLoader.this);
                    applyLoadParams(ad.get(0).getMediaExtraInfo());
                    // With no listener the ad is still stored and wrapped, just not announced.
                    if (null != adEventListener) {
                        adEventListener.onAdLoaded();
                    }
                } else {
                    // A null or empty list counts as a failed load.
                    handleLoadError();
                }
            }
        });
    }

    /**
     * Builds a new slot on every call, for both loadAd and getBidToken.
     */
    private AdSlot buildAdSlot3() {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(this.positionId)
                // 深度链接
                .setSupportDeepLink(true)
                // 设置广告数量
                .setAdCount(1)
                // 设置广告宽高（像素）
                .setImageAcceptedSize(640, 320)
                .setUserID(getUserId())
                .setMediaExtra(getMediaExtra())
                // 设置广告方向, 1为竖屏
                .setOrientation(1);
        // Runs after the base settings so bid params can add to them, and before withBid.
        this.applyBidParams(builder);
        if (renderControlSupported) {
            builder.supportRenderControl();
        }
        // A null or empty adMarkup leaves a plain load, with no bid attached.
        if (!TextUtils.isEmpty(this.adMarkup)) {
            builder.withBid(this.adMarkup);
        }
        return builder.build();
    }

    @Override
    public void showAd(Activity activity) {
        // The activity is not used; display goes through displayAd.
        displayAd();
    }

    @Override
    public JSONObject getAdData() throws Throwable {
        // Reads from the ad kept by the last successful load, and may throw.
        return parseValueOfstance(this.feedAd);
    }

    @Override
    public String getBidToken() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot3(), false, 5);
    }

    @Override
    public void destroy() {
        super.destroy();
        // The null check lets destroy run before any load or more than once; clearing the field
        // drops the ad.
        if (null != this.feedAd) {
            this.feedAd.destroy();
            this.feedAd = null;
        }
    }
}
