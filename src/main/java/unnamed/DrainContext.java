/*
 * Implements AnalyticsApi in memory: most settings go into one key-value map, and events pass
 * through drain, which numbers them, stamps the user id, buffers them in a BoundedBuffer and fans
 * them out to event, bridge and filter listeners before logging. This class sends nothing over a
 * network; request methods only log, and device and install identifiers read as empty strings.
 * Call order matters: start sets started, init or initWithLaunchInfo supplies the context, and
 * isReady needs both. pauseTracking, setEnabled(false) and stopTracking make drain drop events;
 * flush and clearData empty the buffer.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the AppLog SDK instance behind AppLogFacade (no analytics server can be had): it keeps the settings
 * it is given, buffers the events it is sent, hands them to the registered listeners and logs them on flush.
 * It never connects, so device and install ids stay empty (the device is not registered).
 */
public class DrainContext implements AnalyticsApi {

    /**
     * Every constructed instance adds itself here and this class never removes one; the
     * copy-on-write list lets readers iterate while new instances are created.
     */
    public static final List<DrainContext> INSTANCES = new CopyOnWriteArrayList<>();

    /** Reachability of the upload server; this stand-in has none. */
    public interface Connector {
        boolean isConnected();

        boolean isActive();
    }

    /** A running upload task; this stand-in runs none. */
    public interface RunningTask {
        boolean isRunning();
    }

    /** Log output of the instance, also passed to the registered message dispatchers. */
    public final class Logger {
        /**
         * Replaces each {} in turn with the next argument; dollar signs are escaped because
         * replaceFirst treats $ in the replacement as a group reference. Surplus placeholders stay
         * literal and surplus arguments are ignored.
         */
        public void log(int level, String message, Object... args) {
            String text = message;
            for (Object arg : args) {
                text = text.replaceFirst("\\{\\}", String.valueOf(arg).replace("$", "\\$"));
            }
            // Logcat output happens only in debug mode or at level 4 and above, while dispatchers
            // receive every message regardless.
            if (debug || level >= 4) {
                // Maps the internal level to an Android priority one step higher, clamped to
                // VERBOSE..ASSERT: level 1 becomes 2 (VERBOSE), level 2 becomes 3 (DEBUG), level 5
                // becomes 6 (ERROR).
                Log.println(Math.max(Log.VERBOSE, Math.min(Log.ASSERT, level + 1)), "AppLog", text);
            }
            for (MessageDispatcher dispatcher : dispatchers) {
                dispatcher.dispatch(new MessageDispatcher.Message(text));
            }
        }

        public void error(String message, Throwable error) {
            // Level 5 passes the logcat threshold, so errors show even with debug off, followed by
            // the stack trace.
            log(5, message + "\n" + Log.getStackTraceString(error));
        }
    }

    public final Logger logger = new Logger();
    /**
     * Holds events handed to post or drain until flush or clearData drains them.
     */
    public final BoundedBuffer buffer = new BoundedBuffer();
    /**
     * Random per instance, fixed for its lifetime, and attached to every event built by track.
     */
    public final String sessionId = UUID.randomUUID().toString();
    public String tag;
    public String posType;
    public boolean debug;

    /**
     * Backs most setters: set removes the key on null, and getters read back by the same string
     * key, so the key names must match exactly on both sides.
     */
    private final Map<String, Object> settings = new ConcurrentHashMap<>();
    private final Map<String, String> customParams = new ConcurrentHashMap<>();
    /**
     * Shared merge target of setAppParams, setSessionParams and setCustomHeader; getCommonParams
     * returns this same object.
     */
    private final JSONObject commonParams = new JSONObject();
    private final Map<View, JSONObject> viewProperties = new ConcurrentHashMap<>();
    private final Map<Object, JSONObject> objectData = new ConcurrentHashMap<>();
    private final CopyOnWriteArraySet<EventReporter5> eventListeners = new CopyOnWriteArraySet<>();
    private final Map<EventReporter5, AdJsonCallback> eventObservers = new ConcurrentHashMap<>();
    private final CopyOnWriteArraySet<BridgeEventListener> bridgeListeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<MessageDispatcher> dispatchers = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<EventInterceptor> interceptors = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<JsBridgeCallback> filters = new CopyOnWriteArraySet<>();
    private final List<Class<?>> ignoredClasses = new CopyOnWriteArrayList<>();
    /**
     * Keyed by request code; registering a second handler for a code replaces the first.
     */
    private final Map<Integer, ResultHandler> resultHandlers = new ConcurrentHashMap<>();
    private Context context;
    private LaunchInfo launchInfo;
    /**
     * Volatile so a flag written on one thread is seen by drain or the status getters on another.
     */
    private volatile boolean started;
    private volatile boolean enabled = true;
    private volatile boolean optOut;
    /**
     * Counts drained events; it feeds teaEventIndex and isFirstLaunch, and resetDevice sets it
     * back to zero.
     */
    private long eventIndex;

