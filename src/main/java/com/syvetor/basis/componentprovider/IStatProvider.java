package com.syvetor.basis.componentprovider;

/**
 * 启动和活跃统计
 */
public interface IStatProvider {

    void openApp();

    void reportUserActive();
}
