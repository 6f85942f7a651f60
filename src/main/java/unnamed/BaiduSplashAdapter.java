/*
 * Wraps the Baidu mobads splash ad as a bidding loader. loadAd builds the request, creates the
 * SplashAd with a listener and starts loading, and showAd later displays it on the current top
 * activity. The SDK callbacks become events on the shared adEventListener: cache success is
 * reported as loaded, and failures go through recordLoadError and then handleLoadError. Every
 * method relies on the splashAd field, so showAd, getAdObject and getSdkAdObject need loadAd to
 * have run first, and destroy releases that field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 百度开屏广告适配器
 */
public class BaiduSplashAdapter extends BiddingAdLoader {

    /**
     * Set only in loadAd and null before it runs.
     */
    private SplashAd splashAd;

    public BaiduSplashAdapter(Context context, AdRequest2 parameter, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adEventListener, ListItemState rit, String pendingAdId2) {
        super(context, parameter, positionConfigItem, adEventListener, rit, pendingAdId2);
    }

    @Override
    public void showAd(Activity activity) {
        // The activity argument is ignored and the ad goes on the top of ActivityStack; with no
        // top activity, the failure is logged and reported as error -100, and nothing is shown.
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity == null) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            AdLogger4.error(logTag, message);
            notifyError(-100, message);
            return;
        }
        splashAd.show(ActivityStack.getInstance().getTopActivity());
    }

    @Override
    public Object getAdObject() {
        return splashAd;
    }

    /**
     * 执行开屏广告加载过程
     */
    @Override
    public void loadAd() {
        // The width and height are the screen size in dp, read from the loader's context
        // configuration. Three fixed extras are added on top of the base parameters from
        // buildRequestParameters.
        RequestParameters.Builder builder = buildRequestParameters().setHeight(context.getResources().getConfiguration().screenHeightDp).setWidth(context.getResources().getConfiguration().screenWidthDp).addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The ad is built with the application context, and its listener callbacks fire only after
        // load() below starts the request.
        splashAd = new SplashAd(context.getApplicationContext(), positionId, builder.build(), new SplashInteractionListener() {

            @Override
            public void onAdPresent() {
                AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    adEventListener.onAdShowed();
                }
            }

            @Override
            public void onAdDismissed() {
                AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    adEventListener.onAdClosed();
                }
            }

            @Override
            public void onAdExposed() {
                AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailed(String reason) {
                // The SDK's reason is logged and recorded before the shared load-error handling
                // runs.
                AdLogger4.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                recordLoadError(reason);
                handleLoadError();
            }

            @Override
            public void onAdClick() {
                AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    adEventListener.onAdClicked();
                }
            }

            @Override
            public void onAdSkip() {
                AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    adEventListener.onSkippedVideo();
                }
            }

            @Override
            public void onLpClosed() {
                AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdCacheFailed() {
                // ignore
            }

            @Override
            public void onADLoaded() {
                // ignore
            }

            @Override
            public void onAdCacheSuccess() {
                // The ad counts as loaded at cache success, not at onADLoaded. For type-five
                // positions, the SDK's eCPM level is parsed into the bid price here, so the price
                // is already set when listeners get onAdLoaded.
                AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (isTypeFive()) {
                    double price = parseBidPrice(splashAd.getECPMLevel());
                    setEcpm(price);
                }
                if (adEventListener != null) {
                    adEventListener.onAdLoaded();
                }
            }

        });
        // The app SID from the global config is applied before load() sends the request.
        splashAd.setAppSid(SdkFacade.getConfig().getAppSid());
        splashAd.load();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public void destroy() {
        // The base cleanup runs first, and the SDK ad is destroyed only if loadAd created it.
        super.destroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public Object getSdkAdObject() throws Throwable {
        // Reaches the SDK's inner ad object by reading two fields in a chain through reflection; a
        // missing field in the chain makes the call throw.
        return ReflectUtils.reflect((Object) ReflectUtils.reflect(splashAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

}
