/*
 * Loads and shows a Sigmob reward video for one ad position and relays the SDK's callbacks to the
 * shared adEventListener. loadAd must run first: it builds the listener, the request and the
 * WindRewardVideoAd held in rewardVideoAd, then starts loading either with the bid token or
 * without it. showAd displays that same object once the SDK reports it ready. release destroys it
 * and clears the field, and a load error triggers release as well. The bid hooks only call the
 * superclass.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAdLoader2 extends SigmobBidAdapter {

    /**
     * This is null until loadAd and again after release, and showAd quietly skips while it is
     * null.
     */
    private WindRewardVideoAd rewardVideoAd;

    /**
     * Kept so that showAd can re-attach the same callbacks before displaying.
     */
    private WindRewardVideoAdListener rewardListener;

    public RewardVideoAdLoader2(Context context, AdRequest2 request,
                                PositionConfigBean.PositionConfigItem position, AdEventListener3 listener, ListItemState state, String placementId) {
        super(context, request, position, listener, state, placementId);
    }

    @Override
    public void loadAd() {
        rewardListener = new WindRewardVideoAdListener() {
            @Override
            public void onRewardAdLoadSuccess(String placementId) {
                AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Every relay checks adEventListener for null, so a loader without a listener
                // still loads and shows.
                if (adEventListener != null) {
                    adEventListener.onAdLoaded();
                }
            }

            @Override
            public void onRewardAdLoadError(WindAdError error, String placementId) {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (error != null) {
                    msg = error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.toString();
                }
                AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                // Releasing before notifyFailed means the failed ad is already destroyed and
                // rewardVideoAd is null when listeners hear of the failure. Any later showAd then
                // does nothing.
                release();
                notifyFailed(msg);
            }

            @Override
            public void onRewardAdRewarded(WindRewardInfo info, String placementId) {
                // A null info counts as not rewarded, so onRewardVerify fires only when info is
                // non-null and isReward is true. The flag is logged either way.
                boolean isReward = info != null && info.isReward();
                AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + isReward);
                if (adEventListener != null) {
                    if (isReward) {
                        adEventListener.onRewardVerify();
                    }
                }
            }

            @Override
            public void onRewardAdPlayStart(String placementId) {
                AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    adEventListener.onFeedbackBasic();
                }
            }

            @Override
            public void onRewardAdPlayEnd(String placementId) {
                AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    adEventListener.onFeedbackWithDeviceId();
                }
            }

            @Override
            public void onRewardAdPlayError(WindAdError error, String placementId) {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (error != null) {
                    msg = error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.toString();
                }
                AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                // Unlike a load error, a play error records the message and signals a feedback
                // event. It neither releases the ad nor calls notifyFailed.
                recordLoadError(msg);
                if (adEventListener != null) {
                    adEventListener.onFeedbackWithOtherId();
                }
            }

            @Override
            public void onRewardAdClicked(String placementId) {
                AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    adEventListener.onAdClicked();
                }
            }

            @Override
            public void onRewardAdClosed(String placementId) {
                if (adEventListener != null) {
                    // The feedback event goes out before onAdClosed. The ad object is not
                    // destroyed here and stays alive until release.
                    adEventListener.onFeedbackWithIds();
                    adEventListener.onAdClosed();
                }
            }

            @Override
            public void onRewardAdPreLoadSuccess(String placementId) {
                AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRewardAdPreLoadFail(String placementId) {
                AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };
        // The media extra string is parsed with fastjson into an options map, which goes to the
        // Sigmob request together with positionId and getUserId().
        Map<String, Object> options = JSON.parseObject(getMediaExtra(), new TypeReference<HashMap<String, Object>>() {
        });
        WindRewardAdRequest request = new WindRewardAdRequest(positionId, getUserId(), options);
        rewardVideoAd = new WindRewardVideoAd(request);
        rewardVideoAd.setWindRewardVideoAdListener(rewardListener);
        // The bid token is used only when bidding is on and the token is non-empty. Otherwise a
        // plain load starts.
        if (isBidding() && !TextUtils.isEmpty(bidToken)) {
            rewardVideoAd.loadAd(this.bidToken);
        } else {
            rewardVideoAd.loadAd();
        }
    }

    @Override
    public void showAd(Activity activity) {
        try {
            // If the ad is not ready, the call returns without showing anything or firing any
            // event.
            if (rewardVideoAd != null && rewardVideoAd.isReady()) {
                rewardVideoAd.setWindRewardVideoAdListener(rewardListener);
                HashMap<String, String> options = new HashMap<>();
                rewardVideoAd.show(options);
            }
        } catch (Exception e) {
            // Any exception from show goes to recordLoadError with its message, which can be null.
            recordLoadError(e.getMessage());
        }
    }

    @Override
    public void onBidSuccess(AdLoader loader) {
        super.onBidSuccess(loader);
    }

    @Override
    public void onBidFailed(AdLoader loader) {
        super.onBidFailed(loader);
    }

    public boolean isCacheable() {
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public void release() {
        // The superclass is released first. Then the SDK object is destroyed, and the field is
        // cleared even when it was already null.
        super.release();
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
        }
        rewardVideoAd = null;
    }

    @Override
    public Object getAdData() throws Throwable {
        return null;
    }
}
