package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * 百度信息流广告
 */
public class BaiduFeedAd2 extends BiddingAdLoader {
    private final BaiduNativeManager nativeManager;
    private NativeResponse nativeResponse;

    public BaiduFeedAd2(Context context, AdRequest2 adSlot, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 listener, ListItemState config, String tag) {
        super(context, adSlot, positionConfigItem, listener, config, tag);
        nativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    public void showAd(Activity activity) {
        if (loadedAd != null) {
            if (loadedAd instanceof BaiduNativeAd3) {
                ((BaiduNativeAd3) loadedAd).setContext(activity);
            }
            loadedAd.setListener(new CompositeAdListener(listener, null) {
                @Override
                public void onFeedbackBasic() {
                    super.onFeedbackBasic();
                }
            });
        }
        afterShow();
    }

    @Override
    public Object getAdObject() {
        return nativeResponse;
    }

    @Override
    public void loadAd() {
        RequestParameters requestParameters = buildRequestParameters().build();
        nativeManager.setAppSid(SdkFacade.getConfig().getSid());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onNativeFail(int errorCode, String message) {
                String errMsg = errorCode + StringCipher.decode(new byte[]{}, new byte[]{}) + message;
                AdLogger.logError(tag, StringCipher.decode(new byte[]{}, new byte[]{}) + errMsg);
                setFailMessage(errMsg);
                notifyLoadFailed();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                AdLogger.logInfo(tag, StringCipher.decode(new byte[]{}, new byte[]{}));
                if (list == null || list.size() == 0) {
                    String msg = StringCipher.decode(new byte[]{}, new byte[]{});
                    setFailMessage(msg);
                    notifyLoadFailed();
                    return;
                }
                nativeResponse = list.get(0);
                if (isTypeFive()) {
                    double price = parseBidPrice(nativeResponse.getECPMLevel());
                    setBidPrice(price);
                }

                loadedAd = new BaiduNativeAd3(context, nativeResponse, listener);
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onNoAd(int errorCode, String message) {
                String errMsg = errorCode + StringCipher.decode(new byte[]{}, new byte[]{}) + message;
                AdLogger.logError(tag, StringCipher.decode(new byte[]{}, new byte[]{}) + errMsg);
                setFailMessage(errMsg);
                notifyLoadFailed();
            }

            @Override
            public void onLpClosed() {
            }

            @Override
            public void onVideoDownloadFailed() {
                AdLogger.logError(tag, StringCipher.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                AdLogger.logInfo(tag, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public Object getSdkAdObject() throws Throwable {
        return ReflectUtils.reflect(nativeResponse).field(StringCipher.decode(new byte[]{}, new byte[]{})).get();
    }
}
