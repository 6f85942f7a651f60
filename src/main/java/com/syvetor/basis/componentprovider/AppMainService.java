/*
 * Identifies the app's key screens by class name. The main screen is the fixed MAIN_ACTIVITY, and
 * the splash screen is whichever activity the package's launcher intent points to. handleAppStart
 * opens the main screen only when the activity manager holds no live main activity. Splash
 * listeners are stored in that same manager.
 */
package com.syvetor.basis.componentprovider;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * 启动页是清单里的启动入口，主页是 MAIN_ACTIVITY
 */
public class AppMainService implements IMainService {

    static final String MAIN_ACTIVITY = "com.syvetor.main.MainActivity";
    private static final int AD_LOAD_TIMEOUT = 5000;

    private final Context context;
    private final AppActivityManager activityManager;

    AppMainService(Context context, AppActivityManager activityManager) {
        this.context = context;
        this.activityManager = activityManager;
    }

    @Override
    public boolean isMainActivity(Activity activity) {
        return activity != null && MAIN_ACTIVITY.equals(activity.getClass().getName());
    }

    @Override
    public boolean isSplashActivity(Activity activity) {
        // Looked up on every call; if the package has no launcher intent, no activity counts as
        // the splash screen.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName splash = launch == null ? null : launch.getComponent();
        return activity != null && splash != null && splash.getClassName().equals(activity.getClass().getName());
    }

    @Override
    public int getAdLoadTimeout() {
        return AD_LOAD_TIMEOUT;
    }

    @Override
    public void handleAppStart(Activity activity) {
        // Skips the start when a main activity is still alive, so a second copy is not opened on
        // top of the existing one.
        if (!activityManager.hasAliveMainActivity()) {
            activity.startActivity(new Intent().setClassName(activity, MAIN_ACTIVITY));
        }
    }

    @Override
    public void addSplashScreenListener(Runnable listener) {
        activityManager.addSplashListener(listener);
    }
}
