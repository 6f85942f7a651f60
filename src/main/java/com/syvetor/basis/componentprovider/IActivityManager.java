package com.syvetor.basis.componentprovider;

import android.app.Activity;

/**
 * 应用内页面的状态
 */
public interface IActivityManager {

    /** activity 是否是当前在前台的页面 */
    boolean isTopActivity(Activity activity);

    /** 主页打开后执行 task（已经打开时立即执行） */
    void addOnReadyTask(Runnable task);

    /** 主页在前台，可以直接打开页面 */
    boolean canOpenPage();

    /** 应用有页面开着，可以经路由跳转 */
    boolean canOpenRoute();

    /** 打开应用内的链接 */
    void openUrl(String url);
}
