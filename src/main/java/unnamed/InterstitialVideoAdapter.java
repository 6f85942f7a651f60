/*
 * Adapts the ad SDK's UnifiedInterstitialAD to the RewardBidAd base class as a full-screen video
 * ad. loadAd builds a listener, creates the SDK ad (with the bid token when one is set), applies
 * the mute option and starts loading. The listener then records price and extras, marks the ad
 * loaded, and forwards load, show, click, close and failure events to adEventListener. showAd, the
 * bid notices and destroy all act on the interstitialAd field that loadAd sets, and they skip
 * their work while it is still null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class InterstitialVideoAdapter extends RewardBidAd {

    /**
     * 腾讯插屏视频广告实例
     */
    private UnifiedInterstitialAD interstitialAd;

    public InterstitialVideoAdapter(Context context,
                                    AdRequest2 adSlot,
                                    PositionConfigBean.PositionConfigItem positionConfig,
                                    AdEventListener3 adEventListener,
                                    ListItemState adConfig,
                                    String adType) {
        // Only stores the arguments through the base class; no SDK object exists until loadAd
        // runs.
        super(context, adSlot, positionConfig, adEventListener, adConfig, adType);
    }

    /**
     * 按静音模式设置视频选项，模式为 0 时不设置，为 1 时静音
     */
    private void applyVideoOption() {
        // loadAd calls this after creating the SDK ad and before loadFullScreenAD, so the option
        // is in place before loading starts.
        if (interstitialAd != null) {
            // A missing position config counts as mode 0, which leaves the SDK's default video
            // options untouched.
            int muteMode = positionConfigItem != null ? positionConfigItem.muted : 0;
            if (muteMode != 0) {
                boolean muted = true;
                // Any nonzero mode other than 1, for example 2, builds an option with muting
                // switched off for both autoplay and the detail page.
                if (muteMode != 1) {
                    muted = false;
                }
                VideoOption option = new VideoOption.Builder().setAutoPlayMuted(muted).setDetailPageMuted(muted).build();
                interstitialAd.setVideoOption(option);
            }
        }
    }

    /**
     * 上报竞价结果
     */
    @Override
    public void onBidReady() {
        if (interstitialAd != null) {
            // winPrice is inherited from the base class and is sent unchanged as the winning
            // price.
            interstitialAd.sendWinNotification(winPrice);
        }
    }

    /**
     * 加载广告
     */
    @Override
    public void loadAd() {
        // 检查Activity是否可用
        if (getActivity() == null) {
            // The SDK ad is built from an Activity, so without one the load fails at once: the
            // message is logged, the adapter released and the failure reported.
            String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            AdLogger4.log(logTag, errorMsg);
            release();
            notifyFailed(errorMsg);
            // The toast appears only in debug configuration and puts the position id before the
            // same message.
            if (AppConfig.getConfig().isDebugConfig()) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{},
                        new byte[]{}) + getPosId() + " " + errorMsg, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // 创建广告监听器
        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                AdLogger4.log(null, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // Price and extra info are read from the SDK object before loaded is set and
                // onAdLoaded fires, so both are recorded before listeners learn of the load.
                reportPrice(interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                applyExtras(interstitialAd.getExtraInfo());
                loaded = true;
                if (adEventListener != null) adEventListener.onAdLoaded();

                // 设置视频广告监听器
                interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                    // Video completion is the only media event forwarded to adEventListener; the
                    // other media callbacks only log.
                    @Override
                    public void onVideoComplete() {
                        AdLogger4.log(null,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adEventListener != null) adEventListener.onFeedbackWithDeviceId();
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        // The error message and code are appended only when adError is non-null;
                        // otherwise an empty string is added.
                        AdLogger4.log(null, StringDecoder.decode(new byte[]{},
                                new byte[]{}) + (adError != null ?
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg() +
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() : ""));
                    }

                    @Override
                    public void onVideoPageOpen() {
                        AdLogger4.log(null,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPageClose() {
                        AdLogger4.log(null, StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }

                    @Override
                    public void onVideoLoading() {
                        AdLogger4.log(null,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoReady(long durationMillis) {
                        AdLogger4.log(null,
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + durationMillis);
                    }

                    @Override
                    public void onVideoStart() {
                        AdLogger4.log(null,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPause() {
                        AdLogger4.log(null,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoInit() {
                        AdLogger4.log(null, StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                });
            }

            @Override
            public void onVideoCached() {
                AdLogger4.log(null, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            @Override
            public void onNoAD(AdError adError) {
                // A failed fill first reports a bid result with an empty string, 0 and 3, then
                // releases the adapter and reports the failure.
                uploadBidResult("", 0, 3);
                AdLogger4.log(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                release();
                // The failure text joins the SDK error code and error message with a decoded
                // string between them.
                notifyFailed(adError.getErrorCode() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        adError.getErrorMsg());
            }

            @Override
            public void onADOpened() {
                AdLogger4.log(null, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            @Override
            public void onADExposure() {
                AdLogger4.log(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Exposure is what the rest of the program receives as onAdShowed.
                if (adEventListener != null) adEventListener.onAdShowed();
            }

            @Override
            public void onADClicked() {
                AdLogger4.log(null, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (adEventListener != null) adEventListener.onAdClicked();
            }

            @Override
            public void onADLeftApplication() {
                // 广告离开应用时调用
            }

            @Override
            public void onADClosed() {
                AdLogger4.log(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // On close, onFeedbackWithIds runs before onAdClosed, and neither runs without a
                // listener.
                if (adEventListener != null) {
                    adEventListener.onFeedbackWithIds();
                    adEventListener.onAdClosed();
                }
            }

            @Override
            public void onRenderSuccess() {
                // 渲染成功时调用
            }

            @Override
            public void onRenderFail() {
                // 渲染失败时调用
            }
        };

        // 创建广告实例
        Activity activity = getActivity();
        // A null or empty bidToken creates an ordinary ad. Otherwise the token goes to the
        // five-argument constructor, with null as the fourth argument.
        if (TextUtils.isEmpty(this.bidToken)) {
            interstitialAd = new UnifiedInterstitialAD(activity, this.positionId, listener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, this.positionId, listener, null, this.bidToken);
        }

        // 应用视频配置
        applyVideoOption();

        // 加载全屏广告
        interstitialAd.loadFullScreenAD();
    }

    /**
     * 展示广告
     */
    @Override
    public void showAd(Activity activity) {
        // 展示全屏广告
        if (interstitialAd != null) {
            // Showing uses the Activity the caller passes, which need not be the one used at load.
            interstitialAd.showFullScreenAD(activity);
        }
    }

    /**
     * 获取额外信息
     */
    @Override
    public JSONObject getAdData() throws Throwable {
        // Passes the SDK ad to the base-class parser; before loadAd has run, that argument is
        // null.
        return parseJsonResponse(interstitialAd);
    }

    /**
     * 获取广告来源类型
     */
    @Override
    public AdSourceType getAdSourceType() {
        // Always reports REWARD_VIDEO, whatever creative was loaded.
        return AdSourceType.REWARD_VIDEO;
    }

    /**
     * 发送竞价失败通知
     */
    @Override
    public void sendBidNotice(String reason, int bidPrice) {
        // 发送竞价失败通知
        if (this.interstitialAd != null) {
            // Logs the position ids, reason and price, then sends bidPrice, a fixed 1 and the
            // reason to the SDK loss notice; nothing is sent before a load.
            AdLogger4.log(this.logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + getPosId() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + this.positionId +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + reason +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + bidPrice);
            this.interstitialAd.sendLossNotification(bidPrice, 1, reason);
        }
    }

    /**
     * 销毁广告
     */
    @Override
    public void destroy() {
        // The base class is torn down first, then the SDK ad is destroyed if loadAd created it.
        super.destroy();
        // 销毁广告实例
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
    }

    /**
     * 判断是否是视频广告
     */
    public boolean isVideoAd() {
        // A fixed answer that does not depend on the loaded creative.
        return true;
    }

    /**
     * 判断广告是否可缓存
     */
    public boolean isCacheable() {
        // Also fixed, whatever creative was loaded.
        return true;
    }
}
