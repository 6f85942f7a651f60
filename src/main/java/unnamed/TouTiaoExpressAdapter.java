/*
 * Loads and shows an interstitial express ad from the ByteDance open ad SDK for one position,
 * passing SDK events on to the inherited AdEventListener3. loadAd builds an AdSlot sized from
 * adStyle and requests one ad. It then stores the ad, attaches a download listener and an
 * interaction listener, and renders the ad; the listener's onAdLoaded fires only when rendering
 * succeeds. showAd displays the stored ad in an Activity, so it has an effect only after a load
 * has stored one. The anonymous listeners reach fields and inherited helpers through the static
 * accessor methods, and destroy releases the ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

@Deprecated
public class TouTiaoExpressAdapter extends CsjBiddingAd {

    /**
     * Copied once from the position config in the constructor; it selects the view height in
     * calculateHeight.
     */
    private int adStyle;
    /**
     * Set only by a non-empty load result and cleared by destroy; showAd, getAdData and destroy
     * all read it.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Created during loadAd and set again on the ad in showAd.
     */
    private TTNativeExpressAd.AdInteractionListener interactionListener;

    public TouTiaoExpressAdapter(Context context, AdRequest2 adRequest,
                                 PositionConfigBean.PositionConfigItem config, AdEventListener3 adEventListener,
                                 ListItemState store, String positionId) {
        super(context, adRequest, config, adEventListener, store, positionId);
        adStyle = config.getAdStyle();
    }

    /**
     * Integer division runs before multiplication, so for width 350: style 52 gives 350, 53 gives
     * 350/2*3 = 525, and 54 gives 350/3*2 = 232 rather than 233; any other style yields 0.
     */
    private int calculateHeight(int width) {
        int height = 0;
        if (adStyle == 52) {
            height = width;
        } else if (adStyle == 53) {
            height = width / 2 * 3;
        } else if (adStyle == 54) {
            height = width / 3 * 2;
        }
        return height;
    }

    /**
     * Requests one ad with an express view 350 wide and calculateHeight(350) tall. applyBidParams
     * runs last, so it can add to whatever was set above. getBidToken builds its slot here too, so
     * token and load use the same settings.
     */
    private AdSlot buildAdSlot10() {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(350, calculateHeight(350))
                .setImageAcceptedSize(640, 320);

        //设置竞价广告时需要
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }
        applyBidParams(builder);
        return builder.build();
    }

    @Override
    public void loadAd() {

        AdSlot adSlot = buildAdSlot10();
        TTAdNative adNativeLoader = createAdNative2();

        // Results are delivered to this listener rather than returned, so loadAd itself reports
        // nothing.
        adNativeLoader.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load error is logged, then the code and message joined by a decoded separator
                // are recorded, and the flow ends in handleLoadError.
                AdLogger4.error(getPosIdForClick(TouTiaoExpressAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                notifyLoadError(TouTiaoExpressAdapter.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                notifyAdLoadFailed(TouTiaoExpressAdapter.this);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty list is treated as a failure and goes to handleLoadError, the
                // same path as an SDK error.
                if (list != null && list.size() != 0) {

                    // Only the first ad is kept, matching the slot's ad count of 1.
                    setExpressAd(TouTiaoExpressAdapter.this, list.get(0));
                    // The ad's media extra info is passed to applyLoadParams before any listener
                    // is attached.
                    applyLoadParams(getExpressAd(TouTiaoExpressAdapter.this).getMediaExtraInfo());
                    getExpressAd(TouTiaoExpressAdapter.this).setDownloadListener(new AdDownloadListener(TouTiaoExpressAdapter.this));

                    // 设置广告交互监听
                    setInteractionListener(TouTiaoExpressAdapter.this, new TTNativeExpressAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            AdLogger4.info(getPosIdForClickEvent(TouTiaoExpressAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // The null check and the call use different accessors, but both return
                            // the same adEventListener field, so the check covers the call; the
                            // other callbacks follow the same pattern.
                            if (getListenerForAdClick(TouTiaoExpressAdapter.this) != null) {
                                getListenerForClick(TouTiaoExpressAdapter.this).onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            AdLogger4.info(getPosIdForShow(TouTiaoExpressAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (getListenerForShow(TouTiaoExpressAdapter.this) != null) {
                                // A shown ad is reported through onFeedbackBasic, not through a
                                // separate show event.
                                getListenerForRender(TouTiaoExpressAdapter.this).onFeedbackBasic();
                            }
                        }

                        @Override
                        public void onRenderFail(View view, String errorMsg, int errorCode) {
                            AdLogger4.error(getPosIdForError(TouTiaoExpressAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                            // A render failure ends in handleLoadError like a load failure,
                            // because the ad only counts as loaded after rendering.
                            notifyRenderFailed(TouTiaoExpressAdapter.this);
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            // This is the only place onAdLoaded is fired, so an ad that never
                            // renders is never reported as loaded.
                            if (getListenerForRenderSuccess(TouTiaoExpressAdapter.this) != null) {
                                getListenerForLoaded(TouTiaoExpressAdapter.this).onAdLoaded();
                            }
                        }

                        @Override
                        public void onAdDismiss() {
                            AdLogger4.info(getPosIdForClose(TouTiaoExpressAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));

                            if (getListenerForClose(TouTiaoExpressAdapter.this) != null) {
                                getListenerForClosed(TouTiaoExpressAdapter.this).onAdClosed();
                            }
                        }
                    });
                    // Attached before render so the render callbacks above have a target.
                    getExpressAd(TouTiaoExpressAdapter.this).setExpressInteractionListener(getInteractionListener(TouTiaoExpressAdapter.this));

                    getExpressAd(TouTiaoExpressAdapter.this).render();
                } else {
                    notifyLoadFailed(TouTiaoExpressAdapter.this);
                }
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // Does nothing when no ad is stored, for example before a load or after destroy, or when
        // the activity is null.
        if (expressAd != null && activity != null) {

            // A new download listener and the stored interaction listener are attached again
            // before showing.
            expressAd.setDownloadListener(new AdDownloadListener(TouTiaoExpressAdapter.this));
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.showInteractionExpressAd(activity);
        }
    }

    @Override
    public String getBidToken() {
        // Builds a fresh slot on each call, so the current adMarkup and bid parameters affect the
        // token.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot10(), true, 2);
    }

    @Override
    public JSONObject getAdData() throws Throwable {
        // Passes the current expressAd, which is null before a successful load or after destroy.
        return parseValueOfstance(expressAd);
    }

    @Override
    public void destroy() {
        // Base cleanup runs first, then the ad is destroyed and the field is cleared so later
        // showAd calls do nothing.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    /**
     * Several accessors return the same field under different names: the getPosIdFor methods all
     * return positionId.
     */
    public static String getPosIdForClick(TouTiaoExpressAdapter expressAdapter) {
        return expressAdapter.positionId;
    }

    /**
     * The second argument receives the error text built in onError, not a position id, and is
     * passed on to recordLoadError.
     */
    public static void notifyLoadError(TouTiaoExpressAdapter expressAdapter, String positionId) {
        expressAdapter.recordLoadError(positionId);
    }

    /**
     * notifyAdLoadFailed, notifyLoadFailed and notifyRenderFailed all call handleLoadError, so
     * errors, empty results and render failures end in the same way.
     */
    public static void notifyAdLoadFailed(TouTiaoExpressAdapter expressAdapter) {
        expressAdapter.handleLoadError();
    }

    public static void notifyLoadFailed(TouTiaoExpressAdapter expressAdapter) {
        expressAdapter.handleLoadError();
    }

    /**
     * Returns the value it assigned, so a call can be used inline.
     */
    public static TTNativeExpressAd setExpressAd(TouTiaoExpressAdapter expressAdapter, TTNativeExpressAd expressAd) {
        expressAdapter.expressAd = expressAd;
        return expressAd;
    }

    public static TTNativeExpressAd.AdInteractionListener setInteractionListener(TouTiaoExpressAdapter expressAdapter, TTNativeExpressAd.AdInteractionListener interactionListener) {
        expressAdapter.interactionListener = interactionListener;
        return interactionListener;
    }

    /**
     * Every getListenerFor method returns the same inherited adEventListener, which may be null.
     */
    public static AdEventListener3 getListenerForShow(TouTiaoExpressAdapter expressAdapter) {
        return expressAdapter.adEventListener;
    }

    public static String getPosIdForShow(TouTiaoExpressAdapter expressAdapter) {
        return expressAdapter.positionId;
    }

    public static AdEventListener3 getListenerForRender(TouTiaoExpressAdapter expressAdapter) {
        return expressAdapter.adEventListener;
    }

    public static void notifyRenderFailed(TouTiaoExpressAdapter expressAdapter) {
        expressAdapter.handleLoadError();
    }

    public static AdEventListener3 getListenerForRenderSuccess(TouTiaoExpressAdapter expressAdapter) {
        return expressAdapter.adEventListener;
    }

    public static AdEventListener3 getListenerForLoaded(TouTiaoExpressAdapter expressAdapter) {
        return expressAdapter.adEventListener;
    }

    public static AdEventListener3 getListenerForClosed(TouTiaoExpressAdapter expressAdapter) {
        return expressAdapter.adEventListener;
    }

    public static String getPosIdForClose(TouTiaoExpressAdapter expressAdapter) {
        return expressAdapter.positionId;
    }

    public static AdEventListener3 getListenerForClose(TouTiaoExpressAdapter expressAdapter) {
        return expressAdapter.adEventListener;
    }

    /**
     * Returns null until loadAd has received a non-empty result.
     */
    public static TTNativeExpressAd.AdInteractionListener getInteractionListener(TouTiaoExpressAdapter expressAdapter) {
        return expressAdapter.interactionListener;
    }

    public static AdEventListener3 getListenerForClick(TouTiaoExpressAdapter expressAdapter) {
        return expressAdapter.adEventListener;
    }

    public static AdEventListener3 getListenerForAdClick(TouTiaoExpressAdapter expressAdapter) {
        return expressAdapter.adEventListener;
    }

    public static String getPosIdForClickEvent(TouTiaoExpressAdapter expressAdapter) {
        return expressAdapter.positionId;
    }

    public static String getPosIdForError(TouTiaoExpressAdapter expressAdapter) {
        return expressAdapter.positionId;
    }

    /**
     * Returns null before a successful load and after destroy.
     */
    public static TTNativeExpressAd getExpressAd(TouTiaoExpressAdapter expressAdapter) {
        return expressAdapter.expressAd;
    }
}