    public DrainContext() {
        // Every instance joins INSTANCES as soon as it is constructed.
        INSTANCES.add(this);
    }

    /**
     * Always null here, as no upload connection exists; callers must handle null.
     */
    public Connector getConnector() {
        return null;
    }

    /**
     * Always null; no upload task ever runs.
     */
    public RunningTask getRunningTask() {
        return null;
    }

    public boolean isRunning() {
        // True only after start and while enabled; optOut is not part of this check.
        return started && enabled;
    }

    public boolean hasTag(String otherTag) {
        // A null argument never matches, and neither does anything while this instance's tag is
        // null.
        return otherTag != null && otherTag.equals(tag);
    }

    public void post(BaseEvent event) {
        // Buffers directly, skipping numbering, listeners and the enabled check that drain applies
        // before calling it.
        buffer.addPending(event);
    }

    public void applyArgs(String[] args) {
        // setTags routes its array here into the buffer.
        buffer.addRecentStrings(args);
    }

    /** Buffers an event and passes it to the listeners. */
    public void drain(BaseEvent event) {
        // A disabled or opted-out instance drops the event entirely: it is not numbered, buffered
        // or reported.
        if (!enabled || optOut) {
            return;
        }
        // Pre-increment makes the first index 1, so eventIndex 0 means nothing has been drained
        // yet, which isFirstLaunch relies on.
        event.teaEventIndex = ++eventIndex;
        // The user id is read at drain time; it is null when setUserId was never called or was
        // given null.
        event.userUniqueId = (String) settings.get("user_id");
        post(event);
        JSONObject params = null;
        try {
            // Listeners get a fresh JSON object built from the event's params; if that throws
            // JSONException, params stays null and the event is still delivered.
            params = event.getParams() == null ? null : new JSONObject(event.getParams());
        } catch (JSONException ignored) {
        }
        // Delivery order is event listeners, then bridge listeners with the event index, then
        // filters with the raw params text.
        for (EventReporter5 listener : eventListeners) {
            listener.onEventV3(event.getEventName(), params);
        }
        for (BridgeEventListener listener : bridgeListeners) {
            listener.onEvent(event.teaEventIndex, event.getEventName(), params);
        }
        for (JsBridgeCallback filter : filters) {
            // String.valueOf turns null params into the text "null".
            filter.onReport(event.getEventName(), event.getTableName(), String.valueOf(event.getParams()));
        }
        logger.log(2, "event {} {}", event.getEventName(), params);
    }

    private void track(String event, JSONObject params) {
        // Every tracked event carries this instance's session id; null params travel as null text.
        drain(new TrackingEvent(sessionId, event, false, params == null ? null : params.toString(), 0));
    }

    private void trackProfile(String event, JSONObject params) {
        drain(new ProfileEvent(event, params == null ? null : params.toString()));
    }

