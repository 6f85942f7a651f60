package com.syvetor.basis.componentprovider;

import android.app.Activity;

/**
 * 广告页面
 */
public interface IAdComponent {

    boolean isAdPage(Activity activity);

    /** 冷启动的开屏结束后执行 task */
    void runAfterSplash(Runnable task);

    /** 加载广告的超时，毫秒 */
    int getAdTimeout();

    /** 返回广告是否关闭（广告受限时关闭） */
    boolean isBackAdDisabled();
}
