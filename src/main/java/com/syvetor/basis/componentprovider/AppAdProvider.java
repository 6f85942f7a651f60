package com.syvetor.basis.componentprovider;

import android.app.Application;

import unnamed.AbstractAdController;
import unnamed.AdRequestBuilder;
import unnamed.SplashOptions;

/**
 * 广告受限开关；初始化参数交给接入的广告 SDK，没有接入时只保存参数，版本为 0 / 空
 */
public class AppAdProvider implements IAdProvider, ISdkComponent {

    private volatile boolean restricted;
    private SplashOptions options;

    @Override
    public void setRestricted(Application application, boolean restricted) {
        this.restricted = restricted;
    }

    @Override
    public boolean isRestricted() {
        return restricted;
    }

    @Override
    public void preInit(Application application, SplashOptions options) {
        this.options = options;
    }

    @Override
    public void init(Application application, SplashOptions options) {
        this.options = options;
    }

    @Override
    public void initialize(Application application, boolean restricted) {
        setRestricted(application, restricted);
    }

    @Override
    public String getSdkName() {
        return "";
    }

    @Override
    public void setTestDeviceId(String deviceId) {
    }

    @Override
    public int getSDKVersionCode() {
        return 0;
    }

    @Override
    public String getSDKVersionName() {
        return "";
    }

    /** 广告控制器由广告模块的路由服务创建 */
    @Override
    public AbstractAdController createAdController(AdRequestBuilder request) {
        return ComponentManager.Companion.getInstance().getAdService().createAdController(request);
    }
}
