/*
 * Shared contract of the business services; extending ARouter's IProvider lets the router supply
 * the implementations.
 */
package com.syvetor.basis.componentprovider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 业务服务的公共部分
 */
public interface IBasicIProvider extends IProvider {

    String getWidgetUrl();

    int getLaunchCount();

    String getAppId();

    void clearCache();
}
