/*
 * Wraps the SDK's RewardVideoAD as a bidding reward ad. loadAd builds a listener whose callbacks
 * update the loaded flag, price and statistics, then forward each event to adEventListener. showAd
 * registers cacheKey with cacheTags in AdWrapperLifecycle before showing. onADShow and a playback
 * error later consume that key. The bid outcome reaches the SDK through onBidReady for a win or
 * sendBidNotice for a loss. isAdValid combines loaded, showRequested and hasShown, and the
 * showRequested guard lets a given instance call showAD only once.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class RewardVideoAdAdapter2 extends RewardBidAd {

    /**
     * Created by loadAd and null until then, which is why onBidReady, sendBidNotice and showAd
     * check it first.
     */
    private RewardVideoAD rewardVideoAd;
    /**
     * Set on the first onADLoad. onError uses it to tell a playback failure from a load failure,
     * and isAdValid requires it.
     */
    private boolean loaded = false;
    /**
     * Set once showAd gets past its checks and never reset, so every later showAd call is refused
     * and isAdValid reports false.
     */
    private boolean showRequested = false;
    private String cacheKey;
    private ArrayList<String> cacheTags;

    public RewardVideoAdAdapter2(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem mAdPositionBean, AdEventListener3
            adEventListener, ListItemState itemState, String labelText) {
        super(context, adRequest, mAdPositionBean, adEventListener, itemState, labelText);
        // Appending hashCode() keeps adapters of the same position type apart when their keys are
        // registered in AdWrapperLifecycle.
        cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPositionBean.getAdPositionType() + hashCode();
        // These tags are registered together with cacheKey in showAd.
        cacheTags = new ArrayList<>();
        cacheTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cacheTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cacheTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cacheTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onBidReady() {
        if (rewardVideoAd != null) {
            rewardVideoAd.sendWinNotification(winPrice);
        }
    }

    @Override
    public void loadAd() {

        RewardVideoADListener rewardVideoADListener = new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                final String prefix = RewardVideoAdAdapter2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + getPosId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId;
                AdLogger4.d(logTag, prefix);
                // Guards against repeated onADLoad callbacks, so price reporting and onAdLoaded
                // happen only once per instance.
                if (loaded) {
                    return;
                }
                loaded = true;
                // The price and extras are taken from the loaded ad before onAdLoaded fires, so
                // they are already applied when the listener is told.
                reportPrice(rewardVideoAd.getECPM(), rewardVideoAd.getECPMLevel());
                applyExtras(rewardVideoAd.getExtraInfo());

                loaded = true;
                if (adEventListener != null) {
                    adEventListener.onAdLoaded();
                }
            }

            @Override
            public void onVideoCached() {
                AdLogger4.d(logTag, RewardVideoAdAdapter2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADShow() {

                AdLogger4.d(logTag, RewardVideoAdAdapter2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + getPosId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                // The boolean that consumeMatched returns for the key showAd registered becomes
                // the statistics bid flag.
                boolean sameKey = AdWrapperLifecycle.getInstance().consumeMatched(cacheKey);
                statistics.setBidFlag(sameKey);
                boolean isDuplicateAd = AdWrapperLifecycle.getInstance().isDuplicate(StringDecoder.decode(new byte[]{},
                        new byte[]{}), statistics.getCpAdPosId());
                statistics.setPriceKeyBean(isDuplicateAd);
                if (adEventListener != null) {
                    adEventListener.onFeedbackBasic();
                }
            }

            @Override
            public void onADExpose() {
                AdLogger4.d(logTag, RewardVideoAdAdapter2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + getPosId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
            }

            @Override
            public void onADClick() {
                AdLogger4.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    // The click flag is refreshed from isDoubleTap just before the listener hears
                    // of the click. With no listener, neither step runs.
                    statistics.setClickFlag(AdWrapperLifecycle.getInstance().isDoubleTap());
                    adEventListener.onAdClicked();
                }
            }

            @Override
            public void onVideoComplete() {
                AdLogger4.d(logTag, RewardVideoAdAdapter2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    adEventListener.onFeedbackWithDeviceId();
                }
            }

            @Override
            public void onADClose() {
                AdLogger4.d(logTag, RewardVideoAdAdapter2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    adEventListener.onFeedbackWithIds();
                    // On close, the click flag is refreshed again, after onFeedbackWithIds and
                    // before onAdClosed.
                    statistics.setClickFlag(AdWrapperLifecycle.getInstance().isDoubleTap());
                    adEventListener.onAdClosed();
                }
            }

            @Override
            public void onError(AdError error) {

                // A null error falls back to code 500 and an empty message. After the log line,
                // though, both reporting branches need a non-null error, so a null error is only
                // logged.
                int code;
                String message;
                if (error != null) {
                    code = error.getErrorCode();
                    message = error.getErrorMsg();
                } else {
                    code = 500;
                    message = "";
                }
                AdLogger4.d(logTag, RewardVideoAdAdapter2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + getPosId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + (error == null ? "" : error.getErrorMsg()));
                if (error != null) {
                    if (loaded) {
                        // the ad had already loaded: the error belongs to playback
                        AdWrapperLifecycle.getInstance().consumeMatched(cacheKey);
                        // A failure after loading consumes cacheKey, as onADShow would, then
                        // records the error and posts the code and message.
                        recordLoadError(error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
                        postResult(code, message);
                    } else {
                        // loading failed: report it and try the next source
                        uploadBidResult("",0,3);
                        recordLoadError(error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
                        // The error is recorded before handleLoadError runs.
                        handleLoadError();
                    }
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
                AdLogger4.d(logTag, RewardVideoAdAdapter2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The value read from the reward map is used only for the log line. onRewardVerify
                // fires whether or not the value is present.
                Object transId = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdLogger4.d(logTag, RewardVideoAdAdapter2.this.toString() + transId);
                if (adEventListener != null) {
                    adEventListener.onRewardVerify();
                }
            }
        };
        // bidToken goes into the ad's creation, and loading starts immediately. Results arrive
        // through the listener above.
        rewardVideoAd = createRewardVideo(context, positionId, rewardVideoADListener, bidToken);
        rewardVideoAd.loadAD();

    }

    @Override
    public void showAd(Activity preActivity) {
        // A second showAd call is logged and ignored, even when the first one has not finished.
        if (showRequested) {
            AdLogger4.w(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (rewardVideoAd != null) {
            // If the SDK already reports the ad as shown, it is not shown again, and showRequested
            // stays false in that case.
            if (!rewardVideoAd.hasShown()) {
                showRequested = true;

                // 注册关联规则关系
                AdWrapperLifecycle.getInstance().registerRule(cacheKey, cacheTags);

                // Registration happens before showAD, so cacheKey is already registered when
                // onADShow or onError consumes it.
                rewardVideoAd.showAD();
            } else {
                AdLogger4.w(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public boolean supportsCache() {
        return true;
    }


    @Override
    public JSONObject getAdData() throws Throwable {

        // Passes the current ad object as it stands, which is null if loadAd has not run.
        return parseJsonResponse(rewardVideoAd);
    }

    @Override
    public void sendBidNotice(final String dsp, final int maxBidPrice) {

        if (rewardVideoAd != null) {
            AdLogger4.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getEcpm()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + dsp
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxBidPrice);
            // Passes maxBidPrice and dsp to the SDK's loss notification, with a fixed second
            // argument of 1.
            rewardVideoAd.sendLossNotification(maxBidPrice, 1, dsp);
        }
    }

    public boolean supportsReport() {
        return true;
    }

    @Override
    public boolean hasActivity() {
        return true;
    }

    /**
     * Example: after onADLoad, loaded is true, showRequested is false and hasShown is false, so
     * the result is true. Once showAd runs, showRequested becomes true and the result is false.
     */
    public boolean isAdValid() {
        if (showRequested) {
            return false;
        }
        if (rewardVideoAd != null && rewardVideoAd.hasShown()) {
            return false;
        }
        return loaded;
    }
}
