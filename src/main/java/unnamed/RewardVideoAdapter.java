/*
 * Wraps the SDK's RewardVideoAd as a BiddingAdLoader. load() creates the ad with a listener,
 * configures it and starts loading, and show() then plays it. The listener logs each SDK event and
 * forwards closes, skips, completion and reward results to adEventListener. Both ad failures and
 * video download failures go through recordLoadError and then handleLoadError.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 百度激励视频适配器
 */
public class RewardVideoAdapter extends BiddingAdLoader {
    /**
     * Assigned only in load(), so show(), getAdObject() and getSdkAdObject() see null until load()
     * has run.
     */
    private RewardVideoAd rewardVideoAd;

    public RewardVideoAdapter(Context context, AdRequest2 request, PositionConfigBean.PositionConfigItem config, AdEventListener3 listener, ListItemState positionConfig, String tag) {
        super(context, request, config, listener, positionConfig, tag);
    }

    @Override
    public void show(Activity activity) {
        rewardVideoAd.show();
    }

    @Override
    public Object getAdObject() {
        return rewardVideoAd;
    }

    @Override
    public void load() {
        // Each call to load() replaces any earlier ad object and its listener.
        rewardVideoAd = new RewardVideoAd(context, positionId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Every forward checks adEventListener for null, so events that arrive without a
                // listener are only logged.
                if (adEventListener != null) {
                    adEventListener.onAdShowed();
                }
            }

            @Override
            public void onAdClick() {
                AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    adEventListener.onAdClicked();
                }
            }

            @Override
            public void onAdClose(float v) {
                AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    // A value below 1 reports a skip before the close: 0.4 gives onSkippedVideo
                    // then onAdClosed, while 1.0 gives only onAdClosed.
                    if (v < 1) {
                        adEventListener.onSkippedVideo();
                    }
                    adEventListener.onAdClosed();
                }
            }

            @Override
            public void onAdSkip(float v) {
                AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    adEventListener.onSkippedVideo();
                }
            }

            @Override
            public void playCompletion() {
                AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    // Playback completion is forwarded as onFeedbackWithDeviceId, while the reward
                    // itself comes from onRewardVerify.
                    adEventListener.onFeedbackWithDeviceId();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {
                AdLogger4.debug(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardVerify);
                if (adEventListener != null) {
                    if (rewardVerify) {
                        AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        adEventListener.onRewardVerify();
                    } else if (adEventListener instanceof AdListener) {
                        ((AdListener) adEventListener).onAdError(new IdMessagePair(
                                -500,
                                StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }
            }

            @Override
            public void onAdFailed(String error) {
                AdLogger4.error(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                // Video download failure follows the same record-then-handle pair, so both failure
                // kinds take one path.
                recordLoadError(error);
                handleLoadError();
            }

            @Override
            public void onVideoDownloadSuccess() {
                AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadFailed() {
                AdLogger4.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                recordLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                handleLoadError();
            }

            @Override
            public void onAdLoaded() {
                AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The price is read only when isTypeFive() holds; otherwise ecpm is left
                // untouched, and the listener hears of the load either way.
                if (isTypeFive()) {
                    double ecpm = parseBidPrice(rewardVideoAd.getECPMLevel());
                    setEcpm(ecpm);
                }
                if (adEventListener != null) {
                    adEventListener.onAdLoaded();
                }
            }
        }, false);

        // These setters run after construction and before load(), so the request goes out with the
        // app sid, user id, extra info and request parameters already set.
        rewardVideoAd.setAppSid(SdkFacade.getConfig().getAppSid());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(getUserId());
        rewardVideoAd.setExtraInfo(getMediaExtra());
        rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        rewardVideoAd.load();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public Object getSdkAdObject() throws Throwable {
        // Follows two nested fields by name through ReflectUtils, and any reflection error
        // propagates to the caller through the declared Throwable.
        return ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    public boolean isVideoAd() {
        return true;
    }
}
