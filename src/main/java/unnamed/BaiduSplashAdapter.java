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

    private SplashAd splashAd;

    public BaiduSplashAdapter(Context context, AdRequest2 parameter, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 listener, ListItemState rit, String pendingAdId2) {
        super(context, parameter, positionConfigItem, listener, rit, pendingAdId2);
    }

    @Override
    public void showAd(Activity activity) {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity == null) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            log.error(logTag, message);
            notifyError(message);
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
        RequestParameters.Builder builder = buildRequestParameters().setHeight(context.getResources().getConfiguration().screenHeightDp).setWidth(context.getResources().getConfiguration().screenWidthDp).addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        splashAd = new SplashAd(context.getApplicationContext(), placeId, builder.build(), new SplashInteractionListener() {

            @Override
            public void onAdPresent() {
                log.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdShown();
                }
            }

            @Override
            public void onAdDismissed() {
                log.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdClosed();
                }
            }

            @Override
            public void onAdExposed() {
                log.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailed(String reason) {
                log.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                setError(reason);
                handleLoadFailure();
            }

            @Override
            public void onAdClick() {
                log.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdSkip() {
                log.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onLpClosed() {
                log.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                log.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (isTypeFive()) {
                    double price = parseBidPrice(splashAd.getECPMLevel());
                    updateEcpm(price);
                }
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

        });
        splashAd.setAppSid(SdkFacade.getConfig().getAppSid());
        splashAd.load();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public void finish() {
        super.finish();
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public Object getSdkAdObject() throws Throwable {
        return ReflectUtils.reflect((Object) ReflectUtils.reflect(splashAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

}
