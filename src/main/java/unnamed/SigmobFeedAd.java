/*
 * Adapts the Sigmob native unified ad SDK to the app's feed-ad flow. loadAd requests one ad,
 * bidding with a token when one is available. On success it keeps the first ad data, wraps it in a
 * NativeAdViewHolder2 renderer and reports the load; an empty result or an error releases
 * resources and reports failure. showAd later initialises the media view on that renderer.
 * Lifecycle calls forward pause, resume and destroy to the loaded ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

public class SigmobFeedAd extends SigmobBidAdapter {

    private WindNativeUnifiedAd nativeUnifiedAd;
    private WindNativeAdData nativeAdData;

    public SigmobFeedAd(Context context, AdRequest2 adInfo,
                        PositionConfigBean.PositionConfigItem subPlatformConf,
                        AdEventListener3 listener, ListItemState loadListener, String callbackId) {
        super(context, adInfo, subPlatformConf, listener, loadListener, callbackId);
    }

    @Override
    public void loadAd() {
        WindNativeAdRequest adRequest = new WindNativeAdRequest(positionId, getUserId(), null);
        nativeUnifiedAd = new WindNativeUnifiedAd(adRequest);
        // The listener must be set before either loadAd call below, because results arrive only
        // through it.
        nativeUnifiedAd.setNativeAdLoadListener(new WindNativeUnifiedAd.WindNativeAdLoadListener() {
            @Override
            public void onAdLoad(List<WindNativeAdData> list, String s) {
                // Only the first ad is used, even if the SDK returns several.
                if (list != null && list.size() > 0) {
                    nativeAdData = list.get(0);
                    nativeAdRenderer = new NativeAdViewHolder2(nativeAdData, adEventListener);
                    if (adEventListener != null) {
                        adEventListener.onAdLoaded();
                    }
                } else {
                    release();
                    notifyFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdError(WindAdError windAdError, String s) {
                release();
                // The failure message joins the SDK error code, a decoded string and the SDK
                // message.
                notifyFailed(windAdError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + windAdError.getMessage());
            }

        });
        // A token is used only in bidding mode; an empty token falls back to a plain request for
        // one ad.
        if (isBidding() && !TextUtils.isEmpty(bidToken)) {
            nativeUnifiedAd.loadAd(bidToken, 1);
        } else {
            nativeUnifiedAd.loadAd(1);
        }
    }

    /**
     * Needs a prior successful load, because it casts nativeAdRenderer to the NativeAdViewHolder2
     * that onAdLoad created.
     */
    @Override
    public void showAd(Activity activity) {
        ((NativeAdViewHolder2) nativeAdRenderer).initMediaView(activity);
        notifyShown();
    }

    @Override
    public Object getAdData() throws Throwable {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (nativeAdData != null) {
            nativeAdData.resumeVideo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (nativeAdData != null) {
            nativeAdData.pauseVideo();
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void destroy() {
        // Base cleanup runs first, then the ad data and the loader are destroyed; the null checks
        // cover a destroy that comes before or without a load.
        super.destroy();
        if (nativeAdData != null) {
            nativeAdData.destroy();
        }
        if (nativeUnifiedAd != null) {
            nativeUnifiedAd.destroy();
        }
    }

    @Override
    public NativeAdViewHolder createLossListener(NativeAdViewHolder render) {
        return render;
    }
}
