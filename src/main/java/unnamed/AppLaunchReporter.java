/*
 * Builds launch-funnel analytics events as JSON objects and sends each through AnalyticsTracker,
 * with every event starting from the shared base built by createEventObject.
 * reportOverlayPermission (state 1) and reportSplashAd (state 2) each open an atomic gate.
 * flushPendingReport (state 3) sends only once both gates are open; otherwise it marks itself
 * pending, and whichever gate opens later retries it. After sending, flushPendingReport schedules
 * reportDesktopState (state 4) one second later on the main thread. All state is static, and
 * setters must run before the event that reads their values.
 */
package unnamed;

import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用启动事件上报器
 */
public class AppLaunchReporter {

    // 隐私协议同意时间戳 (ms)
    private static long privacyAgreeTimeMillis;
    // 是否需要悬浮窗权限
    private static Boolean needDrawOverlaysPermission = null;
    // 开屏广告传递状态
    private static String splashAdPassState = "";
    // 已耗时(ms)
    private static long elapsedMillis = 0;

    // 静态原子标志，确保上报幂等
    private static AtomicBoolean agreedGate = new AtomicBoolean(false);
    /**
     * Opened by reportSplashAd; flushPendingReport defers until it is set.
     */
    private static AtomicBoolean startedGate = new AtomicBoolean(false);
    /**
     * Lets flushPendingReport emit its event only once until resetState clears it.
     */
    private static AtomicBoolean sendingFlag = new AtomicBoolean(false);
    /**
     * Lets reportDesktopState emit only once; resetState does not clear it, so this holds for the
     * life of the process.
     */
    private static AtomicBoolean reportedFlag = new AtomicBoolean(false);

    /**
     * 前置事件尚未上报时标记为待发送
     */
    public static final AtomicBoolean pendingReport = new AtomicBoolean(false);

    /**
     * Read only by flushPendingReport when it builds its event.
     */
    private static String homePageType = "";
    /**
     * setHomePage overwrites this only with non-empty values.
     */
    private static String homePageUrl = "";
    private static boolean needSettingDesktopPaper = false;
    private static boolean needSettingDesktopComponent = false;
    private static boolean launchByDeskComponent = false;