    /**
     * Missing keys read as an empty string, which keeps the NonNull getters built on it from
     * returning null.
     */
    private String text(String key) {
        Object value = settings.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Null means removal because ConcurrentHashMap rejects null values; putting null would throw.
     */
    private void set(String key, Object value) {
        if (value == null) {
            settings.remove(key);
        } else {
            settings.put(key, value);
        }
    }

    @Override
    public void start() {
        // Only flips the flag and schedules no work; isReady also needs a context.
        started = true;
    }

    @Override
    public void onEventV3(@NonNull String event, @Nullable JSONObject params) {
        track(event, params);
    }

    @Override
    public void trackLocation(float x, float y, String name) {
        JSONObject params = new JSONObject();
        try {
            // Coordinates go into params under x and y, and name becomes the event name.
            params.put("x", x).put("y", y);
        } catch (JSONException ignored) {
        }
        track(name, params);
    }

    @Override
    public void init(@NonNull Context context) {
        // Keeps only the application context, so a passed Activity is not retained; a non-null
        // context is what makes isInitialized true.
        this.context = context.getApplicationContext();
    }

    @Override
    public void pauseTracking() {
        // From here drain drops events until resumeTracking or setEnabled(true).
        enabled = false;
    }

    @Override
    public void resumeTracking(@NonNull Context context) {
        init(context);
        enabled = true;
    }

    @Override
    public void sendRequest(JSONObject request, JsonCallback callback) {
        // The callback is never invoked, so a caller waiting on it gets no answer.
        logger.log(3, "no analytics server, request not sent: {}", request);
    }

    @Override
    public void postRequest(JSONObject request, JsonCallback callback) {
        sendRequest(request, callback);
    }

    @Override
    public void flush() {
        // drainPending fills this local list and returns a count, which is what the summary line
        // logs; the empty lambda discards per-event results.
        ArrayList<BaseEvent> events = new ArrayList<>();
        int count = buffer.drainPending(events, this, (ctx, event, result) -> { });
        for (BaseEvent event : events) {
            try {
                // Level 1 reaches logcat only in debug mode; an event whose JSON conversion throws
                // is skipped without a log line.
                logger.log(1, "flush {}", event.toJson());
            } catch (JSONException ignored) {
            }
        }
        logger.log(2, "flushed {} events", count);
    }

    @Override
    public void syncData() {
        flush();
    }

    @Override
    public void initWithParams(Context context, Map<String, String> params, boolean isEurope, Level logLevel) {
        // Merges params into customParams, keeping earlier keys not named in params, and stores
        // the Europe flag under europe.
        init(context);
        customParams.putAll(params);
        set("europe", isEurope);
    }

    @Override
    public void addEventListener(EventReporter5 reporter) {
        eventListeners.add(reporter);
    }

    @Override
    public void removeEventListener(EventReporter5 reporter) {
        eventListeners.remove(reporter);
    }

    @Override
    public void showDialog(Dialog dialog, String name) {
        // Records an event named after the dialog; the dialog itself is not touched.
        track(name, null);
    }

    @Override
    public JSONObject getViewProperties(View view) {
        return viewProperties.get(view);
    }

    @Override
    public void setExtraParams(HashMap<String, Object> params) {
        // Each value goes through setCustomParam, so it is stored as text and a null value removes
        // its key.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            setCustomParam(entry.getKey(), entry.getValue());
        }
    }

    @NonNull
    @Override
    public ServiceRegistry getServiceRegistry() {
        // computeIfAbsent creates the registry once and stores it, so later calls return the same
        // object.
        return (ServiceRegistry) settings.computeIfAbsent("service_registry", k -> new ServiceRegistry() { });
    }

    @Override
    public void ignoreViews(Class<?>... classes) {
        // ignoreViews and ignoreClasses feed the same list, and repeated classes are appended
        // again.
        ignoredClasses.addAll(Arrays.asList(classes));
    }

    @Override
    public void ignoreClasses(Class<?>... classes) {
        ignoredClasses.addAll(Arrays.asList(classes));
    }

    @Nullable
    @Override
    public ActivityListener getActivityListener() {
        return (ActivityListener) settings.get("activity_listener");
    }

    @Override
    public void setActivityListener(ActivityListener listener) {
        set("activity_listener", listener);
    }

    @Override
    public boolean isIgnoredClass(Class<?> clazz) {
        // Matches the exact class only; subclasses of an ignored class are not ignored.
        return ignoredClasses.contains(clazz);
    }

    @Override
    public void bindObjectData(Object target, JSONObject data) {
        objectData.put(target, data);
    }

