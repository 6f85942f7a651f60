/*
 * Feed ad adapter built on the TTAdNative native ad API. buildAdSlot5 describes the request and is
 * reused both for loading and for fetching a bidding token. loadAd keeps the first returned ad,
 * applies its media extra info, wraps it in a CsjNativeAdMaterial renderer and reports the load;
 * otherwise it releases resources and reports failure. showAd delegates to displayAd, and
 * getAdData reads internal ad data by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

@Deprecated
public class ToutiaoFeedAd extends CsjBiddingAd {

    private TTNativeAd nativeAd;

    public ToutiaoFeedAd(Context context, AdRequest2 adInfo,
                         PositionConfigBean.PositionConfigItem subPlatformConf,
                         AdEventListener3 listener, ListItemState loadListener, String callbackId) {
        super(context, adInfo, subPlatformConf, listener, loadListener, callbackId);
    }

    private AdSlot buildAdSlot5() {
        // Requests one native ad of type 2, with deep links allowed and a 600x257 accepted image
        // size.
        AdSlot.Builder codeIdBuilder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(Boolean.TRUE)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(2)
                .setAdCount(1);
        // When adMarkup is non-empty it is attached with withBid; applyBidParams then lets the
        // base class add its own settings to the builder.
        if (!TextUtils.isEmpty(adMarkup)) {
            codeIdBuilder.withBid(adMarkup);
        }
        applyBidParams(codeIdBuilder);
        return codeIdBuilder.build();
    }

    @Override
    public void loadAd() {
        createAdNative2().loadNativeAd(buildAdSlot5(), new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String msg) {
                release();
                notifyFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                if (ads != null && !ads.isEmpty()) {
                    nativeAd = ads.get(0);
                    // Load parameters are taken from the ad's media extra info before the renderer
                    // is built.
                    applyLoadParams(nativeAd.getMediaExtraInfo());
                    nativeAdRenderer = new CsjNativeAdMaterial(nativeAd, adEventListener, ToutiaoFeedAd.this);
                    AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adEventListener != null) {
                        adEventListener.onAdLoaded();
                    }
                } else {
                    release();
                    notifyFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        displayAd();
    }

    @Override
    public JSONObject getAdData() throws Throwable {
        // Walks two fields of nativeAd and then calls a method on the result by reflection, using
        // names from decoded strings; it relies on nativeAd having been set by a successful load.
        return (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(nativeAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public String getBidToken() {
        // Builds a fresh slot on each call, so the token reflects the current positionId and
        // adMarkup.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot5(), false, 2);
    }

    @Override
    public void destroy() {
        // The native ad is destroyed before the base class cleans up.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
    }
}
