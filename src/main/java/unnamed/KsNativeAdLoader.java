/*
 * Loads one native ad through the ad SDK and reports the outcome through the inherited
 * AdBaseHandler callbacks. loadAd schedules loadNativeAd2 via runTask, which sends the SDK request
 * with a listener. That listener either marks loading finished and reports failure, or stores the
 * first ad, wraps it in a renderer item and signals onAdLoaded. The static helpers read and write
 * the loader's fields on the listener's behalf, and getAdInfo depends on a completed load because
 * it reflects on the stored ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class KsNativeAdLoader extends AdBaseHandler {
    /**
     * Set only by a successful onNativeAdLoad through setNativeAd; null before that.
     */
    private KsNativeAd nativeAd;

    /**
     * Stores the renderer in the inherited field and returns that same object.
     */
    public static NativeAdRenderer setInfoHolder(KsNativeAdLoader loader, NativeAdRenderer ksNativeAdItem) {
        return loader.renderer = ksNativeAdItem;
    }

    public KsNativeAdLoader(Context context, AdRequest2 reqInfo, PositionConfigBean.PositionConfigItem
            config, AdEventListener3 adEventListener, ListItemState state, String posId) {
        super(context, reqInfo, config, adEventListener, state, posId);
    }

    public static void finishLoading(KsNativeAdLoader bd) {
        bd.markFinished();
    }

    private void loadNativeAd2() {
        KsLoadManager.NativeAdListener loadListener = new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int i, String s) {
                // Failure path: log, mark the load finished, then report the SDK error code and
                // message joined into one string.
                AdLogger4.logInfo(KsNativeAdLoader.getPositionKey(KsNativeAdLoader.this),StringDecoder.decode(new byte[]{}, new byte[]{}));
                finishLoading(KsNativeAdLoader.this);
                reportLoadError(KsNativeAdLoader.this,i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> nativeAdList) {
                // A null or empty list, or a null first entry, counts as no ad; only the first ad
                // is used and any others are ignored.
                if (nativeAdList == null || nativeAdList.isEmpty() || (nativeAdList.get(0) == null)) {
                    finishWithoutAd(KsNativeAdLoader.this);
                    failLoad(KsNativeAdLoader.this,StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    setNativeAd(KsNativeAdLoader.this, nativeAdList.get(0));
                    KsNativeAdLoader.this.setMediaExtraInfo(getNativeAd(KsNativeAdLoader.this).getMediaExtraInfo());
                    setInfoHolder(KsNativeAdLoader.this, new KuaishouNativeAdItem(getNativeAd(KsNativeAdLoader.this), getListenerRef(KsNativeAdLoader.this)));
                    // getAdCallback, getAdListener and getListenerRef all return the same
                    // adEventListener, so this null check guards the onAdLoaded call.
                    if (getAdCallback(KsNativeAdLoader.this) != null) {
                        getAdListener(KsNativeAdLoader.this).onAdLoaded();
                    }
                }
            }
        };
        KsAdSDK.getLoadManager().loadNativeAd(createSceneBuilder().build(), loadListener);
    }

    @Override
    public void loadAd() {
        // The SDK request is issued from inside runTask rather than directly on the calling path.
        runTask(() -> loadNativeAd2());
    }

    @Override
    public void showAd(Activity activity) {
        // showAd does no rendering of its own; it logs the position id and calls notifyShown.
        AdLogger4.logDebug(logTag,StringDecoder.decode(new byte[]{}, new byte[]{})+positionId);
        notifyShown();
    }

    /**
     * Same effect as reportLoadError; both forward the message to notifyFailed.
     */
    public static void failLoad(KsNativeAdLoader bd, String msg) {
        bd.notifyFailed(msg);
    }

    public static KsNativeAd setNativeAd(KsNativeAdLoader bd, KsNativeAd trmN) {
        return bd.nativeAd = trmN;
    }

    public static void finishWithoutAd(KsNativeAdLoader bd) {
        bd.markFinished();
    }

    public static KsNativeAd getNativeAd(KsNativeAdLoader bd) {
        return bd.nativeAd;
    }

    public static AdEventListener3 getAdListener(KsNativeAdLoader bd) {
        return bd.adEventListener;
    }

    public static void reportLoadError(KsNativeAdLoader bd, String msg) {
        bd.notifyFailed(msg);
    }

    public static String getPositionKey(KsNativeAdLoader loader) {
        return loader.logTag;
    }

    public static AdEventListener3 getListenerRef(KsNativeAdLoader bd) {
        return bd.adEventListener;
    }

    public static AdEventListener3 getAdCallback(KsNativeAdLoader bd) {
        return bd.adEventListener;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Looks up a declared field by name on the ad's runtime class; before a successful load
        // nativeAd is null, so this throws NullPointerException, and a missing field throws
        // NoSuchFieldException, both passed to the caller.
        Field adInfoField = nativeAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        adInfoField.setAccessible(true);
        // The cast throws ClassCastException if the field does not hold an AdInfo.
        return (AdInfo) adInfoField.get(nativeAd);
    }

    public boolean isNativeAd() {
        return true;
    }

}
