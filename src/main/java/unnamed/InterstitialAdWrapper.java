/*
 * Wraps one interstitial ad from the ad SDK. loadAd hands requestAd to runTask, and requestAd asks
 * the SDK load manager for interstitial ads using a scene from createSceneBuilder. On success the
 * first ad is kept, its extra info goes to setMediaExtraInfo, and an interaction listener is
 * attached that forwards clicks, shows, page dismissal and skips to adEventListener; only then
 * does onAdLoaded fire. Errors and empty results call markFinished and then notifyFailed. showAd
 * needs a loaded ad, and getAdInfo reads the ad's template by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 插屏广告处理器
 */
public class InterstitialAdWrapper extends AdBaseHandler {
    /**
     * Every log call in this class uses this field. The constructor's logTag argument goes only to
     * the base class.
     */
    public String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Null until onInterstitialAdLoad succeeds. showAd checks it; getAdInfo assumes it is set and
     * throws NullPointerException otherwise.
     */
    private KsInterstitialAd interstitialAd;
    /**
     * Built once per successful load and attached again in showAd before each display.
     */
    private KsInterstitialAd.AdInteractionListener interactionListener;

    public InterstitialAdWrapper(Context context, AdRequest2 request, PositionConfigBean.PositionConfigItem config,
                                 AdEventListener3 adEventListener, ListItemState listItem, String logTag) {
        super(context, request, config, adEventListener, listItem, logTag);
    }

    /**
     * 发送广告请求
     */
    private void requestAd() {
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        KsScene scene = createSceneBuilder().build();
        // Results arrive only through this callback; requestAd returns before any of them.
        loadManager.loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                AdLogger4.error(logTag, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                // The request is finished before the failure is reported. The failure text is the
                // error code and message, joined by a decoded separator.
                markFinished();
                notifyFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                AdLogger4.debug(logTag, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + list);
                // A null or empty list is treated as a failure, with the same finish-then-notify
                // order as onError.
                if (list == null || list.size() == 0) {
                    markFinished();
                    notifyFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                } else {
                    // Only the first ad is used; any further ads in the list are dropped.
                    interstitialAd = list.get(0);
                    setMediaExtraInfo(interstitialAd.getMediaExtraInfo());
                    interactionListener = new KsInterstitialAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            AdLogger4.debug(logTag, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adEventListener != null) {
                                adEventListener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdClosed() {
                            // The SDK close callback only logs. The closed event reaches
                            // adEventListener through onPageDismiss instead.
                            AdLogger4.debug(logTag, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onAdShow() {
                            AdLogger4.debug(logTag, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adEventListener != null) {
                                // A shown ad is reported as onFeedbackBasic, not as a separate
                                // show event.
                                adEventListener.onFeedbackBasic();
                            }
                        }

                        @Override
                        public void onPageDismiss() {
                            AdLogger4.debug(logTag, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adEventListener != null) {
                                adEventListener.onAdClosed();
                            }
                        }

                        @Override
                        public void onSkippedAd() {
                            AdLogger4.debug(logTag, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adEventListener != null) {
                                adEventListener.onSkippedVideo();
                            }
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            AdLogger4.debug(logTag, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onVideoPlayError(int code, int extra) {
                            AdLogger4.debug(logTag, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                        }

                        @Override
                        public void onVideoPlayStart() {
                            AdLogger4.debug(logTag, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    };
                    // The listener is attached before onAdLoaded, so events that follow the loaded
                    // notice are already forwarded.
                    interstitialAd.setAdInteractionListener(interactionListener);
                    if (adEventListener != null) {
                        adEventListener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onRequestResult(int num) {
                // The result count is only logged and does not change state.
                AdLogger4.debug(logTag, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + num);
            }
        });
    }

    @Override
    public void loadAd() {
        runTask(this::requestAd);
    }

    @Override
    public void showAd(Activity activity) {
        // Does nothing when no ad has loaded or the activity is null.
        if (interstitialAd != null && activity != null) {
            AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceId());
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().build();
            interstitialAd.setAdInteractionListener(interactionListener);

            // A soundMode of 0 keeps the SDK default and 1 mutes the video. Any other value, for
            // example 2, makes setVideoSoundEnable(true).
            if (soundMode != 0) {
                playConfig.setVideoSoundEnable(soundMode != 1);
            }

            interstitialAd.showInterstitialAd(activity, playConfig);
        }
    }

    /**
     * 反射获取AdInfo
     */
    @Override
    public Object getAdInfo() throws Throwable {
        // The field name comes from StringDecoder. If the field is absent, NoSuchFieldException
        // reaches the caller through throws Throwable.
        Field field = interstitialAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) field.get(interstitialAd);
        // Returns the template's first AdInfo, or null when the template is null or its list is
        // empty.
        return adTemplate != null && adTemplate.adInfoList.size() > 0 ? adTemplate.adInfoList.get(0) : null;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public boolean isInterstitial() {
        return true;
    }
}
