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
}
