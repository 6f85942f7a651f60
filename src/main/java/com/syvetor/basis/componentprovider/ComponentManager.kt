/*
 * Single access point for the app's module services. The lazily created singleton wires the
 * concrete providers together when it is built and starts activity tracking at once. Most getters
 * return those shared objects, while many small interfaces are answered by a new lambda on each
 * call. Route services are found by path: ARouter is tried first, then the generated RouteTable,
 * and a found provider is cached per path. Route fragments are never cached.
 */
package com.syvetor.basis.componentprovider

import android.app.Application
import android.util.Log
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.push.AppPushService
import com.syvetor.basis.componentprovider.push.IPushService
import unnamed.AppContextProvider
import unnamed.BusinessProvider

/**
 * 各模块的服务入口。路由服务（@Route 的 IProvider）像 ARouter 一样按路径找到、第一次用时创建并 init；
 * ARouter 没有路由表时从构建生成的 [RouteTable] 里找。
 */
class ComponentManager private constructor() {

    /**
     * AppContextProvider must already hold the application before the first access to instance,
     * because every provider below is built from it.
     */
    private val application: Application = AppContextProvider.getApplication()
    private val activities = AppActivityManager()
    private val main = AppMainService(application, activities)
    private val events: IEventProvider = AppEventProvider()
    private val widgets: IWidgetProvider = AppWidgetComponentProvider(application)
    private val user = AppUserService()
    private val ads = AppAdProvider()
    private val stats: IStatProvider = AppStatProvider(events)
    private val devices: IDeviceComponent = AppDeviceComponent(application)
    private val threads: IThreadService = AppThreadService()
    private val push: IPushService = AppPushService()
    private val routeProviders = HashMap<String, IProvider>()
    private val config: IConfigProvider = AppConfigProvider()
    /**
     * One shared answer for both splash id providers: no splash id, no fallback id, and the
     * fallback not disabled.
     */
    private val noSplashId = object : ISplashIdProvider {
        override fun getSplashId(): String? = null
        override fun isFallbackSplashDisabled() = false
        override fun getFallbackSplashId(): String? = null
    }

    /**
     * Declared before pages because Kotlin runs property initializers in order, and pages needs
     * this value already set.
     */
    val adComponent: IAdComponent = AppAdComponent(main, ads)
    private val pages: IPageComponent = AppPageComponent(main, adComponent)

    init {
        // Must run before register, so that mainService is set before any lifecycle callback
        // arrives.
        activities.setMainService(main)
        activities.register(application)
    }

    fun getActivityManager(): IActivityManager = activities

    fun getMainService(): IMainService = main

    fun getEventProvider(): IEventProvider = events

    fun getWidgetProvider(): IWidgetProvider = widgets

    fun getUserService(): IUserService = user

    fun getAccountProvider(): IAccountProvider = user

    fun getAdProvider(): IAdProvider = ads

    /** 广告模块的服务（广告控制器、广告缓存） */
    fun getAdService(): IAdService = routeProvider(AD_SERVICE) as IAdService

    fun getStatProvider(): IStatProvider = stats

    fun getLaunchProvider(): ILaunchProvider = activities

    fun getPageComponent(): IPageComponent = pages

    fun getAppStateProvider(): IAppStateProvider = activities

    fun getDeviceComponent(): IDeviceComponent = devices

    fun getThreadService(): IThreadService = threads

    fun getPushService(): IPushService = push

    fun getConfigProvider(): IConfigProvider = config

    fun getSdkComponent(): ISdkComponent = ads

    /** 推送服务 */
    fun getServiceProvider(): IServiceProvider = IServiceProvider { push.init(it) }

    /** 开始记录应用的页面（已注册时不重复） */
    fun getAppProvider(): IAppProvider = IAppProvider { activities.register(it) }

    /** 在后台线程创建并 init 各路由服务 */
    fun getTaskProvider(): ITaskProvider = ITaskProvider {
        // Walks every generated route so that each route service is created and initialised off
        // the main thread before it is needed. Routes that are not providers give null and are
        // skipped. Because routeProvider is synchronized, this does not race lookups made in the
        // foreground.
        threads.runInBackground { RouteTable.ROUTES.forEach { routeProvider(it[0]) } }
    }

    /** 所有页面都记入页面栈 */
    fun getRouteComponent(): IRouteComponent = IRouteComponent { null }

    /** 没有强制的广告开关；没有配置广告 id */
    fun getAdStateProvider(): IAdStateProvider = IAdStateProvider { null }

