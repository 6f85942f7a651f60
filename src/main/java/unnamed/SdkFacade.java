/*
 * Static facade over the SDK's shared state: the config set by init and read by most getters, plus
 * an instance-level disabled and enabled pair. init must run before anything relies on the config;
 * until then getters return null or fall back to debug-based defaults. All privacy answers derive
 * from AppStateCache's flag and need the app context.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;

/**
 * Entry of the ad SDK: holds the app context, the loader config handed over in {@link #init}, the debug
 * and environment answers taken from it, and the user's privacy choice (the consent the app stores).
 */
public class SdkFacade {
    private static final SdkFacade INSTANCE = new SdkFacade();
    /**
     * Volatile and replaced wholesale by init and putAuth. Readers copy it to a local first, so a
     * single check-and-use sees one object.
     */
    private static volatile AdLoaderConfig config;

    private volatile boolean disabled;
    /**
     * Starts enabled and not disabled, so until updateState is called only the config and privacy
     * decide.
     */
    private volatile boolean enabled = true;

    SdkFacade() {}

    /** Done once the SDK start-up has finished. */
    public interface DoneCallback {
    }

    public static void init(Application application, AdLoaderConfig loaderConfig) {
        // An application that is already set is kept, and the argument is then not used for the
        // context.
        if (AppContextProvider.getApplication() == null) {
            AppContextProvider.init(application);
        }
        config = loaderConfig;
        // the service pairs ClassMapRegistrar names (it stays out of the build with OaidServiceProvider)
        ServiceLocator.register(SdkConfig2.class.getCanonicalName(), SdkInfoProvider.class);
        ServiceLocator.register(AppModuleCallback.class.getCanonicalName(), AppModuleImpl.class);
        ServiceLocator.register(UserService.class.getCanonicalName(), UserServiceImpl.class);
        // the WeChat sign-in and payment bridge that InnerBuyManager's order answer asks for (its only implementation)
        ServiceLocator.register(FileDownloader.class.getCanonicalName(), WeChatAuthPayBridge.class);
        AdConfigManager.sharedInstance().init();
        // the preset position configs the config request falls back to (AdConfigManager2 reads them)
        AdPositionManager.getInstance().init(application);
        // Runs last, after the config field and all registrations are in place.
        AdLoaderManager2.initInstance(loaderConfig);
    }

    public static SdkFacade getInstance() { return INSTANCE; }
    public static Application getAppContext() { return AppContextProvider.getApplication(); }
    public static AdLoaderConfig getConfig() { return config; }
    public static AdLoaderConfig getBuilder() { return config; }
    public static Activity getTopActivity() { return ActivityTracker.getInstance().getTopActivity(); }

    public static boolean isInitialized() { return config != null; }
    public static boolean isNeedsInit() { return config == null; }

    public static boolean isDebugConfig() {
        AdLoaderConfig current = config;
        return current != null ? current.isDebugMode() : DebugConfig.isDebug();
    }

    public static boolean isDebug() { return isDebugConfig(); }

    /** The server environment the start-up put in the config: 0 test, 2 development, 1 production. */
    public static int getEnvironment() { AdLoaderConfig current = config; return current != null ? current.getNetMode() : (isDebugConfig() ? 0 : 1); }
    /**
     * Without a config, getEnvironment returns 0 in debug and 1 otherwise, so this is true for
     * both 1 and 2.
     */
    public static boolean isNotSandbox() { return getEnvironment() != 0; }
    /**
     * Any environment other than 0, including 2, is named prod.
     */
    public static String getEnvName() { return isNotSandbox() ? "prod" : "test"; }

    public static String getSourceIdDefault() { return config == null ? null : config.getResolvedSourceId(); }
    public static String resolveChannel(Context context) { return config == null ? null : config.getResolvedChannel(); }

    public static boolean isSignatureReportEnabled() { return config != null && config.isReportEnabled(); }

    /** The device's query id becomes the user id the config carries. */
    public static void putAuth(String userId) {
        // Rebuilds and replaces the config instead of changing it. Both this and setSessionToken
        // do nothing before init, so an id or token given earlier is lost.
        AdLoaderConfig current = config;
        if (current != null) config = current.toBuilder().setUserId(userId).build();
    }

    /** The token the server hands over becomes the token the config carries. */
    public static void setSessionToken(String token) {
        AdLoaderConfig current = config;
        // Changes the current config in place, unlike putAuth, which swaps in a new one.
        if (current != null) current.setToken(token);
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceSeed(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The user's consent as the app stores it when the SDKs start (AppInitializer.initAfterConsent). */
    public static boolean isPrivacyAgreed() {
        // False before the application context exists, whatever the stored flag says.
        return getAppContext() != null && AppStateCache.getInstance().getBoolFlag();
    }

    public static boolean isPrivacyRestricted() { return !isPrivacyAgreed(); }
    public static boolean isStrictPrivacyMode() { return !isPrivacyAgreed(); }

    public boolean isDebugMode() { return isDebugConfig(); }

    public boolean isEnabled() {
        AdLoaderConfig current = config;
        // All three are needed: the instance flag, an initialized config, and the config's own
        // switch.
        return enabled && current != null && current.isEnabled();
    }

    public void updateState(boolean disabled, boolean enabled) {
        this.disabled = disabled;
        this.enabled = enabled;
    }

    /** While disabled (by state or because privacy is not agreed) nothing is sent. */
    public boolean isSdkDisabled() { return disabled || !isPrivacyAgreed(); }
    public boolean isDisabled() { return isSdkDisabled(); }
    public boolean isSyncAllowed() { return !isSdkDisabled(); }
}
