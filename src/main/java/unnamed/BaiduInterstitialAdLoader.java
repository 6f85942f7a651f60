/*
 * Loads and shows a Baidu express interstitial ad for one position and maps the SDK's callbacks
 * onto the shared loader base class and its event listener. loadAd builds a fresh SDK ad object,
 * attaches a listener and the request parameters, then starts the request; later showAd and the
 * getters read that same field. Completion of loading is signalled from onVideoDownloadSuccess,
 * which records the bid price first when the loader is of type five. Both failure callbacks report
 * the error and then run handleLoadError, while exposure failure only reports it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 百度插屏广告加载器
 */
public class BaiduInterstitialAdLoader extends BiddingAdLoader {
    /**
     * Stays null until loadAd runs and is replaced by a new instance on every load, so showAd and
     * the getters always see the most recent request.
     */
    private ExpressInterstitialAd interstitialAd;

    public BaiduInterstitialAdLoader(Context context, AdRequest2 adRequest2, PositionConfigBean.PositionConfigItem configItem, AdEventListener3 eventListener, ListItemState itemState, String positionId) {
        super(context, adRequest2, configItem, eventListener, itemState, positionId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public void showAd(Activity activity) {
        // Showing is refused both before any load and while the SDK reports the ad as not ready;
        // either case becomes error -100 instead of a call into the SDK.
        if (interstitialAd == null || !interstitialAd.isReady()) {
            notifyError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        interstitialAd.show(activity);
    }

    @Override
    public Object getAdObject() {
        return interstitialAd;
    }

    @Override
    public Object getSdkAdObject() throws Throwable {
        // Walks two nested private fields by reflection to reach the SDK's inner ad object; any
        // failure, including a null field, is thrown to the caller.
        Object o1 = ReflectUtils.reflect(interstitialAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return ReflectUtils.reflect(o1).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void loadAd() {
        // The context and position id come from the base class; the app SID is set before load so
        // the request carries it.
        interstitialAd = new ExpressInterstitialAd(context, positionId);
        interstitialAd.setAppSid(SdkFacade.getConfig().getBaiduAppSid());
        interstitialAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onADLoaded() {
                AdLogger4.report(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            @Deprecated
            public void onVideoDownloadSuccess() {
                // The eCPM is stored before onAdLoaded fires, so a bidding listener reading it on
                // load already sees the parsed price.
                if (isTypeFive()) {
                    double bidPrice = parseBidPrice(interstitialAd.getECPMLevel());
                    setEcpm(bidPrice);
                }
                // The download-success callback, not onADLoaded, is the point at which the
                // listener is told the ad is loaded.
                if (adEventListener != null) {
                    AdLogger4.report(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adEventListener.onAdLoaded();
                }
            }

            @Override
            public void onADExposed() {
                AdLogger4.report(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    adEventListener.onFeedbackBasic();
                }
            }

            @Override
            public void onADExposureFailed() {
                // Unlike the load failures below, this does not call handleLoadError.
                notifyError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdClose() {
                AdLogger4.report(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    adEventListener.onAdClosed();
                }
            }

            @Override
            public void onAdClick() {
                AdLogger4.report(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    adEventListener.onAdClicked();
                }
            }

            @Override
            public void onLpClosed() {
                AdLogger4.report(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailed(int errorCode, String msg) {
                AdLogger4.report(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The error is reported before handleLoadError so listeners see the SDK code and
                // message first.
                notifyError(errorCode, msg);
                handleLoadError();
            }

            @Override
            public void onAdCacheSuccess() {
                AdLogger4.report(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdCacheFailed() {
                AdLogger4.report(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            @Deprecated
            public void onVideoDownloadFailed() {
                AdLogger4.report(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNoAd(int code, String msg) {
                AdLogger4.report(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                notifyError(code, msg);
                handleLoadError();
            }
        });
        // Parameters must be attached before load(), which reads them for this request.
        RequestParameters requestParameters = buildRequestParameters().build();
        interstitialAd.setRequestParameters(requestParameters);
        interstitialAd.load();
    }
}
