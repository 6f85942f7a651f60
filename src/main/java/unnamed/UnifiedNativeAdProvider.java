/*
 * Loads one Tencent unified native ad, wraps it in a UnifiedNativeAdItem renderer, and takes part
 * in bidding through win and loss notifications sent on the loaded ad data. loadAd must succeed
 * before onBidReady, sendBidNotice, onResume and destroy have any SDK effect, because each of them
 * checks unifiedAdData first. Load failures are reported as a bid result, logged, and passed to
 * notifyFailed after release.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 优量汇 - 自渲染广告
 */
public class UnifiedNativeAdProvider extends RewardBidAd {

    /**
     * Null until onADLoaded receives a non-empty list, and every SDK call on it is guarded by a
     * null check.
     */
    private NativeUnifiedADData unifiedAdData;

    public UnifiedNativeAdProvider(Context context, AdRequest2 request, PositionConfigBean.PositionConfigItem config, AdEventListener3 listener, ListItemState itemState, String appId) {
        super(context, request, config, listener, itemState, appId);
    }

    @Override
    public void onBidReady() {
        // Sends winPrice as the win notice only when an ad has loaded; otherwise the call does
        // nothing.
        if (unifiedAdData != null) {
            unifiedAdData.sendWinNotification(winPrice);
        }
    }

    @Override
    public void loadAd() {
        NativeADUnifiedListener listener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // A null or empty list counts as a load error, so no renderer is built and loaded
                // stays false.
                if (list == null || list.isEmpty()) {
                    handleLoadError();
                    return;
                }
                unifiedAdData = list.get(0);
                // Only the first ad is used, because loadData requests exactly one. Its eCPM and
                // eCPM level are reported before the renderer is built.
                reportPrice(unifiedAdData.getECPM(), unifiedAdData.getECPMLevel());
                applyExtras(unifiedAdData.getExtraInfo());
                VideoOption videoOption = null;
                // A muted value of 0 leaves videoOption null, so the SDK default applies. A value
                // of 1 mutes both autoplay and the detail page. Any other non-zero value, for
                // example 2, builds an option with both set to false.
                if (positionConfigItem.muted != 0) {
                    videoOption = new VideoOption.Builder()
                            .setAutoPlayMuted(positionConfigItem.muted == 1)
                            .setDetailPageMuted(positionConfigItem.muted == 1)
                            .build();
                }
                nativeAdRenderer = new UnifiedNativeAdItem(unifiedAdData, videoOption, getSourceId(), getPosId(), positionId, adEventListener);
                loaded = true;
                if (adEventListener != null) {
                    adEventListener.onAdLoaded();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                // The bid result is uploaded with an empty price, 0 and 3 before the error is
                // logged. release then runs before notifyFailed receives the code and message
                // joined by a decoded separator.
                uploadBidResult("", 0, 3);
                AdLogger4.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                release();
                notifyFailed(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
            }
        };
        NativeUnifiedAD mNativeUnifiedAD;
        // An empty or null bidToken selects the plain constructor. A non-empty token selects the
        // bidding constructor that carries it.
        if (TextUtils.isEmpty(bidToken)) {
            mNativeUnifiedAD = new NativeUnifiedAD(context, positionId, listener);
        } else {
            mNativeUnifiedAD = new NativeUnifiedAD(context, positionId, listener, bidToken);
        }
        mNativeUnifiedAD.loadData(1);
    }

    @Override
    public void show(Activity activity) {
        if (nativeAdRenderer != null) {
            // The renderer's listener is replaced with a CompositeAdListener around
            // adEventListener before displayAd, so each show call installs a fresh wrapper.
            nativeAdRenderer.setListener(new CompositeAdListener(adEventListener, null) {
                @Override
                public void onFeedbackBasic() {
                    super.onFeedbackBasic();
                }
            });
        }
        displayAd();
    }

    @Override
    public void sendBidNotice(String bidFailedValue, int adnWin) {
        if (unifiedAdData != null) {
            AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidFailedValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + adnWin);
            // Passes adnWin, the fixed value 1, and the failed bid value to the SDK loss notice,
            // after logging the position ids and both values.
            unifiedAdData.sendLossNotification(adnWin, 1, bidFailedValue);
        }
    }


    @Override
    public void destroy() {
        // The base class is destroyed first, and the SDK ad data is destroyed only if an ad was
        // loaded.
        super.destroy();
        if (unifiedAdData != null) unifiedAdData.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (unifiedAdData != null) unifiedAdData.resume();
    }

    @Override
    public JSONObject getAdData() throws Throwable {
        // The loaded ad data is passed to parseJsonResponse; this method itself does not check it
        // for null.
        return parseJsonResponse(unifiedAdData);
    }

    @Override
    public boolean hasActivity() {
        return true;
    }

    public boolean isNativeAd() {
        return true;
    }
}
