/*
 * Web module contract obtained through the router; besides the JS interface, it accepts URLs
 * through preloadUrl.
 */
package com.syvetor.basis.componentprovider.web;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.WebViewLifecycle;

/**
 * 网页模块的业务服务（路由 /web_business/service/main）
 */
public interface IWebBusinessService extends IProvider {

    /** 网页里用的 JS 接口 */
    WebViewLifecycle getWebInterface();

    void preloadUrl(String url);
}
