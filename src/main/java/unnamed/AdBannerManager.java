/*
 * Wraps an AbstractAdController obtained from the component manager's ad provider and relays its
 * events to a caller's AdEventListener through the inner ForwardingListener. loadWithTimeout arms
 * a main-thread timer that, if neither onAdShow nor onError arrives first, sends an error through
 * the forwarding listener and sets timedOut, so the next late show or error callback is dropped
 * instead of reaching the caller. Both loadWithTimeout and showWithTip clear any pending timer
 * first. In debug builds a stored property can make them answer with synthesized callbacks instead
 * of touching the controller. Most other public methods pass straight through to the controller.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.syvetor.basis.componentprovider.ComponentManager;

public class AdBannerManager {
    /**
     * Controller built once in each constructor; every operation of this class ends on it.
     */
    private final AbstractAdController delegate;
    /**
     * Set by three of the constructors and by setListener, but stays null after the constructor
     * that takes only a request, so the helper methods check for null before firing events.
     */
    private ForwardingListener forwardingListener;
    /**
     * The no-argument Handler binds to the looper of the constructing thread; it only ever holds
     * the load timeout, so removeCallbacksAndMessages(null) clears exactly that timer.
     */
    private Handler mainHandler = new Handler();
    // Set when a load timed out; the late show or error callback is then swallowed once
    private boolean timedOut = false;

    /**
     * Builds a request from the context, position id and container, then registers a
     * ForwardingListener so caller events pass through the timeout filter.
     */
    public AdBannerManager(Context context, String positionId, ViewGroup bannerContainer, AdEventListener adEventListener) {
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        adRequestBuilder.setContext(context);
        adRequestBuilder.setPosId(positionId);
        adRequestBuilder.setContainer(bannerContainer);
        this.delegate = ComponentManager.Companion.getInstance().getAdProvider().createAdController(adRequestBuilder);
        this.delegate.registerListener(this.forwardingListener = new ForwardingListener(this.delegate, adEventListener));
    }

    /**
     * Creates a throwaway controller for the request and calls close on it, after
     * delayedPreloadTime milliseconds on the main thread when that is positive, or at once on the
     * calling thread for zero or negative values; the controller is not kept.
     */
    public static void preloadDelayed(final AdRequestBuilder adRequestBuilder, int delayedPreloadTime) {
        if (delayedPreloadTime > 0) {
            MainThreadUtils.postMainDelayed(new Runnable() {
                @Override
                public void run() {
                    ComponentManager.Companion.getInstance().getAdProvider().createAdController(adRequestBuilder).close();
                }
            }, delayedPreloadTime);
        } else {
            ComponentManager.Companion.getInstance().getAdProvider().createAdController(adRequestBuilder).close();
        }
    }

    public AdBannerManager(AdRequestBuilder adRequestBuilder, AdEventListener adEventListener) {
        this.delegate = ComponentManager.Companion.getInstance().getAdProvider().createAdController(adRequestBuilder);
        this.delegate.registerListener(this.forwardingListener = new ForwardingListener(this.delegate, adEventListener));
    }

    /**
     * No listener is registered here; setListener must be called before events reach a caller, and
     * until then the timeout only sets timedOut while the debug helpers fire nothing.
     */
    public AdBannerManager(AdRequestBuilder adRequestBuilder) {
        this.delegate = ComponentManager.Companion.getInstance().getAdProvider().createAdController(adRequestBuilder);
    }

    public AdBannerManager(Context context, String positionId, AdEventListener adEventListener) {
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        adRequestBuilder.setContext(context);
        adRequestBuilder.setPosId(positionId);
        this.delegate = ComponentManager.Companion.getInstance().getAdProvider().createAdController(adRequestBuilder);
        this.delegate.registerListener(this.forwardingListener = new ForwardingListener(this.delegate, adEventListener));
    }

    public AdRequestBuilder getRequest() {
        return this.delegate.getDelegate();
    }

    public boolean isLoaded() {
        return this.delegate.isLoaded();
    }

    /**
     * Calls the controller's close only when AppStateCache reports ready; otherwise the call does
     * nothing.
     */
    public void showIfAllowed() {
        if (AppStateCache.getInstance().isReadyToShow()) {
            this.delegate.close();
        }
    }

    public void destroy() {
        this.delegate.destroy();
    }

    public void show(Activity activity) {
        showWithTip(activity, null);
    }

    /**
     * Example: a 5000 ms timer is armed; if no show or error arrives by then, the caller gets
     * onError and the next late show or error is dropped.
     */
    public void loadWithDefaultTimeout() {
        loadWithTimeout(5000L);
    }

    public void refresh() {
        this.delegate.load();
    }

    /**
     * Each override first runs the base AdEventListener behaviour, then forwards to the wrapped
     * listener; only onAdShow and onError also consult and clear the timeout state of the
     * enclosing manager.
     */
    public class ForwardingListener extends AdEventListener {
        private final AbstractAdController delegate;
        private final AdEventListener listener;

        public ForwardingListener(AbstractAdController controller, AdEventListener adEventListener) {
            this.delegate = controller;
            this.listener = adEventListener;
        }

        @Override
        public void onAdShow() {
            super.onAdShow();
            // A show counts as the load's answer, so the pending timeout is cancelled before
            // anything else.
            AdBannerManager.this.mainHandler.removeCallbacksAndMessages(null);
            // Trace: the timer fires at 5000 ms, the caller receives onError and timedOut becomes
            // true; a show arriving at 6000 ms only resets the flag, and the show after that is
            // forwarded again.
            if (AdBannerManager.this.timedOut) {
                AdBannerManager.this.timedOut = false;
            } else {
                this.listener.onAdShow();
            }
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            this.listener.onAdClicked();
        }

        @Override
        public void onAdClose() {
            super.onAdClose();
            this.listener.onAdClose();
        }

        @Override
        public void onVideoPlayStart() {
            super.onVideoPlayStart();
            this.listener.onVideoPlayStart();
        }

        @Override
        public void onVideoPlayEnd() {
            super.onVideoPlayEnd();
            this.listener.onVideoPlayEnd();
        }

        @Override
        public void onAdSkip() {
            super.onAdSkip();
            this.listener.onAdSkip();
        }

        @Override
        public void onVideoPause() {
            super.onVideoPause();
            this.listener.onVideoPause();
        }

        @Override
        public void onAdLoad() {
            super.onAdLoad();
            this.listener.onAdLoad();
        }

        @Override
        public void onError(String msg) {
            super.onError(msg);
            // Same filtering as onAdShow: an error arriving after the timeout resets the flag
            // instead of reaching the caller.
            AdBannerManager.this.mainHandler.removeCallbacksAndMessages(null);
            if (AdBannerManager.this.timedOut) {
                AdBannerManager.this.timedOut = false;
            } else {
                this.listener.onError(msg);
            }
        }

        @Override
        public void onDownloadStart() {
            super.onDownloadStart();
            this.listener.onDownloadStart();
        }

        @Override
        public void onLegacyEvent() {
            super.onLegacyEvent();
            this.listener.onLegacyEvent();
        }

        @Override
        public void onAdError(AdError2 errorInfo) {
            super.onAdError(errorInfo);
            this.listener.onAdError(errorInfo);
        }
    }

    public void loadWithTimeout(long timeoutMillis) {
        // Clears any earlier timer so at most one timeout is pending per load.
        this.mainHandler.removeCallbacksAndMessages(null);
        // Debug shortcut: answer with a callback instead of a real load
        if (DebugConfig.isDebug()) {
            // When the stored property matches, release is skipped and onAdShow is delivered
            // through the forwarding listener after 2000 ms, with no timeout armed.
            String property = MediaStoreProperties.getInstance().getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (property.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                MainThreadUtils.postMainDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdBannerManager.this.onAdSkip();
                    }
                }, 2000L);
                return;
            }
        }
        // After calling release on the controller, timedOut is cleared so a flag left from an
        // earlier load cannot drop this load's first answer.
        this.delegate.release();
        this.timedOut = false;
        // Report an error if no callback arrives in time
        this.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Calls this class's private onVideoPlayStart, which is the timeout handler, not
                // the listener callback of the same name.
                AdBannerManager.this.onVideoPlayStart();
            }
        }, timeoutMillis);
    }

    public void cancel() {
        this.delegate.resume();
    }

    /**
     * Clearing the handler here means a show request also cancels a pending load timeout; the
     * controller then gets preload with the activity.
     */
    public void showWithTip(Activity activity, String tip) {
        this.mainHandler.removeCallbacksAndMessages(null);
        // Debug shortcut: answer with callbacks instead of a real show
        if (DebugConfig.isDebug()) {
            // With a matching property, clicked and then loaded callbacks are posted through the
            // forwarding listener 1 ms later and the controller is not touched.
            String property = MediaStoreProperties.getInstance().getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (property.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                MainThreadUtils.postMainDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdBannerManager.this.releaseAd();
                    }
                }, 1L);
                return;
            }
        }
        this.delegate.preload(activity);
    }

    /**
     * Fires onAdClicked then onAdLoad in that order; neither is filtered by timedOut.
     */
    private void releaseAd() {
        ForwardingListener forwardingListener = this.forwardingListener;
        if (forwardingListener != null) {
            forwardingListener.onAdClicked();
            this.forwardingListener.onAdLoad();
        }
    }

    /**
     * timedOut belongs to the manager, not the listener, so a late callback pending from a
     * timed-out load is still dropped after the listener is replaced.
     */
    public void setListener(AdEventListener adEventListener) {
        this.forwardingListener = new ForwardingListener(this.delegate, adEventListener);
        this.delegate.registerListener(this.forwardingListener);
    }

    /**
     * Debug answer for a load: goes through ForwardingListener.onAdShow, so it also clears the
     * timer and any timedOut flag.
     */
    private void onAdSkip() {
        ForwardingListener forwardingListener = this.forwardingListener;
        if (forwardingListener != null) {
            forwardingListener.onAdShow();
        }
    }

    /**
     * Only calls pause on the controller; unrelated to ForwardingListener.onAdShow.
     */
    public void onAdShow() {
        this.delegate.pause();
    }

    /**
     * Timeout handler: sends an error whose text comes from StringDecoder to the forwarding
     * listener, then marks the load as timed out.
     */
    private void onVideoPlayStart() {
        ForwardingListener forwardingListener = this.forwardingListener;
        if (forwardingListener != null) {
            forwardingListener.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Must be set after the error is sent; if set first, onError would see the flag and
        // swallow the timeout's own error.
        this.timedOut = true;
    }

    /**
     * Returns the controller's ad info unchanged.
     */
    public AdInfo3 onLegacyEvent() {
        return this.delegate.getAdInfo();
    }
}
