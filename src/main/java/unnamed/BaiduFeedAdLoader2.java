package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAdLoader2 extends BaseAdAdapter {
    private BaiduNativeManager nativeManager;
    private NativeResponse nativeResponse;

    public BaiduFeedAdLoader2(final Context context, final AdSlot2 slot, final PositionConfigBean.PositionConfigItem item, final AdListener listener, final AdConfig2 config, final String unitId) {
        super(context, slot, item, listener, config, unitId);
        nativeManager = new BaiduNativeManager(context, this.placementId);
    }

    @Override
    public void show(final Activity activity) {
        if (renderer != null) {
            if (renderer instanceof BaiduNativeAd) {
                ((BaiduNativeAd)renderer).setContext(activity);
            }
            final CompositeAdListener listener = new CompositeAdListener(this.listener, null){
                @Override
                public void onAdEvent() {
                    super.onAdEvent();
                }
            };
            this.renderer.setListener(listener);
        }
        this.notifyShown();
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public Object getAdObject() {
        return nativeResponse;
    }

    @Override
    public Object getSdkAdObject() throws Throwable {
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void loadAd() {
        final RequestParameters.Builder builder = this.buildRequestParameters();
        int width = 0;
        if (this.config != null) {
            final ViewGroup container = this.config.getContainer();
            if (container != null) {
                width = container.getWidth();
            }
        }
        if (width > 0) {
            builder.setWidth(width);
        }
        this.nativeManager.setAppSid(AppConfig.getConfig().getAppSid());
        this.nativeManager.loadFeedAd(builder.build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                AdLogger4.info(BaiduFeedAdLoader2.this.unitId, StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            @Override
            public void onNativeFail(final int n, final String s) {
                final String message = n + StringDecoder.decode(new byte[] {}, new byte[] {}) + s;
                AdLogger4.warn(BaiduFeedAdLoader2.this.unitId, StringDecoder.decode(new byte[] {}, new byte[] {}) + message);
                BaiduFeedAdLoader2.this.setErrorMessage(message);
                BaiduFeedAdLoader2.this.notifyFailed();
            }

            @Override
            public void onNativeLoad(final List<NativeResponse> list) {
                AdLogger4.info(BaiduFeedAdLoader2.this.unitId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (list == null || list.size() == 0) {
                    BaiduFeedAdLoader2.this.setErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BaiduFeedAdLoader2.this.notifyFailed();
                }
                else {
                    BaiduFeedAdLoader2.this.nativeResponse = list.get(0);
                    if (BaiduFeedAdLoader2.this.isTypeFive()) {
                        final double convertToPrice = BaiduFeedAdLoader2.this.convertToPrice(BaiduFeedAdLoader2.this.nativeResponse.getECPMLevel());
                        BaiduFeedAdLoader2.this.reportEcpm(convertToPrice);
                    }
                    if (BaiduFeedAdLoader2.this.nativeResponse.getStyleType() == 37) {
                        AdLogger4.info(BaiduFeedAdLoader2.this.unitId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        BaiduFeedAdLoader2.this.renderer = new BaiduNativeAd(BaiduFeedAdLoader2.this.context, BaiduFeedAdLoader2.this.nativeResponse, BaiduFeedAdLoader2.this.listener);
                        ((XAdNativeResponse)BaiduFeedAdLoader2.this.nativeResponse).preloadVideoMaterial();
                    }
                    else {
                        AdLogger4.info(BaiduFeedAdLoader2.this.unitId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        BaiduFeedAdLoader2.this.renderer = new BaiduNativeAd2(BaiduFeedAdLoader2.this.nativeResponse, BaiduFeedAdLoader2.this.listener);
                    }
                    if (BaiduFeedAdLoader2.this.listener != null) {
                        BaiduFeedAdLoader2.this.listener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onNoAd(final int n, final String s) {
                final String message = n + StringDecoder.decode(new byte[] {}, new byte[] {}) + s;
                AdLogger4.warn(BaiduFeedAdLoader2.this.unitId, StringDecoder.decode(new byte[] {}, new byte[] {}) + message);
                BaiduFeedAdLoader2.this.setErrorMessage(message);
                BaiduFeedAdLoader2.this.notifyFailed();
            }

            @Override
            public void onVideoDownloadFailed() {
                AdLogger4.info(BaiduFeedAdLoader2.this.unitId, StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                AdLogger4.info(BaiduFeedAdLoader2.this.unitId, StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        });
    }
}
