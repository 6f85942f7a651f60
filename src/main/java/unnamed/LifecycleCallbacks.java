/*
 * Turns Android activity lifecycle events into foreground and background changes stored on the
 * shared BackAdController, and uses them to drive the return ad. onActivityStopped lowers the
 * counters. When no resumed activity remains, it records the background time, notifies the page
 * and ad components and may schedule delayed tasks. On the first start after that,
 * onActivityStarted records the launch time and, unless the activity is excluded, asks the ad
 * component through a BackAdShowCallback whether the ad may be shown. onActivityResumed completes
 * the return by clearing the backgrounded flag and refreshing ad state, while create and destroy
 * keep ActivityStack and PageStackManager in step.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.AdPageActivity2;
import com.syvetor.main.LaunchActivity;
import com.syvetor.main.MainActivity;

public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public final BackAdController backAdController;

    public LifecycleCallbacks(final BackAdController backAdController) {
        this.backAdController = backAdController;
    }

    /**
     * Static bridge so BackAdShowCallback can reach the private showBackAd.
     */
    public static void showBackAdFor(LifecycleCallbacks callbacks, Activity activity) {
        callbacks.showBackAd(activity);
    }

    private void showBackAd(Activity activity) {
        // The checks and the navigation run on the main thread. LaunchActivity and AdPageActivity2
        // never get the ad, and the ad component can disable it or the page component can
        // intercept it.
        MainThreadUtils.runOnMainThread(() -> {
            if (activity instanceof LaunchActivity) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            } else if (activity instanceof AdPageActivity2) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            } else if (ComponentManager.Companion.getInstance().getAdComponent().isBackAdDisabled() || ComponentManager.Companion.getInstance().getPageComponent().interceptBackAd(activity)) {
                return;
            } else {
                // Transition animations of 0 and 0 start the ad page without an enter or exit
                // animation.
                ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .withTransition(0, 0).navigation(activity);
            }
        });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
        String activityName = activity.getLocalClassName();
        // Only activities whose local name contains one of two substrings are pushed onto
        // ActivityStack. The early return for the route component's ignored name also skips the
        // MainActivity and page-stack steps below.
        if (activityName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || activityName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (TextUtils.equals(ComponentManager.Companion.getInstance().getRouteComponent().getIgnoredActivityName(), activityName)) {
                return;
            }
            ActivityStack.getInstance().push(activity);
        }
        // Clearing the background time when MainActivity is created means its first start never
        // runs the back-ad check. Post-consent initialization runs only while the cached flag is
        // unset.
        if (activity instanceof MainActivity) {
            BackAdController.setBackgroundTimeMs(backAdController, -1L);
            if (!AppStateCache.getInstance().getBoolFlag()) {
                AppInitializer.getInstance().initAfterConsent();
            }
        }
        // Pages are pushed only while the cached flag is set; onActivityDestroyed removes them
        // under the same condition.
        if (AppStateCache.getInstance().getBoolFlag()) {
            AdInfo4.Source v1Source = new AdInfo4.Source();
            v1Source.name = activity.getLocalClassName();
            PageStackManager.getInstance().pushPage(AdInfo4.fromSource(v1Source));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
        // Removal is attempted for every destroyed activity, including those onActivityCreated
        // never pushed.
        ActivityStack.getInstance().remove(activity);
        if (AppStateCache.getInstance().getBoolFlag()) {
            AdInfo4.Source v1Source = new AdInfo4.Source();
            v1Source.name = activity.getLocalClassName();
            PageStackManager.getInstance().removePage(AdInfo4.fromSource(v1Source));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
        ActivityStack.getInstance().setResumed(activity);
        // Only the first resume after a background transition enters this block, because it clears
        // the flag that onActivityStopped set.
        if (BackAdController.isBackgrounded(backAdController)) {
            BackAdController.setBackgrounded(backAdController, false);
            BackAdController.setBackAdEnabled(backAdController, true);
            BackAdController.setAdRequestPending(backAdController, false);
            ComponentManager.Companion componentManager = ComponentManager.Companion;
            componentManager.getInstance().getPageComponent().onAppForeground(activity);
            componentManager.getInstance().getAdComponent().onAdForeground();
            BackAdController.refreshAdStateOf(backAdController);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
        // Clamps a negative count to 0 before incrementing, so the first start after a bad count
        // still reads 1.
        if (BackAdController.getStartedActivityCount(backAdController) < 0) {
            BackAdController.setStartedActivityCount(backAdController, 0);
        }
        BackAdController.getAndIncrementStartedCount(backAdController);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String countMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + BackAdController.getStartedActivityCount(backAdController);
        BackAdController.isBackgrounded(backAdController);
        // A negative open count means a configuration-change stop just happened, so this start
        // restores it instead of counting a new resumed activity.
        if (BackAdController.getOpenActivityCount(backAdController) < 0) {
            BackAdController.incrementOpenCount(backAdController);
        } else {
            BackAdController.incrementResumedCount(backAdController);
        }
        // A count of 1 means the app is coming back from having no started activities, for example
        // returning from the home screen.
        if (BackAdController.getStartedActivityCount(backAdController) == 1) {
            SessionTracker2.getInstance().startSession();
            BackAdController.setLaunchTimeMs(backAdController, System.currentTimeMillis());
            // A value of -1 means no background time has been recorded since the last check or
            // since MainActivity was created.
            if (BackAdController.getBackgroundTimeMs(backAdController) != -1L) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String blockedMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + BackAdController.isActivityBlocked(backAdController, activity);
                if (!BackAdController.isActivityBlocked(backAdController, activity)) {
                    // The cached interval is in seconds, so 30 becomes 30000 ms; a negative result
                    // falls back to cfgTimeout.
                    long backAdInterval = AppStateCache.getInstance().getBackAdInterval() * 1000L;
                    ComponentManager.Companion.getInstance().getAdComponent().checkBackAdEnabled(new BackAdShowCallback(this, (backAdInterval < 0L ? AppConfigKeys.cfgTimeout : backAdInterval), activity));
                }
                // Reset even when the activity is excluded, so each background period triggers at
                // most one check.
                BackAdController.setBackgroundTimeMs(backAdController, -1L);
            }
            // On return, the back-ad runnable is posted at once and the pending countdown is
            // cancelled, so the 10-second ticks stop.
            MainThreadUtils.postBackground(BackAdController.getBackAdRunnable(backAdController));
            MainThreadUtils.cancelMainThread(BackAdController.getCountdownTask(backAdController));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
        // Stopping MainActivity forces the started count to 0, so the decrement below is skipped
        // and the count cannot go negative.
        if (activity instanceof MainActivity) {
            BackAdController.setStartedActivityCount(backAdController, 0);
        }
        if (BackAdController.getStartedActivityCount(backAdController) > 0) {
            BackAdController.getAndDecrementStartedCount(backAdController);
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String countMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + BackAdController.getStartedActivityCount(backAdController);
        // A configuration change is counted on openActivityCount, so rotating the screen does not
        // look like leaving the app.
        if (activity.isChangingConfigurations()) {
            BackAdController.decrementOpenCount(backAdController);
        } else {
            BackAdController.decrementResumedCount(backAdController);
            // Example: with one visible activity, the count goes from 1 to 0 on stop and the app
            // is marked as backgrounded.
            if (BackAdController.getResumedActivityCount(backAdController) <= 0) {
                BackAdController.setBackgrounded(backAdController, true);
                BackAdController.setBackAdEnabled(backAdController, false);
                BackAdController.setAdRequestPending(backAdController, true);
                SessionTracker2.getInstance().stopSession();
                // BackAdShowCallback later subtracts this timestamp from the next launch time to
                // measure the time away.
                BackAdController.setBackgroundTimeMs(backAdController, System.currentTimeMillis());
                PreferenceStore preferenceStore = PreferenceStore.getInstance(AppContextProvider.getContext());
                boolean isVip = preferenceStore.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                int backAdDelay = preferenceStore.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String prefMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + isVip + backAdDelay;
                // The delayed runnable and the countdown are scheduled only when isVip is false,
                // ads are not allowed and the delay is positive; the delay is in seconds, so 5
                // becomes 5000 ms.
                if (!isVip && !AppStateCache.getInstance().isAdAllowed() && backAdDelay > 0) {
                    MainThreadUtils.postBackgroundDelayed(BackAdController.getBackAdRunnable(backAdController), backAdDelay * 1000);
                    MainThreadUtils.postMainDelayed(BackAdController.getCountdownTask(backAdController), 10000L);
                }
                ComponentManager.Companion componentManager = ComponentManager.Companion;
                componentManager.getInstance().getPageComponent().onAppBackground(activity);
                componentManager.getInstance().getAdComponent().onAdBackground(activity);
                // The throttled ad check runs last, after both components have been told about the
                // background transition.
                BackAdController.checkAndShowAdOf(backAdController);
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }
}
