/*
 * Loads and shows a full-screen video ad through the SDK's FullScreenVideoAd as one kind of
 * BiddingAdLoader. loadAd must run first: it creates the ad with a listener, sets request
 * parameters and the app sid, and starts loading, and showAd, getAdObject and getSdkAdObject all
 * use the field it sets. The listener logs each SDK event and forwards clicks, closes, shows,
 * skips and completion to adEventListener when it is non-null. Both failure callbacks go through
 * recordLoadError and then handleLoadError. Readiness is reported on video download success, not
 * on onAdLoaded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class FullScreenVideoAdapter2 extends BiddingAdLoader {
    /**
     * Null until loadAd runs, and replaced by a new ad on each loadAd call.
     */
    private FullScreenVideoAd fullScreenVideoAd;

    public FullScreenVideoAdapter2(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adEventListener, ListItemState listItemType, String logTag) {
        super(context, adRequest, positionConfigItem, adEventListener, listItemType, logTag);
    }

    @Override
    public void showAd(Activity activity) {
        // Throws NullPointerException if loadAd has not run yet; the activity argument is not
        // used.
        this.fullScreenVideoAd.show();
    }

    @Override
    public Object getAdObject() {
        return this.fullScreenVideoAd;
    }

    @Override
    public void loadAd() {
        this.fullScreenVideoAd = new FullScreenVideoAd(this.context, this.positionId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdClick() {
                AdLogger4.info(FullScreenVideoAdapter2.this.logTag, StringCipher.decode(new byte[]{}, new byte[]{}));
                if (FullScreenVideoAdapter2.this.adEventListener != null) {
                    FullScreenVideoAdapter2.this.adEventListener.onAdClicked();
                }
            }

            @Override
            public void onAdClose(float v) {
                AdLogger4.info(FullScreenVideoAdapter2.this.logTag, StringCipher.decode(new byte[]{}, new byte[]{}));
                if (FullScreenVideoAdapter2.this.adEventListener != null) {
                    FullScreenVideoAdapter2.this.adEventListener.onAdClosed();
                }
            }

            @Override
            public void onAdFailed(final String s) {
                AdLogger4.error(FullScreenVideoAdapter2.this.logTag, StringCipher.decode(new byte[]{}, new byte[]{}) + s);
                // The message is recorded before handleLoadError runs, so the handler can see it.
                FullScreenVideoAdapter2.this.recordLoadError(s);
                FullScreenVideoAdapter2.this.handleLoadError();
            }

            @Override
            public void onAdLoaded() {
                // Only logs here; listeners hear onAdLoaded later, from onVideoDownloadSuccess.
                AdLogger4.info(FullScreenVideoAdapter2.this.logTag, StringCipher.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdShow() {
                AdLogger4.info(FullScreenVideoAdapter2.this.logTag, StringCipher.decode(new byte[]{}, new byte[]{}));
                if (FullScreenVideoAdapter2.this.adEventListener != null) {
                    FullScreenVideoAdapter2.this.adEventListener.onFeedbackBasic();
                }
            }

            @Override
            public void onAdSkip(float v) {
                AdLogger4.info(FullScreenVideoAdapter2.this.logTag, StringCipher.decode(new byte[]{}, new byte[]{}));
                if (FullScreenVideoAdapter2.this.adEventListener != null) {
                    FullScreenVideoAdapter2.this.adEventListener.onSkippedVideo();
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                AdLogger4.error(FullScreenVideoAdapter2.this.logTag, StringCipher.decode(new byte[]{}, new byte[]{}));
                // A failed video download is handled as a load failure, the same way as
                // onAdFailed.
                FullScreenVideoAdapter2.this.recordLoadError(StringCipher.decode(new byte[]{}, new byte[]{}));
                FullScreenVideoAdapter2.this.handleLoadError();
            }

            @Override
            public void onVideoDownloadSuccess() {
                AdLogger4.info(FullScreenVideoAdapter2.this.logTag, StringCipher.decode(new byte[]{}, new byte[]{}));
                // When isTypeFive holds, the price is taken from the SDK's ECPM level and set
                // before onAdLoaded fires, so listeners already see the price.
                if (FullScreenVideoAdapter2.this.isTypeFive()) {
                    final double parseBidPrice = FullScreenVideoAdapter2.this.parseBidPrice(FullScreenVideoAdapter2.this.fullScreenVideoAd.getECPMLevel());
                    FullScreenVideoAdapter2.this.setEcpm(parseBidPrice);
                }
                if (FullScreenVideoAdapter2.this.adEventListener != null) {
                    FullScreenVideoAdapter2.this.adEventListener.onAdLoaded();
                }
            }

            @Override
            public void playCompletion() {
                AdLogger4.info(FullScreenVideoAdapter2.this.logTag, StringCipher.decode(new byte[]{}, new byte[]{}));
                if (FullScreenVideoAdapter2.this.adEventListener != null) {
                    FullScreenVideoAdapter2.this.adEventListener.onFeedbackWithDeviceId();
                }
            }
        }, false);
        // Parameters and the app sid are applied before load() so that they are part of this
        // request.
        this.fullScreenVideoAd.setRequestParameters(this.buildRequestParameters().build());
        this.fullScreenVideoAd.setAppSid(SdkFacade.getConfig().getAppSid());
        this.fullScreenVideoAd.load();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public Object getSdkAdObject() throws Throwable {
        // Reads a field of the SDK ad by reflection, then a field of that value; this throws if
        // either field is absent.
        return ReflectUtils.reflect((Object) ReflectUtils.reflect(this.fullScreenVideoAd).field(StringCipher.decode(new byte[]{}, new byte[]{})).get()).field(StringCipher.decode(new byte[]{}, new byte[]{})).get();
    }
}
