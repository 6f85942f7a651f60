/*
 * Loads and shows a full-screen video ad through the SDK's RewardVideoAd, turning its listener
 * callbacks into calls on adEventListener and into the base loader's error path. loadAd must run
 * before showAd, getAdObject or getSdkAdObject, since it is what creates rewardVideoAd. Readiness
 * is reported only after the video download succeeds, not when onAdLoaded fires, and in the
 * type-five case the eCPM is set first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class FullVideoAd extends BiddingAdLoader {
    /**
     * Null until loadAd runs; each loadAd call replaces it.
     */
    private RewardVideoAd rewardVideoAd;

    public FullVideoAd(Context context, AdRequest2 adRequen, PositionConfigBean.PositionConfigItem positionConfig, AdEventListener3 eventListener, ListItemState listItemState, String positionId) {
        super(context, adRequen, positionConfig, eventListener, listItemState, positionId);
    }

    @Override
    public void loadAd() {
        // The listener reaches loader state through FullVideoAd.this; the final false is passed to
        // the SDK constructor as given.
        this.rewardVideoAd = new RewardVideoAd(this.context, this.positionId, new RewardVideoAd.RewardVideoAdListener() {
            @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
            public void playCompletion() {
                AdLogger4.info(FullVideoAd.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Listener calls are guarded because adEventListener may be null; the failure
                // callbacks below do not need it.
                if (FullVideoAd.this.adEventListener != null) {
                    FullVideoAd.this.adEventListener.onFeedbackWithDeviceId();
                }
            }

            @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
            public void onAdClick() {
                AdLogger4.info(FullVideoAd.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (FullVideoAd.this.adEventListener != null) {
                    FullVideoAd.this.adEventListener.onAdClicked();
                }
            }

            @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
            public void onAdClose(float playScale) {
                AdLogger4.info(FullVideoAd.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (FullVideoAd.this.adEventListener != null) {
                    FullVideoAd.this.adEventListener.onAdClosed();
                }
            }

            @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
            public void onAdFailed(String reason) {
                AdLogger4.error(FullVideoAd.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                // The error is recorded before handleLoadError runs; a failed video download uses
                // the same pair of calls.
                FullVideoAd.this.recordLoadError(reason);
                FullVideoAd.this.handleLoadError();
            }

            @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
            public void onAdLoaded() {
                // Metadata loading alone notifies no one; the listener hears onAdLoaded from
                // onVideoDownloadSuccess instead.
                AdLogger4.info(FullVideoAd.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
            public void onAdShow() {
                AdLogger4.info(FullVideoAd.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (FullVideoAd.this.adEventListener != null) {
                    // Showing the ad is reported as basic feedback, not as a separate show event.
                    FullVideoAd.this.adEventListener.onFeedbackBasic();
                }
            }

            @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
            public void onAdSkip(float playScale) {
                AdLogger4.info(FullVideoAd.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (FullVideoAd.this.adEventListener != null) {
                    FullVideoAd.this.adEventListener.onSkippedVideo();
                }
            }

            @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
            public void onVideoDownloadFailed() {
                AdLogger4.error(FullVideoAd.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                FullVideoAd.this.recordLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                FullVideoAd.this.handleLoadError();
            }

            @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
            public void onVideoDownloadSuccess() {
                AdLogger4.info(FullVideoAd.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // For the type-five case the price is set before onAdLoaded, so it is already in
                // place when the listener is told; parseBidPrice converts the SDK's eCPM level.
                if (FullVideoAd.this.isTypeFive()) {
                    FullVideoAd.this.setEcpm(FullVideoAd.this.parseBidPrice(FullVideoAd.this.rewardVideoAd.getECPMLevel()));
                }
                if (FullVideoAd.this.adEventListener != null) {
                    FullVideoAd.this.adEventListener.onAdLoaded();
                }
            }

            // Reward verification is left empty for this full-video use.
            @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
            public void onRewardVerify(boolean isSuccess) {
            }
        }, false);
        // All settings are applied before load() starts the request.
        this.rewardVideoAd.setAppSid(SdkFacade.getConfig().getAppId());
        this.rewardVideoAd.setDownloadAppConfirmPolicy(3);
        this.rewardVideoAd.setUserId(getUserId());
        this.rewardVideoAd.setExtraInfo(getMediaExtra());
        this.rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        this.rewardVideoAd.load();
    }

    @Override
    public void showAd(Activity activity) {
        // Relies on loadAd having already created rewardVideoAd.
        this.rewardVideoAd.show();
    }

    @Override
    public Object getAdObject() {
        return this.rewardVideoAd;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public Object getSdkAdObject() throws Throwable {
        // Reads a field inside the SDK object by reflection, then a field of that value; any
        // reflection failure propagates to the caller through the throws clause.
        Object f = ReflectUtils.reflect(this.rewardVideoAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return ReflectUtils.reflect(f).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }
}
