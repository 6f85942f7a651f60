/*
 * Wraps an ad controller obtained from the component manager's ad provider, forwarding calls to it
 * and passing its events to a caller's listener through the inner AdListenerWrapper. The show
 * methods store a pending tip text and Dialog2 config, which the wrapper displays over the top
 * activity on the next click and then clears. loadAdWithTimeout arms a handler timeout that
 * reports an error and sets the dismissed flag, so the first late show or error from the proxy is
 * swallowed. In debug builds, a property read through MediaStoreProperties can replace the real
 * request with simulated callbacks posted to the main thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.AdTipView;
import com.syvetor.web.view.webdialog.Dialog2;

public class AdController {
    /**
     * Controller created by the ad provider from the request builder; the instance methods below
     * delegate to it.
     */
    private final AbstractAdController adProxy;
    /**
     * Null when built with the builder-only constructor; onTimeout and the debug simulations then
     * deliver nothing.
     */
    private AdListenerWrapper adListenerWrapper;
    /**
     * Pending tip for the next click; the wrapper reads and clears it through the static
     * accessors.
     */
    private String tipText;
    /**
     * Set when the load timed out; the late load result is then dropped once.
     */
    private boolean dismissed = false;
    /**
     * Only onTimeout is ever posted here; each show and load entry point and the wrapper's show
     * and error callbacks clear it. The no-argument constructor binds it to the Looper of the
     * thread that builds the controller.
     */
    private Handler handler = new Handler();
    /**
     * 配置弹窗
     */
    private Dialog2.Config dialogConfig = null;

    /**
     * Builds a controller for positionId with a FrameLayout container sized to the app screen less
     * 80dp of height, then calls close() on it at once without keeping it; a null positionId does
     * nothing.
     */
    public static void showFullScreenAd(Context context, String positionId, String businessAppExitScene) {
        if (positionId == null) {
            return;
        }

        int containerWidth = ScreenUtils.getAppScreenWidth();
        // For example, a 2000px app screen height at density 3 gives 2000 - 240 = 1760px.
        int containerHeight = ScreenUtils.getAppScreenHeight() - SizeUtils.dp2px(80.0F);

        AdRequestBuilder interstitialAdParamsBuilder = new AdRequestBuilder();
        FrameLayout bannerContainer = new FrameLayout(context);
        // Bounds are set directly, so the container carries this size before any layout pass.
        bannerContainer.setTop(0);
        bannerContainer.setBottom(containerHeight);
        bannerContainer.setLeft(0);
        bannerContainer.setRight(containerWidth);
        interstitialAdParamsBuilder.setContainer(bannerContainer);
        interstitialAdParamsBuilder.setPosId(positionId);
        interstitialAdParamsBuilder.setContext(context);
        interstitialAdParamsBuilder.setBusinessAppExitScene(businessAppExitScene);

        ComponentManager.Companion.getInstance().getAdProvider().createAdController(interstitialAdParamsBuilder).close();
    }

    /**
     * Each listener-taking constructor wraps the listener and registers the wrapper with the
     * proxy, so events reach the caller only through AdListenerWrapper.
     */
    public AdController(Context context, String aPositionId, AdEventListener listener) {

        AdRequestBuilder interstitialAdParamsBuilder = new AdRequestBuilder();
        interstitialAdParamsBuilder.setContext(context);
        interstitialAdParamsBuilder.setPosId(aPositionId);
        this.adProxy = ComponentManager.Companion.getInstance().getAdProvider().createAdController(interstitialAdParamsBuilder);

        adListenerWrapper = new AdListenerWrapper(adProxy, listener);
        this.adProxy.registerListener(adListenerWrapper);
    }

    public AdController(Context context, String aPositionId, ViewGroup bannerContainer, AdEventListener listener) {

        AdRequestBuilder insertAdParamsBuilder = new AdRequestBuilder();
        insertAdParamsBuilder.setContext(context);
        insertAdParamsBuilder.setPosId(aPositionId);
        insertAdParamsBuilder.setContainer(bannerContainer);
        this.adProxy = ComponentManager.Companion.getInstance().getAdProvider().createAdController(insertAdParamsBuilder);

        adListenerWrapper = new AdListenerWrapper(adProxy, listener);
        this.adProxy.registerListener(adListenerWrapper);
    }

    /**
     * No listener is registered; adListenerWrapper stays null until setAdListener is called.
     */
    public AdController(AdRequestBuilder builder) {
        this.adProxy = ComponentManager.Companion.getInstance().getAdProvider().createAdController(builder);
    }

    public AdController(AdRequestBuilder builder, AdEventListener listener) {
        this.adProxy = ComponentManager.Companion.getInstance().getAdProvider().createAdController(builder);

        adListenerWrapper = new AdListenerWrapper(adProxy, listener);
        this.adProxy.registerListener(adListenerWrapper);
    }

    /**
     * With a positive delay the controller is created on the main thread after delay ms; with zero
     * or a negative delay it is created at once on the calling thread. Either way it is closed
     * straight away and not kept.
     */
    public static void preloadAfterDelay(AdRequestBuilder builder, int delay) {
        if (delay > 0) {
            MainThreadUtils.postMainDelayed(() -> ComponentManager.Companion.getInstance().getAdProvider().createAdController(builder).close(), delay);
        } else {
            ComponentManager.Companion.getInstance().getAdProvider().createAdController(builder).close();
        }
    }

    /**
     * Replaces the wrapper field and registers the new one; the pending tip, dialog and dismissed
     * state live on this controller and so carry over.
     */
    public void setAdListener(AdEventListener listener) {
        adListenerWrapper = new AdListenerWrapper(adProxy, listener);
        this.adProxy.registerListener(adListenerWrapper);
    }

    public AdRequestBuilder getAdParams() {
        return adProxy.getDelegate();
    }

    public AdInfo3 getAdInfo() {
        return adProxy.getAdInfo();
    }

    public void release() {
        this.adProxy.destroy();
    }

    public void showBannerAd(Activity activity, String tipText) {

        // Cancels any armed timeout so it cannot report an error against this request.
        handler.removeCallbacksAndMessages(null);

        if (DebugConfig.isDebug()) {
            String mockBannerAdStatus = MediaStoreProperties.getInstance().getProperty(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{})
            );
            // When the debug property matches, the real request is skipped and a click followed by
            // a load is simulated 1 ms later on the main thread.
            if (mockBannerAdStatus.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                MainThreadUtils.postMainDelayed(this::resumeAdSafely, 1L);
                return;
            }
        }

        // Stored before preload so it is in place when the proxy reports a click.
        this.tipText = tipText;
        this.adProxy.preload(activity);
    }

    public void showAd(Activity activity) {
        // Passing null clears any tip left by an earlier call.
        this.showBannerAd(activity, null);
    }

    public void showAdWithTip(Activity activity, String tipText) {

        handler.removeCallbacksAndMessages(null);

        if (DebugConfig.isDebug()) {
            String mockInsertAdStatus = MediaStoreProperties.getInstance().getProperty(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{})
            );
            if (mockInsertAdStatus.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                MainThreadUtils.postMainDelayed(this::refreshAdSafely, 1L);
                return;
            }
        }

        // Only the dialog config is set here; tipText keeps whatever an earlier call stored. The
        // duration of -1 is passed to Dialog2 unchanged.
        this.dialogConfig = new Dialog2.Config();
        this.dialogConfig.duration = -1L;
        this.dialogConfig.content = tipText;
        this.adProxy.preload(activity);
    }

    public void showAdWithConfig(Activity activity, String tipText, Dialog2.Config config) {
        handler.removeCallbacksAndMessages(null);
        if (DebugConfig.isDebug()) {
            String mockInsertAdStatus = MediaStoreProperties.getInstance().getProperty(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{})
            );
            if (mockInsertAdStatus.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                MainThreadUtils.postMainDelayed(this::restartAdSafely, 1L);
                return;
            }
        }
        // Both a tip and the caller's dialog config are stored, so one click can show the tip view
        // and the dialog.
        this.tipText = tipText;
        this.dialogConfig = config;
        this.adProxy.preload(activity);
    }

    public boolean isAdLoaded() {
        return this.adProxy.isLoaded();
    }

    public void destroyAd() {
        this.adProxy.load();
    }


    public void fetchAdWithDefaultTimeout() {
        // The handler delay is in milliseconds, so this waits five seconds.
        loadAdWithTimeout(5000L);
    }

    /**
     * Starts a request on the proxy and arms a timeout of timeOutMiss ms. With 5000: a show at
     * 3000 ms makes the wrapper remove the timeout; if nothing arrives by 5000 ms, onTimeout
     * reports an error and a show arriving at 6000 ms is swallowed.
     */
    public void loadAdWithTimeout(long timeOutMiss) {
        handler.removeCallbacksAndMessages(null);

        if (DebugConfig.isDebug()) {
            String mockAdTimeout = MediaStoreProperties.getInstance().getProperty(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{})
            );
            if (mockAdTimeout.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // The debug path simulates a show after 2000 ms instead of a real request and arms
                // no timeout.
                MainThreadUtils.postMainDelayed(this::dismissAd, 2000L);
                return;
            }
        }

        this.adProxy.release();
        // Reset before arming the timer so a flag left by an earlier timeout does not swallow this
        // request's first result.
        this.dismissed = false;
        handler.postDelayed(this::onTimeout, timeOutMiss);
    }

    public void requestAd() {
        this.adProxy.resume();
    }


    public void pauseAd() {
        this.adProxy.pause();
    }

    public void resumeAd() {
        // close() is forwarded only while the cached app state has ads enabled; otherwise the call
        // is ignored.
        if (AppStateCache.getInstance().isAdEnabled()) {
            this.adProxy.close();
        }
    }

    /**
     * Forwards ad events to the given listener, showing the pending tip and dialog on click
     * and dropping a load result that arrives after the timeout.
     */
    public class AdListenerWrapper extends AdEventListener {
        private final AbstractAdController adObject;
        private final AdEventListener adListener;

        public AdListenerWrapper(AbstractAdController adObject, AdEventListener adListener) {
            this.adObject = adObject;
            this.adListener = adListener;
        }


        /**
         * Each forwarding callback runs the superclass first, then the wrapped listener, which
         * must be non-null.
         */
        @Override
        public void onAdLoad() {
            super.onAdLoad();
            adListener.onAdLoad();
        }

        @Override
        public void onAdShow() {
            super.onAdShow();
            // A show ends the wait, so the pending timeout is cancelled before it can fire.
            getHandler(AdController.this).removeCallbacksAndMessages(null);
            // If the timeout already fired, this late show is dropped once and the flag cleared,
            // so later shows pass through.
            if (isDismissed(AdController.this)) {
                setDismissed(AdController.this, false);
                return;
            }
            adListener.onAdShow();
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();

            // The tip is cleared even when there is no top activity, so it is offered on the first
            // click only.
            if (!TextUtils.isEmpty(getTipText(AdController.this))) {
                Activity activity = ActivityUtils.getTopActivity();
                if (activity != null) {
                    AdTipView adTipView = new AdTipView(activity);
                    adTipView.setTip(AdController.this.getAdParams().getPosId(), getTipText(AdController.this), null);
                    adTipView.show(AdController.this.getAdParams().getPosId());
                }
                setTipText(AdController.this, null);

            }

            // Same one-shot rule for the dialog: the config is nulled after the first click
            // whether or not it was shown.
            if (getDialogConfig(AdController.this) != null) {
                Activity activity = ActivityUtils.getTopActivity();
                if (activity != null) {
                    Dialog2 dialog = new Dialog2(activity);
                    dialog.show(getDialogConfig(AdController.this));
                }
                setDialogConfig(AdController.this, null);
            }
            // The caller hears the click after the tip and dialog have been shown.
            adListener.onAdClicked();
        }

        @Override
        public void onAdClose() {
            super.onAdClose();
            adListener.onAdClose();
        }

        @Override
        public void onAdSkip() {
            super.onAdSkip();
            adListener.onAdSkip();
        }

        @Override
        public void onAdError(AdError2 errorInfo) {
            super.onAdError(errorInfo);
            adListener.onAdError(errorInfo);
        }

        @Override
        public void onVideoPause() {
            super.onVideoPause();
            adListener.onVideoPause();
        }

        @Override
        public void onError(String msg) {
            super.onError(msg);
            // Like onAdShow, an error ends the wait. onTimeout calls this while dismissed is still
            // false, so the timeout error itself reaches the listener.
            getHandler(AdController.this).removeCallbacksAndMessages(null);
            if (isDismissed(AdController.this)) {
                setDismissed(AdController.this, false);
                return;
            }
            adListener.onError(msg);
        }

        @Override
        public void onLegacyEvent() {
            super.onLegacyEvent();
            adListener.onLegacyEvent();
        }

        @Override
        public void onVideoPlayStart() {
            super.onVideoPlayStart();
            adListener.onVideoPlayStart();
        }

        @Override
        public void onVideoPlayEnd() {
            super.onVideoPlayEnd();
            adListener.onVideoPlayEnd();
        }

        @Override
        public void onDownloadStart() {
            super.onDownloadStart();
            adListener.onDownloadStart();
        }
    }

    /**
     * Runs the wrapper's show path, so the handler is cleared and the listener gets onAdShow
     * unless dismissed is set.
     */
    private void dismissAd() {
        if (adListenerWrapper != null) {
            adListenerWrapper.onAdShow();
        }
    }

    /**
     * Simulates a click then a load: the click shows and clears any pending tip and dialog before
     * the listener sees onAdLoad.
     */
    private void refreshAdSafely() {
        if (adListenerWrapper != null) {
            adListenerWrapper.onAdClicked();
            adListenerWrapper.onAdLoad();
        }
    }

    /**
     * Same click-then-load sequence as refreshAdSafely.
     */
    private void restartAdSafely() {
        if (adListenerWrapper != null) {
            adListenerWrapper.onAdClicked();
            adListenerWrapper.onAdLoad();
        }
    }

    /**
     * Same click-then-load sequence as refreshAdSafely.
     */
    private void resumeAdSafely() {
        if (adListenerWrapper != null) {
            adListenerWrapper.onAdClicked();
            adListenerWrapper.onAdLoad();
        }
    }

    /**
     * Sends the error through the wrapper before setting dismissed, so that error is delivered;
     * the flag then makes the wrapper swallow the next show or error from the proxy. dismissed is
     * set even when there is no wrapper.
     */
    private void onTimeout() {
        if (adListenerWrapper != null) {
            adListenerWrapper.onError(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        dismissed = true;
    }

    /**
     * These static accessors let the inner wrapper read and write this controller's private state;
     * each setter returns the value it stored.
     */
    public static String getTipText(AdController ii) {
        return ii.tipText;
    }

    public static String setTipText(AdController ii, String tipText) {
        ii.tipText = tipText;
        return tipText;
    }

    public static Handler getHandler(AdController ii) {
        return ii.handler;
    }

    public static boolean isDismissed(AdController ii) {
        return ii.dismissed;
    }

    public static boolean setDismissed(AdController ii, boolean dismissed) {
        ii.dismissed = dismissed;
        return dismissed;
    }

    public static Dialog2.Config getDialogConfig(AdController ii) {
        return ii.dialogConfig;
    }

    public static Dialog2.Config setDialogConfig(AdController ii, Dialog2.Config dialogConfig) {
        ii.dialogConfig = dialogConfig;
        return dialogConfig;
    }
}
