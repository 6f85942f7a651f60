/*
 * Loads and shows one full-screen video ad through the KsAdSDK load manager and forwards the
 * outcomes to the inherited adEventListener. loadAd hands the request to runTask. The load
 * callback then either keeps the first returned ad and reports onAdLoaded, or marks the handler
 * finished and reports failure. showAd depends on a successful load: it registers a listener that
 * maps click, playback and dismissal events onto listener callbacks, then plays the ad. getAdInfo
 * reads a non-public field of the loaded ad by reflection.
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

import java.lang.reflect.Field;
import java.util.List;

public class FullScreenVideoAdWrapper extends AdBaseHandler {

    /**
     * Assigned only in the successful load callback, so it stays null until a load succeeds;
     * showAd and getAdInfo both read it.
     */
    private KsFullScreenVideoAd fullScreenAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener ;

    public FullScreenVideoAdWrapper(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem configItem, AdEventListener3 adEventListener, ListItemState itemState, String extraInfo) {
        super(context, adRequest, configItem, adEventListener, itemState, extraInfo);
    }

    private void loadFullScreenAd() {
        // Request parameters come from the inherited createSceneBuilder.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(createSceneBuilder().build(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                // The handler is marked finished before the failure is reported, and the failure
                // text joins the error code and message around decoded separators.
                markFinished();
                notifyFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {

            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only the first ad is used; a null list, an empty list or a null first entry is
                // treated as a failed load.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    fullScreenAd = list.get(0);
                    // The ad's media extra info is handed to the base class before the load is
                    // announced.
                    setMediaExtraInfo(fullScreenAd.getMediaExtraInfo());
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
    public void loadAd() {
        // The SDK load is started from inside the inherited runTask rather than called directly.
        runTask(() -> {
            loadFullScreenAd();
        });
    }

    public boolean supportsPreload() {
        return true;
    }

    public boolean supportsShowAd() {
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        // Does nothing when no ad was loaded, the SDK reports the ad as not enabled, or activity
        // is null, and no failure is reported in those cases.
        if (fullScreenAd != null && fullScreenAd.isAdEnable() && activity != null) {
            KsVideoPlayConfig build = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            AdLogger4.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})+positionId);
            // The listener is attached just before playback so that events from this show reach
            // adEventListener.
            fullScreenAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adEventListener != null) {
                        adEventListener.onAdClicked();
                    }
                }

                @Override
                public void onPageDismiss() {
                    // On dismissal, onFeedbackWithIds is sent before onAdClosed.
                    AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adEventListener != null) {
                        adEventListener.onFeedbackWithIds();
                        adEventListener.onAdClosed();
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    // Playback errors are only logged and no listener callback is made.
                    AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})+code+StringDecoder.decode(new byte[]{}, new byte[]{})+extra);
                }

                @Override
                public void onVideoPlayEnd() {
                    AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adEventListener != null) {
                        adEventListener.onFeedbackWithDeviceId();
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adEventListener != null) {
                        adEventListener.onFeedbackBasic();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adEventListener != null) {
                        adEventListener.onSkippedVideo();
                    }
                }
            });
            fullScreenAd.showFullScreenVideoAd(activity, build);
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // 通过反射获取 AdInfo 字段的值
        Field adInfoField = fullScreenAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The field is looked up by name among the ad class's own declared fields; if it is
        // absent, NoSuchFieldException propagates through the throws clause. Access checks are
        // lifted before the read.
        adInfoField.setAccessible(true);
        return (AdInfo) adInfoField.get(fullScreenAd);
    }


}
