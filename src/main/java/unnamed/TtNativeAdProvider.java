/*
 * Loads one native ad from the TT ad SDK for a configured position and hands it to the bidding ad
 * base class. loadAd builds an AdSlot from the position id, the optional ad markup and the bid
 * parameters. On a successful callback it stores the first ad returned, applies its media extra
 * info, wraps it in a CsjNativeAdMaterial as the renderer, logs the result and notifies the
 * listener. Errors and empty results release state and report a failure message. Static accessors
 * expose fields to the anonymous listener, and destroy frees the SDK ad before the base class
 * cleans up.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class TtNativeAdProvider extends CsjBiddingAd {
    private TTNativeAd nativeAd;

    public TtNativeAdProvider(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adEventListener, ListItemState listItemState, String positionId) {
        super(context, adRequest, positionConfigItem, adEventListener, listItemState, positionId);
    }

    /**
     * Static helpers that take the provider explicitly. Several of them do the same thing under
     * different names: calling release, calling notifyFailed, or reading adEventListener.
     */
    public static TTNativeAd setNativeAd(TtNativeAdProvider provider, TTNativeAd nativeAd) {
        provider.nativeAd = nativeAd;
        return nativeAd;
    }

    public static void markLoadFailed(TtNativeAdProvider provider) {
        provider.release();
    }

    public static TTNativeAd getNativeAd(TtNativeAdProvider provider) {
        return provider.nativeAd;
    }

    public static void reportLoadError(TtNativeAdProvider provider, String message) {
        provider.notifyFailed(message);
    }

    public static AdEventListener3 getAdListener(TtNativeAdProvider provider) {
        return provider.adEventListener;
    }

    public static NativeAdRenderer setAdWrapper(TtNativeAdProvider provider, NativeAdRenderer material) {
        provider.nativeAdRenderer = material;
        return material;
    }

    public static AdEventListener3 getCallbackListener(TtNativeAdProvider provider) {
        return provider.adEventListener;
    }

    public static void resetLoadState(TtNativeAdProvider provider) {
        provider.release();
    }

    public static void reportErrorMessage(TtNativeAdProvider provider, String message) {
        provider.notifyFailed(message);
    }

    public static AdEventListener3 getBidListener(TtNativeAdProvider provider) {
        return provider.adEventListener;
    }

    public static String getPositionId(TtNativeAdProvider provider) {
        return provider.positionId;
    }

    /**
     * Requests a single native ad of type 1, with deep links allowed and an accepted image size of
     * 600 by 257. When adMarkup is non-empty, the slot carries it through withBid; applyBidParams
     * can then adjust the builder before build. getBidToken reuses this method, so the token
     * request and the load request describe the same slot.
     */
    private AdSlot buildAdSlot3() {
        AdSlot.Builder builder;
        builder = new AdSlot.Builder()
                .setCodeId(this.positionId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(1)
                .setAdCount(1);
        if (!TextUtils.isEmpty(this.adMarkup)) {
            builder.withBid(this.adMarkup);
        }
        applyBidParams(builder);
        return builder.build();
    }

    @Override
    public void loadAd() {
        AdSlot buildAdSlot3 = buildAdSlot3();
        // The SDK reports the result asynchronously through this listener. Each path either
        // reports a failure or stores the ad and may notify onAdLoaded; no path does both.
        createAdNative2().loadNativeAd(buildAdSlot3, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int i, String str) {
                // State is released before the failure is reported. The message is the SDK error
                // code, followed by a decoded string and the SDK's own message.
                TtNativeAdProvider.markLoadFailed(TtNativeAdProvider.this);
                TtNativeAdProvider.reportErrorMessage(TtNativeAdProvider.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                // A null or empty list is handled as a failure, in the same order as onError:
                // release first, then report.
                if (list == null || list.isEmpty()) {
                    TtNativeAdProvider.resetLoadState(TtNativeAdProvider.this);
                    TtNativeAdProvider.reportLoadError(TtNativeAdProvider.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only the first ad is kept; the slot requests a count of one.
                TtNativeAdProvider.setNativeAd(TtNativeAdProvider.this,  list.get(0));
                // applyLoadParams receives the media extra info of the ad just stored, before the
                // renderer is built around that ad.
                TtNativeAdProvider.this.applyLoadParams(TtNativeAdProvider.getNativeAd(TtNativeAdProvider.this).getMediaExtraInfo());
                // The renderer receives the ad, the event listener and this provider.
                TtNativeAdProvider.setAdWrapper(TtNativeAdProvider.this, new CsjNativeAdMaterial(TtNativeAdProvider.getNativeAd(TtNativeAdProvider.this), TtNativeAdProvider.getBidListener(TtNativeAdProvider.this), TtNativeAdProvider.this));
                AdLogger4.log(TtNativeAdProvider.getPositionId(TtNativeAdProvider.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // onAdLoaded fires only when a listener is set; the ad has already been stored and
                // wrapped either way.
                if (TtNativeAdProvider.getAdListener(TtNativeAdProvider.this) != null) {
                    TtNativeAdProvider.getCallbackListener(TtNativeAdProvider.this).onAdLoaded();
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
        // Serializes the current nativeAd through the base class. The field is null until a load
        // succeeds.
        return parseValueOfstance(this.nativeAd);
    }

    @Override
    public String getBidToken() {
        // Builds a fresh slot, with the same settings as loadAd, on every call and asks the SDK's
        // ad manager for a bidding token for it.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot3(), false, 1);
    }

    @Override
    public void destroy() {
        // Reads the field once into a local variable so the null check and the destroy call use
        // the same object. The SDK ad is destroyed first, and then the base class cleanup runs.
        TTNativeAd tTNativeAd = this.nativeAd;
        if (tTNativeAd != null) {
            tTNativeAd.destroy();
        }
        super.destroy();
    }
}
