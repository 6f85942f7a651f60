/*
 * Declares the contract an analytics client implements: setup and lifecycle calls, event and
 * profile tracking, view and activity annotation, identifier and configuration getters, and
 * registration of listeners, interceptors and callbacks. The interface holds no state or logic of
 * its own, so every behavior, call order and thread rule lives in the implementing class. The
 * annotations record only which arguments may be null, which results are never null, and which
 * calls belong on a background or any thread.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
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

public interface AnalyticsApi {

    void start();

    /**
     * The event name must be non-null while params may be null, so a caller with no properties can
     * pass null instead of an empty JSONObject.
     */
    void onEventV3(@NonNull String event, @Nullable JSONObject params);

    void trackLocation(float x, float y, String name);

    void init(@NonNull Context context);

    void pauseTracking();

    void resumeTracking(@NonNull Context context);

    /**
     * sendRequest and postRequest share the same signature, so the difference between them is
     * defined only by the implementation.
     */
    void sendRequest(JSONObject request, JsonCallback callback);

    void postRequest(JSONObject request, JsonCallback callback);

    @WorkerThread
    void flush();

    /**
     * Carries the same background-thread expectation as flush.
     */
    @WorkerThread
    void syncData();

    void initWithParams(Context context, Map<String, String> params, boolean isEurope, Level logLevel);

    /**
     * addEventListener and removeEventListener take the same EventReporter5 type, so the object
     * passed to add is the handle to pass to remove.
     */
    void addEventListener(EventReporter5 reporter);

    void removeEventListener(EventReporter5 reporter);

    void showDialog(Dialog dialog, String name);

    JSONObject getViewProperties(View view);

    void setExtraParams(HashMap<String, Object> params);

    @NonNull
    ServiceRegistry getServiceRegistry();

    void ignoreViews(Class<?>... classes);

    void ignoreClasses(Class<?>... classes);

    @Nullable
    ActivityListener getActivityListener();

    void setActivityListener(ActivityListener listener);

    boolean isIgnoredClass(Class<?> clazz);

    void bindObjectData(Object target, JSONObject data);

    @NonNull
    JSONObject getCommonParams();

    Marker2 getMarker();

    boolean isViewTracked(View view);

    void setViewProperties(View view, JSONObject properties);

    void onActivityResumed(Activity activity);

    void setTag(Object target, String tag);

    void setEnabled(boolean enabled);

    void trackViewProperties(View view, JSONObject properties);

    boolean isAutoTrackEnabled();

    boolean isStarted();

    boolean isInitialized();

    boolean isEnabled();

    /**
     * Deprecated together with setLegacyMode and isLegacyMode, yet still abstract, so every
     * implementation must still provide all three.
     */
    @Deprecated
    String getAid();

    @Deprecated
    void setLegacyMode(boolean legacyMode);

    @Deprecated
    boolean isLegacyMode();

    @NonNull
    String getAppId();

    @NonNull
    String getAppKey();

    @NonNull
    String getChannel();

    @NonNull
    String getDeviceModel();

    @NonNull
    String getRegion();

    boolean isFirstLaunch();

    @NonNull
    String getInstanceId();

    @NonNull
    String getDid();

    /**
     * Unlike the identifier getters around it, this one has no nullness annotation and takes its
     * own Context, key, flag and Level, so callers should not assume a non-null result.
     */
    String getDeviceIdentifier(Context context, String key, boolean flag, Level level);

    @NonNull
    String getSessionId();

    @NonNull
    String getOpenUdid();

    @NonNull
    String getUdid();

    @NonNull
    String getSdkVersion();

    Context getContext();

    void scheduleNotification(@NonNull String name, @Nullable Bundle bundle, int flags);

    String getInstallId();

    void setResultHandler(int requestCode, ResultHandler handler);

    boolean isReady();

    void setConfigManager(ConfigManager2 configManager);

    void setGroupId(Long groupId);

    void setUserId(String userId);

    void bindIdentity(Map<String, String> identities, IDBindCallback callback);

    void requestPermission(@NonNull Activity activity, int requestCode);

    @AnyThread
    void addCallback(@Nullable MessageDispatcher dispatcher);

    void removeCallback(@Nullable MessageDispatcher dispatcher);

    int getRetryCount();

    void setAppParams(JSONObject params);

    void setSessionParams(JSONObject params);

    void setHostName(@Nullable String host);

    void setExtraKeyValue(@NonNull String key, @NonNull String value);

    void removeListener(BridgeEventListener listener);

    void setViewTag(@NonNull View view, @NonNull String tag);

    void setViewId(@NonNull View view, @NonNull String id);

    void setViewLabel(View view, String label);

    void setLogLevel(int level);

    void addListener(BridgeEventListener listener);

    void setUserData(Object data);

    void setUserProfile(JSONObject profile);

    void profileSet(JSONObject profile);

    void profileSetOnce(JSONObject profile);

    void profileUnset(String key);

    void setAccount(Account account);

    void setAppKey(@NonNull String appKey);

    void setSessionKey(@NonNull String sessionKey);

    void setSessionTimeout(long timeout);

    void setIgnoredPaths(List<String> paths, boolean ignored);

    void setAbTestKey(String key);

    void setTags(String[] tags);

    void setTrackingEnabledFor(boolean enabled, String name);

    void setSettings(RoutingCallback callback);

    void setExtraHeaders(Map<String, String> headers);

    void setChannel(@NonNull String channel);

    void setBrand(@NonNull String brand);

    void setRegion(@NonNull String region);

    void setLanguageCountry(@Nullable String language, @Nullable String country);

    void setProxyHost(@NonNull String host);

    void setProcessName(String processName);

    void setDebug(boolean debug);

    void setDeepLinkUrl(String url);

    /**
     * Declares the checked reflection exceptions and JSONException, so each caller must catch or
     * propagate all five.
     */
    void handleUri(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException;

    void startDeepLink(@NonNull Context context, @NonNull LaunchInfo launchInfo, Activity activity);

    void initWithLaunchInfo(@NonNull Context context, @NonNull LaunchInfo launchInfo);

    @Nullable
    LaunchInfo getLaunchInfo();

    @Nullable
    JSONObject getHeader();

    void restart(@NonNull Context context);

    void reportEventWithAdCallback(EventReporter5 reporter, AdJsonCallback callback);

    void reportEventWithCallback(EventReporter5 reporter, AdJsonCallback callback);

    void trackBundleEvent(@NonNull String event, @Nullable Bundle params);

    void sendEventWithRetry(@NonNull String event, @Nullable JSONObject params, int flags);

    void sendEvent(String event, JSONObject params);

    EventBuilder getSessionHandle(@NonNull String category);

    void setObserver(BaseEvent observer);

    void setFilter(BaseSetFilter filter);

    void addInterceptor(EventInterceptor interceptor);

    void removeInterceptor(EventInterceptor interceptor);

    void setConsumer(EventConsumer consumer);

    void trackActivity(Activity activity, JSONObject params);

    void trackCustomEvent(@NonNull String event, @Nullable JSONObject params);

    void trackView(View view);

    void untrackView(View view);

    @Nullable
    EventConsumer getConsumer();

    @Nullable
    Dispatcher getDispatcher();

    void setDataSharing(boolean enabled);

    /**
     * Accepts only a non-null Dispatcher, yet getDispatcher may still return null, so readers
     * cannot rely on a set having happened.
     */
    void setDispatcher(@NonNull Dispatcher dispatcher);

    Provider getProvider();

    void setProvider(Provider provider);

    void clearData();

    void resetDevice();

    void stopTracking();

    boolean isOptOut();

    boolean isEncryptionEnabled();

    RoutingCallback getRoutingCallback();

    @Nullable
    String getServerUrl();

    void setCustomHeader(JSONObject header);

    Map<String, String> getCustomParams();

    void setCustomParam(String key, Object value);

    @Nullable
    EventReporter2 getEventReporter();

    ViewExposureManager getExposureManager();

    ConfigManager2 getConfigManager();

    /**
     * T is inferred from defaultValue at the call site; the variant below also takes a Class<T>,
     * giving the implementation an explicit type for the stored value.
     */
    @Nullable
    <T> T getConfigValue(String key, T defaultValue);

    <T> T getConfigValueTyped(String key, T defaultValue, Class<T> type);

    String getDeepLinkUrl();

    String getStoredId();

    void setConfigListener(ConfigListener listener);

    void setSwitchEnabled(boolean enabled);

    void addFilter(JsBridgeCallback filter);

    void removeFilter(JsBridgeCallback filter);

    /**
     * Overload of setViewProperties that takes only the view, with no properties object.
     */
    void setViewProperties(View view);
}