    @NonNull
    @Override
    public JSONObject getCommonParams() {
        // Returns the live object, so a caller's changes show up in later reads.
        return commonParams;
    }

    @Override
    public Marker2 getMarker() {
        // Null until something is stored under marker; a stored value of another type throws
        // ClassCastException here.
        return (Marker2) settings.get("marker");
    }

    @Override
    public boolean isViewTracked(View view) {
        // Views registered through trackView count too, since it stores an empty JSON object for
        // them.
        return viewProperties.containsKey(view);
    }

    @Override
    public void setViewProperties(View view, JSONObject properties) {
        viewProperties.put(view, properties);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resuming an activity whose class is ignored produces no page_resume event.
        if (!isIgnoredClass(activity.getClass())) {
            track("page_resume", null);
        }
    }

    @Override
    public void setTag(Object target, String tag) {
        // Only a target identical to this instance changes the tag; any other object is ignored.
        if (target == this) {
            this.tag = tag;
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void trackViewProperties(View view, JSONObject properties) {
        setViewProperties(view, properties);
    }

    @Override
    public boolean isAutoTrackEnabled() {
        // Auto tracking simply follows the debug flag.
        return debug;
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public boolean isInitialized() {
        // A context arrives through init, resumeTracking, initWithLaunchInfo, startDeepLink or
        // restart.
        return context != null;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String getAid() {
        // Same as getAppId: the stored app_id text, or an empty string.
        return getAppId();
    }

    @Override
    public void setLegacyMode(boolean legacyMode) {
        set("legacy", legacyMode);
    }

    @Override
    public boolean isLegacyMode() {
        // Only a stored Boolean TRUE counts; an absent key reads false.
        return Boolean.TRUE.equals(settings.get("legacy"));
    }

    @NonNull
    @Override
    public String getAppId() {
        return text("app_id");
    }

    @NonNull
    @Override
    public String getAppKey() {
        return text("app_key");
    }

    @NonNull
    @Override
    public String getChannel() {
        return text("channel");
    }

    @NonNull
    @Override
    public String getDeviceModel() {
        // Reads the platform build model rather than any stored setting.
        return Build.MODEL;
    }

    @NonNull
    @Override
    public String getRegion() {
        return text("region");
    }

    @Override
    public boolean isFirstLaunch() {
        // True until the first event is drained, and again after resetDevice.
        return eventIndex == 0;
    }

    @NonNull
    @Override
    public String getInstanceId() {
        // Falls back to an empty string so the NonNull contract holds.
        return tag == null ? "" : tag;
    }

    @NonNull
    @Override
    public String getDid() {
        // No device registration happens, so device identifiers here are always empty strings.
        return "";
    }

    @Override
    public String getDeviceIdentifier(Context context, String key, boolean flag, Level level) {
        return "";
    }

    @NonNull
    @Override
    public String getSessionId() {
        return sessionId;
    }

    @NonNull
    @Override
    public String getOpenUdid() {
        return "";
    }

    @NonNull
    @Override
    public String getUdid() {
        return "";
    }

    @NonNull
    @Override
    public String getSdkVersion() {
        return "";
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void scheduleNotification(@NonNull String name, @Nullable Bundle bundle, int flags) {
        // The bundle becomes a tracked event named name; flags do not affect it.
        trackBundleEvent(name, bundle);
    }

    @Override
    public String getInstallId() {
        return "";
    }

    @Override
    public void setResultHandler(int requestCode, ResultHandler handler) {
        resultHandlers.put(requestCode, handler);
    }

    @Override
    public boolean isReady() {
        // Needs start and a context; unlike isRunning, enabled is not checked.
        return started && context != null;
    }

    @Override
    public void setConfigManager(ConfigManager2 configManager) {
        set("config_manager", configManager);
    }

    @Override
    public void setGroupId(Long groupId) {
        set("group_id", groupId);
    }

    @Override
    public void setUserId(String userId) {
        set("user_id", userId);
    }

    @Override
    public void bindIdentity(Map<String, String> identities, IDBindCallback callback) {
        // Identities are merged into custom params; the callback is never called.
        customParams.putAll(identities);
    }

    @Override
    public void requestPermission(@NonNull Activity activity, int requestCode) {
        logger.log(2, "permission request {} not needed without a server", requestCode);
    }

    @Override
    public void addCallback(@Nullable MessageDispatcher dispatcher) {
        // Null is ignored, and the set keeps each dispatcher only once.
        if (dispatcher != null) {
            dispatchers.add(dispatcher);
        }
    }

    @Override
    public void removeCallback(@Nullable MessageDispatcher dispatcher) {
        if (dispatcher != null) {
            dispatchers.remove(dispatcher);
        }
    }

    @Override
    public int getRetryCount() {
        return 0;
    }

    /**
     * Copies params into the shared commonParams object through JsonReportUtils.copyJson.
     */
    @Override
    public void setAppParams(JSONObject params) {
        JsonReportUtils.copyJson(params, commonParams);
    }

    @Override
    public void setSessionParams(JSONObject params) {
        JsonReportUtils.copyJson(params, commonParams);
    }

    @Override
    public void setHostName(@Nullable String host) {
        set("host", host);
    }

    @Override
    public void setExtraKeyValue(@NonNull String key, @NonNull String value) {
        customParams.put(key, value);
    }

    @Override
    public void removeListener(BridgeEventListener listener) {
        bridgeListeners.remove(listener);
    }

    @Override
    public void setViewTag(@NonNull View view, @NonNull String tag) {
        // Replaces whatever object the view's tag held before.
        view.setTag(tag);
    }

    @Override
    public void setViewId(@NonNull View view, @NonNull String id) {
        // setViewId and setViewLabel both write the content description, so whichever runs last
        // wins.
        view.setContentDescription(id);
    }

    @Override
    public void setViewLabel(View view, String label) {
        view.setContentDescription(label);
    }

    @Override
    public void setLogLevel(int level) {
        // Debug turns on for VERBOSE and DEBUG (2 and 3) and off for INFO (4) and above.
        debug = level <= Log.DEBUG;
    }

    @Override
    public void addListener(BridgeEventListener listener) {
        bridgeListeners.add(listener);
    }

    @Override
    public void setUserData(Object data) {
        set("user_data", data);
    }

    @Override
    public void setUserProfile(JSONObject profile) {
        // setUserProfile and profileSet produce the same profile_set event.
        trackProfile("profile_set", profile);
    }

    @Override
    public void profileSet(JSONObject profile) {
        trackProfile("profile_set", profile);
    }

    @Override
    public void profileSetOnce(JSONObject profile) {
        trackProfile("profile_set_once", profile);
    }

    @Override
    public void profileUnset(String key) {
        JSONObject profile = new JSONObject();
        try {
            // JSONObject.NULL keeps the key present with an explicit null, whereas putting a plain
            // null would remove it.
            profile.put(key, JSONObject.NULL);
        } catch (JSONException ignored) {
        }
        trackProfile("profile_unset", profile);
    }

    @Override
    public void setAccount(Account account) {
        set("account", account);
    }

    @Override
    public void setAppKey(@NonNull String appKey) {
        set("app_key", appKey);
    }

    @Override
    public void setSessionKey(@NonNull String sessionKey) {
        set("session_key", sessionKey);
    }

    @Override
    public void setSessionTimeout(long timeout) {
        set("session_timeout", timeout);
    }

    /**
     * With ignored false the stored paths are removed, because set treats null as removal.
     */
    @Override
    public void setIgnoredPaths(List<String> paths, boolean ignored) {
        set("ignored_paths", ignored ? paths : null);
    }

    @Override
    public void setAbTestKey(String key) {
        set("ab_key", key);
    }

    @Override
    public void setTags(String[] tags) {
        applyArgs(tags);
    }

    /**
     * Each name gets its own key, tracking_ followed by the name.
     */
    @Override
    public void setTrackingEnabledFor(boolean enabled, String name) {
        set("tracking_" + name, enabled);
    }

    @Override
    public void setSettings(RoutingCallback callback) {
        set("routing_callback", callback);
    }

    @Override
    public void setExtraHeaders(Map<String, String> headers) {
        customParams.putAll(headers);
    }

    @Override
    public void setChannel(@NonNull String channel) {
        set("channel", channel);
    }

    @Override
    public void setBrand(@NonNull String brand) {
        set("brand", brand);
    }

    @Override
    public void setRegion(@NonNull String region) {
        set("region", region);
    }

    @Override
    public void setLanguageCountry(@Nullable String language, @Nullable String country) {
        set("language", language);
        set("country", country);
    }

    @Override
    public void setProxyHost(@NonNull String host) {
        set("proxy_host", host);
    }

    @Override
    public void setProcessName(String processName) {
        set("process_name", processName);
    }

    @Override
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    @Override
    public void setDeepLinkUrl(String url) {
        set("deep_link", url);
    }

    @Override
    public void handleUri(Uri uri) {
        // A null uri clears the stored deep link.
        setDeepLinkUrl(uri == null ? null : uri.toString());
    }

    @Override
    public void startDeepLink(@NonNull Context context, @NonNull LaunchInfo launchInfo, Activity activity) {
        // Applies the launch info and context first, then marks the instance started.
        initWithLaunchInfo(context, launchInfo);
        start();
    }

    @Override
    public void initWithLaunchInfo(@NonNull Context context, @NonNull LaunchInfo launchInfo) {
        // Overwrites app id, channel, tag and debug from the launch info; a null app id or channel
        // removes the stored value.
        this.launchInfo = launchInfo;
        set("app_id", launchInfo.getAppId());
        set("channel", launchInfo.getChannel());
        tag = launchInfo.getStatsTag();
        debug = launchInfo.isDebugMode();
        // init runs last, so isInitialized turns true only after the other fields are in place.
        init(context);
    }

    @Nullable
    @Override
    public LaunchInfo getLaunchInfo() {
        return launchInfo;
    }

    @Nullable
    @Override
    public JSONObject getHeader() {
        // Builds a new JSON object from customParams on each call, so edits to it do not reach
        // this instance.
        return new JSONObject(customParams);
    }

    @Override
    public void restart(@NonNull Context context) {
        init(context);
        start();
    }

    @Override
    public void reportEventWithAdCallback(EventReporter5 reporter, AdJsonCallback callback) {
        // Records the callback and registers the reporter as an event listener, so drain reports
        // to it from then on.
        eventObservers.put(reporter, callback);
        addEventListener(reporter);
    }

    @Override
    public void reportEventWithCallback(EventReporter5 reporter, AdJsonCallback callback) {
        // Unregisters the reporter and drops its recorded callback; the callback argument is not
        // stored.
        eventObservers.remove(reporter);
        removeEventListener(reporter);
    }

    @Override
    public void trackBundleEvent(@NonNull String event, @Nullable Bundle params) {
        JSONObject json = new JSONObject();
        if (params != null) {
            for (String key : params.keySet()) {
                try {
                    // JSONObject.wrap converts maps, collections and arrays to JSON types; a value
                    // it cannot convert becomes null, and put then leaves the key out.
                    json.put(key, JSONObject.wrap(params.get(key)));
                } catch (JSONException ignored) {
                }
            }
        }
        track(event, json);
    }

    @Override
    public void sendEventWithRetry(@NonNull String event, @Nullable JSONObject params, int flags) {
        track(event, params);
    }

    @Override
    public void sendEvent(String event, JSONObject params) {
        track(event, params);
    }

    @Override
    public EventBuilder getSessionHandle(@NonNull String category) {
        // Each call returns a fresh EventBuilder bound to this instance, with the category as its
        // event name.
        return new EventBuilder(this).setEventName(category);
    }

    @Override
    public void setObserver(BaseEvent observer) {
        // The object is buffered as is, bypassing drain's numbering, listeners and enabled check.
        post(observer);
    }

    @Override
    public void setFilter(BaseSetFilter filter) {
        set("filter", filter);
    }

    @Override
    public void addInterceptor(EventInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    @Override
    public void removeInterceptor(EventInterceptor interceptor) {
        interceptors.remove(interceptor);
    }

    @Override
    public void setConsumer(EventConsumer consumer) {
        set("consumer", consumer);
    }

    @Override
    public void trackActivity(Activity activity, JSONObject params) {
        // The activity's fully qualified class name becomes the event name.
        track(activity.getClass().getName(), params);
    }

    @Override
    public void trackCustomEvent(@NonNull String event, @Nullable JSONObject params) {
        track(event, params);
    }

    @Override
    public void trackView(View view) {
        // Replaces any earlier properties for the view with an empty object.
        viewProperties.put(view, new JSONObject());
    }

    @Override
    public void untrackView(View view) {
        viewProperties.remove(view);
    }

    @Nullable
    @Override
    public EventConsumer getConsumer() {
        return (EventConsumer) settings.get("consumer");
    }

    @Nullable
    @Override
    public Dispatcher getDispatcher() {
        return (Dispatcher) settings.get("dispatcher");
    }

    @Override
    public void setDataSharing(boolean enabled) {
        set("data_sharing", enabled);
    }

    @Override
    public void setDispatcher(@NonNull Dispatcher dispatcher) {
        set("dispatcher", dispatcher);
    }

    @Override
    public Provider getProvider() {
        return (Provider) settings.get("provider");
    }

    @Override
    public void setProvider(Provider provider) {
        set("provider", provider);
    }

    @Override
    public void clearData() {
        // Drains pending events into a list that is thrown away.
        buffer.drainPending(new ArrayList<>(), this, (ctx, event, result) -> { });
    }

    @Override
    public void resetDevice() {
        clearData();
        // After the reset the next drained event gets index 1 again and isFirstLaunch is true.
        eventIndex = 0;
    }

    @Override
    public void stopTracking() {
        // No method here clears optOut, so once set, drain drops every event for the rest of the
        // instance's life.
        optOut = true;
    }

    @Override
    public boolean isOptOut() {
        return optOut;
    }

    @Override
    public boolean isEncryptionEnabled() {
        return false;
    }

    @Override
    public RoutingCallback getRoutingCallback() {
        return (RoutingCallback) settings.get("routing_callback");
    }

    @Nullable
    @Override
    public String getServerUrl() {
        return null;
    }

    @Override
    public void setCustomHeader(JSONObject header) {
        JsonReportUtils.copyJson(header, commonParams);
    }

    @Override
    public Map<String, String> getCustomParams() {
        // Returns the live map, so callers can change the params directly.
        return customParams;
    }

    @Override
    public void setCustomParam(String key, Object value) {
        if (value == null) {
            customParams.remove(key);
        } else {
            // Values are kept as their String.valueOf text, so an Integer 42 is stored as "42".
            customParams.put(key, String.valueOf(value));
        }
    }

    @Nullable
    @Override
    public EventReporter2 getEventReporter() {
        return null;
    }

    @Override
    public ViewExposureManager getExposureManager() {
        return null;
    }

    @Override
    public ConfigManager2 getConfigManager() {
        return (ConfigManager2) settings.get("config_manager");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public <T> T getConfigValue(String key, T defaultValue) {
        Object value = settings.get(key);
        // Unchecked cast: a value of the wrong type fails only where the caller uses it as T.
        return value == null ? defaultValue : (T) value;
    }

    @Override
    public <T> T getConfigValueTyped(String key, T defaultValue, Class<T> type) {
        Object value = settings.get(key);
        // Checks the type first, so a stored value of another type yields the default instead of
        // an exception.
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    @Override
    public String getDeepLinkUrl() {
        return (String) settings.get("deep_link");
    }

    @Override
    public String getStoredId() {
        // Reads the user id as text, empty when none is set.
        return text("user_id");
    }

    @Override
    public void setConfigListener(ConfigListener listener) {
        set("config_listener", listener);
    }

    @Override
    public void setSwitchEnabled(boolean enabled) {
        set("switch", enabled);
    }

    @Override
    public void addFilter(JsBridgeCallback filter) {
        filters.add(filter);
    }

    @Override
    public void removeFilter(JsBridgeCallback filter) {
        filters.remove(filter);
    }

    @Override
    public void setViewProperties(View view) {
        // Same as trackView: stores an empty properties object for the view.
        trackView(view);
    }
}
