/*
 * Hooks a page layer receives as the app moves between foreground and background, plus a
 * per-activity check that suppresses the return ad.
 */
package com.syvetor.basis.componentprovider;

import android.app.Activity;

/**
 * 页面和返回广告
 */
public interface IPageComponent {

    /** 这个页面回到前台时不弹返回广告 */
    boolean interceptBackAd(Activity activity);

    void onAppForeground(Activity activity);

    void onAppBackground(Activity activity);

    /** 退到后台、页面栈处理完后 */
    void onBackgroundChecked();

    /** 回到前台、广告状态刷新后 */
    void onForegroundRefresh();
}
