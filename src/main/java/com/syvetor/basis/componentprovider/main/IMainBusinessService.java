/*
 * Contract the main module exposes through the router for the wallpaper permission check, the
 * splash completion callback, the business provider and the debug page model. The nested callbacks
 * hand back a created fragment, and WebCallback adds an onReady notification carrying the same
 * fragment type.
 */
package com.syvetor.basis.componentprovider.main;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.debugtool.model.DebugModel;

import unnamed.BusinessProvider;
import unnamed.CompletionCallback;
import unnamed.WallPaperPermissionCallback;

/**
 * 主模块的业务服务（路由 /main_business/service/main）
 */
public interface IMainBusinessService extends IProvider {

    /** 检查是否需要申请壁纸权限 */
    void checkWallPaperPermission(WallPaperPermissionCallback callback);

    /** 开屏/广告页结束时执行的回调 */
    CompletionCallback getCompletionCallback();

    BusinessProvider getBusinessProvider();

    DebugModel getDebugModel();

    interface FragmentCallback {
        void onResult(LayoutBaseFragment fragment);
    }

    interface WebCallback extends FragmentCallback {
        void onReady(LayoutBaseFragment fragment);
    }
}
