package com.syvetor.basis.componentprovider;

/**
 * 应用的运行状态
 */
public interface IAppStateProvider {

    /** 是否已经有页面开着（热启动） */
    boolean isAppRunning();
}
