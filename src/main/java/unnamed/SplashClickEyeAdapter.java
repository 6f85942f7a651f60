/*
 * Shows a splash ad's click-eye view after the splash screen, driven by the shared
 * ClickEyeManager. showClickEye first checks that the manager is enabled, then requests a view
 * inside the activity's content container and registers a listener on the ad. When the manager
 * reports ready, the ad shows its click-eye view in that same container and the manager is
 * dismissed. When the ad's click-eye closes, the listener hides and detaches the view and
 * dismisses the manager.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

public class SplashClickEyeAdapter {

    private final Activity activity;

    public SplashClickEyeAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Static accessor the anonymous callback uses to reach the activity.
     */
    public static Activity getActivity(SplashClickEyeAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Returns null, creating nothing, when the manager holds no splash ad. Otherwise it passes the
     * android.R.id.content container and a callback to the manager.
     */
    private View createClickEyeView() {
        ClickEyeManager manager = ClickEyeManager.getInstance();

        CSJSplashAd splashAd = manager.getSplashAd();
        if (splashAd == null) {
            return null;
        }

        return manager.createView((ViewGroup) activity.findViewById(android.R.id.content),
                new ClickEyeManager.ClickEyeCallback() {

                    @Override
                    public void onClickEyeReady() {
                        // The ad draws into the same content container the view was created in,
                        // and only then is the manager dismissed.
                        splashAd.showSplashClickEyeView((ViewGroup) getActivity(SplashClickEyeAdapter.this).findViewById(android.R.id.content));
                        manager.dismiss();
                    }

                    @Override
                    public void onClickEyeError(int code) {
                    }
                });
    }

    public void showClickEye() {
        ClickEyeManager manager = ClickEyeManager.getInstance();

        // When disabled, the manager is dismissed and no view is created.
        if (!manager.isEnabled()) {
            manager.dismiss();
            return;
        }

        View view = createClickEyeView();
        if (view == null) {
            return;
        }

        // Passing zero for both animation resources turns off the activity's transition animation.
        activity.overridePendingTransition(0, 0);
        CSJSplashAd ad = manager.getSplashAd();
        ClickEyeListener listener = new ClickEyeListener(view, ad);
        if (ad == null) {
            return;
        }
        ad.setSplashClickEyeListener(listener);
    }

    public static class ClickEyeListener implements CSJSplashAd.SplashClickEyeListener {

        /**
         * Soft references, so that the listener does not keep the view and the ad alive.
         */
        private SoftReference<View> viewRef;
        private SoftReference<CSJSplashAd> adRef;

        public ClickEyeListener(View view, CSJSplashAd ad) {
            viewRef = new SoftReference<View>(view);
            adRef = new SoftReference<CSJSplashAd>(ad);
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd ad) {
        }

        @Override
        public void onSplashClickEyeClose() {
            // The references are nulled after cleanup, so a repeat close skips this block and only
            // dismisses the manager.
            if (viewRef != null && viewRef.get() != null) {
                // Hidden first, then removed from its parent so it no longer takes up space in the
                // content container.
                viewRef.get().setVisibility(View.GONE);
                ScreenUtils2.removeFromParent(viewRef.get());

                viewRef = null;
                adRef = null;
            }

            // Runs whether or not the view could still be reached.
            ClickEyeManager.getInstance().dismiss();
        }

        @Override
        public void onSplashClickEyeClick() {
        }
    }
}
