/*
 * Loads one Baidu native feed ad and exposes it as a bidding ad loader. loadAd asks
 * BaiduNativeManager for feed ads. On success the listener keeps the first response, sets the eCPM
 * when isTypeFive holds, picks a renderer by style type and reports onAdLoaded. A null or empty
 * result, onNoAd and onNativeFail all go through recordLoadError and then handleLoadError. showAd
 * binds that renderer to the activity and listener, and getAdObject and getSdkAdObject read the
 * kept response, which stays null until a load succeeds.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAd3 extends BiddingAdLoader {
    private NativeResponse nativeResponse;
    private BaiduNativeManager nativeManager;

    public BaiduFeedAd3(Context context, AdRequest2 request, PositionConfigBean.PositionConfigItem configItem,
                        AdEventListener3 adEventListener, ListItemState listItemState, String bidId) {
        super(context, request, configItem, adEventListener, listItemState, bidId);
        // Uses positionId from the superclass, so this line depends on the super constructor
        // having run first.
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    public void loadAd() {
        RequestParameters param = buildRequestParameters().build();
        // The app sid is set again on every load, just before the request, so the current config
        // value is used each time.
        nativeManager.setAppSid(SdkFacade.getConfig().getBaiduAppSid());
        nativeManager.loadFeedAd(param, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                AdLogger4.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNativeFail(int code, String message) {
                String error = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                AdLogger4.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                // The error is recorded before handleLoadError runs, so the failure handling can
                // see the reason.
                recordLoadError(error);
                handleLoadError();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                AdLogger4.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a load failure and takes the same path as onNoAd.
                if (null == list || list.size() == 0) {
                    recordLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    handleLoadError();
                } else {
                    // Only the first response is kept and rendered, and any further responses are
                    // dropped.
                    nativeResponse = list.get(0);
                    if (isTypeFive()) {
                        // The bid price comes from the response's ECPM level, and only in the
                        // type-five mode.
                        double bidPrice = parseBidPrice(nativeResponse.getECPMLevel());
                        setEcpm(bidPrice);
                    }

                    // styleType为37的对应的是视频物料
                    if (nativeResponse.getStyleType() == 37) {
                        AdLogger4.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Video ads get a renderer built with the context and then preload their
                        // material. The cast needs the response to be an XAdNativeResponse, or it
                        // throws ClassCastException.
                        nativeAdRenderer = new BaiduNativeAd(context, nativeResponse, adEventListener);
                        ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                    } else {
                        AdLogger4.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        nativeAdRenderer = new BaiduNativeAd2(nativeResponse, adEventListener);
                    }

                    // A null listener is allowed, and then the load simply goes unreported.
                    if (null != adEventListener) {
                        adEventListener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onNoAd(int code, String message) {
                String error = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                AdLogger4.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                recordLoadError(error);
                handleLoadError();
            }

            @Override
            public void onVideoDownloadSuccess() {
                AdLogger4.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadFailed() {
                AdLogger4.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        if (nativeAdRenderer != null) {
            // Only the video renderer takes the activity as its context.
            if (nativeAdRenderer instanceof BaiduNativeAd) {
                ((BaiduNativeAd) nativeAdRenderer).setContext(activity);
            }
            // Events are routed through a CompositeAdListener that wraps adEventListener with null
            // as its second argument.
            nativeAdRenderer.setListener(new CompositeAdListener(adEventListener, null) {
                @Override
                public void onFeedbackBasic() {
                    super.onFeedbackBasic();
                }
            });
        }
        // The shown state is set and announced even when no renderer exists because no load
        // succeeded.
        adState = 2;
        notifyShown();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public Object getSdkAdObject() throws Throwable {
        // Reads a field reflectively from the kept response. It throws if the field is missing or
        // if no ad has loaded yet.
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public Object getAdObject() {
        return nativeResponse;
    }
}
