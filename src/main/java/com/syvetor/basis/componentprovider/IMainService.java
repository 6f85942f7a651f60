/*
 * Lets other modules recognise the splash and main pages, read the ad load timeout, start the
 * normal entry flow from any activity, and queue work for when the splash closes.
 */
package com.syvetor.basis.componentprovider;

import android.app.Activity;

/**
 * 启动页和主页
 */
public interface IMainService {

    boolean isMainActivity(Activity activity);

    boolean isSplashActivity(Activity activity);

    /** 加载广告的超时，毫秒 */
    int getAdLoadTimeout();

    /** 从 activity 进入应用的正常流程：主页没打开时打开主页 */
    void handleAppStart(Activity activity);

    /** 启动页关闭时执行一次 listener */
    void addSplashScreenListener(Runnable listener);
}
