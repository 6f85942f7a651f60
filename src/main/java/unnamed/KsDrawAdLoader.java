/*
 * Loads one draw-style ad through the KsAdSDK load manager and attaches its view to a container
 * supplied by the caller. loadAd hands the request to the base class's runTask. On failure, the
 * load callback marks the handler finished and reports the error. On success, it keeps the first
 * ad, records its media extra info, and installs an interaction listener before signalling
 * onAdLoaded. showAd must run after a successful load; until then drawAd is null, so showAd does
 * nothing and getAdInfo throws. getAdInfo reads an AdTemplate from the loaded ad by reflection and
 * returns its first AdInfo.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class KsDrawAdLoader extends AdBaseHandler {
    /**
     * Holds the first ad from the latest successful load and stays null until one arrives.
     */
    private KsDrawAd drawAd;
    /**
     * Kept in a field so that showAd can reattach the same listener before adding the view.
     */
    private KsDrawAd.AdInteractionListener adInteractionListener;

    public KsDrawAdLoader(Context context, AdRequest2 config, PositionConfigBean.PositionConfigItem group
            , AdEventListener3 adEventListener2, ListItemState params, String tag) {
        super(context, config, group, adEventListener2, params, tag);
    }

    @Override
    public void loadAd() {
        runTask(() -> requestDrawAd());
    }

    private void requestDrawAd() {
        KsAdSDK.getLoadManager().loadDrawAd(createSceneBuilder().build(), new KsLoadManager.DrawAdListener() {
            @Override
            public void onError(int errCode, String msg) {
                AdLogger4.logResult(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errCode
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                // The handler is marked finished before the failure is reported to listeners.
                markFinished();
                // The failure reason is the error code joined to the SDK message.
                notifyFailed(errCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            }

            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> list) {
                AdLogger4.logResult(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only the first element is used; a null list, an empty list, or a null first item
                // all take the failure branch.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    drawAd = list.get(0);
                    setMediaExtraInfo(drawAd.getMediaExtraInfo());

                    // Only clicks and shows are forwarded to adEventListener; the video play
                    // events are only logged.
                    adInteractionListener = new KsDrawAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            AdLogger4.logCallback(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adEventListener != null) {
                                adEventListener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            AdLogger4.logCallback(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adEventListener != null) {
                                adEventListener.onAdShowed();
                            }
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            AdLogger4.logCallback(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onVideoPlayError() {
                            AdLogger4.logCallback(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onVideoPlayPause() {
                            AdLogger4.logCallback(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onVideoPlayResume() {
                            AdLogger4.logCallback(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onVideoPlayStart() {
                            AdLogger4.logCallback(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    };

                    // The listener is set on the ad before onAdLoaded fires, so events raised from
                    // then on are already routed.
                    drawAd.setAdInteractionListener(adInteractionListener);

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

    public boolean isDrawSupported() {
        // This always returns true.
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        if (drawAd != null && activity != null) {

            // 父View是空才能传入
            if (drawAd.getDrawView(activity)
                    .getParent() != null) {
                return;
            }

            // Without params or a container, nothing is added and the ad is not shown.
            if (params != null && params.getContainer() != null) {
                AdLogger4.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                drawAd.setAdInteractionListener(adInteractionListener);
                params.getContainer()
                        .addView(drawAd.getDrawView(activity));
            }
        }
    }

    /**
     * 通过反射获取AdInfo
     */
    @Override
    public Object getAdInfo() throws Throwable {
        // Uses the ad's runtime class, and getDeclaredField sees only fields declared on that
        // exact class, not inherited ones. A missing field raises NoSuchFieldException, and a null
        // drawAd raises NullPointerException; both propagate through the throws clause.
        Class<?> aClass = drawAd.getClass();

        Field field = aClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) field.get(drawAd);

        AdInfo adInfo = null;
        // The result is null when the template is null or its list is empty.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }

        return adInfo;
    }
}
