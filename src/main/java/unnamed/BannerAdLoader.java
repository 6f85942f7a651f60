/*
 * Loads and shows a banner through the SDK's UnifiedBannerView and takes part in the bidding that
 * RewardBidAd sets up. loadAd builds the view with a listener that forwards load, exposure, click
 * and close events to adEventListener, and showAd then adds the view to the container from params.
 * Bid results come back through onBidReady for a win and sendBidNotice for a loss; both act only
 * once loadAd has created bannerView.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * Banner 广告加载器
 */
public class BannerAdLoader extends RewardBidAd {
    /**
     * Counts onADReceive calls so that only the first reports the price and the load; later ones
     * are only logged.
     */
    private final AtomicInteger loadCount = new AtomicInteger(0);
    /**
     * The same guard for onADExposure, so onAdShowed fires at most once per loader.
     */
    private final AtomicInteger exposureCount = new AtomicInteger(0);
    private UnifiedBannerView bannerView;
    /**
     * Set after the first onNoAD, so the bid upload, release and failure are sent only once.
     */
    private boolean errorHandled;

    public BannerAdLoader(Context context, AdRequest2 request, PositionConfigBean.PositionConfigItem config, AdEventListener3 adEventListener, ListItemState listItem, String logTag) {
        super(context, request, config, adEventListener, listItem, logTag);
    }

    @Override
    public void onBidReady() {
        // Guards against a win that arrives before loadAd has built the view; winPrice comes from
        // the superclass.
        if (bannerView != null) {
            bannerView.sendWinNotification(winPrice);
        }
    }

    @Override
    public void loadAd() {
        Activity activity = getActivity();
        // Without an Activity no banner can be built, so the loader releases itself, reports the
        // failure and, in debug config, shows a toast with the position id.
        if (activity == null) {
            String error = StringDecoder.decode(new byte[]{}, new byte[]{});
            AdLogger4.log(logTag, error);
            release();
            notifyFailed(error);
            if (SdkFacade.isDebugConfig()) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosId() + " " + error, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        UnifiedBannerADListener bannerListener = new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode());
                if (!errorHandled) {
                    uploadBidResult("", 0, 3);
                    release();
                    notifyFailed(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                    errorHandled = true;
                }
            }

            @Override
            public void onADReceive() {
                int count = loadCount.incrementAndGet();
                AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + count + StringDecoder.decode(new byte[]{}, new byte[]{}) + bannerView.getECPM() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bannerView.getECPMLevel());
                if (count > 1) {
                    return;
                }

                // Price and level are reported before onAdLoaded, so the bid data is set when the
                // listener reacts.
                reportPrice(bannerView.getECPM(), bannerView.getECPMLevel());
                applyExtras(bannerView.getExtraInfo());

                if (adEventListener != null) {
                    adEventListener.onAdLoaded();
                }
            }

            @Override
            public void onADExposure() {
                int count = exposureCount.incrementAndGet();
                AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
                if (count > 1) {
                    return;
                }

                if (adEventListener != null) {
                    adEventListener.onAdShowed();
                }
            }

            @Override
            public void onADClosed() {
                AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    adEventListener.onAdClosed();
                }
            }

            @Override
            public void onADClicked() {
                AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    adEventListener.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {
                // 无需处理
            }
        };

        Activity ctx = getActivity();
        // With no bidToken the view is built plainly; with a token it uses the bidding
        // constructor.
        if (TextUtils.isEmpty(bidToken)) {
            bannerView = new UnifiedBannerView(ctx, positionId, bannerListener);
        } else {
            bannerView = new UnifiedBannerView(ctx, positionId, bannerListener, null, bidToken);
        }

        // The refresh interval comes from the SDK config, with negatives clamped to 0, and 0 is
        // also used when no config exists. For example, an interval of -5 becomes setRefresh(0),
        // while 30 stays 30.
        if (SdkFacade.getConfig() != null) {
            int interval = SdkFacade.getConfig().getSlideInterval();
            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + interval);
            bannerView.setRefresh(Math.max(interval, 0));
        } else {
            bannerView.setRefresh(0);
        }

        bannerView.loadAD();
    }

    @Override
    public void showAd(Activity activity) {
        // Does nothing until loadAd has built the view and params supplies a container.
        if (bannerView != null && params != null && params.getContainer() != null) {
            // A view that already has a parent is not added again, so repeated calls register no
            // second remove listener.
            if (bannerView.getParent() == null) {
                params.getContainer().addView(bannerView);
                // Hands destroy to RemoveListenerUtil together with the container and the view,
                // which ties clean-up to this view.
                RemoveListenerUtil.attachRemoveListener(params.getContainer(), bannerView, this::destroy);
            }
        }
    }

    @Override
    public JSONObject getAdData() throws Throwable {
        // Parsing is delegated to the superclass; before loadAd it receives a null view.
        return parseJsonResponse(bannerView);
    }

    @Override
    public void sendBidNotice(String reason, int bidLoss) {
        // Loss notices need a built view, and reason and bidLoss go straight to
        // sendLossNotification.
        if (bannerView != null) {
            AdLogger4.logWarn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + params.getContainer() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLoss);
            bannerView.sendLossNotification(bidLoss, 1, reason);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        AdLogger4.log(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    /**
     * Banners report refresh support unconditionally, which matches the setRefresh call in loadAd.
     */
    public boolean supportsRefresh() {
        return true;
    }
}
