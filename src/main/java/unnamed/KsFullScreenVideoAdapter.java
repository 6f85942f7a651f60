/*
 * Loads and shows one full-screen video ad through the Ks SDK and turns the SDK's callbacks into
 * calls on the shared ad event listener. loadAd runs the load as a task. A successful load keeps
 * the first ad in the list, records its media extra info and eCPM, and reports onAdLoaded. An
 * error or an empty result marks the handler finished and reports failure. showAd must follow a
 * successful load: it attaches an interaction listener and plays the ad in portrait with the
 * configured sound mode, and getAdInfo reads the loaded ad's info object by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手全屏视频
 */
public class KsFullScreenVideoAdapter extends AdBaseHandler {

    /**
     * Set only by a successful load and null until then; showAd and getAdInfo both depend on it.
     */
    private KsFullScreenVideoAd fullScreenAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public KsFullScreenVideoAdapter(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem adReqItem, AdEventListener3 adEventListener, ListItemState listItemState, String positionId) {
        super(context, adRequest, adReqItem, adEventListener, listItemState, positionId);
    }

    private void loadFullScreenAd() {
        // The scene built by the base class describes the request; onFullScreenVideoResult is left
        // empty, so only onError and onFullScreenVideoAdLoad decide the outcome.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(createSceneBuilder().build(), new KsLoadManager.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String msg) {
                AdLogger4.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                markFinished();
                notifyFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                AdLogger4.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list, an empty list or a null first element all count as a failed load;
                // only the first ad is ever used.
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    markFinished();
                    notifyFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    fullScreenAd = list.get(0);
                    setMediaExtraInfo(fullScreenAd.getMediaExtraInfo());
                    // The SDK's eCPM is divided by 100, so 250 becomes 2.5; a value of zero or
                    // less leaves ecpm as it was.
                    if (fullScreenAd.getECPM() > 0) {
                        ecpm = fullScreenAd.getECPM() / 100d;
                    }
                    if (null != adEventListener) {
                        adEventListener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {

            }
        });
    }

    @Override
    public void loadAd() {
        // Loading goes through the base class's runTask rather than being called directly.
        runTask(this::loadFullScreenAd);
    }

    @Override
    public void showAd(Activity activity) {
        // Does nothing if no ad is loaded, the SDK reports the ad as no longer enabled, or
        // activity is null; no failure is reported in those cases.
        if (null != fullScreenAd && fullScreenAd.isAdEnable()) {
            if (null != activity) {
                fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        AdLogger4.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (null != adEventListener) {
                            adEventListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onPageDismiss() {
                        AdLogger4.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (null != adEventListener) {
                            // Dismissal reports the feedback event before onAdClosed, so listeners
                            // receive both, in that order.
                            adEventListener.onFeedbackWithIds();
                            adEventListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        AdLogger4.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (null != adEventListener) {
                            adEventListener.onSkippedVideo();
                        }
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        AdLogger4.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (null != adEventListener) {
                            adEventListener.onFeedbackWithDeviceId();
                        }
                    }

                    @Override
                    public void onVideoPlayError(int code, int extra) {
                        // Play errors are only logged; the event listener is not told.
                        AdLogger4.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                    }

                    @Override
                    public void onVideoPlayStart() {
                        AdLogger4.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (null != adEventListener) {
                            adEventListener.onFeedbackBasic();
                        }
                    }
                });

                // showLandscape(false) keeps the ad in portrait.
                KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().showLandscape(false).build();
                // A soundMode of 0 keeps the SDK default, 1 turns sound off, and any other value
                // turns it on.
                if (soundMode != 0) {
                    playConfig.setVideoSoundEnable(soundMode != 1);
                }
                AdLogger4.logMessage(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceId());

                fullScreenAd.showFullScreenVideoAd(activity, playConfig);
            }
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Throws if called before a successful load, since fullScreenAd is still null; the
        // declared Throwable also covers a missing field or failed access.
        Class<?> rewardAdClass = fullScreenAd.getClass();
        Field adInfoField = rewardAdClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        adInfoField.setAccessible(true);
        Object adInfo = adInfoField.get(fullScreenAd);
        // The cast fails with ClassCastException if the field holds something other than AdInfo.
        return (AdInfo) adInfo;
    }

    public boolean supportsPreload() {
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

}
