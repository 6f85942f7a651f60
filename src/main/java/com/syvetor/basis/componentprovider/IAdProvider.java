/*
 * Contract for the ad SDK wrapper: the restriction flag, a start-up in two steps (preInit, then
 * init) with splash options, SDK identity queries, and controller creation.
 */
package com.syvetor.basis.componentprovider;

import android.app.Application;

import unnamed.AbstractAdController;
import unnamed.AdRequestBuilder;
import unnamed.SplashOptions;

/**
 * 广告 SDK 的启动参数
 */
public interface IAdProvider {

    /** 受限模式下不展示广告 */
    void setRestricted(Application application, boolean restricted);

    boolean isRestricted();

    /**
     * Called before init; the implementation in this code only stores the options here.
     */
    void preInit(Application application, SplashOptions options);

    void init(Application application, SplashOptions options);

    void setTestDeviceId(String deviceId);

    int getSDKVersionCode();

    String getSDKVersionName();

    /** 按请求创建广告控制器 */
    AbstractAdController createAdController(AdRequestBuilder request);
}
