/*
 * Answers page and policy questions for the ad flow. A page counts as an ad page when its class
 * name is in a fixed list or starts with one of the ad SDK package prefixes. Restriction checks go
 * to the ad provider, follow-ups after the splash go to the main service, and controller creation
 * and cache lookups go to the ad module's route service. Several hooks do nothing, and
 * checkBackAdEnabled always reports false.
 */
package com.syvetor.basis.componentprovider;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

import unnamed.AbstractAdController;
import unnamed.AdEventListener;
import unnamed.AdRequestBuilder;
import unnamed.Callback2;

/**
 * 广告页：应用的广告落地页和广告 SDK 的页面
 */
public class AppAdComponent implements IAdComponent {

    private static final List<String> AD_PAGES = Arrays.asList("com.syvetor.main.AdPageActivity2", "com.syvetor.main.UninstallAdPageActivity");
    /**
     * The prefixes end with a dot, so only classes inside those packages match, not other packages
     * whose names begin the same way.
     */
    private static final List<String> AD_SDK_PACKAGES = Arrays.asList("com.talratra.guang.", "com.bytedance.sdk.");
    private static final int AD_TIMEOUT = 5000;

    private final IMainService mainService;
    private final IAdProvider adProvider;

    AppAdComponent(IMainService mainService, IAdProvider adProvider) {
        this.mainService = mainService;
        this.adProvider = adProvider;
    }

    @Override
    public boolean isAdPage(Activity activity) {
        // A null activity is never an ad page.
        if (activity == null) {
            return false;
        }
        String name = activity.getClass().getName();
        if (AD_PAGES.contains(name)) {
            return true;
        }
        for (String prefix : AD_SDK_PACKAGES) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void runAfterSplash(Runnable task) {
        // The task is queued until the splash activity is destroyed.
        mainService.addSplashScreenListener(task);
    }

    @Override
    public int getAdTimeout() {
        return AD_TIMEOUT;
    }

    @Override
    public boolean isBackAdDisabled() {
        return adProvider.isRestricted();
    }

    /** 没有接入激活的模块，按间隔判断 */
    @Override
    public void checkBackAdEnabled(Callback2<Boolean> callback) {
        callback.accept(false);
    }

    @Override
    public void onAdForeground() {
    }

    @Override
    public void onAdBackground(Activity activity) {
    }

    @Override
    public void refreshAdState() {
    }

    /** 广告受限时所有广告位都不加载 */
    @Override
    public boolean isInBlacklist(String positionId) {
        // positionId is ignored: while ads are restricted every position counts as blacklisted,
        // and otherwise none does.
        return adProvider.isRestricted();
    }

    @Override
    public AbstractAdController createAdWorker(AdRequestBuilder request, AdEventListener listener) {
        AbstractAdController controller = adProvider.createAdController(request);
        // The listener is registered before the controller is returned, so the caller gets a
        // controller already wired to it.
        controller.registerListener(listener);
        return controller;
    }

    @Override
    public boolean isAdCached(String sourceId) {
        // Goes through the ad route service on every call; if that route does not resolve, the
        // cast in getAdService throws instead of returning false.
        return ComponentManager.Companion.getInstance().getAdService().isAdCached(sourceId);
    }
}
