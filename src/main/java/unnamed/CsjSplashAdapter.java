/*
 * Loads one CSJ splash ad for an ad position, shows it in the request's container and, when the
 * position config enables the icon, hands the ad's click-eye floating view to the shared
 * ClickEyeManager. loadAd builds an AdSlot and asks the SDK for a splash ad with a 5000 ms
 * timeout. On render success it stores the ad, tells adEventListener the ad loaded, and installs a
 * listener that turns close types, clicks and shows into listener calls. showAd does nothing until
 * that render has stored the ad. The static helpers only read positionId, adEventListener or
 * useIcon, or forward to release and notifyFailed, and the anonymous listeners reach the adapter
 * through them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

/**
 * Splash ad adapter for the CSJ SDK, with optional click-eye (floating icon) support.
 */

public class CsjSplashAdapter extends CsjBiddingAd {
    /**
     * Read once from the config item; it decides how the slot is built, which log call showAd
     * makes, whether the click-eye view is bound, and whether a close may hide the click-eye
     * overlay.
     */
    private final boolean useIcon;
    /**
     * Null until onSplashRenderSuccess stores the rendered ad, so showAd, getAdData and
     * getAdObject all see null before a successful render.
     */
    private CSJSplashAd splashAd;
    /**
     * Assigned only in bindClickEye; while it stays null, reportClickEyeState logs nothing even
     * when useIcon is set.
     */
    private ClickEyeManager clickEyeManager;
    /**
     * Replaced with a new handler on each bind and registered on the ad as its click-eye listener.
     */
    private SplashClickEyeHandler clickEyeHandler;

    public CsjSplashAdapter(Context context,
                            AdRequest2 adParam,
                            PositionConfigBean.PositionConfigItem configItem,
                            AdEventListener3 sdkListener,
                            ListItemState state, String mCodeId) {
        super(context, adParam, configItem, sdkListener, state, mCodeId);
        // The flag is copied here, so later changes to the config item do not affect this adapter.
        this.useIcon = configItem.isUseIcon();
    }

    /**
     * Without the icon the base class builds the slot. With it, the slot asks for the container's
     * measured size, for example 720x1280. If the container is not laid out yet it reports 0 and
     * the app screen size is used instead. A null container keeps the 1080x1920 default.
     */
    private AdSlot buildAdSlot9() {
        if (!useIcon) {
            return buildAdSlot();
        }

        AdSlot.Builder bd = new AdSlot.Builder()
                .setCodeId(positionId)
                .setImageAcceptedSize(1080, 1920);

        ViewGroup container = params.getContainer();
        if (container != null) {
            int width = container.getWidth();
            int height = container.getHeight();
            if (width > 0 && height > 0) {
                bd.setImageAcceptedSize(width, height);
            } else {
                bd.setImageAcceptedSize(
                        ScreenUtils.getAppScreenWidth(),
                        ScreenUtils.getAppScreenHeight()
                );
            }
        }

        // Bid markup is attached only when it is non-empty, so a non-bidding load sends no bid.
        if (!TextUtils.isEmpty(adMarkup)) {
            bd.withBid(adMarkup);
        }
        // Base-class bid parameters are applied last, after the size and markup choices above.
        applyBidParams(bd);
        return bd.build();
    }

