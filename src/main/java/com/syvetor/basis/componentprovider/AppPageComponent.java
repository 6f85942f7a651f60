/*
 * Decides where the back ad must not show: on the splash screen or on any ad page. The foreground,
 * background and refresh hooks do nothing.
 */
package com.syvetor.basis.componentprovider;

import android.app.Activity;

/**
 * 启动页和广告页回到前台时不弹返回广告
 */
public class AppPageComponent implements IPageComponent {

    private final IMainService mainService;
    private final IAdComponent adComponent;

    AppPageComponent(IMainService mainService, IAdComponent adComponent) {
        this.mainService = mainService;
        this.adComponent = adComponent;
    }

    @Override
    public boolean interceptBackAd(Activity activity) {
        // Example: a resumed activity whose class name starts with an ad SDK prefix makes isAdPage
        // true, so this returns true and the back ad is blocked.
        return mainService.isSplashActivity(activity) || adComponent.isAdPage(activity);
    }

    @Override
    public void onAppForeground(Activity activity) {
    }

    @Override
    public void onAppBackground(Activity activity) {
    }

    @Override
    public void onBackgroundChecked() {
    }

    @Override
    public void onForegroundRefresh() {
    }
}
