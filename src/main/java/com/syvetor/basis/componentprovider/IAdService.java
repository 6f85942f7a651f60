/*
 * Route service the ad module registers under AD_SERVICE. ComponentManager finds it by path,
 * creates it once and calls init before it is used.
 */
package com.syvetor.basis.componentprovider;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.AbstractAdController;
import unnamed.AdRequestBuilder;

/**
 * 广告模块的路由服务（{@link ComponentManager#AD_SERVICE}）：按请求创建广告控制器，查广告缓存
 */
public interface IAdService extends IProvider {

    AbstractAdController createAdController(AdRequestBuilder request);

    /** 广告源里这个广告 ID 的广告是否在缓存里 */
    boolean isAdCached(String sourceId);
}
