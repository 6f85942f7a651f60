/*
 * Exposes the analytics SDK as static methods that each forward to one shared AnalyticsApi
 * instance, built by createInstance when the class loads. Most methods are one-line pass-throughs,
 * and a facade name often differs from the delegate method it calls, so behavior follows the
 * delegate method, not the facade name. Besides that instance, the only state is the initialized
 * flag, which the two init methods check and set under a class lock so that only the first of them
 * runs. Setters and getters do not check the flag, so they reach the instance before or after
 * initialization.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppLogFacade {
    /**
     * Created during class initialization and final, so every static method and getDelegate share
     * this one DrainContext; a later createInstance call makes a separate object that the facade
     * never uses.
     */
    public static final AnalyticsApi impl = createInstance();
    /**
     * Written only inside the synchronized init methods and never cleared here, so once either
     * init path sets it, both refuse further calls; volatile lets reads outside the lock see the
     * update.
     */
    public static volatile boolean initialized = false;

    /**
     * The properties object is passed through unchanged; null is allowed by the annotation, and
     * how it is handled is left to the delegate.
     */
    public static void trackEventV3(@NonNull String event, @Nullable JSONObject properties) {
        impl.onEventV3(event, properties);
    }

    public static void trackEventWithProps(@NonNull String event, @Nullable JSONObject properties) {
        impl.trackCustomEvent(event, properties);
    }

    /**
     * delayMs reaches scheduleNotification as given; no range check happens here, so zero or
     * negative values reach the delegate.
     */
    public static void trackDelayedEvent(@NonNull String event, @Nullable Bundle bundle, int delayMs) {
        impl.scheduleNotification(event, bundle, delayMs);
    }

    public static void trackEventDelayed(@NonNull String event, @Nullable JSONObject properties, int delayMs) {
        impl.sendEventWithRetry(event, properties, delayMs);
    }

    public static void setEventListener(EventConsumer consumer) {
        impl.setConsumer(consumer);
    }

    public static void setCustomParams(HashMap<String, Object> params) {
        impl.setExtraParams(params);
    }

    public static void setCustomField(String key, Object value) {
        impl.setCustomParam(key, value);
    }

    public static void trackBundleEvent(@NonNull String event, @Nullable Bundle bundle) {
        impl.trackBundleEvent(event, bundle);
    }

    /**
     * The id reaches the delegate through setRegion, so what it controls is decided by that
     * method.
     */
    public static void setUserId(@NonNull String id) {
        impl.setRegion(id);
    }

    public static void setStringParam(@NonNull String key, @NonNull String value) {
        impl.setExtraKeyValue(key, value);
    }

    public static void bindUserObject(Object obj, JSONObject properties) {
        impl.bindObjectData(obj, properties);
    }

    public static void unbindObject(Object obj) {
        impl.setUserData(obj);
    }

    public static void setUserUniqueId(@NonNull String id) {
        impl.setAppKey(id);
    }

    public static void setAccountInfo(Account account) {
        impl.setAccount(account);
    }

    public static void setUserProperties(Map<String, String> properties) {
        impl.setExtraHeaders(properties);
    }

    public static void profileSet(JSONObject properties) {
        impl.profileSet(properties);
    }

    public static void profileSetOnce(JSONObject properties) {
        impl.profileSetOnce(properties);
    }

    public static void unsetProfileKey(String key) {
        impl.profileUnset(key);
    }

    public static void bindIdentity(Map<String, String> identity, IDBindCallback callback) {
        impl.bindIdentity(identity, callback);
    }

    public static void requestPermission(@NonNull Activity activity, int requestCode) {
        impl.requestPermission(activity, requestCode);
    }

    /**
     * The boolean is forwarded to setIgnoredPaths as given; the facade does not read it.
     */
    public static void setHeaderKeys(List<String> keys, boolean unused) {
        impl.setIgnoredPaths(keys, unused);
    }

    /**
     * Reaches the delegate's stopTracking, not syncData; the worker-thread sync path is syncEvents
     * below.
     */
    public static void syncNow() {
        impl.stopTracking();
    }

    /**
     * Marked for worker threads, so callers must invoke it off the main thread; the facade adds no
     * thread switch of its own.
     */
    @WorkerThread
    public static void syncEvents() {
        impl.syncData();
    }

    public static void setPrivacyKey(@NonNull String key) {
        impl.setUserId(key);
    }

    public static void setAutoTrackEnabled(boolean enabled) {
        impl.setDebug(enabled);
    }

    public static void setSwitchEnabled(boolean enabled) {
        impl.setSwitchEnabled(enabled);
    }

    /**
     * The only method here that does not go through impl; it sets the static DebugSwitch instead.
     */
    public static void setDebugMode(boolean enabled) {
        DebugSwitch.setEnabled(enabled);
    }

    /**
     * Declares the reflection and JSON exceptions that handleUri can throw, so callers must catch
     * or rethrow all five.
     */
    public static void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException {
        impl.handleUri(uri);
    }

    public static void setRemoteConfig(JSONObject config) {
        impl.setCustomHeader(config);
    }

    public static void setRemoteSettings(@NonNull Dispatcher dispatcher) {
        impl.setDispatcher(dispatcher);
    }

    public static void setSystemParams(JSONObject params) {
        impl.setAppParams(params);
    }

    public static void addEventObserver(EventReporter5 reporter, AdJsonCallback callback) {
        impl.reportEventWithAdCallback(reporter, callback);
    }

    public static void removeEventObserver(EventReporter5 reporter, AdJsonCallback callback) {
        impl.reportEventWithCallback(reporter, callback);
    }

    /**
     * Returns whatever EventBuilder the delegate gives for key; the facade keeps no cache, so each
     * call asks the delegate again.
     */
    public static EventBuilder getTrackerFor(@NonNull String key) {
        return impl.getSessionHandle(key);
    }

    public static void ignoreActivities(Class<?>... activities) {
        impl.ignoreViews(activities);
    }

    public static void ignoreClasses(Class<?>... classes) {
        impl.ignoreClasses(classes);
    }

    public static boolean isIgnoredClass(Class<?> clazz) {
        return impl.isIgnoredClass(clazz);
    }

    public static void trackDialog(Dialog dialog, String title) {
        impl.showDialog(dialog, title);
    }

    public static void trackActivityWithProps(Activity activity, JSONObject properties) {
        impl.trackActivity(activity, properties);
    }

    public static void trackActivity(Activity activity) {
        impl.onActivityResumed(activity);
    }

    public static boolean isViewTracked(View view) {
        return impl.isViewTracked(view);
    }

    public static ViewExposureManager getExposureManager() {
        return impl.getExposureManager();
    }

    public static void setUserListener(RoutingCallback callback) {
        impl.setSettings(callback);
    }

    public static void setConfigListener(ConfigListener listener) {
        impl.setConfigListener(listener);
    }

    public static Context getContext() {
        return impl.getContext();
    }

    /**
     * Returns the delegate's isStarted, while the facade's own isStarted method further down
     * returns isEnabled, so the two are not interchangeable.
     */
    public static boolean isNetworkAvailable() {
        return impl.isStarted();
    }

    public static boolean isAutoTrackEnabled() {
        return impl.isAutoTrackEnabled();
    }

    public static Map<String, String> getExtraParams() {
        return impl.getCustomParams();
    }

    /**
     * The result type follows defaultValue; getConfigValue below does the same lookup with an
     * explicit Class through the delegate's typed method.
     */
    @Nullable
    public static <T> T getCachedValue(String key, T defaultValue) {
        return impl.getConfigValue(key, defaultValue);
    }

    @Nullable
    public static Dispatcher getDispatcher() {
        return impl.getDispatcher();
    }

    @Nullable
    public static LaunchInfo getAppLogInstance() {
        return impl.getLaunchInfo();
    }

    /**
     * Calls the delegate's init without the class lock or the initialized flag, so it is not
     * limited to one call the way initWithConfig is.
     */
    public static void setupAppContext(@NonNull Context context) {
        impl.init(context);
    }

    /**
     * Only the first call of this method or initWithActivity takes effect; later calls skip the
     * body once InitGuard reports the flag as set.
     */
    public static void initWithConfig(@NonNull Context context, @NonNull LaunchInfo config) {
        // Locking the class makes the check and the flag write one step, so two threads cannot
        // both pass the guard and start the delegate twice.
        synchronized (AppLogFacade.class) {
            if (!InitGuard.isAlreadyInitialized(initialized, "Default AppLog is initialized, please create another instance by `AppLog.newInstance()`")) {
                // The flag is set before the delegate runs, so if initWithLaunchInfo throws, the
                // flag stays true and a retry through either init method is skipped.
                initialized = true;
                // TextUtils.isEmpty treats both null and an empty name as missing; the config is
                // changed in place, so the caller's LaunchInfo keeps the stats tag afterward.
                if (TextUtils.isEmpty(config.getAppName())) {
                    config.setStatsTag("applog_stats");
                }
                impl.initWithLaunchInfo(context, config);
            }
        }
    }

    /**
     * Same lock, guard and flag as initWithConfig, but the activity is handed to the delegate's
     * startDeepLink; the two differ only in the guard message and the delegate call.
     */
    public static void initWithActivity(@NonNull Context context, @NonNull LaunchInfo config, Activity activity) {
        synchronized (AppLogFacade.class) {
            if (!InitGuard.isAlreadyInitialized(initialized, "Default AppLog is initialized, please create another instance by `new AppLogInstance()`")) {
                initialized = true;
                if (TextUtils.isEmpty(config.getAppName())) {
                    config.setStatsTag("applog_stats");
                }
                impl.startDeepLink(context, config, activity);
            }
        }
    }

    public static ConfigManager2 getCurrentConfig() {
        return impl.getConfigManager();
    }

    public static void setViewProperties(View view, JSONObject properties) {
        impl.setViewProperties(view, properties);
    }

    public static void setProxyResultObject(int callId, ResultHandler handler) {
        impl.setResultHandler(callId, handler);
    }

    public static void setEncryptor(ConfigManager2 encryptor) {
        impl.setConfigManager(encryptor);
    }

    public static boolean isStarted() {
        return impl.isEnabled();
    }

    public static void setViewId(View view, String id) {
        impl.setViewLabel(view, id);
    }

    public static void setTracker(@Nullable String key) {
        impl.setHostName(key);
    }

    public static void setDataCallback(Provider provider) {
        impl.setProvider(provider);
    }

    public static void setSessionTag(String tag) {
        impl.setProxyHost(tag);
    }

    public static void setRequestHandler(JsBridgeCallback callback) {
        impl.removeFilter(callback);
    }

    public static void setViewTag(@NonNull View view, @NonNull String tag) {
        impl.setViewTag(view, tag);
    }

    /**
     * Returns exactly what isAutoTrackEnabled returns, since both read the delegate's
     * isAutoTrackEnabled.
     */
    @Deprecated
    public static boolean isMultiProcess() {
        return impl.isAutoTrackEnabled();
    }

    public static void setDebugTag(boolean enabled, String tag) {
        impl.setTrackingEnabledFor(enabled, tag);
    }

    public static void setTrackHook(Object target, String label) {
        impl.setTag(target, label);
    }

    @Deprecated
    public static void setLegacyMode(boolean legacyMode) {
        impl.setLegacyMode(legacyMode);
    }

    public static boolean isTrackingPaused() {
        return impl.isFirstLaunch();
    }

    /**
     * intervalMs becomes the delegate's session timeout without any validation here.
     */
    public static void setFlushInterval(long intervalMs) {
        impl.setSessionTimeout(intervalMs);
    }

    @NonNull
    public static String getAppId() {
        return impl.getAppId();
    }

    public static void setRequestInterceptor(JsBridgeCallback handler) {
        impl.addFilter(handler);
    }

    public static void setEventCallback(BridgeEventListener callback) {
        impl.addListener(callback);
    }

    public static void trackCustomEvent(String category, JSONObject properties) {
        impl.sendEvent(category, properties);
    }

    public static void removeEventCallback(BridgeEventListener callback) {
        impl.removeListener(callback);
    }

    @NonNull
    public static String getClientId() {
        return impl.getDeviceModel();
    }

    public static void trackRawEvent(JSONObject event) {
        impl.setUserProfile(event);
    }

    @NonNull
    public static String getDebugInfo() {
        return impl.getInstanceId();
    }

    @NonNull
    public static String getStoredId() {
        return impl.getStoredId();
    }

    @NonNull
    public static String getSessionId() {
        return impl.getSessionId();
    }

    @Nullable
    public static String getSessionToken() {
        return impl.getInstallId();
    }

    public static void start() {
        impl.start();
    }

    public static void addDataObserver(EventReporter5 observer) {
        impl.addEventListener(observer);
    }

    public static void removeDataObserver(EventReporter5 observer) {
        impl.removeEventListener(observer);
    }

    public static void addListener(@Nullable MessageDispatcher listener) {
        impl.addCallback(listener);
    }

    /**
     * Like syncEvents, marked for use off the main thread.
     */
    @WorkerThread
    public static void flush() {
        impl.flush();
    }

    /**
     * Makes the same delegate call as addListener above; the annotation marks it as callable from
     * any thread.
     */
    @AnyThread
    public static void setAppLogListener(@Nullable MessageDispatcher listener) {
        impl.addCallback(listener);
    }

    public static void bindViewProperties(View view, JSONObject properties) {
        impl.trackViewProperties(view, properties);
    }

    public static void setDebugListener(Interceptor interceptor) {
        impl.addInterceptor(interceptor);
    }

    public static void trackWithCallback(JSONObject data, JsonCallback callback) {
        impl.postRequest(data, callback);
    }

    /**
     * appIdMap and level go straight to initWithParams; this path never touches the initialized
     * flag, so the init guard does not block it.
     */
    public static void configure(Context context, Map<String, String> appIdMap, boolean unused, Level level) {
        impl.initWithParams(context, appIdMap, unused, level);
    }

    public static void setAppTag(@NonNull String tag) {
        impl.setSessionKey(tag);
    }

    public static void setDomain(String domain) {
        impl.setProcessName(domain);
    }

    public static boolean isDebugMode() {
        return impl.isInitialized();
    }

    public static void setAppName(@NonNull String name) {
        impl.setChannel(name);
    }

    @NonNull
    public static String getEventUrl() {
        return impl.getServerUrl();
    }

    public static void setLogTag(@NonNull String tag) {
        impl.setBrand(tag);
    }

    public static <T> T getConfigValue(String key, T defaultValue, Class<T> type) {
        return impl.getConfigValueTyped(key, defaultValue, type);
    }

    /**
     * The coordinates are floats, which hold about seven significant digits, so a longitude such
     * as 116.397128 arrives at the delegate near 116.39713.
     */
    public static void trackLocation(float longitude, float latitude, String ip) {
        impl.trackLocation(longitude, latitude, ip);
    }

    public static void trackEventWithCallback(JSONObject data, JsonCallback callback) {
        impl.sendRequest(data, callback);
    }

    @Nullable
    public static Provider getUpdateConfig() {
        return impl.getProvider();
    }

    public static void setViewAlias(@NonNull View view, @NonNull String alias) {
        impl.setViewId(view, alias);
    }

    public static boolean isSdkReady() {
        return impl.isReady();
    }

    @Deprecated
    public static String getAid() {
        return impl.getAid();
    }

    public static void setDeviceMeta(@Nullable String key, @Nullable String value) {
        impl.setLanguageCountry(key, value);
    }

    /**
     * Takes a boxed Long, so null can reach the delegate's setGroupId; the facade does not unbox
     * it.
     */
    public static void setSessionTimeout(Long timeout) {
        impl.setGroupId(timeout);
    }

    @Nullable
    public static String getSdkInfo() {
        return impl.getRegion();
    }

    public static void setAutoTrackLogs(boolean enabled) {
        impl.setEnabled(enabled);
    }

    public static void clearViewTag(View view) {
        impl.untrackView(view);
    }

    public static void clearData() {
        impl.clearData();
    }

    public static void setViewProperties(View view) {
        impl.setViewProperties(view);
    }

    public static void setCustomHeader(JSONObject header) {
        impl.setSessionParams(header);
    }

    /**
     * Hands the context to the delegate's restart; the facade's initialized flag is not reset
     * here.
     */
    public static void setApplicationContext(@NonNull Context context) {
        impl.restart(context);
    }

    /**
     * Exposes the shared instance, so calls made on it change the same state the static methods
     * use.
     */
    public static AnalyticsApi getDelegate() {
        return impl;
    }

    public static void setBaseUrl(String url) {
        impl.setDeepLinkUrl(url);
    }

    @NonNull
    public static String getChannel() {
        return impl.getAppKey();
    }

    public static String encodeValue(Context context, String value, boolean flag, Level level) {
        return impl.getDeviceIdentifier(context, value, flag, level);
    }

    /**
     * Called once to fill impl; each further call builds a fresh DrainContext that has no link to
     * the facade.
     */
    public static AnalyticsApi createInstance() {
        return new DrainContext();
    }

    public static boolean isEncryptEnabled() {
        return impl.isOptOut();
    }

    public static void setUserAgent(String userAgent) {
        impl.setAbTestKey(userAgent);
    }

    public static JSONObject getViewProperties(View view) {
        return impl.getViewProperties(view);
    }

    @Nullable
    public static JSONObject getHeader() {
        return impl.getHeader();
    }

    /**
     * Calls the delegate's resetDevice, while syncNow is the method that reaches the delegate's
     * stopTracking.
     */
    public static void stopTracking() {
        impl.resetDevice();
    }

    @NonNull
    public static String getDid() {
        return impl.getDid();
    }

    @NonNull
    public static String getUdid() {
        return impl.getUdid();
    }

    @NonNull
    public static String getOpenUdid() {
        return impl.getOpenUdid();
    }

    @NonNull
    public static ServiceRegistry getSdkParams() {
        return impl.getServiceRegistry();
    }

    @NonNull
    public static JSONObject getHeaderInfo() {
        return impl.getCommonParams();
    }

    @NonNull
    public static String getSdkVersion() {
        return impl.getSdkVersion();
    }

    @Nullable
    public static EventConsumer getAppClient() {
        return impl.getConsumer();
    }
}
