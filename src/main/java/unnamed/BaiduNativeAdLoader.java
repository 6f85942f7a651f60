/*
 * Loads one feed ad through the Baidu native ad SDK and hands it to the bidding loader base class.
 * load() sets the app SID from the SDK config and requests feed ads. On success it keeps the first
 * NativeResponse, may record its eCPM as the bid, wraps it in a BaiduNativeAd renderer and
 * notifies the event listener. Empty results, failures and no-fill all go through recordLoadError
 * and then handleLoadError. show() depends on the renderer that a successful load sets up.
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

public class BaiduNativeAdLoader extends BiddingAdLoader {

    /**
     * Built once per loader from the inherited positionId, so each loader instance targets a
     * single slot.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Stays null until onNativeLoad delivers a non-empty list; getAdObject returns it and
     * getSdkAdObject reads from it.
     */
    private NativeResponse nativeResponse;

    public BaiduNativeAdLoader(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem positionConfigBean,
                               AdEventListener3 listener, ListItemState itemState, String realSlotId) {
        super(context, adRequest, positionConfigBean, listener, itemState, realSlotId);
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    public void show(Activity activity) {
        // With no loaded renderer the listener setup is skipped, but displayAd() still runs.
        if (nativeAdRenderer != null) {
            // Only a Baidu renderer is switched to the showing Activity, in place of the Context
            // it was built with in load().
            if (nativeAdRenderer instanceof BaiduNativeAd) {
                ((BaiduNativeAd) nativeAdRenderer).setContext(activity);
            }
            // The override only calls super, so show events reach adEventListener through the
            // composite listener.
            nativeAdRenderer.setListener(new CompositeAdListener(adEventListener, null) {
                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                }
            });
        }
        displayAd();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public Object getSdkAdObject() throws Throwable {
        // Reads a field of the held response by reflection; any reflection failure reaches the
        // caller through the throws clause.
        return ReflectUtils.reflect(nativeResponse)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
    }

    @Override
    public Object getAdObject() {
        return nativeResponse;
    }

    @Override
    public void load() {
        RequestParameters build = buildRequestParameters().build();
        // The SID is read from config on every load, so a changed value applies to the next
        // request.
        nativeManager.setAppSid(SdkFacade.getConfig().getBaiduAppSid());

        nativeManager.loadFeedAd(build, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                AdLogger4.i(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is treated as a load error, the same as the SDK's onNoAd
                // callback.
                if (list != null && list.size() != 0) {
                    // Only the first response is used; any further ads in the list are dropped.
                    nativeResponse = list.get(0);

                    // Only for type-five positions is the SDK's eCPM level string parsed into the
                    // double passed to setEcpm.
                    if (isTypeFive()) {
                        double bidPrice = parseBidPrice(nativeResponse.getECPMLevel());
                        setEcpm(bidPrice);
                    }

                    // The renderer is created before onAdLoaded fires, so a listener may show the
                    // ad right away.
                    nativeAdRenderer = new BaiduNativeAd(context, nativeResponse, adEventListener);
                    if (adEventListener != null) {
                        adEventListener.onAdLoaded();
                    }
                } else {
                    recordLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    handleLoadError();
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                AdLogger4.i(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadFailed() {
                AdLogger4.e(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNativeFail(int code, String msg) {
                // The code and message are joined into one error text, which is logged and stored
                // before handleLoadError takes over.
                String concat = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                AdLogger4.e(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + concat);
                recordLoadError(concat);

                handleLoadError();
            }

            // Landing-page close needs no handling here.
            @Override
            public void onLpClosed() {
            }

            @Override
            public void onNoAd(int code, String adErrorInfo) {
                String concat = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + adErrorInfo;
                AdLogger4.e(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + concat);

                recordLoadError(concat);
                handleLoadError();
            }
        });
    }
}
