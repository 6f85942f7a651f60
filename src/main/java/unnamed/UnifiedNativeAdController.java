/*
 * Drives one unified native ad from the ad SDK as a RewardBidAd. loadAd requests a single ad,
 * using the bid token when one is set. On success it stores the first ad, reports its eCPM,
 * applies its extra info, builds a UnifiedNativeAdItem renderer, marks the ad loaded and notifies
 * the listener. On no-ad it uploads a bid result, releases, and reports failure. The stored
 * nativeAdData is then used by the win and loss notices, showAd, app-info filling, resume and
 * destroy, and getAdData. The static accessors take the controller explicitly and read or write
 * its fields from inside the anonymous listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.pack.view.style.NativeAdStyle29;

import java.util.List;

import org.json.JSONObject;

public class UnifiedNativeAdController extends RewardBidAd {
    private NativeUnifiedADData nativeAdData;

    public UnifiedNativeAdController(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem configItem, AdEventListener3 adEventListener, ListItemState configState, String positionId) {
        super(context, adRequest, configItem, adEventListener, configState, positionId);
    }

    // 供加载回调使用的访问方法
    public static String getAdUnitKey(UnifiedNativeAdController controller) {
        return controller.getSourceId();
    }

    public static void reportError(UnifiedNativeAdController controller, String message) {
        controller.notifyFailed(message);
    }

    public static AdEventListener3 getAdCallback(UnifiedNativeAdController controller) {
        return controller.adEventListener;
    }

    public static AdEventListener3 getAdListener(UnifiedNativeAdController controller) {
        return controller.adEventListener;
    }

    /**
     * This setter and the other static setters return the value they just assigned.
     */
    public static NativeAdRenderer setRenderer(UnifiedNativeAdController controller, NativeAdRenderer renderer) {
        controller.nativeAdRenderer = renderer;
        return renderer;
    }

    public static NativeUnifiedADData setNativeAdData(UnifiedNativeAdController controller, NativeUnifiedADData data) {
        controller.nativeAdData = data;
        return data;
    }

    public static String getPlacementId(UnifiedNativeAdController controller) {
        return controller.positionId;
    }

    public static NativeUnifiedADData getNativeAdData(UnifiedNativeAdController controller) {
        return controller.nativeAdData;
    }

    /**
     * Calls the controller's no-argument handleLoadError, which is a different method from the
     * static one-argument handleLoadError below; that one only calls release.
     */
    public static void handleEmptyLoad(UnifiedNativeAdController controller) {
        controller.handleLoadError();
    }

    public static String getLogTag(UnifiedNativeAdController controller) {
        return controller.logTag;
    }

    public static AdEventListener3 getListener(UnifiedNativeAdController controller) {
        return controller.adEventListener;
    }

    public static boolean setAdLoaded(UnifiedNativeAdController controller, boolean loaded) {
        controller.loaded = loaded;
        return loaded;
    }

    public static void handleLoadError(UnifiedNativeAdController controller) {
        controller.release();
    }

    @Override
    public void onBidReady() {
        // A win notice with winPrice is only sent once ad data has been stored; before that the
        // call does nothing.
        if (nativeAdData != null) {
            nativeAdData.sendWinNotification(winPrice);
        }
    }

    @Override
    public void loadAd() {
        NativeADUnifiedListener adListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // A null or empty list takes the empty-load path, with no ad data or renderer
                // stored.
                if (list == null || list.isEmpty()) {
                    handleEmptyLoad(UnifiedNativeAdController.this);
                    return;
                }

                // Only the first ad is kept, matching the loadData(1) request below.
                setNativeAdData(UnifiedNativeAdController.this, list.get(0));
                reportPrice(getNativeAdData(UnifiedNativeAdController.this).getECPM(), getNativeAdData(UnifiedNativeAdController.this).getECPMLevel());
                applyExtras(getNativeAdData(UnifiedNativeAdController.this).getExtraInfo());

                NativeAdRenderer renderer = new UnifiedNativeAdItem(
                        getNativeAdData(UnifiedNativeAdController.this),
                        getAdUnitKey(UnifiedNativeAdController.this),
                        getPosId(),
                        getPlacementId(UnifiedNativeAdController.this),
                        getListener(UnifiedNativeAdController.this)
                );

                // The renderer and the loaded flag are set before onAdLoaded, so the listener sees
                // a ready ad. getAdListener and getAdCallback both return the same field.
                setRenderer(UnifiedNativeAdController.this, renderer);
                setAdLoaded(UnifiedNativeAdController.this, true);
                if (getAdListener(UnifiedNativeAdController.this) != null) {
                    getAdCallback(UnifiedNativeAdController.this).onAdLoaded();
                }
            }

            @Override
            public void onNoAD(AdError AdError) {
                // Reports a bid result with an empty name, zero price and status 3 before the
                // error is logged.
                uploadBidResult("", 0, 3);
                AdLogger4.logError(getLogTag(UnifiedNativeAdController.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + AdError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdError.getErrorMsg());
                // Resources are released before failure is reported to the listener.
                handleLoadError(UnifiedNativeAdController.this);
                reportError(UnifiedNativeAdController.this, AdError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdError.getErrorMsg());
            }
        };

        NativeUnifiedAD adLoader;
        // A null or empty bidToken selects the constructor without a token.
        if (TextUtils.isEmpty(bidToken)) {
            adLoader = new NativeUnifiedAD(context, positionId, adListener);
        } else {
            adLoader = new NativeUnifiedAD(context, positionId, adListener, bidToken);
        }
        adLoader.loadData(1);
    }

    @Override
    public void showAd(Activity activity) {
        // Without a renderer no listener is attached, but notifyShown still runs.
        if (nativeAdRenderer != null) {
            nativeAdRenderer.setListener(new CompositeAdListener(adEventListener, null) {
                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                }
            });
        }

        notifyShown();
    }

    /**
     * 补充 appInfo
     */
    @Override
    public NativeAdViewHolder createLossListener(NativeAdViewHolder adViewHolder) {
        // Only NativeAdStyle29 holders get app info filled in; every holder is still passed on to
        // the superclass.
        if (adViewHolder instanceof NativeAdStyle29) {
            fillAppInfo((NativeAdStyle29) adViewHolder);
        }
        return super.createLossListener(adViewHolder);
    }

    @Override
    public JSONObject getAdData() throws Throwable {
        return parseJsonResponse(nativeAdData);
    }

    @Override
    public boolean hasActivity() {
        return true;
    }

    /**
     * 补充 appInfo
     */
    public void fillAppInfo(NativeAdStyle29 adStyle29) {
        // The four app-info fields are copied only when both the ad data and its app info are
        // present; otherwise the style is left unchanged.
        if (nativeAdData != null && nativeAdData.getAppMiitInfo() != null) {
            adStyle29.setVersionName(nativeAdData.getAppMiitInfo().getVersionName());
            adStyle29.setAuthorName(nativeAdData.getAppMiitInfo().getAuthorName());
            adStyle29.setPrivacyAgreement(nativeAdData.getAppMiitInfo().getPrivacyAgreement());
            adStyle29.setPermissionsUrl(nativeAdData.getAppMiitInfo().getPermissionsUrl());
        }
    }

    public boolean isPreloadEnabled() {
        return true;
    }

    @Override
    public void destroy() {
        // The superclass is torn down first, then the SDK's ad data is destroyed, if any was
        // loaded.
        super.destroy();
        if (nativeAdData != null) {
            nativeAdData.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (nativeAdData != null) {
            nativeAdData.resume();
        }
    }

    /**
     * 竞败通知
     */
    @Override
    public void sendBidNotice(String adName, int salePrice) {
        // A loss notice is only sent when ad data exists. It passes salePrice, the fixed value 1
        // and the winner name adName to the SDK.
        if (nativeAdData != null) {
            AdLogger4.logDebug(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adName + StringDecoder.decode(new byte[]{}, new byte[]{}) + salePrice
            );
            nativeAdData.sendLossNotification(salePrice, 1, adName);
        }
    }

}
