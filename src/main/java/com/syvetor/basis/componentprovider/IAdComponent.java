/*
 * Contract the ad flow uses to ask about ad pages, timeouts, restriction and blacklists, and to
 * create controllers and query the ad cache.
 */
package com.syvetor.basis.componentprovider;

import android.app.Activity;

import unnamed.AbstractAdController;
import unnamed.AdEventListener;
import unnamed.AdRequestBuilder;
import unnamed.Callback2;

/**
 * 广告页面
 */
public interface IAdComponent {

    /**
     * Used by the page component to keep back ads off pages that are ads themselves.
     */
    boolean isAdPage(Activity activity);

    /** 冷启动的开屏结束后执行 task */
    void runAfterSplash(Runnable task);

    /** 加载广告的超时，毫秒 */
    int getAdTimeout();

    /** 返回广告是否关闭（广告受限时关闭） */
    boolean isBackAdDisabled();

    /** 回到前台时回调是否激活，激活时不受返回广告间隔限制 */
    void checkBackAdEnabled(Callback2<Boolean> callback);

    void onAdForeground();

    void onAdBackground(Activity activity);

    void refreshAdState();

    /** 广告位是否在黑名单里（不加载、不展示） */
    boolean isInBlacklist(String positionId);

    /** 按请求创建广告控制器并注册监听 */
    AbstractAdController createAdWorker(AdRequestBuilder request, AdEventListener listener);

    /** 广告源里这个广告 ID 的广告是否在缓存里 */
    boolean isAdCached(String sourceId);
}
