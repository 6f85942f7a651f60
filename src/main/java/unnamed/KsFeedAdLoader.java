/*
 * Loads one feed ad through the KsAdSDK load manager and places its view into the container held
 * by the inherited params. loadAd builds the scene, sized to the container width when known, and
 * hands the request to runTask. The load callback stores the first ad, forwards its media extra
 * info, mutes video, attaches an interaction listener and reports success or failure. showAd then
 * adds the ad's feed view to the container, so it needs a successful load first. getAdInfo reads
 * the ad's AdInfo by reflection on a declared field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class KsFeedAdLoader extends AdBaseHandler {

    /**
     * Set only by a successful load and null until then, which showAd checks.
     */
    private KsFeedAd feedAd;

    /**
     * Kept so showAd can reattach the same listener each time the view is added.
     */
    private KsFeedAd.AdInteractionListener adInteractionListener;

    public KsFeedAdLoader(Context context, AdRequest2 request2, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adEventCallback, ListItemState container, String logTag){
        super(context,request2,positionConfigItem,adEventCallback,container,logTag);
    }

    @Override
    public void loadAd() {
        KsScene.Builder scene = createSceneBuilder();
        // Asks for exactly one ad; only the first list element is used anyway.
        scene.adNum(1);

        if (params!=null && params.getContainer() != null) {
            int width = params.getContainer().getWidth();
            // A zero width, as from a container not yet laid out, leaves the scene's own width
            // setting untouched.
            if(width!=0){
                scene.width(width);
            }

        }
        runTask(() -> loadFeedAd(scene));
    }

    private void loadFeedAd(KsScene.Builder scene) {
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene.build(), new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                AdLogger4.logLoad(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg );
                // Failure marks the handler finished before notifying, the same order as the
                // empty-list branch below.
                markFinished();
                notifyFailed(code+ StringDecoder.decode(new byte[]{}, new byte[]{})+ msg );

            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> recommendFeedAdList) {
                AdLogger4.logLoad(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) );

                // A null list, an empty list or a null first element is handled as a failure, not
                // a load.
                if (recommendFeedAdList != null && recommendFeedAdList.size()>0 &&recommendFeedAdList.get(0)!=null) {
                    feedAd = recommendFeedAdList.get(0);
                    setMediaExtraInfo(feedAd.getMediaExtraInfo());
                    feedAd.setVideoSoundEnable(false);

                    adInteractionListener = new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {

                            AdLogger4.logInteraction(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) );
                            if(adEventListener!=null){
                                adEventListener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            AdLogger4.logInteraction(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) );
                            if(adEventListener!=null){
                                // An impression is reported to the listener through
                                // onFeedbackBasic.
                                adEventListener.onFeedbackBasic();
                            }
                        }

                        @Override
                        public void onDislikeClicked() {
                            AdLogger4.logInteraction(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) );
                            if (adEventListener != null) {
                                // A dislike from the user is reported as the ad being closed.
                                adEventListener.onAdClosed();
                            }

                        }

                        @Override
                        public void onDownloadTipsDialogShow() {

                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {

                        }


                    };
                    feedAd.setAdInteractionListener(adInteractionListener);

                    // Success is reported only after the ad and its listener are in place, so
                    // showAd can run straight from onAdLoaded.
                    if(adEventListener!=null){
                        adEventListener.onAdLoaded();
                    }
                }else {
                    markFinished();
                    notifyFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        });
    }


    @Override
    public void showAd(Activity activity) {
            // Skips when the feed view already has a parent, so repeated calls do not add the same
            // view twice.
            if(feedAd!=null && activity!=null && feedAd.getFeedView(activity).getParent()==null) {
                if(params!=null && params.getContainer()!=null) {
                    AdLogger4.logShow(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                    feedAd.setAdInteractionListener(adInteractionListener);
                    params.getContainer().addView(feedAd.getFeedView(activity));
                }
            }

    }


    @Override
    public boolean isFeedAd() {
        return true;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Before a load, feedAd is null and this line throws NullPointerException; any reflection
        // failure also reaches the caller as the declared Throwable.
        Field o = feedAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        o.setAccessible(true);
        AdInfo obj = (AdInfo) o.get(feedAd);
        return obj;
    }
}
