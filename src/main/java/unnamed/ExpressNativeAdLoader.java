/*
 * Loads a single express native ad for positionId through the NativeExpressAD SDK, shows it inside
 * the caller's container and takes part in bidding. loadAd sizes the ad from the container width.
 * Its listener keeps expressView, reports price and extras, and forwards load, exposure, click and
 * close to adEventListener. showAd, the bid notices and destroy all act on that same expressView
 * and do nothing while it is unset.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class ExpressNativeAdLoader extends RewardBidAd {

    /**
     * Set from the first ad the SDK delivers and null until a load succeeds; the notice, show and
     * destroy methods check it before use.
     */
    private NativeExpressADView expressView;

    public ExpressNativeAdLoader(Context context, AdRequest2 request, PositionConfigBean.PositionConfigItem positionData, AdEventListener3 adEventListener, ListItemState itemState, String positionId) {
        super(context, request, positionData, adEventListener, itemState, positionId);
    }

    /**
     * Passed to RemoveListenerUtil in showAd as the cleanup for the attached view; tolerates a
     * null view.
     */
    private void destroyExpressView() {
        if (expressView != null) {
            expressView.destroy();
        }
    }

    @Override
    public void onBidReady() {
        // winPrice comes from the base class; without a loaded view the win notice is skipped.
        if (expressView != null) {
            expressView.sendWinNotification(winPrice);
        }
    }

    @Override
    public void loadAd() {
        NativeExpressAD.NativeExpressADListener adListener = new NativeExpressAD.NativeExpressADListener() {

            @Override
            public void onNoAD(AdError adError) {
                AdLogger4.log(positionId, Obfuscate.decode(new byte[]{}, new byte[]{}));
                // Uploads the bid result as an empty string, 0 and 3, and releases before
                // notifyFailed, so listeners learn of the failure after cleanup; the message joins
                // the SDK error code and text.
                uploadBidResult("", 0, 3);
                release();
                notifyFailed(adError.getErrorCode() + Obfuscate.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> ads) {
                AdLogger4.log(positionId, Obfuscate.decode(new byte[]{}, new byte[]{}));
                // loadAD(1) asks for a single ad, so only index 0 is used; a null or empty list
                // releases and returns with loaded still false and no listener call.
                if (ads == null || ads.isEmpty()) {
                    release();
                    return;
                }
                expressView = ads.get(0);
                AdData adData = expressView.getBoundData();
                // Price is reported only when the SDK exposes bound data; extras are applied
                // either way, before loaded is set and the listener hears of the load.
                if (adData != null) {
                    reportPrice(adData.getECPM(), adData.getECPMLevel());
                }
                applyExtras(expressView.getExtraInfo());
                loaded = true;
                if (adEventListener != null) {
                    adEventListener.onAdLoaded();
                }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
                AdLogger4.log(positionId, Obfuscate.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderFail(NativeExpressADView adView) {
                AdLogger4.log(positionId, Obfuscate.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADExposure(NativeExpressADView adView) {
                AdLogger4.log(positionId, Obfuscate.decode(new byte[]{}, new byte[]{}));
                // Exposure is forwarded as onFeedbackBasic, while render success, render failure
                // and leaving the app are only logged.
                if (adEventListener != null) {
                    adEventListener.onFeedbackBasic();
                }
            }

            @Override
            public void onADClicked(NativeExpressADView adView) {
                AdLogger4.log(positionId, Obfuscate.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    adEventListener.onAdClicked();
                }
            }

            @Override
            public void onADClosed(NativeExpressADView adView) {
                AdLogger4.log(positionId, Obfuscate.decode(new byte[]{}, new byte[]{}));
                if (adEventListener != null) {
                    adEventListener.onAdClosed();
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView adView) {
                AdLogger4.log(positionId, Obfuscate.decode(new byte[]{}, new byte[]{}));
            }
        };
        // Prefers the activity from getActivity when there is one, falling back to the context
        // given at construction.
        ContextWrapper activity = getActivity();
        Context context = activity != null ? activity : this.context;
        // Width in dp defaults to 320 and is replaced by the container's inner width when that is
        // positive. For example, a 1080 px container with 24 px padding on each side leaves 1032
        // px, which px2dp turns into 344 dp at density 3. An unmeasured container, with width 0,
        // keeps 320.
        int widthDp = 320;
        if (params != null && params.getContainer() != null) {
            ViewGroup container = params.getContainer();
            int width = container.getWidth();
            int paddingLeft = container.getPaddingLeft();
            int paddingRight = container.getPaddingRight();
            int availableWidth = width - paddingLeft - paddingRight;
            if (availableWidth > 0) {
                widthDp = SizeUtils.px2dp(availableWidth);
            }
        }
        ADSize adSize = new ADSize(widthDp, -2);
        NativeExpressAD nativeExpressAD;
        // A null or empty bidToken uses the plain constructor; otherwise the token is passed to
        // the SDK through the bidding constructor.
        if (TextUtils.isEmpty(bidToken)) {
            nativeExpressAD = new NativeExpressAD(context, adSize, positionId, adListener);
        } else {
            nativeExpressAD = new NativeExpressAD(context, adSize, positionId, adListener, bidToken);
        }
        VideoOption videoOption = new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build();
        nativeExpressAD.setVideoOption(videoOption);
        nativeExpressAD.loadAD(1);
    }

    @Override
    public void showAd(Activity activity) {
        // Shows the ad only once: a view that already has a parent is left alone, since adding it
        // again would throw; without params or a container nothing happens.
        if (expressView != null && expressView.getParent() == null && params != null) {
            ViewGroup container = params.getContainer();
            if (container != null) {
                // render is called before the view is attached. The ad sits centered in a
                // full-width, wrap-height FrameLayout, which is added to the container first.
                expressView.render();
                FrameLayout.LayoutParams wrapperParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                FrameLayout wrapper = new FrameLayout(activity);
                wrapperParams.gravity = Gravity.CENTER;
                container.addView(wrapper, wrapperParams);
                FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                adParams.gravity = Gravity.CENTER;
                wrapper.addView(expressView, adParams);
                RemoveListenerUtil.attachRemoveListener(wrapper, expressView, this::destroyExpressView);
            }
        }
    }

    @Override
    public JSONObject getAdData() throws Throwable {
        // Passes expressView straight through, so before a successful load parseJsonResponse
        // receives null.
        return parseJsonResponse(expressView);
    }

    @Override
    public void sendBidNotice(String adnName, int loseReason) {
        // Logs the ids involved, then sends the loss notice with loseReason, the constant 1 and
        // adnName; skipped when nothing has loaded.
        if (expressView != null) {
            AdLogger4.warn(positionId, Obfuscate.decode(new byte[]{}, new byte[]{}) + getPosId() + Obfuscate.decode(new byte[]{}, new byte[]{}) + positionId + Obfuscate.decode(new byte[]{}, new byte[]{}) + adnName + Obfuscate.decode(new byte[]{}, new byte[]{}) + loseReason);
            expressView.sendLossNotification(loseReason, 1, adnName);
        }
    }

    @Override
    public boolean supportsBidding() {
        return true;
    }
}
