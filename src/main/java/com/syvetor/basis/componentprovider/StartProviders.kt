/*
 * Declares the small startup, ad and config contracts that modules implement, most as
 * single-method fun interfaces so a Kotlin lambda can serve as an implementation. The one concrete
 * class, AppConfigProvider, acts as a one-shot readiness latch: callbacks passed to loadConfig
 * before load() are queued, and all of them run with true when load() is called, while later ones
 * run at once.
 */
package com.syvetor.basis.componentprovider

import android.app.Application
import android.content.Context
import unnamed.Callback2

/** 启动时初始化的服务 */
fun interface IServiceProvider {
    fun init(context: Context)
}

/** 同意隐私政策后的应用初始化 */
fun interface IAppProvider {
    fun init(application: Application)
}

/** 启动任务 */
fun interface ITaskProvider {
    fun startTasks()
}

/** 页面路由 */
fun interface IRouteComponent {
    /** 不记入页面栈的页面，没有时为 null */
    fun getIgnoredActivityName(): String?
}

/** 统计 SDK 之外的 SDK 信息 */
interface ISdkComponent {
    fun initialize(application: Application, restricted: Boolean)
    fun getSDKVersionCode(): Int
    fun getSdkName(): String
}

/** 强制的广告开关，null 时按本地配置 */
fun interface IAdStateProvider {
    fun getAdState(): Boolean?
}

/** 广告位 id 的来源 */
fun interface IAdIdSource {
    fun getAdId(): String?
}

fun interface IAdConfigProvider {
    fun getAdConfig(): IAdIdSource
}

/** 远程配置 */
interface IConfigProvider {
    /** 开始加载 */
    fun load()

    /** 加载完成后回调 true（已加载时立即回调） */
    fun loadConfig(callback: Callback2<Boolean>)
}

/**
 * 配置保存在本地（AppConfigStore），load 后视为就绪，等待的回调依次执行
 */
class AppConfigProvider : IConfigProvider {

    /**
     * Callbacks that arrived before load(); this list and loaded are only touched while holding
     * this object's monitor.
     */
    private val waiting = ArrayList<Callback2<Boolean>>()
    private var loaded = false

    override fun load() {
        // Setting the flag and draining the queue happen in one locked step, but the callbacks run
        // after the lock is released, so a slow callback never blocks other callers. A second
        // load() runs nothing, because the queue is already empty.
        val callbacks = synchronized(this) {
            loaded = true
            ArrayList(waiting).also { waiting.clear() }
        }
        callbacks.forEach { it.accept(true) }
    }

    /**
     * Testing loaded and queueing are done under the same lock as load(), so no callback can be
     * added after the drain and then be left waiting forever. Once loaded, the callback runs
     * immediately on the caller's thread.
     */
    override fun loadConfig(callback: Callback2<Boolean>) {
        synchronized(this) {
            if (!loaded) {
                waiting.add(callback)
                return
            }
        }
        callback.accept(true)
    }
}

fun interface IInitService {
    fun init()
}

/** 渠道 */
fun interface IChannelService {
    /** 当前活动渠道，没有时为空 */
    fun getActivityChannel(): String?
}

fun interface IAccountService {
    fun getAccountId(): String?
}

fun interface IBaseProvider {
    /** 指定是否特殊渠道，null 时按渠道列表判断 */
    fun getSpecialChannelOverride(): Boolean?
}

fun interface IReportProvider {
    fun notifyReportDone()
}

/** 广告价格加载的结果 */
interface IEcpmListener {
    fun onEcpmLoadFinished(shouldReport: Boolean, success: Boolean)
    fun onEcpmLoadTimeout()
}

/** 组件指定的开屏广告源，没有时 getSplashId 为 null */
interface ISplashIdProvider {
    fun getSplashId(): String?
    fun isFallbackSplashDisabled(): Boolean
    fun getFallbackSplashId(): String?
}
