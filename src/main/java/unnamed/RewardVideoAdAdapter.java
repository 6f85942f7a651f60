/*
 * Loads a rewarded video through KsAdSDK's load manager, keeps the first ad returned, and later
 * shows it in an Activity, passing playback, click, close and reward events to the listener held
 * by AdBaseHandler. rewardVideoAd is set only by a successful load and is read by showAd and
 * getAdInfo, so loading must succeed before either is useful. showAd registers positionKey with
 * AdWrapperLifecycle just before playback. The start or error callback then consumes that key, and
 * the result is written into the statistics object.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 快手激励视频广告适配器。
 * 负责加载与展示逻辑。
 */
public class RewardVideoAdAdapter extends AdBaseHandler {

    /**
     * Holds the first non-null ad from a successful load and stays null until then; showAd does
     * nothing and getAdInfo fails while it is null.
     */
    private KsRewardVideoAd rewardVideoAd;
    /**
     * Combines the position type with this instance's hashCode; showAd registers it with
     * AdWrapperLifecycle and the play-start and play-error callbacks consume it.
     */
    private final String positionKey;
    /**
     * Holds a single entry and is passed together with positionKey to registerRule in showAd.
     */
    private final ArrayList<String> keyList;

    public RewardVideoAdAdapter(
            Context context,
            AdRequest2 adRequest,
            PositionConfigBean.PositionConfigItem config,
            AdEventListener3 adEventListener,
            ListItemState runnable,
            String recallPosId
    ) {
        super(context, adRequest, config, adEventListener, runnable, recallPosId);
        positionKey = StringDecoder.decode(new byte[]{}, new byte[]{})
                + config.getAdPositionType()
                + hashCode();
        keyList = new ArrayList<>();
        keyList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void loadAd() {
        // The SDK request is issued inside the base class's runTask, and its outcome arrives later
        // through the listener in requestRewardAd.
        runTask(this::requestRewardAd);
    }

    private void requestRewardAd() {
        final KsScene scene = createSceneBuilder().build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AdLogger4.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // On a load error the handler is marked finished first, then failure is reported
                // with the code and message joined into one string.
                markFinished();
                notifyFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                // no-op
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                AdLogger4.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only the first element is used; a null or empty list, or a null first element,
                // takes the same finished-and-failed path as onError.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    rewardVideoAd = list.get(0);
                    // Media extra info is stored before onAdLoaded, so it is already set when the
                    // listener reacts.
                    setMediaExtraInfo(rewardVideoAd.getMediaExtraInfo());
                    if (adEventListener != null) {
                        adEventListener.onAdLoaded();
                    }
                } else {
                    markFinished();
                    notifyFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // If the ad is missing, not enabled, or the activity is null, the method returns with no
        // callback at all.
        if (rewardVideoAd != null && rewardVideoAd.isAdEnable() && activity != null) {
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onVideoPlayStart() {
                    AdLogger4.i(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // Consumes the key registered just before showRewardVideoAd; the returned
                    // boolean becomes the bid flag for this impression.
                    boolean isBid = AdWrapperLifecycle.getInstance().consumeMatched(positionKey);
                    statistics.setBidFlag(isBid);

                    // The isDuplicate result is kept in statistics as the price-key flag.
                    boolean isEqualPriceKey = AdWrapperLifecycle.getInstance().isDuplicate(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            statistics.getCpAdPosId()
                    );
                    statistics.setPriceKeyBean(isEqualPriceKey);

                    if (adEventListener != null) {
                        adEventListener.onFeedbackBasic();
                    }
                }

                @Override
                public void onVideoPlayError(int errorCode, int errorExtra) {
                    // Consumes positionKey here as well, so the key registered for this show is
                    // used up whether playback starts or fails.
                    AdWrapperLifecycle.getInstance().consumeMatched(positionKey);
                    AdLogger4.i(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorExtra);
                    // The error is recorded locally and also forwarded to the listener through
                    // reportError.
                    recordLoadError(errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorExtra);
                    reportError(errorCode, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorExtra);
                }

                @Override
                public void onPageDismiss() {
                    AdLogger4.i(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adEventListener != null) {
                        // The click flag is refreshed from AdWrapperLifecycle before the close
                        // feedback is sent.
                        statistics.setClickFlag(
                                AdWrapperLifecycle.getInstance().isDoubleTap()
                        );
                        adEventListener.onFeedbackWithIds();
                        adEventListener.onAdClosed();
                    }
                }

                @Override
                public void onVideoSkipToEnd(long playDuration) {
                    AdLogger4.i(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adEventListener != null) {
                        adEventListener.onSkippedVideo();
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    AdLogger4.i(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adEventListener != null) {
                        adEventListener.onFeedbackWithDeviceId();
                    }
                }

                @Override
                public void onRewardVerify() {
                    AdLogger4.i(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adEventListener != null) {
                        adEventListener.onRewardVerify();
                    }
                }

                @Override
                public void onExtraRewardVerify(@KsExtraRewardType int count) {
                    AdLogger4.i(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
                    // Only a count of 1 reaches the listener, and only when it is an AdListener;
                    // every other value is just logged as a warning.
                    if (count == 1) {
                        if (adEventListener != null && adEventListener instanceof AdListener) {
                            ((AdListener) adEventListener).onPlaceholderError(new Placeholder2());
                        }
                    } else {
                        AdLogger4.w(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                                + count + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onRewardStepVerify(int taskType, int rewardCount) {
                    // no-op
                }

                @Override
                public void onAdClicked() {
                    AdLogger4.i(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adEventListener != null) {
                        statistics.setClickFlag(
                                AdWrapperLifecycle.getInstance().isDoubleTap()
                        );
                        adEventListener.onAdClicked();
                    }
                }
            });

            AdLogger4.e(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionType());

            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                    .showLandscape(false)
                    .build();

            // Mode 0 leaves the SDK's default sound setting, mode 1 mutes, and any other value
            // such as 2 enables sound.
            switch (soundMode) {
                case 0:
                    // no-op
                    break;
                case 1:
                    videoPlayConfig.setVideoSoundEnable(false);
                    break;
                default:
                    videoPlayConfig.setVideoSoundEnable(true);
                    break;
            }

            // Registration happens before showRewardVideoAd so that the key already exists when
            // the playback callbacks consume it.
            AdWrapperLifecycle.getInstance().registerRule(positionKey, keyList);

            rewardVideoAd.showRewardVideoAd(activity, videoPlayConfig);
        }
    }

    /**
     * An AdListener receives the code and message through onAdError; any other listener type only
     * gets onFeedbackWithOtherId without the details, and a null listener gets nothing.
     */
    public void reportError(int errorCode, String errorMsg) {
        if (adEventListener != null) {
            if (adEventListener instanceof AdListener) {
                ((AdListener) adEventListener).onAdError(new IdMessagePair(errorCode, errorMsg));
            } else {
                adEventListener.onFeedbackWithOtherId();
            }
        }
    }

    /**
     * Returns true unconditionally, whatever the ad's state.
     */
    public boolean isCacheSupported() {
        return true;
    }

    /**
     * Returns true unconditionally.
     */
    public boolean isSkipSupported() {
        return true;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Reads a field declared directly on the ad's runtime class, since getDeclaredField does
        // not search superclasses. Calling this before a successful load throws
        // NullPointerException, and a missing field throws NoSuchFieldException.
        Field field = rewardVideoAd.getClass().getDeclaredField(
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        field.setAccessible(true);
        // The cast throws ClassCastException if the field holds something other than an AdInfo.
        return (AdInfo) field.get(rewardVideoAd);
    }
}
