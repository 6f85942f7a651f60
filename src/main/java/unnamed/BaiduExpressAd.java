/*
 * Loads one template feed ad through the Baidu native manager and later adds its rendered view to
 * the request's container. loadAd must finish before showAd: only onNativeLoad sets
 * expressResponse, and showAd reports error -100 while it is missing or unavailable. Every load
 * failure, including an empty list and a failed render, goes through recordLoadError and then
 * handleLoadError. Success reaches adEventListener as onAdLoaded only after render succeeds, and
 * clicks and exposures are forwarded the same way. In type-five mode the response's ECPM level is
 * parsed and stored as the bid price.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * 百度模板信息流广告
 */
public class BaiduExpressAd extends BiddingAdLoader {

    /**
     * Style type checked in showAd; responses of this style get a narrower width than the rest.
     */
    private static final int STYLE_TYPE_FEED = 41;
    /**
     * Built once in the constructor from the inherited positionId, and reused by every loadAd
     * call.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Null until onNativeLoad receives a non-empty list, and replaced by each later successful
     * load; showAd, getAdObject and getSdkAdObject all read it.
     */
    private ExpressResponse expressResponse;

    public BaiduExpressAd(Context context, AdRequest2 adRequest2, PositionConfigBean.PositionConfigItem positionConfig, AdEventListener3 adLoadListener, ListItemState state, String fromSource) {
        super(context, adRequest2, positionConfig, adLoadListener, state, fromSource);
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    /**
     * 显示广告
     *
     * @param activity 当前页面
     */
    @Override
    public void showAd(Activity activity) {
        // Covers both a load that never delivered a response and a response the SDK no longer
        // reports as available; nothing is shown in either case.
        if (expressResponse == null || !expressResponse.isAdAvailable()) {
            notifyError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        final View adView = expressResponse.getExpressAdView();
        ViewGroup root = params.getContainer();
        // The same code -100 is reported whether the container or the ad view is missing.
        if (root == null || adView == null) {
            notifyError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            ViewGroup.LayoutParams layoutParams;
            // 该样式类型宽度取屏幕宽度的3/4，其余铺满
            if (expressResponse.getStyleType() == STYLE_TYPE_FEED) {
                // Multiplying before dividing keeps integer precision, for example a 1080 px
                // screen gives 1080 * 3 / 4 = 810 px.
                layoutParams = new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // 绑定交互Activity
            expressResponse.bindInteractionActivity(activity);
            // The activity is bound before the view is attached, so the ad already has its
            // interaction activity once it is in the hierarchy.
            root.addView(adView, layoutParams);
        }
    }

    @Override
    public Object getAdObject() {
        return expressResponse;
    }

    @Override
    public void loadAd() {
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app sid is read from the SDK config on every load and set before the request is
        // sent.
        nativeManager.setAppSid(SdkFacade.getConfig().getAppSid());
        nativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onLpClosed() {
                AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNativeFail(int reason, String message) {
                // Joins the SDK reason code and message into one string; onNoAd and onAdRenderFail
                // build their messages the same way.
                String errMessage = reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                AdLogger4.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errMessage);
                recordLoadError(errMessage);
                handleLoadError();
            }

            @Override
            public void onNativeLoad(List<ExpressResponse> adList) {
                AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty result counts as a load failure, not as a success with no ad.
                if (adList == null || adList.size() == 0) {
                    recordLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    handleLoadError();
                    return;
                }
                // Only the first response is kept; any others in the list are dropped.
                expressResponse = adList.get(0);
                // The bid price is only parsed in type-five mode; otherwise setEcpm is not called
                // here.
                if (isTypeFive()) {
                    double ecpm = parseBidPrice(expressResponse.getECPMLevel());
                    setEcpm(ecpm);
                }
                // The listener is attached before render() below, so the render success or failure
                // callbacks reach it.
                expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {

                    @Override
                    public void onAdClick() {
                        AdLogger4.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adEventListener != null) {
                            adEventListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdExposed() {
                        AdLogger4.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adEventListener != null) {
                            // Exposure is forwarded as onFeedbackBasic.
                            adEventListener.onFeedbackBasic();
                        }
                    }

                    @Override
                    public void onAdRenderFail(View _adView, String reason, int code) {
                        String errMessage = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason;
                        AdLogger4.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errMessage);
                        recordLoadError(errMessage);
                        // A render failure fails the whole load even though the SDK returned a
                        // response.
                        handleLoadError();
                    }

                    @Override
                    public void onAdRenderSuccess(View _adView, float width, float height) {
                        AdLogger4.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
                        if (adEventListener != null) {
                            // This is the only place onAdLoaded fires, so callers hear of a loaded
                            // ad only after it has rendered.
                            adEventListener.onAdLoaded();
                        }
                    }

                    @Override
                    public void onAdUnionClick() {
                        AdLogger4.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
                // Starts rendering; the result arrives in onAdRenderSuccess or onAdRenderFail.
                expressResponse.render();
            }

            @Override
            public void onNoAd(int reason, String message) {
                // No fill is handled exactly like onNativeFail.
                String errMessage = reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                AdLogger4.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errMessage);
                recordLoadError(errMessage);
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
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public Object getSdkAdObject() throws Throwable {
        // Reads a field of the response by reflection; any reflection error is thrown to the
        // caller through the declared Throwable.
        return ReflectUtils.reflect(expressResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }
}
