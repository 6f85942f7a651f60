/*
 * Loads one native feed ad through the imported BaiduNativeManager and exposes it to the
 * BiddingAdLoader framework. loadAd must run first: on success its listener keeps the first
 * NativeResponse, sets the bid price for type-five slots, builds a BaiduNativeAd3 renderer and
 * signals onAdLoaded. Failures are recorded and passed to handleLoadError. showAd then gives that
 * renderer the activity and a listener. getAdObject returns the stored response, and
 * getSdkAdObject reads a field from it by reflection, so nativeResponse and nativeAdRenderer link
 * the load callbacks to these methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * 百度信息流广告
 */
public class BaiduFeedAd2 extends BiddingAdLoader {
    /**
     * Created once per loader from the inherited positionId and reused by every loadAd call.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Null until onNativeLoad receives a non-empty list; each later successful load replaces it.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd2(Context context, AdRequest2 adSlot, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adEventListener, ListItemState config, String logTag) {
        super(context, adSlot, positionConfigItem, adEventListener, config, logTag);
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    public void showAd(Activity activity) {
        // With no loaded ad the renderer is null, and only notifyShown runs.
        if (nativeAdRenderer != null) {
            // The renderer was built with the loader's context in onNativeLoad; the showing
            // activity is handed to it here.
            if (nativeAdRenderer instanceof BaiduNativeAd3) {
                ((BaiduNativeAd3) nativeAdRenderer).setContext(activity);
            }
            // The override only calls the parent, so events go where CompositeAdListener routes
            // them, with adEventListener first and null as the second argument.
            nativeAdRenderer.setListener(new CompositeAdListener(adEventListener, null) {
                @Override
                public void onFeedbackBasic() {
                    super.onFeedbackBasic();
                }
            });
        }
        notifyShown();
    }

    @Override
    public Object getAdObject() {
        return nativeResponse;
    }

    @Override
    public void loadAd() {
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app SID from the SDK config is set before each request.
        nativeManager.setAppSid(SdkFacade.getConfig().getSid());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onNativeFail(int errorCode, String message) {
                // The error text joins the code, a decoded separator and the SDK message; onNoAd
                // builds it the same way and takes the same failure path.
                String errMsg = errorCode + StringCipher.decode(new byte[]{}, new byte[]{}) + message;
                AdLogger4.logError(logTag, StringCipher.decode(new byte[]{}, new byte[]{}) + errMsg);
                recordLoadError(errMsg);
                handleLoadError();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                AdLogger4.logInfo(logTag, StringCipher.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a load failure, handled the same way as
                // onNativeFail.
                if (list == null || list.size() == 0) {
                    String msg = StringCipher.decode(new byte[]{}, new byte[]{});
                    recordLoadError(msg);
                    handleLoadError();
                    return;
                }
                // Only the first response is kept; any further entries in the list are ignored.
                nativeResponse = list.get(0);
                if (isTypeFive()) {
                    // The SDK's eCPM level is parsed into a price and recorded as this loader's
                    // eCPM, only for type-five slots.
                    double price = parseBidPrice(nativeResponse.getECPMLevel());
                    setEcpm(price);
                }

                // The renderer must exist before onAdLoaded fires so that a following showAd finds
                // it.
                nativeAdRenderer = new BaiduNativeAd3(context, nativeResponse, adEventListener);
                if (adEventListener != null) {
                    adEventListener.onAdLoaded();
                }
            }

            @Override
            public void onNoAd(int errorCode, String message) {
                String errMsg = errorCode + StringCipher.decode(new byte[]{}, new byte[]{}) + message;
                AdLogger4.logError(logTag, StringCipher.decode(new byte[]{}, new byte[]{}) + errMsg);
                recordLoadError(errMsg);
                handleLoadError();
            }

            @Override
            public void onLpClosed() {
            }

            @Override
            public void onVideoDownloadFailed() {
                // A video download failure is only logged; it does not mark the load as failed.
                AdLogger4.logError(logTag, StringCipher.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                AdLogger4.logInfo(logTag, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public Object getSdkAdObject() throws Throwable {
        // Any reflection failure propagates to the caller, as the throws clause allows.
        return ReflectUtils.reflect(nativeResponse).field(StringCipher.decode(new byte[]{}, new byte[]{})).get();
    }
}