    /**
     * Adds two boolean flags to the properties. When a flag is true, it also adds a detail value
     * chosen from feature or widget state. An exception is printed and swallowed, so the caller
     * still reports whatever was added before the failure.
     */
    private static void putDesktopState(JSONObject properties) {
        try {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), needSettingDesktopPaper);
            if (needSettingDesktopPaper) {
                // The overlay check is made first, so the ball flag matters only when overlays are
                // disabled.
                if (FeatureFlags.INSTANCE.isOverlayEnabled(AppContextProvider.getContext())) {
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (!FeatureFlags.INSTANCE.isBallEnabled(AppContextProvider.getContext())) {
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), needSettingDesktopComponent);
            if (needSettingDesktopComponent) {
                if (AppWidgetPinHelper.INSTANCE.hasAnyWidget(AppContextProvider.getContext())) {
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 立即刷新待发送上报
     */
    public static void flushPendingReport() {
        // The permission event has not been sent yet, so this report is deferred to
        // reportOverlayPermission.
        if (!agreedGate.get()) {
            pendingReport.set(true);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }

        // The splash event has not been sent yet, so this report is deferred to reportSplashAd.
        if (!startedGate.get()) {
            pendingReport.set(true);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }

        // compareAndSet lets only one of several concurrent or repeated calls build and send the
        // event.
        if (sendingFlag.compareAndSet(false, true)) {
            JSONObject properties = createEventObject(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), homePageType);
                // The desk-component source takes precedence over the ball view; the last branch
                // covers neither.
                if(launchByDeskComponent){
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (launchByBallView) {
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if(!TextUtils.isEmpty(homePageUrl)){
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), homePageUrl);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            reportProperties(properties);
            // Both launch-source flags are cleared after sending, so a flush that runs after
            // resetState does not reuse them.
            launchByDeskComponent = false;
            launchByBallView = false;
            // reportDesktopState guards itself, so this delayed call has no effect if the desktop
            // event was already sent.
            MainThreadUtils.postMainDelayed(AppLaunchReporter::reportDesktopState, 1000L);
        }
    }

    public static void recordElapsedMillis() {
        // 记录耗时
        if(elapsedMillis == 0){
            // Computed only while the value is still zero. For example, agreeing at 10_000 ms and
            // calling this at 12_500 ms stores 2_500. If setAgreePrivacyTimeMillis was never
            // called, the base is 0 and the result is the raw clock value.
            elapsedMillis = System.currentTimeMillis() - privacyAgreeTimeMillis;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{})+elapsedMillis;}
    }

    private static void reportProperties(final JSONObject properties){
        // Every event passes through this single sink; in debug mode the JSON is also
        // pretty-printed.
        AnalyticsTracker.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        if(DebugConfig.isDebugMode()){
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(properties.toString());
        }
    }

    public static void setNeedDrawOverlaysPermission(Boolean isNeedDrawOverlaysPermission) {
        AppLaunchReporter.needDrawOverlaysPermission = isNeedDrawOverlaysPermission;
    }

    /**
     * 权限值回调，当前为空实现
     * 
     * @param permissionValue 权限值
     */
    public static void onPermissionValue(String permissionValue) {
    }

    /**
     * 权限设置值回调，当前为空实现
     * 
     * @param permissionSettingValue 权限设置值
     */
    public static void reportPermissionSetting(String permissionSettingValue) {
    }

    public static void setNeedSettingDesktopPaper(boolean isNeedSettingDesktopPaper) {
        AppLaunchReporter.needSettingDesktopPaper = isNeedSettingDesktopPaper;
    }

    public static void setLaunchByDeskComponent(boolean launchByDeskComponent) {
        AppLaunchReporter.launchByDeskComponent = launchByDeskComponent;
    }

    /**
     * 创建事件对象
     * 
     * @return 事件默认对象
     */
    public static JSONObject createEventObject(int activityStateValue, String activityState) {
        // Each event starts with its state name and number, today's launch count and the privacy
        // flag. A put failure is printed and swallowed, and the partly filled object is still
        // returned.
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityState);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityStateValue);
            // Defaults to 1 when the cache is missing or holds zero or less. For example, a cached
            // count of 4 gives 4, and a count of 0 gives 1.
            int todayAppStartCount = 1;
            AppStartStats cache = LauncherPrefsStore.getAppStartCache();
            if (cache != null && cache.todayAppStartCount > 0) {
                todayAppStartCount = cache.todayAppStartCount;
            }
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), todayAppStartCount);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isPrivacyAgreed());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return properties;
    }

    /**
     * 上报开屏广告
     */
    public static void reportSplashAd() {
        // Only the first call after startup or after resetState goes past this check.
        if (!startedGate.compareAndSet(false, true)) {
            return;
        }
        JSONObject properties = createEventObject(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), splashAdPassState);
            // Elapsed time is included only once recordElapsedMillis has stored a positive value.
            if (elapsedMillis > 0) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), elapsedMillis);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        reportProperties(properties);
        // Retries a flush that was deferred earlier. The flush still stops if the permission gate
        // is not yet open.
        if (pendingReport.get()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            flushPendingReport();
        }
    }

    public static void setNeedSettingDesktopComponent(boolean isNeedSettingDesktopComponent) {
        AppLaunchReporter.needSettingDesktopComponent = isNeedSettingDesktopComponent;
    }

    /**
     * Sends the state-4 event with the desktop wallpaper and component flags, at most once per
     * process.
     */
    public static void reportDesktopState() {
        if (!reportedFlag.compareAndSet(false, true)) {
            return;
        }
        JSONObject properties = createEventObject(4, StringDecoder.decode(new byte[]{}, new byte[]{}));
        putDesktopState(properties);
        reportProperties(properties);
    }

    /**
     * 上报弹窗展示
     * 
     * @param popName 弹窗名称
     */
    public static void reportPopShown(String popName) {
        // There is no gate here: every call sends a state-50 event.
        JSONObject properties = createEventObject(50, StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), popName);
        } catch (JSONException ignored) {
        }
        reportProperties(properties);
    }

    /**
     * 上报悬浮窗权限
     */
    public static void reportOverlayPermission() {
        // Only the first call after startup or after resetState goes past this check.
        if (!agreedGate.compareAndSet(false, true)) {
            return;
        }
        JSONObject properties = createEventObject(1, StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // A value given through the setter is used as is. Otherwise the value is computed
            // once: true only when the permission feature flag is on and overlays are not yet
            // granted. resetState does not clear it.
            if (needDrawOverlaysPermission == null){
                needDrawOverlaysPermission = FeatureFlags.INSTANCE.isPermissionFlagOn()
                        && !Settings.canDrawOverlays(AppContextProvider.getContext());
            }
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), needDrawOverlaysPermission);
            // The current overlay grant is read again here, independent of the cached need flag.
            boolean canDrawOverlays = Settings.canDrawOverlays(AppContextProvider.getContext());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), canDrawOverlays);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The desktop state is attached to this event as well as to the state-4 event.
        putDesktopState(properties);
        reportProperties(properties);
        // Retries a flush that was deferred earlier. The flush still stops if the splash gate is
        // not yet open.
        if (pendingReport.get()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            flushPendingReport();
        }
    }

    /**
     * Reopens the permission, splash and flush events and clears the desktop flags and elapsed
     * time. It keeps reportedFlag, pendingReport, the home page, the splash state, the
     * launch-source flags and the overlay need flag.
     */
    public static void resetState() {
        agreedGate.set(false);
        startedGate.set(false);
        sendingFlag.set(false);
        // Forces isPrivacyAgreed to read AppStateCache again on its next call.
        cachedPrivacyAgreed = null;
        needSettingDesktopPaper = false;
        needSettingDesktopComponent = false;
        elapsedMillis = 0;
    }

    private static Boolean cachedPrivacyAgreed = null;
    
    /**
     * Reads AppStateCache lazily and caches the result until resetState clears it.
     */
    public static boolean isPrivacyAgreed() {
        if (cachedPrivacyAgreed == null) {
            cachedPrivacyAgreed = AppStateCache.getInstance().isDateSet();
        }
    return cachedPrivacyAgreed;
    }

    public static void setAgreePrivacyTimeMillis(long agreePrivacyTimeMillis) {
        // This is the base time recordElapsedMillis subtracts from.
        AppLaunchReporter.privacyAgreeTimeMillis = agreePrivacyTimeMillis;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{})+agreePrivacyTimeMillis;
    }

    /**
     * 上报弹窗点击
     * 
     * @param popName   弹窗名称
     * @param popButton 按钮信息
     */
    public static void reportPopClick(String popName, String popButton) {
        // There is no gate here: every call sends a state-51 event with the popup name and button.
        JSONObject properties = createEventObject(51, StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), popName);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), popButton);
        } catch (JSONException ignored) {
        }
        reportProperties(properties);
    }

    public static void setSplashAdPassState(String splashAdPassState) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{})+splashAdPassState;
        // Stored for reportSplashAd, so it must be set before that call to appear in the event.
        AppLaunchReporter.splashAdPassState = splashAdPassState;
    }

    public static void setHomePage(String homePageType, String homePageUrl) {
        // The type is always replaced, but an empty URL leaves the previous URL in place.
        AppLaunchReporter.homePageType = homePageType;
        if(!TextUtils.isEmpty(homePageUrl)){
            AppLaunchReporter.homePageUrl = homePageUrl;
        }
    }
    // 是否悬浮球启动
    private static boolean launchByBallView = false;

    public static void setLaunchByBallView(boolean isLaunchAppByBallView) {
        // Read by flushPendingReport and cleared there after the event is sent.
        AppLaunchReporter.launchByBallView = isLaunchAppByBallView;
    }
}
