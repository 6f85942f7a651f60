/*
 * Adapts an SDK unified interstitial ad to the RewardBidAd flow, so that one full-screen ad can be
 * loaded, entered into bidding, shown and released. loadAd builds the SDK object, with or without
 * the bid token, and starts the load; the anonymous listener then turns SDK events into price
 * reports, a loaded flag and calls on adEventListener. Most later calls (onBidReady, showAd,
 * sendBidNotice, destroy) quietly do nothing until loadAd has created interstitialAd, so loadAd
 * must run first.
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

import org.json.JSONObject;

/**
 * 广点通插屏适配器
 */
public class InterstitialAdAdapter extends RewardBidAd {

    /**
     * Created only by loadAd, once an activity is available; each later SDK call is null-guarded
     * or routed through this single instance.
     */
    private UnifiedInterstitialAD interstitialAd;

    public InterstitialAdAdapter(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem adConfig, AdEventListener3 listener, ListItemState adBean, String bidVerifyToken) {
        super(context, adRequest, adConfig, listener, adBean, bidVerifyToken);
    }

    /**
     * Once this ad wins, it reapplies the muted video options and then reports winPrice to the SDK
     * as the win price; if loadAd never created the ad, nothing is sent.
     */
    @Override
    public void onBidReady() {
        if (interstitialAd != null) {
            configureVideoOption();
            // 赢价回调
            interstitialAd.sendWinNotification(winPrice);
        }
    }

    /**
     * Needs a live activity, since the SDK constructor takes an Activity rather than a plain
     * Context.
     */
    @Override
    public void loadAd() {
        // Without an activity it releases and reports failure before any SDK object exists; the
        // toast, which adds the position id, appears only in debug config.
        if (getActivity() == null) {
            String errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            AdLogger4.d(logTag, errorMessage);
            release();
            notifyFailed(errorMessage);
            if (SdkFacade.getConfig().isDebugConfig()) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosId() + " " + errorMessage, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Built before the SDK object so it can be passed to its constructor; the callbacks read
        // the interstitialAd field, which is assigned by the time they fire.
        UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {
            // The price and extras are recorded before loaded is set and listeners are told, so
            // code reacting to onAdLoaded already sees the bid data; the media listener is
            // attached only after a successful receive.
            @Override
            public void onADReceive() {
                AdLogger4.d(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 上报竞价信息
                reportPrice(interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                // 解析额外信息
                applyExtras(interstitialAd.getExtraInfo());
                loaded = true;
                if (adEventListener != null) {
                    adEventListener.onAdLoaded();
                }
                // 视频媒体事件
                interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        AdLogger4.d(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoLoading() {
                        AdLogger4.d(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoReady(long duration) {
                        AdLogger4.d(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + duration);
                    }

                    @Override
                    public void onVideoStart() {
                        AdLogger4.d(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPause() {
                        AdLogger4.d(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    // A finished video is forwarded as device-id feedback, not as a close event.
                    @Override
                    public void onVideoComplete() {
                        AdLogger4.d(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adEventListener != null) {
                            adEventListener.onFeedbackWithDeviceId();
                        }
                    }

                    @Override
                    public void onVideoError(AdError error) {
                        AdLogger4.d(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorCode() : ""));
                    }

                    @Override
                    public void onVideoPageOpen() {
                        AdLogger4.d(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPageClose() {
                        AdLogger4.d(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }

            @Override
            public void onADExposure() {
                AdLogger4.d(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    adEventListener.onAdShowed();
                }
            }

            // Feedback goes out before onAdClosed, so listeners receive it while the ad still
            // counts as open.
            @Override
            public void onADClosed() {
                AdLogger4.d(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    adEventListener.onFeedbackWithIds();
                    adEventListener.onAdClosed();
                }
            }

            // Leaving the app triggers no listener call.
            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADOpened() {
                AdLogger4.d(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADClicked() {
                AdLogger4.d(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    adEventListener.onAdClicked();
                }
            }

            // The bid result is uploaded first, then resources are released, then failure is
            // reported as the error code followed by the message.
            @Override
            public void onNoAD(AdError error) {
                uploadBidResult("", 0, 3);
                AdLogger4.d(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
                release();
                notifyFailed(error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
            }

            @Override
            public void onVideoCached() {
                AdLogger4.d(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };
        // step1:初始化插屏广告
        Activity activity = getActivity();
        // An empty or null bidToken selects the plain constructor; otherwise the token is passed
        // so the SDK loads the bid-matched ad.
        if (TextUtils.isEmpty(bidToken)) {
            interstitialAd = new UnifiedInterstitialAD(activity, this.positionId, adListener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, this.positionId, adListener, null, bidToken);
        }
        // step2:配置VideoOption
        configureVideoOption();
        // step3:调用loadFullScreenAD接口
        interstitialAd.loadFullScreenAD();
    }

    /**
     * Shows the ad in the given activity, which may differ from the one used for loading; a call
     * before loadAd is ignored.
     */
    @Override
    public void showAd(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.showFullScreenAD(activity);
        }
    }

    /**
     * Hands the current SDK instance, possibly still null, to the inherited parser.
     */
    @Override
    public JSONObject getAdData() throws Throwable {
        return parseJsonResponse(interstitialAd);
    }

    /**
     * Keeps video muted both on autoplay and on the detail page; it is called on load and again on
     * bid win.
     */
    private void configureVideoOption() {
        if (interstitialAd != null) {
            VideoOption videoOption = new VideoOption.Builder().setAutoPlayMuted(true).setDetailPageMuted(true).build();
            interstitialAd.setVideoOption(videoOption);
        }
    }

    /**
     * Reports this ad's loss to the SDK, passing the winner's sdkTag and price with a fixed reason
     * value of 1, and logs the same values.
     */
    @Override
    public void sendBidNotice(String sdkTag, int price) {
        if (interstitialAd != null) {
            AdLogger4.i(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sdkTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            interstitialAd.sendLossNotification(price, 1, sdkTag);
        }
    }

    /**
     * The base class cleans up first, then the SDK ad is destroyed.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    /**
     * Both flags are fixed, so this adapter always takes part in bidding and is always treated as
     * cached.
     */
    public boolean isBidAd() {
        return true;
    }

    public boolean isCachedAd() {
        return true;
    }

}
