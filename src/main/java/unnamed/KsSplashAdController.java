/*
 * Loads and shows a splash-screen ad through the Ks ad SDK and maps the SDK's callbacks onto the
 * AdBaseHandler lifecycle. loadAd sends the SDK request through runTask. On success it stores the
 * returned ad and fires onAdLoaded; on an error or a null ad it calls markFinished and then
 * notifyFailed. showAd only works after a successful load: it builds the ad view with an
 * interaction listener that forwards clicks, show errors, show start and end or skip to
 * adEventListener, then adds that view to the container from params. getAdInfo reads the first ad
 * info out of the loaded ad by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;

/**
 * 快手 SDK 开屏广告实现
 */
public class KsSplashAdController extends AdBaseHandler {

    /**
     * This field is set only by a successful load. It stays null after an error or a null result,
     * and then showAd does nothing.
     */
    private KsSplashScreenAd splashScreenAd;

    public KsSplashAdController(Context context, AdRequest2 request,
                                PositionConfigBean.PositionConfigItem config,
                                AdEventListener3 adEventListener, ListItemState state, String tag) {
        super(context, request, config, adEventListener, state, tag);
    }

    @Override
    public void loadAd() {
        // The scene built by createSceneBuilder is the request sent to the SDK load manager.
        runTask(() -> {
            KsAdSDK.getLoadManager().loadSplashScreenAd(createSceneBuilder().build(), new KsLoadManager.SplashScreenAdListener() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    AdLogger4.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                    // Both load-failure paths mark the handler finished before notifyFailed, and
                    // neither one calls onAdLoaded.
                    markFinished();
                    notifyFailed(errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                }

                @Override
                public void onRequestResult(int i) {
                }

                @Override
                public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                    AdLogger4.info(logTag,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + ksSplashScreenAd);
                    // A null ad counts as a failure even though the SDK reported a load.
                    if (ksSplashScreenAd == null) {
                        markFinished();
                        notifyFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    splashScreenAd = ksSplashScreenAd;
                    // Media extra info is recorded before onAdLoaded fires, so it is already set
                    // when listeners learn of the load.
                    setMediaExtraInfo(splashScreenAd.getMediaExtraInfo());
                    if (adEventListener != null) {
                        adEventListener.onAdLoaded();
                    }
                }
            });
        });
    }

    @Override
    public void showAd(Activity activity) {
        // Nothing is shown unless an ad is loaded and params supplies a container. In that case no
        // failure is reported.
        if (splashScreenAd == null || params == null || params.getContainer() == null) return;
        AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionType());
        ViewGroup container = params.getContainer();
        View splashView = splashScreenAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onDownloadTipsDialogShow() {
                // no-op
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                // no-op
            }

            @Override
            public void onDownloadTipsDialogCancel() {
                // no-op
            }

            @Override
            public void onAdClicked() {
                AdLogger4.info(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    adEventListener.onAdClicked();
                }
            }

            @Override
            public void onAdShowError(int i, String s) {
                AdLogger4.info(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                // A show error goes straight to onAdFailed. Unlike load failures, it does not call
                // markFinished or notifyFailed.
                if (adEventListener != null) {
                    adEventListener.onAdFailed(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                }
            }

            @Override
            public void onAdShowStart() {
                AdLogger4.info(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    // The start of showing is reported as onFeedbackBasic. No separate shown
                    // callback is sent.
                    adEventListener.onFeedbackBasic();
                }
            }

            @Override
            public void onAdShowEnd() {
                AdLogger4.info(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    adEventListener.onAdClosed();
                }
            }

            @Override
            public void onSkippedAd() {
                AdLogger4.info(logTag,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Skipping and a normal end both report onAdClosed, so listeners cannot tell them
                // apart.
                if (adEventListener != null) {
                    adEventListener.onAdClosed();
                }
            }
        });
        // The view is appended to the container. Existing children are not removed.
        if (splashView != null) {
            container.addView(splashView);
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Reads the ad template from a private field of the SDK object
        Field templateField = splashScreenAd.getClass()
                .getDeclaredField(StringDecoder.decode(new byte[]{},new byte[]{}));
        // getDeclaredField only finds fields declared on the ad's runtime class, not on its
        // superclasses. If the field is missing, its NoSuchFieldException propagates out of
        // getAdInfo.
        templateField.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) templateField.get(splashScreenAd);
        // Only the first entry of adInfoList is returned. A null template or an empty list yields
        // null.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            return adTemplate.adInfoList.get(0);
        }
        return null;
    }

    /**
     * Always returns true, so every splash ad from this controller is reported as cacheable.
     */
    public boolean isCacheable() {
        return true;
    }
}