    /**
     * The ad config returns an id source that holds no ids.
     */
    fun getAdConfigProvider(): IAdConfigProvider = IAdConfigProvider { IAdIdSource { null } }

    fun getAppInfoProvider(): IAdIdSource = IAdIdSource { null }

    /** 初始化推送 */
    fun getInitService(): IInitService = IInitService { push.init(application) }

    fun getChannelService(): IChannelService = IChannelService { user.getChannel() }

    fun getAccountService(): IAccountService = IAccountService { user.getUserId() }

    fun getBaseProvider(): IBaseProvider = IBaseProvider { null }

    /**
     * Each report only logs a fixed event name.
     */
    fun getReportProvider(): IReportProvider = IReportProvider { events.trackEvent("ecpm_report_done") }

    fun getEcpmListener(): IEcpmListener = object : IEcpmListener {
        override fun onEcpmLoadFinished(shouldReport: Boolean, success: Boolean) =
            events.trackEvent("ecpm_load_finished report=$shouldReport success=$success")

        override fun onEcpmLoadTimeout() = events.trackEvent("ecpm_load_timeout")
    }

    fun getComponentProvider(): IWidgetProvider = widgets

    /** 没有组件指定开屏广告源 */
    fun getPrimaryProvider(): ISplashIdProvider = noSplashId

    fun getSecondaryProvider(): ISplashIdProvider = noSplashId

    /** 同 getUserService */
    fun getUserProvider(): IUserService = user

    /**
     * If the path does not resolve, the cast throws instead of returning null.
     */
    fun getMainBusinessService(): IMainBusinessService = routeProvider(MAIN_BUSINESS_SERVICE) as IMainBusinessService

    /** 主模块的服务就是主业务服务 */
    fun getMainProvider(): IMainBusinessService = getMainBusinessService()

    fun getBusinessProvider(): BusinessProvider = getMainBusinessService().businessProvider

    /** path 的服务，第一次用时创建并 init，没有这个路由时为 null */
    @Synchronized
    fun routeProvider(path: String): IProvider? {
        // Cached per path, so init runs at most once per service; a null result is not cached and
        // is tried again on the next call.
        routeProviders[path]?.let { return it }
        var provider: IProvider? = try {
            // as? turns a result that is not a provider, such as a fragment, into null, so the
            // table fallback is tried.
            ARouter.getInstance().build(path).navigation() as? IProvider
        } catch (e: RuntimeException) {
            Log.i(TAG, "ARouter: " + e.message)
            null
        }
        if (provider == null) {
            provider = newRouteProvider(path)
        }
        provider?.let { routeProviders[path] = it }
        return provider
    }

    /** path 的 Fragment，像 ARouter 的 navigation() 一样每次新建；没有这个路由时为 null */
    fun routeFragment(path: String): Fragment? {
        // Each route row holds the path at index 0 and the class name at index 1.
        val route = RouteTable.ROUTES.firstOrNull { it[0] == path } ?: return null
        return try {
            // The class needs a public no-argument constructor; otherwise the reflective error is
            // logged and null is returned.
            Class.forName(route[1]).getConstructor().newInstance() as? Fragment
        } catch (e: ReflectiveOperationException) {
            Log.w(TAG, "route $path", e)
            null
        }
    }

    private fun newRouteProvider(path: String): IProvider? {
        for (route in RouteTable.ROUTES) {
            if (route[0] == path) {
                try {
                    // A matching row whose class is not an IProvider is skipped, and the search
                    // goes on with later rows.
                    val provider = Class.forName(route[1]).getConstructor().newInstance() as? IProvider ?: continue
                    // init runs before the provider is returned, so callers and the cache only
                    // ever hold initialised instances.
                    provider.init(application)
                    return provider
                } catch (e: ReflectiveOperationException) {
                    Log.w(TAG, "route $path", e)
                }
            }
        }
        return null
    }

    companion object {
        private const val TAG = "ComponentManager"
        const val MAIN_BUSINESS_SERVICE = "/main_business/service/main"
        const val AD_SERVICE = "/ad/service/main"

        /**
         * The getter is renamed on the JVM so that it does not clash with the explicit getInstance
         * function below.
         */
        @get:JvmName("instance")
        val instance: ComponentManager by lazy { ComponentManager() }

        /**
         * Lets Java code call ComponentManager.Companion.getInstance(), as the providers in this
         * package do.
         */
        fun getInstance(): ComponentManager = instance
    }
}
