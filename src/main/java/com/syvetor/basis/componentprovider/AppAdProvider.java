/*
 * Holds the ad restriction flag and the latest splash options. preInit only stores the options;
 * init also builds a loader configuration from them through SceneAdManager and starts SdkFacade
 * with it. initialize and setRestricted both just set the flag. The SDK name, version code and
 * version name report empty or zero.
 */
package com.syvetor.basis.componentprovider;

import android.app.Application;

import unnamed.AbstractAdController;
import unnamed.AdRequestBuilder;
import unnamed.SceneAdManager;
import unnamed.SdkFacade;
import unnamed.SplashOptions;

/**
 * 广告受限开关；初始化时由 SceneAdManager 按启动参数建出加载配置交给 SdkFacade，版本为 0 / 空
 */
public class AppAdProvider implements IAdProvider, ISdkComponent {

    /**
     * volatile, so a flag written on one thread is seen by isRestricted on another.
     */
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
        SdkFacade.init(application, SceneAdManager.getInstance().buildLoaderConfig(options));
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
        // Delegates to the ad module's route service, which ComponentManager creates and
        // initialises on first use.
        return ComponentManager.Companion.getInstance().getAdService().createAdController(request);
    }
}
