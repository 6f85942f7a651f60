/*
 * Receives the result of the ad component's enabled check for one started activity and, when the
 * timing and app-state conditions allow it, asks LifecycleCallbacks to show the back ad on that
 * activity.
 */
package unnamed;

import android.app.Activity;

import com.syvetor.main.view.SplashScreen;

public class BackAdShowCallback extends Callback2<Boolean> {
    public final LifecycleCallbacks lifecycleCallbacks;
    public final long backAdIntervalMs;
    public final Activity activity;

    public BackAdShowCallback(LifecycleCallbacks lifecycleCallbacks, long backAdInterval, Activity activity) {
        this.lifecycleCallbacks = lifecycleCallbacks;
        this.backAdIntervalMs = backAdInterval;
        this.activity = activity;
    }

    @Override
    public void accept(Boolean isActivatedYYW) {
        // Returns early when the time away (launch time minus background time) is at most the
        // interval and the result is false. For example, with a 30000 ms interval, 20 s away and
        // false, nothing happens; with true it goes on. A null argument throws on unboxing.
        if (BackAdController.getLaunchTimeMs(lifecycleCallbacks.backAdController) - BackAdController.getBackgroundTimeMs(lifecycleCallbacks.backAdController) <= backAdIntervalMs && !isActivatedYYW) return;
        // The ad is shown only when the news module is open, the cached flag is set and the splash
        // screen is not showing.
        if (AppStateCache.getInstance().isNewsModuleOpen() && AppStateCache.getInstance().getBoolFlag() && !SplashScreen.isShowing()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            LifecycleCallbacks.showBackAdFor(this.lifecycleCallbacks, this.activity);
        }
    }
}
