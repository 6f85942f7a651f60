/*
 * Drives app startup in three steps on one process-wide instance. startup prepares storage, Umeng
 * pre-init and logging. applySceneAdParams stores the SplashOptions, pre-initialises the ad layer
 * and, when the cached flag is set, runs the full SDK setup. initAfterConsent runs that same setup
 * only while the static initialized flag is false. The setup initialises analytics, ads, services,
 * Umeng and the providers reached through ComponentManager, and ends by calling the launch
 * provider. splashOptions is shared state: the methods that write its activityClass need
 * applySceneAdParams to have assigned it first.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInitializer {
    /**
     * Built through Holder while this class is being initialised, so the constructor captures
     * whatever AppContextProvider returns at that moment.
     */
    private static final AppInitializer instance = Holder.getInstance();
    /**
     * Static, so it is not tied to the instance. initAfterConsent sets it, and so does
     * applySceneAdParams when it runs the SDK setup; after that, initAfterConsent returns at once.
     */
    private static boolean initialized = false;
    private final Application application;
    /**
     * Null until applySceneAdParams assigns it. setupMainActivity and initPush write activityClass
     * into it and pass it to the ad provider.
     */
    private SplashOptions splashOptions;

    public static AppInitializer getInstance() {
        return instance;
    }

    private AppInitializer() {
        application = AppContextProvider.getApplication();
    }

    private void setupMainActivity() {
        // The account provider's channel wins; the channel read from the APK is used only when
        // that value is null or empty.
        String marketChannel = ComponentManager.Companion.getInstance().getAccountProvider().getChannel();
        if (TextUtils.isEmpty(marketChannel)) {
            marketChannel = ApkChannelReader.getChannel(AppContextProvider.getApplication());
        }
        // Any failure while building or reporting the channel event is printed and ignored, so the
        // ad and service setup below still runs.
        try {
            JSONObject o = new JSONObject();
            o.put(StringDecoder.decode(new byte[]{}, new byte[]{}), marketChannel);
            AnalyticsTracker.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), o);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Ads are unrestricted here whatever initPush chose. They are then initialised with the
        // same options object that preInit received.
        ComponentManager.Companion.getInstance().getAdProvider().setRestricted(application, false);
        splashOptions.activityClass = MainActivity.class;
        ComponentManager.Companion.getInstance().getAdProvider().init(application, splashOptions);
        ComponentManager.Companion.getInstance().getServiceProvider().init(AppContextProvider.getApplication());
        openApp2();
    }

    private void initPush() {
        // A test device is registered with the ad provider only in debug builds, and only when a
        // debug device id is present.
        if (DebugConfig.isDebug()) {
            String deviceId = DeviceInfoHelper2.getDebugDeviceId();
            if (!TextUtils.isEmpty(deviceId)) {
                ComponentManager.Companion.getInstance().getAdProvider().setTestDeviceId(deviceId);
            }
        }
        // The cached flag decides the ad restriction: true lifts it, and false applies it until
        // setupMainActivity lifts it later.
        if (AppStateCache.getInstance().getBoolFlag()) {
            ComponentManager.Companion.getInstance().getAdProvider().setRestricted(application, false);
        } else {
            ComponentManager.Companion.getInstance().getAdProvider().setRestricted(application, true);
        }
        TextStyle textStyle = new TextStyle();
        textStyle.enableAll();
        splashOptions.activityClass = MainActivity.class;
        ComponentManager.Companion.getInstance().getAdProvider().preInit(application, splashOptions);
        ComponentManager.Companion.getInstance().getLaunchProvider().register(application);
    }

    private void preInitUmeng() {
        // Umeng logging follows the debug setting. This preInit runs before the UMConfigure.init
        // call made later in initUmeng.
        UMConfigure.setLogEnabled(DebugConfig.isDebug());
        String appKey = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // If the reader returns a null reference, String.valueOf passes the text "null" as the
        // channel rather than null.
        String channel = String.valueOf(ApkChannelReader.getChannel(application));
        UMConfigure.preInit(application, appKey, channel);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void initUmeng() {
        String channel = String.valueOf(ApkChannelReader.getChannel(AppContextProvider.getApplication()));
        String versionName = AppUtils2.getVersionName(AppContextProvider.getApplication(), AppContextProvider.getApplication().getPackageName());
        // Debug builds report the version cached in AppStateCache, release builds the constant
        // AppConfigKeys.cfgVersion; either int becomes decimal text, e.g. 12 gives "12".
        String pversion = Integer.toString(DebugConfig.isDebug() ? AppStateCache.getInstance().getDebugPversion() : AppConfigKeys.cfgVersion);
        String appKey = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // AppConfigKeys.cfgSalt fills the push-secret argument of UMConfigure.init.
        UMConfigure.init(AppContextProvider.getApplication(), appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, AppConfigKeys.cfgSalt);
        UmengReporter.getInstance().reportInit(channel,  versionName,  pversion);
    }

    private void initSdks() {
        // Analytics comes first because setupMainActivity reports its channel event through
        // AnalyticsTracker.
        AnalyticsTracker.init(AppContextProvider.getApplication());
        ProcessStarter.prepare();
        setupMainActivity();
        initUmeng();
        // User activity is reported only for a user with a non-empty id whose cached date has not
        // expired.
        if (!TextUtils.isEmpty(ComponentManager.Companion.getInstance().getAccountProvider().getUserId())) {
            if (!AppStateCache.getInstance().isDateExpired()) {
                ComponentManager.Companion.getInstance().getStatProvider().reportUserActive();
            }
        }
        ComponentManager.Companion.getInstance().getStatProvider().openApp();
        ComponentManager.Companion.getInstance().getConfigProvider().load();
        // When a phone id exists, the profile gets its last character in lower case, that
        // character's kind and PlacementValidator's digit count; an id ending in 'F' stores 'f'.
        // The manufacturer is added in every case, and any exception silently drops the whole
        // profile.
        String phoneId = DeviceInfoHelper2.getPhoneId(AppContextProvider.getApplication());
        try {
            JSONObject json = new JSONObject();
            if (!TextUtils.isEmpty(phoneId)) {
                char lastPhoneIdChar = phoneId.charAt(phoneId.length() - 1);
                lastPhoneIdChar = Character.toLowerCase(lastPhoneIdChar);
                int classify = PlacementValidator.charKind(lastPhoneIdChar);
                int digitsCount = PlacementValidator.digitCount(phoneId);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), lastPhoneIdChar);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), classify);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), digitsCount);
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            AnalyticsTracker.queueProfile(json, true);
        } catch (Exception e) {
        }
        ComponentManager.Companion.getInstance().getAppProvider().init(application);

        OverScroller overScroller = new OverScroller(AppContextProvider.getApplication());
    }


    private void startTasks() {
        ComponentManager.Companion.getInstance().getTaskProvider().startTasks();
    }

    private void initLog() {
        // Console output is off, with level 0 and stack depth 7. The overridden isLoggable lets
        // entries through only in debug builds.
        LogConfig config = LogConfig.builder().setConsole(false).setLevel(0).setStackDepth(7).setTag(StringDecoder.decode(new byte[]{}, new byte[]{})).build();

        LogUtils.init(new LogPrinter(config) {
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                return DebugConfig.isDebug();
            }
        });
    }

    /**
     * 启动步骤一：初始化存储，预初始化友盟，配置日志，注册返回广告
     */
    public void startup() {
        // startup sets no guard flag, so calling it twice repeats every step, including the
        // broadcast registration for back ads.
        MmkvProvider.getInstance().init();
        preInitUmeng();
        initLog();
        BackAdController.getInstance().register(application);
    }

    /**
     * 启动步骤二：初始化各SDK，只执行一次
     */
    public void initAfterConsent() {
        // Returns at once after either this method or applySceneAdParams has run the SDK setup.
        if (initialized) {
            return;
        }
        initialized = true;
        // Stores the cached flag in AppStateCache before the SDK setup runs.
        AppStateCache.getInstance().enableStoredFlag();
        initSdks();
    }

    /**
     * 启动步骤三：保存AdParams，提交AdParams
     */
    public void applySceneAdParams(SplashOptions sceneAdParamsConfig) {
        // Must run before any SDK setup, since setupMainActivity and initPush write into these
        // options.
        splashOptions = sceneAdParamsConfig;
        // The stat provider's openApp is called here and again inside initSdks when the setup
        // runs.
        ComponentManager.Companion.getInstance().getStatProvider().openApp();
        DisplayUtils2.initIfNeeded(application);
        // On a pool thread, posts the account refresh to the main thread and then warms the
        // preference store without waiting for that refresh.
        MainThreadUtils.executeOnPool(() -> {
            MainThreadUtils.runOnMainThread(() -> {
                ComponentManager.Companion.getInstance().getAccountProvider().refresh();
                return;
            });
            PreferenceStore.warmUp();
        });
        initPush();

        // Registers the ad SDK's version code and name as analytics super properties only when the
        // name is non-empty; JSON errors are ignored.
        try {
            int i = ComponentManager.Companion.getInstance().getAdProvider().getSDKVersionCode();
            String ttSDKVersion = ComponentManager.Companion.getInstance().getAdProvider().getSDKVersionName();
            if (!TextUtils.isEmpty(ttSDKVersion)) {
                JSONObject json = new JSONObject();
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), i);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ttSDKVersion);
                AnalyticsTracker.registerSuperProperties2(json);
            }
        } catch (JSONException e) {
        }
        // When the cached flag is already true, the full setup runs now, and initialized stops a
        // later initAfterConsent from repeating it.
        if (AppStateCache.getInstance().getBoolFlag()) {
            initialized = true;
            initSdks();
        }
        // Tasks start last, after any SDK setup above.
        startTasks();
    }

    /**
     * Holds the single instance. The outer static field reads it, so the instance is created when
     * AppInitializer itself is initialised.
     */
    public static class Holder {
        private final static AppInitializer instance = new AppInitializer();

        private Holder() {
        }

        public static AppInitializer getInstance() {
            return instance;
        }
    }

    /**
     * Public entry to the launch provider; setupMainActivity calls it as its final step.
     */
    public void openApp2() {
        ComponentManager.Companion.getInstance().getLaunchProvider().launch();
    }
}
