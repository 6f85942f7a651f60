package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.sigmob.windad.interstitial.WindInterstitialAdListener;
import com.sigmob.windad.interstitial.WindInterstitialAdRequest;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * 插屏广告适配器
 */
public class WindInterstitialAdAdapter extends SigmobBidAdapter {

    private WindInterstitialAd interstitialAd;
    private WindInterstitialAdListener adListener;

    public WindInterstitialAdAdapter(Context context, AdRequest2 adSlot, PositionConfigBean.PositionConfigItem positionConfig,
                                           AdEventListener3 eventListener, ListItemState nodeBean, String positionId) {
        super(context, adSlot,positionConfig, eventListener, nodeBean, positionId);
    }

    @Override
    public void loadAd() {
        WindInterstitialAdRequest request = new WindInterstitialAdRequest(context, getRequestParams(), null);
        adListener = new WindInterstitialAdListener() {
            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {
                AdLogger4.log(logTag, StringDecoder.decode( new byte[]{}, new byte[]{}));
                if (eventListener != null)
                    eventListener.onAdLoaded();
            }

            @Override
            public void onInterstitialAdPreLoadSuccess(String placementId) {
                AdLogger4.log(logTag, StringDecoder.decode( new byte[]{}, new byte[]{}));
            }

            @Override
            public void onInterstitialAdPreLoadFail(String placementId) {
                AdLogger4.log(logTag, StringDecoder.decode( new byte[]{}, new byte[]{}));
            }

            @Override
            public void onInterstitialAdPlayStart(String placementId) {
                AdLogger4.log(logTag, StringDecoder.decode( new byte[]{}, new byte[]{}));
                if (eventListener != null)
                    eventListener.onFeedbackBasic();
            }

            @Override
            public void onInterstitialAdPlayEnd(String placementId) {
                AdLogger4.log(logTag, StringDecoder.decode( new byte[]{}, new byte[]{}));
                if (eventListener != null)
                    eventListener.onFeedbackWithDeviceId();
            }

            @Override
            public void onInterstitialAdClicked(String placementId) {
                AdLogger4.log(logTag, StringDecoder.decode( new byte[]{}, new byte[]{}));
                if (eventListener != null)
                    eventListener.onAdClicked();
            }

            @Override
            public void onInterstitialAdClosed(String placementId) {
                AdLogger4.log(logTag, StringDecoder.decode( new byte[]{}, new byte[]{}));
                if (eventListener != null) {
                    eventListener.onFeedbackWithIds();
                    eventListener.onAdClosed();
                }
            }

            @Override
            public void onInterstitialAdPlayError(WindAdError error, String placementId) {
                String errorMessage = StringDecoder.decode( new byte[]{}, new byte[]{});
                if (error != null)
                    errorMessage = error.getErrorCode() + StringDecoder.decode( new byte[]{}, new byte[]{}) + error.toString();
                AdLogger4.log(logTag, StringDecoder.decode( new byte[]{}, new byte[]{}) + errorMessage);
                reportError(errorMessage);
            }

            @Override
            public void onInterstitialAdLoadError(WindAdError error, String placementId) {
                resetLoadState();
                String errorMessage = StringDecoder.decode( new byte[]{}, new byte[]{});
                if (error != null)
                    errorMessage = error.getErrorCode() + StringDecoder.decode( new byte[]{}, new byte[]{}) + error.toString();
                AdLogger4.log(logTag, StringDecoder.decode( new byte[]{}, new byte[]{}) + errorMessage);
                handleLoadError(errorMessage);
            }
        };
        interstitialAd = new WindInterstitialAd(request);
        interstitialAd.setWindInterstitialAdListener(adListener);
        if (useSlotId() && !TextUtils.isEmpty(positionId))
            interstitialAd.loadAd(positionId);
        else
            interstitialAd.loadAd();
    }

    @Override
    public void showAd(Activity activity) {
        try {
            if (interstitialAd != null && interstitialAd.isReady()) {
                interstitialAd.setWindInterstitialAdListener(adListener);
                interstitialAd.show(new HashMap<String, String>());
            }
        } catch (Exception e) {
            reportError(e.getMessage());
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        adListener = null;
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        return null;
    }

    public boolean supportsCache() {
        return true;
    }
}
