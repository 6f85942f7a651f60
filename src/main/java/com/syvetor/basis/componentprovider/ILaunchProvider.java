package com.syvetor.basis.componentprovider;

import android.app.Application;

/**
 * 应用启动
 */
public interface ILaunchProvider {

    /** 开始记录页面 */
    void register(Application application);

    /** 启动后续流程 */
    void launch();
}
