/*
 * Loads one feed ad through the Baidu native SDK and wraps it in a renderer. The constructor
 * creates a BaiduNativeManager for the position. loadAd sizes the request from the container
 * width, then the SDK listener either records an error and calls handleLoadError, or keeps the
 * first response, may set the eCPM, picks one of two renderer types and fires onAdLoaded. show
 * attaches a wrapping listener only when a renderer exists, and always notifies that the ad was
 * shown. getAdObject returns the stored response, which stays null until onNativeLoad gets a
 * non-empty list.
 */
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

public class BaiduFeedAdLoader2 extends BiddingAdLoader {
    /**
     * Created once in the constructor and reused by every loadAd call.
     */
    private BaiduNativeManager nativeManager;
    /**
     * First response from the latest successful load; null before any load succeeds and replaced
     * by each later one.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAdLoader2(final Context context, final AdRequest2 slot, final PositionConfigBean.PositionConfigItem item, final AdEventListener3 adEventListener, final ListItemState params, final String positionId) {
        super(context, slot, item, adEventListener, params, positionId);
        // Reads the positionId field rather than the constructor parameter.
        nativeManager = new BaiduNativeManager(context, this.positionId);
    }

    @Override
    public void show(final Activity activity) {
        // With no renderer, meaning no successful load yet, only the shown notification is sent.
        if (nativeAdRenderer != null) {
            // Only BaiduNativeAd is given the showing activity as its context; BaiduNativeAd2 is
            // built without one.
            if (nativeAdRenderer instanceof BaiduNativeAd) {
                ((BaiduNativeAd)nativeAdRenderer).setContext(activity);
            }
            // Wraps the loader's listener in a CompositeAdListener with a null second listener, so
            // renderer events pass through the wrapper.
            final CompositeAdListener adEventListener = new CompositeAdListener(this.adEventListener, null){
                @Override
                public void onFeedbackBasic() {
                    super.onFeedbackBasic();
                }
            };
            this.nativeAdRenderer.setListener(adEventListener);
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
        // Reads a field of the stored response by reflection; this throws if nativeResponse is
        // still null or the field is missing.
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void loadAd() {
        final RequestParameters.Builder builder = this.buildRequestParameters();
        // Width stays 0 when there are no params, no container, or the container is not laid out
        // yet, and the builder then keeps its own width.
        int width = 0;
        if (this.params != null) {
            final ViewGroup container = this.params.getContainer();
            if (container != null) {
                width = container.getWidth();
            }
        }
        if (width > 0) {
            builder.setWidth(width);
        }
        // The app sid is set again on every load from the current AppConfig.
        this.nativeManager.setAppSid(AppConfig.getConfig().getAppSid());
        this.nativeManager.loadFeedAd(builder.build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                AdLogger4.info(BaiduFeedAdLoader2.this.positionId, StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            @Override
            public void onNativeFail(final int n, final String s) {
                // onNativeFail and onNoAd both join code and message the same way and then call
                // recordLoadError before handleLoadError, so the two failures are handled
                // identically.
                final String message = n + StringDecoder.decode(new byte[] {}, new byte[] {}) + s;
                AdLogger4.warn(BaiduFeedAdLoader2.this.positionId, StringDecoder.decode(new byte[] {}, new byte[] {}) + message);
                BaiduFeedAdLoader2.this.recordLoadError(message);
                BaiduFeedAdLoader2.this.handleLoadError();
            }

            @Override
            public void onNativeLoad(final List<NativeResponse> list) {
                AdLogger4.info(BaiduFeedAdLoader2.this.positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a load error, so onAdLoaded is never fired
                // without a response.
                if (list == null || list.size() == 0) {
                    BaiduFeedAdLoader2.this.recordLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BaiduFeedAdLoader2.this.handleLoadError();
                }
                else {
                    // Only the first response is kept; further entries are dropped.
                    BaiduFeedAdLoader2.this.nativeResponse = list.get(0);
                    // The eCPM level is parsed into a bid price only in the type-five case;
                    // otherwise the eCPM is left unchanged.
                    if (BaiduFeedAdLoader2.this.isTypeFive()) {
                        final double parseBidPrice = BaiduFeedAdLoader2.this.parseBidPrice(BaiduFeedAdLoader2.this.nativeResponse.getECPMLevel());
                        BaiduFeedAdLoader2.this.setEcpm(parseBidPrice);
                    }
                    // Style type 37 gets the context-aware BaiduNativeAd plus an early video
                    // preload, which needs the response to be an XAdNativeResponse; every other
                    // style gets BaiduNativeAd2.
                    if (BaiduFeedAdLoader2.this.nativeResponse.getStyleType() == 37) {
                        AdLogger4.info(BaiduFeedAdLoader2.this.positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        BaiduFeedAdLoader2.this.nativeAdRenderer = new BaiduNativeAd(BaiduFeedAdLoader2.this.context, BaiduFeedAdLoader2.this.nativeResponse, BaiduFeedAdLoader2.this.adEventListener);
                        ((XAdNativeResponse)BaiduFeedAdLoader2.this.nativeResponse).preloadVideoMaterial();
                    }
                    else {
                        AdLogger4.info(BaiduFeedAdLoader2.this.positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        BaiduFeedAdLoader2.this.nativeAdRenderer = new BaiduNativeAd2(BaiduFeedAdLoader2.this.nativeResponse, BaiduFeedAdLoader2.this.adEventListener);
                    }
                    // The renderer is built even when no listener is set, so show can still use it
                    // later.
                    if (BaiduFeedAdLoader2.this.adEventListener != null) {
                        BaiduFeedAdLoader2.this.adEventListener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onNoAd(final int n, final String s) {
                final String message = n + StringDecoder.decode(new byte[] {}, new byte[] {}) + s;
                AdLogger4.warn(BaiduFeedAdLoader2.this.positionId, StringDecoder.decode(new byte[] {}, new byte[] {}) + message);
                BaiduFeedAdLoader2.this.recordLoadError(message);
                BaiduFeedAdLoader2.this.handleLoadError();
            }

            @Override
            public void onVideoDownloadFailed() {
                // Video download results are only logged and do not change load state.
                AdLogger4.info(BaiduFeedAdLoader2.this.positionId, StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                AdLogger4.info(BaiduFeedAdLoader2.this.positionId, StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        });
    }
}
