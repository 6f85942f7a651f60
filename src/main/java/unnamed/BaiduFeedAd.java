/*
 * Requests one Baidu feed ad sized to the app screen width, keeps the first response and wraps it
 * in a BaiduNativeAd renderer for display. loadAd hands a listener to BaiduNativeManager. Every
 * failure path (SDK error, no fill, empty result) calls recordLoadError and then handleLoadError.
 * Success stores nativeResponse, may record an eCPM, preloads video and fires onAdLoaded. showAd
 * is meant to follow a successful load: it rebinds the renderer to the showing Activity and
 * replaces its listener before notifyShown.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * 百度信息流广告
 */
public class BaiduFeedAd extends BiddingAdLoader {

    /**
     * Built once per instance from the inherited positionId, and reused by every loadAd call.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Stays null until onNativeLoad succeeds, so getAdObject returns null before a load.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd(Context context, AdRequest2 adSlot, PositionConfigBean.PositionConfigItem positionItem, AdEventListener3 adEventListener, ListItemState params, String logTag) {
        super(context, adSlot, positionItem, adEventListener, params, logTag);
        nativeManager = new BaiduNativeManager(context, positionId, true);
    }

    @Override
    public void loadAd() {
        final int screenWidth = ScreenUtils.getAppScreenWidth();
        // Height keeps roughly a 16:9 ratio and is truncated: a 1080-pixel width gives 1080 /
        // 1.7777778 = 607.49..., stored as 607.
        final int height = (int) (screenWidth / 1.7777778F);
        final RequestParameters adParams = buildRequestParameters()
                .setWidth(screenWidth)
                .setHeight(height)
                .build();
        // The app id is read from the current SDK config on every load, not fixed at construction.
        nativeManager.setAppSid(SdkFacade.getConfig().getAppSid());
        nativeManager.loadFeedAd(adParams, new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onLpClosed() {
                AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNativeFail(int errCode, String message) {
                // The reason text joins the numeric error code with the SDK message; onNoAd builds
                // it the same way.
                String errorReason = errCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                AdLogger4.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorReason);
                recordLoadError(errorReason);
                handleLoadError();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> nativeResponses) {
                AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failed load, not a success.
                if (nativeResponses == null || nativeResponses.size() == 0) {
                    String errorReason = StringDecoder.decode(new byte[]{}, new byte[]{});
                    recordLoadError(errorReason);
                    handleLoadError();
                } else {
                    // Only the first response is kept; any others in the list are ignored.
                    nativeResponse = nativeResponses.get(0);
                    // The price is parsed from the response's eCPM level only in this mode;
                    // otherwise the eCPM is left unchanged.
                    if (isTypeFive()) {
                        double ecpm = parseBidPrice(nativeResponse.getECPMLevel());
                        setEcpm(ecpm);
                    }
                    // The renderer is created with the load-time context; showAd later swaps in
                    // the Activity.
                    nativeAdRenderer = new BaiduNativeAd(context, nativeResponse, adEventListener);
                    ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                    // The listener may be null, in which case a successful load notifies no one.
                    if (adEventListener != null) {
                        adEventListener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onNoAd(int errCode, String message) {
                String errorReason = errCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                AdLogger4.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorReason);
                recordLoadError(errorReason);
                handleLoadError();
            }
            @Override
            public void onVideoDownloadFailed() {
                AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public Object getAdObject() {
        return nativeResponse;
    }

    @Override
    public void showAd(Activity activity) {
        // Missing params or a missing slot id is reported through the load-error path, and nothing
        // is shown or counted.
        if (params == null || params.getAdSlotId() == null) {
            String reason = StringDecoder.decode(new byte[]{}, new byte[]{});
            AdLogger4.error(logTag, reason);
            recordLoadError(reason);
            handleLoadError();
            return;
        }
        // If no load has succeeded, the renderer is null, yet notifyShown below still runs.
        if (nativeAdRenderer != null) {
            if (nativeAdRenderer instanceof BaiduNativeAd) {
                ((BaiduNativeAd) nativeAdRenderer).setContext(activity);
            }
            // Each show replaces the renderer's listener with a CompositeAdListener built from
            // adEventListener and null.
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
    public Object getSdkAdObject() throws Throwable {
        // Reads a named field of the SDK response by reflection; any lookup failure propagates as
        // a Throwable.
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    public boolean isNativeAd() {
        return true;
    }

}