    @Override
    public void loadAd() {
        // The slot is rebuilt on each load, so the container size is read at load time.
        AdSlot mAdSlot = buildAdSlot9();
        TTAdNative creator = createAdNative2();
        //加载广告
        TTAdNative.CSJSplashAdListener splashAdLoadListener;

        splashAdLoadListener = new TTAdNative.CSJSplashAdListener() {
            // The adapter acts only on the render outcome below, so a load success with no render
            // reports nothing.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd mSplashAd) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                // The adapter is released before the failure is reported, joining the SDK error
                // code and message into one text.
                dismissSplashAd(CsjSplashAdapter.this);
                setLoadErrorMessage(CsjSplashAdapter.this, error.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMsg());
                AdLogger4.log(getFailCodeId(CsjSplashAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError error) {
                // A render failure follows the same order as a load failure: release, then
                // notifyFailed with code and message.
                dismissOnRenderFail(CsjSplashAdapter.this);
                setErrorMessage(CsjSplashAdapter.this, error.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMsg());
                AdLogger4.log(getRenderFailCodeId(CsjSplashAdapter.this), StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                AdLogger4.log(getRenderSuccessCodeId(CsjSplashAdapter.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The ad is stored before onAdLoaded fires, so a caller that calls showAd from
                // that callback finds it set.
                setSplashAd(CsjSplashAdapter.this, ad);
                // Media extra info from the rendered ad is passed to the base class, before the
                // load is reported.
                CsjSplashAdapter.this.applyLoadParams(ad.getMediaExtraInfo());

                // Both getters return adEventListener; the first is the null check and the second
                // makes the call.
                if (getLoadAdListener(CsjSplashAdapter.this) != null) {
                    getLoadListener(CsjSplashAdapter.this).onAdLoaded();
                }
                //设置下载监听（4 为下载类广告）
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new AdDownloadListener(CsjSplashAdapter.this));
                }

                //设置广告监听
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdClose(CSJSplashAd splashAd, int type) {
                        AdLogger4.log(getCodeId(CsjSplashAdapter.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
                        closeSplashView(CsjSplashAdapter.this);
                        if (type == 2 || type == 4) {
                            AdLogger4.log(getSkipCodeId(CsjSplashAdapter.this), StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            if (getCloseType2ListenerCheck(CsjSplashAdapter.this) != null) {
                                getCloseType2FeedbackListener(CsjSplashAdapter.this).onFeedbackWithDeviceId();
                                getCloseType2Listener(CsjSplashAdapter.this).onAdClosed();
                            }

                        } else if (type == 1) {
                            AdLogger4.log(getCloseCodeId(CsjSplashAdapter.this),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (getCloseType1ListenerCheck(CsjSplashAdapter.this) != null) {
                                getCloseType1Listener(CsjSplashAdapter.this).onAdClosed();
                            }

                        } else if (type == 3) {
                            AdLogger4.log(getCloseCodeIdType3(CsjSplashAdapter.this),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (getCloseType3ListenerCheck(CsjSplashAdapter.this) != null) {
                                getCloseAdListener(CsjSplashAdapter.this).onAdClosed();
                            }

                        } else {
                            if (getCloseOtherListenerCheck(CsjSplashAdapter.this) != null) {
                                getCloseOtherListener(CsjSplashAdapter.this).onAdClosed();
                            }
                        }

                        // After any close type, the shared overlay is hidden only when the icon is
                        // in use and the manager says it is not showing; a click-eye that is on
                        // screen is left alone.
                        final boolean isClickEyeShowing = ClickEyeManager.getInstance().isShowing();
                        if (isUseIcon(CsjSplashAdapter.this)
                                && !isClickEyeShowing) {
                            ClickEyeManager.getInstance().hideClickEye();
                        }
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd splashAd) {
                        AdLogger4.log(getClickCodeId(CsjSplashAdapter.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getClickAdListenerOrNull(CsjSplashAdapter.this) != null) {
                            getClickAdListener(CsjSplashAdapter.this).onAdClicked();
                        }
                    }

                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        AdLogger4.log(getShowCodeId(CsjSplashAdapter.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getShowListenerCheck(CsjSplashAdapter.this) != null) {
                            getShowListener(CsjSplashAdapter.this).onFeedbackBasic();
                        }

                    }
                });
            }
        };
        // The SDK gets 5000 ms to return the splash ad before it reports a load failure.
        final int timeout = 5000;
        creator.loadSplashAd(mAdSlot, splashAdLoadListener, timeout);
    }

    /**
     * Load failure and render failure both release the adapter the same way.
     */
    public static void dismissSplashAd(CsjSplashAdapter adapter) {
        adapter.release();
    }

    public static void dismissOnRenderFail(CsjSplashAdapter adapter) {
        adapter.release();
    }

    /**
     * Turns an error text into the base class's failure notification.
     */
    public static void setErrorMessage(CsjSplashAdapter adapter, String message) {
        adapter.notifyFailed(message);
    }

    public static String getRenderFailCodeId(CsjSplashAdapter adapter) {
        return adapter.positionId;
    }

    public static String getRenderSuccessCodeId(CsjSplashAdapter adapter) {
        return adapter.positionId;
    }

    /**
     * Returns the ad it just stored, so the value returned is always the argument.
     */
    public static CSJSplashAd setSplashAd(CsjSplashAdapter adapter, CSJSplashAd ad) {
        adapter.splashAd = ad;
        return adapter.splashAd;
    }

    public static AdEventListener3 getLoadListener(CsjSplashAdapter adapter) {
        return adapter.adEventListener;
    }

    public static AdEventListener3 getLoadAdListener(CsjSplashAdapter adapter) {
        return adapter.adEventListener;
    }

    /**
     * A splash close leads here, and the click-eye state is reported before the close type is
     * handled.
     */
    public static void closeSplashView(CsjSplashAdapter adapter) {
        adapter.reportClickEyeState();
    }

    public static String getCodeId(CsjSplashAdapter adapter) {
        return adapter.positionId;
    }

    public static String getSkipCodeId(CsjSplashAdapter adapter) {
        return adapter.positionId;
    }

    public static AdEventListener3 getCloseType2FeedbackListener(CsjSplashAdapter adapter) {
        return adapter.adEventListener;
    }

    public static AdEventListener3 getCloseType2Listener(CsjSplashAdapter adapter) {
        return adapter.adEventListener;
    }

    public static AdEventListener3 getCloseType2ListenerCheck(CsjSplashAdapter adapter) {
        return adapter.adEventListener;
    }

    public static String getCloseCodeId(CsjSplashAdapter adapter) {
        return adapter.positionId;
    }

    public static AdEventListener3 getCloseType1Listener(CsjSplashAdapter adapter) {
        return adapter.adEventListener;
    }

    public static AdEventListener3 getCloseType1ListenerCheck(CsjSplashAdapter adapter) {
        return adapter.adEventListener;
    }

    public static String getCloseCodeIdType3(CsjSplashAdapter adapter) {
        return adapter.positionId;
    }

    public static AdEventListener3 getCloseType3ListenerCheck(CsjSplashAdapter adapter) {
        return adapter.adEventListener;
    }

    public static AdEventListener3 getCloseAdListener(CsjSplashAdapter adapter) {
        return adapter.adEventListener;
    }

    public static AdEventListener3 getCloseOtherListener(CsjSplashAdapter adapter) {
        return adapter.adEventListener;
    }

    public static AdEventListener3 getCloseOtherListenerCheck(CsjSplashAdapter adapter) {
        return adapter.adEventListener;
    }

    public static String getClickCodeId(CsjSplashAdapter adapter) {
        return adapter.positionId;
    }

    public static AdEventListener3 getClickAdListenerOrNull(CsjSplashAdapter adapter) {
        return adapter.adEventListener;
    }

    public static AdEventListener3 getClickAdListener(CsjSplashAdapter adapter) {
        return adapter.adEventListener;
    }

    public static String getShowCodeId(CsjSplashAdapter adapter) {
        return adapter.positionId;
    }

    public static AdEventListener3 getShowListener(CsjSplashAdapter adapter) {
        return adapter.adEventListener;
    }

    public static AdEventListener3 getShowListenerCheck(CsjSplashAdapter adapter) {
        return adapter.adEventListener;
    }

    public static String getFailCodeId(CsjSplashAdapter adapter) {
        return adapter.positionId;
    }

    public static void setLoadErrorMessage(CsjSplashAdapter adapter, String message) {
        adapter.notifyFailed(message);
    }

    /**
     * The method returns early while no ad has rendered or no container is set, so an early call
     * shows nothing and fails silently.
     */
    @Override
    public void showAd(Activity activity) {
        if (splashAd == null
                || params == null
                || params.getContainer() == null) {
            return;
        }
        splashAd.showSplashView(params.getContainer());

        // Only the icon path binds the click-eye view, using the splash view the ad has just
        // drawn.
        if (useIcon) {
            AdLogger4.logDebug(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 接管点睛浮层的展示
            bindClickEye(activity, splashAd, splashAd.getSplashView());
        } else {
            AdLogger4.log(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isUseIcon(CsjSplashAdapter adapter) {
        return adapter.useIcon;
    }

    /**
     * 开屏关闭时检查点睛浮层的状态并输出日志。
     */
    private void reportClickEyeState() {
        // With the icon in use, the state is logged only once a manager was bound; without it, an
        // error is logged instead.
        if (useIcon) {
            if (clickEyeManager != null) {
                final boolean isShowing = clickEyeManager.isShowing();
                final String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + isShowing;
                AdLogger4.logDebug(null, msg);
                // The toast appears only in debug config and only when the click-eye is not
                // showing after close.
                if (SdkFacade.isDebugConfig() && !isShowing) {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            AdLogger4.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null ad or view skips binding entirely and leaves clickEyeManager null. The request's
     * dismissible flag becomes the handler's switch for showing the click-eye.
     */
    private void bindClickEye(Activity activity, CSJSplashAd ad, View view) {
        if (ad != null && view != null) {
            this.clickEyeHandler = new SplashClickEyeHandler(
                    activity,
                    ad,
                    params.getContainer(),
                    view,
                    params.isDismissible()
            );
            ad.setSplashClickEyeListener(clickEyeHandler);
            this.clickEyeManager = ClickEyeManager.getInstance();
            // The click-eye is anchored to the activity's decor view so it can float over the
            // whole window.
            this.clickEyeManager.showClickEye(ad, view, activity.getWindow().getDecorView());
        }
    }

    @Override
    public String getBidToken() {
        // The bidding token is requested for the same slot loadAd would build, with the
        // icon-dependent size applied.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot9(), true, 3);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public JSONObject getAdData() throws Throwable {
        // Parses the stored splash ad, which is null before render.
        return parseValueOfstance(splashAd);
    }

    @Override
    public Object getAdObject() {
        return splashAd;
    }

    /**
     * Receives the SDK's click-eye callbacks for one bound ad. When the SDK reports the floating
     * view ready, it asks ClickEyeManager to place the view, then draws it in the splash
     * container. The activity is held through a SoftReference so the handler does not keep the
     * activity alive.
     */
    public static class SplashClickEyeHandler implements CSJSplashAd.SplashClickEyeListener {
        private static final String TAG = StringDecoder.decode(new byte[]{},
                new byte[]{});
        private SoftReference<Activity> activityRef;
        private CSJSplashAd splashAd;
        private ViewGroup container;
        private View clickEyeView;
        /**
         * Comes from the request's dismissible flag; when false, the ready callback marks the
         * manager ready but never requests the view.
         */
        private boolean isClickEyeEnabled = false;

        public SplashClickEyeHandler(Activity activity,
                                     CSJSplashAd ad,
                                     ViewGroup container,
                                     View clickEyeView,
                                     boolean isClickEyeEnabled) {
            this.activityRef = new SoftReference<>(activity);
            this.splashAd = ad;
            this.container = container;
            this.clickEyeView = clickEyeView;
            this.isClickEyeEnabled = isClickEyeEnabled;
        }

        @Override
        public void onSplashClickEyeClick() {
            AdLogger4.logError(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onSplashClickEyeClose() {
            // On close the shared overlay is hidden; the isShowing result is not used.
            AdLogger4.logError(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final ClickEyeManager eye = ClickEyeManager.getInstance();
            eye.isShowing();
            eye.hideClickEye();
        }

        @Override
        public void onSplashClickEyeReadyToShow(final CSJSplashAd ad) {
            AdLogger4.logError(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The manager is marked ready before the request, even when the guard below ends the
            // request.
            ClickEyeManager.getInstance().setReady(true);
            showClickEyeWhenReady(ad);
        }

        private void showClickEyeWhenReady(final CSJSplashAd ad) {

            // Showing needs the activity to be still reachable, a bound ad and container, and the
            // enable flag; otherwise nothing is requested.
            if (activityRef.get() == null || splashAd == null || container == null || !isClickEyeEnabled) {
                return;
            }
            ClickEyeManager.getInstance().requestClickEye(clickEyeView, container, new ClickEyeManager.ClickEyeCallback() {
                @Override
                public void onClickEyeError(int result) {}

                @Override
                public void onClickEyeReady() {
                    // When the manager is ready, the SDK draws its click-eye view in the container
                    // and the manager's own overlay is then hidden.
                    ad.showSplashClickEyeView(container);
                    ClickEyeManager.getInstance().hideClickEye();
                }
            });
        }

        private void finishActivity() {
            // Finishes the activity only while the soft reference still holds it.
            if (activityRef.get() == null) {
                return;
            }
            activityRef.get().finish();
        }
    }

}
