/*
 * Holds the settings for loading ads in one object with dozens of fields. It is built through the
 * nested Builder, which fills each field that has a set-flag from the static default methods when
 * the caller never set it. Readers use plain getters or the getResolved getters. The getResolved
 * getters pass the stored value, a source type and a kind code to resolveValue, which asks the
 * AdSourceConfigManager singleton for an entry under the upper-cased type and returns that entry's
 * non-empty appId or appKey instead of the stored value. toBuilder feeds every constructor field
 * and netMode back into a fresh Builder, so a copy can be changed and rebuilt. A few instance
 * setters change a built object afterwards, and getTimeout writes its clamped value back into its
 * field.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;
import com.talratra.guang.base.log.LogConfigE;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告加载器配置类
 */
public class AdLoaderConfig {

    // ---------------------------------------------------------------------------------------------
    // 类型常量
    // ---------------------------------------------------------------------------------------------
    public static final int TYPE_ZERO = 0;
    /**
     * TYPE_ONE and TYPE_ONE_B both hold 1, so any comparison against either constant matches the
     * same value and cannot tell them apart.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_ONE_B = 1;
    /**
     * The type constants are plain ints; nothing in this class compares against them.
     */
    public static final int TYPE_TWO = 2;

    /**
     * Fields from configId through extras are set once by the constructor from Builder.build. Only
     * tracker, resultListener, cacheOnly, url, title, token, timeout and enabled have instance
     * setters that change them after construction.
     */
    private int configId;
    private boolean enabled;
    private String appName;
    private String placementId;
    private String slotId;
    private String channel;
    private String appId;
    private String domain;
    private String tag;
    /**
     * Returned unchanged by getSecret and getAppSecret. No getter passes it through resolveValue,
     * so an override entry's appSecret never replaces it here.
     */
    private String secret;
    private String url;
    private String title;
    private String category;
    private String version;
    private String label;
    private int priority;
    private int maxRetry;
    private String userAgent;
    /**
     * Also returned by getOaid, with no resolution or formatting applied.
     */
    private String deviceId;
    private SdkFacade.DoneCallback doneCallback;
    private String pageName;
    private String token;
    private String sign;
    private String packageName;
    /**
     * Raw source id. getResolvedSourceId and the three sid aliases may replace it with an override
     * entry's appKey, because they resolve it with kind 1.
     */
    private String sourceId;
    private String region;
    private String extraKey;
    private String hostName;
    private String sessionId;
    private String nonce;
    private String imageUrl;
    private String iconUrl;
    /**
     * Becomes true in build when the builder never called setDebugMode. isDebugMode, isDebug,
     * isDebugConfig and isDebugEnabled all return this same field.
     */
    private boolean debugMode;
    private String clientId;
    private String sdkVersion;
    /**
     * Held by reference as given to the builder, so changes made to the caller's list show through
     * getKeywords.
     */
    private List<String> keywords;
    private boolean useCache;
    private boolean verbose;
    private String pkg;
    private String callbackName;
    private String groupName;
    private String appKey;
    private String userId;
    private String languageCode;
    private String countryCode;
    private String model;
    private boolean isTest;
    private boolean logEnabled;
    /**
     * Defaults to false when unset and is still copied by toBuilder and readable through
     * isAutoInit.
     */
    @Deprecated
    private boolean autoInit;
    private String fallbackName;
    private String mediaType;
    private String scene;
    private String slotName;
    private String position;
    private boolean transparent;
    private boolean fullScreen;
    /**
     * Becomes -1 when the builder never sets it, which keeps an explicit 0 distinct from "not
     * chosen".
     */
    private int orientation;
    private boolean hasTimeout;
    private boolean showSkip;
    private String extraInfo;
    private boolean allowRetry;
    /**
     * Kept as class objects only; this class stores and returns them but creates no instances of
     * them.
     */
    private Class<? extends AdLoaderAdapter> loaderClass;
    private Class<? extends AdWrapper> wrapperClass;
    private AdResultListener resultListener;
    private AdTracker tracker;
    private Class<? extends Activity> activityClass;
    private PrejudgeJudge judge;
    private String adType;
    private String bidToken;
    private boolean isBidding;
    /**
     * Null when the builder never called setLogConfigs, so callers of getLogConfigs must handle a
     * null array.
     */
    private LogConfigE[] logConfigs;
    private boolean reportEnabled;
    private int sampleRate;
    private List<String> blockedIds;
    private int weight;
    private AdStrategy strategy;
    /**
     * Defaults to true, unlike most boolean fields here, when the builder never calls setPreload.
     */
    private boolean preload;
    private boolean cacheOnly;
    private boolean hasLogConfigs;
    /**
     * Raw value as built or set. getTimeout clamps it in place on read, so this field can change
     * without any setter call.
     */
    private int timeout;
    /**
     * Either the map given to setExtras, shared by reference, or a fresh empty HashMap from
     * defaultExtras when setExtras was never called. setExtras(null) leaves it null.
     */
    private Map<String, List<String>> extras;

    // ---------------------------------------------------------------------------------------------
    // 构造函数
    // ---------------------------------------------------------------------------------------------
    public AdLoaderConfig(int configId,
                          boolean enabled,
                          String appName,
                          String placementId,
                          String slotId,
                          String channel,
                          String appId,
                          String domain,
                          String tag,
                          String secret,
                          String url,
                          String title,
                          String category,
                          String version,
                          String label,
                          int priority,
                          int maxRetry,
                          String userAgent,
                          String deviceId,
                          SdkFacade.DoneCallback doneCallback,
                          String pageName,
                          String token,
                          String sign,
                          String packageName,
                          String sourceId,
                          String region,
                          String extraKey,
                          String hostName,
                          String sessionId,
                          String nonce,
                          String imageUrl,
                          String iconUrl,
                          boolean debugMode,
                          String clientId,
                          String sdkVersion,
                          List<String> keywords,
                          boolean useCache,
                          boolean verbose,
                          String pkg,
                          String callbackName,
                          String groupName,
                          String appKey,
                          String userId,
                          String languageCode,
                          String countryCode,
                          String model,
                          boolean isTest,
                          boolean logEnabled,
                          boolean autoInit,
                          String fallbackName,
                          String mediaType,
                          String scene,
                          String slotName,
                          String position,
                          boolean transparent,
                          boolean fullScreen,
                          int orientation,
                          boolean hasTimeout,
                          boolean showSkip,
                          String extraInfo,
                          boolean allowRetry,
                          Class<? extends AdLoaderAdapter> loaderClass,
                          Class<? extends AdWrapper> wrapperClass,
                          AdResultListener resultListener,
                          AdTracker tracker,
                          Class<? extends Activity> activityClass,
                          PrejudgeJudge judge,
                          String adType,
                          String bidToken,
                          boolean isBidding,
                          LogConfigE[] logConfigs,
                          boolean reportEnabled,
                          int sampleRate,
                          List<String> blockedIds,
                          int weight,
                          AdStrategy strategy,
                          boolean preload,
                          boolean cacheOnly,
                          boolean hasLogConfigs,
                          int timeout,
                          Map<String, List<String>> extras) {
        // Each argument is assigned straight to its field with no checks or copies, so lists, maps
        // and arrays stay shared with whoever passed them. netMode is not a parameter;
        // Builder.build writes it right after this constructor returns.
        this.configId = configId;
        this.enabled = enabled;
        this.appName = appName;
        this.placementId = placementId;
        this.slotId = slotId;
        this.channel = channel;
        this.appId = appId;
        this.domain = domain;
        this.tag = tag;
        this.secret = secret;
        this.url = url;
        this.title = title;
        this.category = category;
        this.version = version;
        this.label = label;
        this.priority = priority;
        this.maxRetry = maxRetry;
        this.userAgent = userAgent;
        this.deviceId = deviceId;
        this.doneCallback = doneCallback;
        this.pageName = pageName;
        this.token = token;
        this.sign = sign;
        this.packageName = packageName;
        this.sourceId = sourceId;
        this.region = region;
        this.extraKey = extraKey;
        this.hostName = hostName;
        this.sessionId = sessionId;
        this.nonce = nonce;
        this.imageUrl = imageUrl;
        this.iconUrl = iconUrl;
        this.debugMode = debugMode;
        this.clientId = clientId;
        this.sdkVersion = sdkVersion;
        this.keywords = keywords;
        this.useCache = useCache;
        this.verbose = verbose;
        this.pkg = pkg;
        this.callbackName = callbackName;
        this.groupName = groupName;
        this.appKey = appKey;
        this.userId = userId;
        this.languageCode = languageCode;
        this.countryCode = countryCode;
        this.model = model;
        this.isTest = isTest;
        this.logEnabled = logEnabled;
        this.autoInit = autoInit;
        this.fallbackName = fallbackName;
        this.mediaType = mediaType;
        this.scene = scene;
        this.slotName = slotName;
        this.position = position;
        this.transparent = transparent;
        this.fullScreen = fullScreen;
        this.orientation = orientation;
        this.hasTimeout = hasTimeout;
        this.showSkip = showSkip;
        this.extraInfo = extraInfo;
        this.allowRetry = allowRetry;
        this.loaderClass = loaderClass;
        this.wrapperClass = wrapperClass;
        this.resultListener = resultListener;
        this.tracker = tracker;
        this.activityClass = activityClass;
        this.judge = judge;
        this.adType = adType;
        this.bidToken = bidToken;
        this.isBidding = isBidding;
        this.logConfigs = logConfigs;
        this.reportEnabled = reportEnabled;
        this.sampleRate = sampleRate;
        this.blockedIds = blockedIds;
        this.weight = weight;
        this.strategy = strategy;
        this.preload = preload;
        this.cacheOnly = cacheOnly;
        this.hasLogConfigs = hasLogConfigs;
        this.timeout = timeout;
        this.extras = extras;
    }

    // ---------------------------------------------------------------------------------------------
    // 核心工具：根据类型解析真实值（从 AdSourceConfigManager 覆盖）
    // 0: appId；1: appKey；2: appSecret；-1: 直接返回传入值
    // ---------------------------------------------------------------------------------------------
    private String resolveValue(String rawValue, String targetType, int valueKind) {
        if (valueKind == -1) {
            return rawValue;
        }
        // The manager is asked on every call rather than once at build time, so the result follows
        // whatever configs the manager holds at the moment of the read.
        AdSourceConfigManager configManager = AdSourceConfigManager.getInstance();
        Map<String, AdSourceIDConfig> allConfigs = configManager.getAllConfigs();
        // Keys are matched only in upper case, using the default locale. For example, a targetType
        // of "abc" is looked up as "ABC", so the manager's keys must already be upper case to
        // match. targetType must be non-null here.
        String normalizedType = targetType.toUpperCase();
        // A missing key and a key mapped to null both skip the override and fall through to the
        // raw-value path below.
        if (allConfigs.containsKey(normalizedType)) {
            AdSourceIDConfig config = allConfigs.get(normalizedType);
            if (config != null) {
                String override = null;
                // Kind 0 picks appId and kind 1 picks appKey. Any kind other than 0, 1 or 2 leaves
                // override null, so it also falls through to rawValue.
                switch (valueKind) {
                    case 0:
                        override = config.appId;
                        break;
                    case 1:
                        override = config.appKey;
                        break;
                    case 2:
                        override = config.appSecret;
                        break;
                }
                // TextUtils.isEmpty treats null and "" alike, so an empty override never wins. For
                // example, a stored value X with an entry whose appId is "" still returns X.
                if (!TextUtils.isEmpty(override)) {
                    // Logs the original type and the override that is about to be returned, so the
                    // substitution can be traced in logs.
                    AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + targetType
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + override);
                    return override;
                }
            }
        }
        // Reached whenever no usable override exists: no entry, a null entry, an empty field or an
        // unknown kind. Logs the type with the raw value, which may itself be null.
        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + targetType
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + rawValue);
        return rawValue;
    }

    // 各广告源平台初始化用的 ID / 密钥（AdLoaderManager2 注册广告源时读取，缺任一项的平台不注册）
    private String platformId;
    private String platformKey;
    private String platformSecret;
    private String slotKey;
    private String slotSecret;
    private String versionCode;
    private String defaultUrl;
    private String proxyUrl;
    private String loaderName;
    private String loaderKey;
    private String loaderSecret;
    private String loaderVersion;
    private String reportUrl;
    private String trackingUrl;
    private String trackingKey;
    private String trackingSecret;
    private String trackingEnabled;
    /**
     * These getters return their fields exactly as stored, with no call to resolveValue.
     */
    public String getPlatformId() { return platformId; }
    public String getPlatformKey() { return platformKey; }
    public String getPlatformSecret() { return platformSecret; }
    public String getSlotKey() { return slotKey; }
    public String getSlotSecret() { return slotSecret; }
    public String getVersionCode() { return versionCode; }
    public String getDefaultUrl() { return defaultUrl; }
    public String getProxyUrl() { return proxyUrl; }
    public String getLoaderName() { return loaderName; }
    public String getLoaderKey() { return loaderKey; }
    public String getLoaderSecret() { return loaderSecret; }
    public String getLoaderVersion() { return loaderVersion; }
    public String getReportUrl() { return reportUrl; }
    public String getTrackingUrl() { return trackingUrl; }
    public String getTrackingKey() { return trackingKey; }
    public String getTrackingSecret() { return trackingSecret; }
    /**
     * Returns the stored String, not a boolean, despite the is-prefix.
     */
    public String isTrackingEnabled() { return trackingEnabled; }
    /**
     * Goes through getResolvedSlotId, so it can return an override entry's appId rather than the
     * slotId given to the builder.
     */
    public String getSlotId() { return getResolvedSlotId(); }
    /** 其他模块读取的配置项：快手 H5 key、用户键后缀、上报追踪 key、全局支持的分组包、底价、用户信息是否锁定 */
    private String appWebKey;
    private String keySuffix;
    private String trackerKey;
    private String supportGroupPackages;
    private double ecpmFloor;
    private boolean locked;
    /**
     * Plain reads of the fields declared just above, with no resolution.
     */
    public String getAppWebKey() { return appWebKey; }
    public String getKeySuffix() { return keySuffix; }
    public String getTrackerKey() { return trackerKey; }
    public String getSupportGroupPackages() { return supportGroupPackages; }
    public double getEcpmFloor() { return ecpmFloor; }
    public boolean isLocked() { return locked; }

    // ---------------------------------------------------------------------------------------------
    // Builder 默认值
    // ---------------------------------------------------------------------------------------------
    public static String defaultSdkVersion() { return initialSdkVersion(); }

    /**
     * Each call returns a fresh Builder with no set-flags raised, so calling build on it unchanged
     * applies every default.
     */
    public static Builder newBuilder() { return new Builder(); }

    /**
     * Returns a raw Map. Each call yields a new HashMap, so configs built without setExtras never
     * share one default map.
     */
    public static Map defaultExtras() { return initialExtras(); }

    public static boolean defaultIsBidding() { return initialIsBidding(); }

    public static int defaultOrientation() { return initialOrientation(); }

    public static LogConfigE[] defaultLogConfigs() { return initialLogConfigs(); }

    public static boolean defaultFullScreen() { return initialFullScreen(); }

    /**
     * Computes its text through StringDecoder on every call instead of caching it.
     */
    private static String initialSdkVersion() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }

    public static int defaultTimeout() { return initialTimeout(); }

    public static boolean defaultShowSkip() { return initialShowSkip(); }

    private static Map<String, List<String>> initialExtras() { return new HashMap<>(); }

    /**
     * Same pattern as initialSdkVersion: decodes on each call and is used when setClientId was
     * never called.
     */
    private static String initialClientId() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }

    public static int defaultSampleRate() { return initialSampleRate(); }

    public static boolean defaultLogEnabled() { return initialLogEnabled(); }

    public static boolean defaultHasLogConfigs() { return initialHasLogConfigs(); }

    public static boolean defaultPreload() { return initialPreload(); }

    public static boolean defaultAutoInit() { return initialAutoInit(); }

    public static boolean defaultCacheOnly() { return initialCacheOnly(); }

    /**
     * A builder that never calls setConfigId yields configId 1, not the int default 0.
     */
    public static int defaultConfigId() { return initialConfigId(); }

    public static int defaultWeight() { return initialWeight(); }

    public static boolean defaultHasTimeout() { return initialHasTimeout(); }

    /**
     * Makes debug mode on by default: an untouched builder produces a config whose isDebugMode
     * returns true.
     */
    public static boolean defaultDebugMode() { return initialDebugMode(); }

    public static boolean defaultAllowRetry() { return initialAllowRetry(); }

    public static String defaultClientId() { return initialClientId(); }

    // =============================================================================================
    // Getter：需要时走 resolveValue 覆盖
    // =============================================================================================
    public String getVersion() { return version; }

    /**
     * Copies raw field values, not resolved ones, so rebuilding does not bake in overrides from
     * resolveValue. Each setter used here raises its set-flag, so build keeps these values instead
     * of the defaults.
     */
    public Builder toBuilder() {
        // Lists, maps, arrays and listeners are handed over by reference, so the rebuilt config
        // shares them with this one. timeout carries whatever getTimeout last wrote back; for
        // example, a raw 10 becomes 30 after one getTimeout call and is then copied as 30.
        return new Builder()
                .setConfigId(this.configId)
                .setEnabled(this.enabled)
                .setAppName(this.appName)
                .setPlacementId(this.placementId)
                .setSlotId(this.slotId)
                .setChannel(this.channel)
                .setAppId(this.appId)
                .setDomain(this.domain)
                .setTag(this.tag)
                .setSecret(this.secret)
                .setUrl(this.url)
                .setTitle(this.title)
                .setCategory(this.category)
                .setVersion(this.version)
                .setLabel(this.label)
                .setPriority(this.priority)
                .setMaxRetry(this.maxRetry)
                .setUserAgent(this.userAgent)
                .setDeviceId(this.deviceId)
                .setDoneCallback(this.doneCallback)
                .setPageName(this.pageName)
                .setToken(this.token)
                .setSign(this.sign)
                .setPackageName(this.packageName)
                .setSourceId(this.sourceId)
                .setRegion(this.region)
                .setExtraKey(this.extraKey)
                .setHostName(this.hostName)
                .setSessionId(this.sessionId)
                .setNonce(this.nonce)
                .setImageUrl(this.imageUrl)
                .setIconUrl(this.iconUrl)
                .setDebugMode(this.debugMode)
                .setClientId(this.clientId)
                .setSdkVersion(this.sdkVersion)
                .setKeywords(this.keywords)
                .setUseCache(this.useCache)
                .setVerbose(this.verbose)
                .setPkg(this.pkg)
                .setCallbackName(this.callbackName)
                .setGroupName(this.groupName)
                .setAppKey(this.appKey)
                .setUserId(this.userId)
                .setLanguageCode(this.languageCode)
                .setCountryCode(this.countryCode)
                .setModel(this.model)
                .setIsTest(this.isTest)
                .setLogEnabled(this.logEnabled)
                .setAutoInit(this.autoInit)
                .setFallbackName(this.fallbackName)
                .setMediaType(this.mediaType)
                .setScene(this.scene)
                .setSlotName(this.slotName)
                .setPosition(this.position)
                .setTransparent(this.transparent)
                .setFullScreen(this.fullScreen)
                .setOrientation(this.orientation)
                .setHasTimeout(this.hasTimeout)
                .setShowSkip(this.showSkip)
                .setExtraInfo(this.extraInfo)
                .setAllowRetry(this.allowRetry)
                .setLoaderClass(this.loaderClass)
                .setWrapperClass(this.wrapperClass)
                .setResultListener(this.resultListener)
                .setTracker(this.tracker)
                .setActivityClass(this.activityClass)
                .setJudge(this.judge)
                .setAdType(this.adType)
                .setBidToken(this.bidToken)
                .setIsBidding(this.isBidding)
                .setLogConfigs(this.logConfigs)
                .setReportEnabled(this.reportEnabled)
                .setSampleRate(this.sampleRate)
                .setBlockedIds(this.blockedIds)
                .setWeight(this.weight)
                .setStrategy(this.strategy)
                .setPreload(this.preload)
                .setCacheOnly(this.cacheOnly)
                .setHasLogConfigs(this.hasLogConfigs)
                .setTimeout(this.timeout)
                .setExtras(this.extras)
                .setNetMode(this.netMode);
    }

    public String getCallbackName() { return callbackName; }

    public LogConfigE[] getLogConfigs() { return logConfigs; }

    public boolean isReportEnabled() { return reportEnabled; }

    public boolean isEnabled() { return enabled; }

    /**
     * Resolved with kind 0, so an override entry for the type supplies its appId in place of
     * pageName.
     */
    public String getResolvedPageName() { return resolveValue(pageName, StringDecoder.decode(new byte[]{}, new byte[]{}), 0); }

    public int getPriority() { return priority; }

    /**
     * Reads a static value from SdkFacade and does not depend on any field of this config.
     */
    public String getEnvName() { return SdkFacade.getEnvName(); }

    public AdResultListener getResultListener() { return resultListener; }

    public String getSdkVersion() { return sdkVersion; }

    /**
     * Kind 0: a non-empty appId in the matching override entry replaces slotName.
     */
    public String getResolvedSlotName() { return resolveValue(slotName, StringDecoder.decode(new byte[]{}, new byte[]{}), 0); }

    public int getMaxRetry() { return maxRetry; }

    public String getMediaType() { return mediaType; }

    public boolean isPreload() { return preload; }

    /**
     * Replaces the tracker on an already-built config. A later toBuilder copies the new tracker,
     * not the one originally built.
     */
    public void setTracker(AdTracker tracker) { this.tracker = tracker; }

    public String getTitle() { return title; }

    public String getUserId() { return userId; }

    public String getClientId() { return clientId; }

    public boolean isShowSkip() { return showSkip; }

    public boolean isBidding() { return isBidding; }

    public String getSecret() { return secret; }

    public SdkFacade.DoneCallback getDoneCallback() { return doneCallback; }

    public String getPkg() { return pkg; }

    /**
     * Resolved with kind 1, so the override entry's appKey, not its appId, can replace the token.
     */
    public String getResolvedToken() { return resolveValue(token, StringDecoder.decode(new byte[]{}, new byte[]{}), 1); }

    public String getDeviceId() { return deviceId; }

    public String getResolvedNonce() { return resolveValue(nonce, StringDecoder.decode(new byte[]{}, new byte[]{}), 0); }

    public String getDomain() { return domain; }

    public boolean isHasTimeout() { return hasTimeout; }

    /**
     * Swaps the listener after construction; getResultListener and toBuilder both see the new one.
     */
    public void setResultListener(AdResultListener listener) { this.resultListener = listener; }

    public PrejudgeJudge getJudge() { return judge; }

    public String getResolvedSessionId() { return resolveValue(sessionId, StringDecoder.decode(new byte[]{}, new byte[]{}), 0); }

    public String getRegion() { return region; }

    public String getResolvedLanguageCode() { return resolveValue(languageCode, StringDecoder.decode(new byte[]{}, new byte[]{}), 0); }

    public Class<? extends Activity> getActivityClass() { return activityClass; }

    public String getUrl() { return url; }

    public String getAppName() { return appName; }

    public Class<? extends AdLoaderAdapter> getLoaderClass() { return loaderClass; }

    public String getAdType() { return adType; }

    /**
     * Needs extras to be non-null, which holds unless setExtras(null) was used. getStringList
     * below is the variant that tolerates a null map.
     */
    public List<String> getExtras(String key) { return extras.get(key); }

    public boolean isHasLogConfigs() { return hasLogConfigs; }

    public String getExtraInfo() { return extraInfo; }

    public String getResolvedChannel() { return resolveValue(channel, StringDecoder.decode(new byte[]{}, new byte[]{}), 0); }

    public AdTracker getTracker() { return tracker; }

    public String getResolvedAppId() { return resolveValue(appId, StringDecoder.decode(new byte[]{}, new byte[]{}), 0); }

    public String getResolvedPackageName() { return resolveValue(packageName, StringDecoder.decode(new byte[]{}, new byte[]{}), 0); }

    public String getUserAgent() { return userAgent; }

    public boolean isUseCache() { return useCache; }

    @Deprecated
    public boolean isAutoInit() { return autoInit; }

    public AdStrategy getStrategy() { return strategy; }

    /**
     * Changes cacheOnly on a built config. isCacheOnly reads the field directly, so the change is
     * seen at once.
     */
    public void setCacheOnly(boolean value) { this.cacheOnly = value; }

    public int getOrientation() { return orientation; }

    public int getConfigId() { return configId; }

    public String getResolvedCountryCode() { return resolveValue(countryCode, StringDecoder.decode(new byte[]{}, new byte[]{}), 0); }

    /**
     * Kind 1: a non-empty appKey in the entry for the type replaces the stored appKey.
     */
    public String getResolvedAppKey() { return resolveValue(appKey, StringDecoder.decode(new byte[]{}, new byte[]{}), 1); }

    public String getLabel() { return label; }

    public String getBidToken() { return bidToken; }

    public List<String> getKeywords() { return keywords; }

    /**
     * Kind 0, and also the value behind getSlotId, so both return the same result.
     */
    public String getResolvedSlotId() { return resolveValue(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}), 0); }

    public boolean isLogEnabled() { return logEnabled; }

    public String getCategory() { return category; }

    public boolean isAllowRetry() { return allowRetry; }

    public boolean isFullScreen() { return fullScreen; }

    /**
     * Kind 1, so the entry's appKey, not its appId, is the override for hostName.
     */
    public String getResolvedHostName() { return resolveValue(hostName, StringDecoder.decode(new byte[]{}, new byte[]{}), 1); }

    public String getResolvedExtraKey() { return resolveValue(extraKey, StringDecoder.decode(new byte[]{}, new byte[]{}), 0); }

    public boolean isTransparent() { return transparent; }

    public Class<? extends AdWrapper> getWrapperClass() { return wrapperClass; }

    public String getResolvedGroupName() { return resolveValue(groupName, StringDecoder.decode(new byte[]{}, new byte[]{}), 0); }

    public String getResolvedModel() { return resolveValue(model, StringDecoder.decode(new byte[]{}, new byte[]{}), 0); }

    /**
     * Kind 1, like getResolvedHostName, so an appKey override can replace imageUrl.
     */
    public String getResolvedImageUrl() { return resolveValue(imageUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), 1); }

    public int getSampleRate() { return sampleRate; }

    public void setUrl(String value) { this.url = value; }

    public int getWeight() { return weight; }

    public void setTitle(String value) { this.title = value; }

    // 超时时间限制在 30~120 之间，非正数视为 0
    public int getTimeout() {
        // Worked values: 10 becomes 30, 45 stays 45, 500 becomes 120, and -3 or 0 become 0.
        int value = timeout;
        // Values from 30 to 120 inclusive match neither inner branch and are left as they are.
        if (value > 0) {
            if (value < 30) {
                // Writing back into the field means later reads and toBuilder see the clamped
                // value. A later setTimeout stores a raw value again until the next read clamps
                // it.
                timeout = 30;
            } else if (value > 120) {
                timeout = 120;
            }
        } else {
            // Any non-positive input, including Integer.MIN_VALUE, collapses to 0, which matches
            // the builder default.
            timeout = 0;
        }
        return timeout;
    }

    public boolean isDebugMode() { return debugMode; }

    /**
     * Kind 1: position can be replaced by the entry's appKey.
     */
    public String getResolvedPosition() { return resolveValue(position, StringDecoder.decode(new byte[]{}, new byte[]{}), 1); }

    public String getTag() { return tag; }

    public List<String> getBlockedIds() { return blockedIds; }

    public String getResolvedPlacementId() { return resolveValue(placementId, StringDecoder.decode(new byte[]{}, new byte[]{}), 0); }

    public Map<String, List<String>> getExtras() { return extras; }

    public boolean isCacheOnly() { return cacheOnly; }

    public boolean isTest() { return isTest; }

    // 调用方使用的名字：平台应用 ID/Key/Secret、设备 OAID、用户 ID、调试开关，以及 extras 里按平台存放的 ID 列表
    public String getAppId() { return getResolvedAppId(); }
    public String getAppKey() { return getResolvedAppKey(); }
    /**
     * Unlike its two neighbours, returns secret as stored, without consulting resolveValue.
     */
    public String getAppSecret() { return secret; }
    /**
     * getAppSid and the two names below all end in getResolvedSourceId, which uses kind 1 and
     * therefore an appKey override.
     */
    public String getAppSid() { return getResolvedSourceId(); }
    public String getBaiduAppSid() { return getAppSid(); }
    public String getSid() { return getAppSid(); }
    /**
     * getOaid and getUid are plain aliases for deviceId and userId; the three debug methods below
     * all read debugMode.
     */
    public String getOaid() { return deviceId; }
    public String getUid() { return userId; }
    public boolean isDebug() { return debugMode; }
    public boolean isDebugConfig() { return debugMode; }
    public boolean isDebugEnabled() { return debugMode; }
    /**
     * Returns null both when extras is null and when the key is absent. getAppIds and
     * getAppCredentials perform the same lookup under other names.
     */
    public List<String> getStringList(String key) { return extras == null ? null : extras.get(key); }
    public List<String> getAppIds(String key) { return getStringList(key); }
    public List<String> getAppCredentials(String key) { return getStringList(key); }
    /**
     * Changes the raw token only; getResolvedToken still prefers a non-empty appKey override for
     * its type.
     */
    public void setToken(String token) { this.token = token; }

    public String getResolvedSourceId() { return resolveValue(sourceId, StringDecoder.decode(new byte[]{}, new byte[]{}), 1); }

    public String getFallbackName() {
        // Null and empty both fall back to a default text from StringDecoder; any non-empty name
        // is returned unchanged.
        return TextUtils.isEmpty(fallbackName) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : fallbackName;
    }

    /**
     * No range check here; clamping happens only when getTimeout is read.
     */
    public void setTimeout(int value) { this.timeout = value; }

    public String getScene() { return scene; }

    /**
     * Kind 0, so the override entry's appId can stand in for sign.
     */
    public String getResolvedSign() { return resolveValue(sign, StringDecoder.decode(new byte[]{}, new byte[]{}), 0); }

    public boolean isVerbose() { return verbose; }

    public String getIconUrl() { return iconUrl; }

    private static boolean initialShowSkip() { return false; }

    private static boolean initialHasTimeout() { return false; }

    private static int initialWeight() { return 0; }

    private static int initialSampleRate() { return 0; }

    /**
     * A null default, so a config built without setLogConfigs has no log config array at all.
     */
    private static LogConfigE[] initialLogConfigs() { return null; }

    /**
     * -1 rather than 0, so callers can tell that no orientation was chosen.
     */
    private static int initialOrientation() { return -1; }

    /**
     * The only boolean default besides preload that is true.
     */
    private static boolean initialDebugMode() { return true; }

    /**
     * 0, which getTimeout returns as 0 because it is not positive.
     */
    private static int initialTimeout() { return 0; }

    private static boolean initialIsBidding() { return false; }

    private static boolean initialAutoInit() { return false; }

    private static boolean initialHasLogConfigs() { return false; }

    private static boolean initialAllowRetry() { return false; }

    private static boolean initialFullScreen() { return false; }

    private static boolean initialCacheOnly() { return false; }

    /**
     * 1, making configId 1 for any builder that never calls setConfigId.
     */
    private static int initialConfigId() { return 1; }

    /**
     * true, so preloading is on unless a caller explicitly sets it to false.
     */
    private static boolean initialPreload() { return true; }

    private static boolean initialLogEnabled() { return false; }

    // ---------------------------------------------------------------------------------------------
    // Builder（构建者）
    // ---------------------------------------------------------------------------------------------
    public static class Builder {
        /**
         * Fields paired with a Set flag get a default from AdLoaderConfig in build unless their
         * setter ran. Fields without a flag go to the constructor as they are, so an unset String
         * stays null and an unset int or boolean stays 0 or false.
         */
        private int configId;
        private boolean configIdSet;
        private boolean enabled;
        private String appName;
        private String placementId;
        private String slotId;
        private String channel;
        private String appId;
        private String domain;
        private String tag;
        private String secret;
        private String url;
        private String title;
        private String category;
        private String version;
        private String label;
        private int priority;
        private int maxRetry;
        private String userAgent;
        private String deviceId;
        private SdkFacade.DoneCallback doneCallback;
        private String pageName;
        private String token;
        private String sign;
        private String packageName;
        private String sourceId;
        private String region;
        private String extraKey;
        private String hostName;
        private String sessionId;
        private String nonce;
        private String imageUrl;
        private String iconUrl;
        private boolean debugMode;
        /**
         * Needed because debugMode defaults to true. Without the flag, an explicit false could not
         * be told apart from never setting it.
         */
        private boolean debugModeSet;
        private String clientId;
        private boolean clientIdSet;
        private String sdkVersion;
        private boolean sdkVersionSet;
        private List<String> keywords;
        private boolean useCache;
        private boolean verbose;
        private String pkg;
        private String callbackName;
        private String groupName;
        private String appKey;
        private String userId;
        private String languageCode;
        private String countryCode;
        private String model;
        private boolean isTest;
        private boolean logEnabled;
        private boolean logEnabledSet;
        private boolean autoInit;
        private boolean autoInitSet;
        private String fallbackName;
        private String mediaType;
        private String scene;
        private String slotName;
        private String position;
        private boolean transparent;
        private boolean fullScreen;
        private boolean fullScreenSet;
        private int orientation;
        /**
         * Keeps an explicit orientation of 0 from being replaced by the -1 default.
         */
        private boolean orientationSet;
        private boolean hasTimeout;
        private boolean hasTimeoutSet;
        private boolean showSkip;
        private boolean showSkipSet;
        private String extraInfo;
        private boolean allowRetry;
        private boolean allowRetrySet;
        private Class<? extends AdLoaderAdapter> loaderClass;
        private Class<? extends AdWrapper> wrapperClass;
        private AdResultListener resultListener;
        private AdTracker tracker;
        private Class<? extends Activity> activityClass;
        private PrejudgeJudge judge;
        private String adType;
        private String bidToken;
        private boolean isBidding;
        private boolean isBiddingSet;
        private LogConfigE[] logConfigs;
        private boolean logConfigsSet;
        private boolean reportEnabled;
        private int sampleRate;
        private boolean sampleRateSet;
        private List<String> blockedIds;
        private int weight;
        private boolean weightSet;
        private AdStrategy strategy;
        private boolean preload;
        /**
         * Lets an explicit setPreload(false) survive build despite the true default.
         */
        private boolean preloadSet;
        private boolean cacheOnly;
        private boolean cacheOnlySet;
        private boolean hasLogConfigs;
        private boolean hasLogConfigsSet;
        private int timeout;
        private boolean timeoutSet;
        private Map<String, List<String>> extras;
        /**
         * Lets setExtras(null) keep a null map instead of getting a fresh empty one from
         * defaultExtras.
         */
        private boolean extrasSet;

        public Builder setToken(String token) { this.token = token; return this; }

        public Builder setDeviceId(String deviceId) { this.deviceId = deviceId; return this; }

        public Builder setActivityClass(Class<? extends Activity> activityClass) { this.activityClass = activityClass; return this; }

        public Builder setVersion(String version) { this.version = version; return this; }

        public Builder setSlotName(String slotName) { this.slotName = slotName; return this; }

        public Builder setTransparent(boolean transparent) { this.transparent = transparent; return this; }

        /**
         * Also raises debugModeSet, so the value given here, true or false, wins over the default.
         */
        public Builder setDebugMode(boolean debugMode) { this.debugMode = debugMode; this.debugModeSet = true; return this; }

        public Builder setAppKey(String appKey) { this.appKey = appKey; return this; }

        public Builder setSessionId(String sessionId) { this.sessionId = sessionId; return this; }

        /**
         * Stores the caller's map by reference and raises extrasSet, even when the map is null.
         */
        public Builder setExtras(Map<String, List<String>> extras) { this.extras = extras; this.extrasSet = true; return this; }

        public Builder setPlacementId(String placementId) { this.placementId = placementId; return this; }

        public Builder setAllowRetry(boolean allowRetry) { this.allowRetry = allowRetry; this.allowRetrySet = true; return this; }

        public Builder setAdType(String adType) { this.adType = adType; return this; }

        public Builder setPkg(String pkg) { this.pkg = pkg; return this; }

        public Builder setSign(String sign) { this.sign = sign; return this; }

        public Builder setKeywords(List<String> keywords) { this.keywords = keywords; return this; }

        /**
         * Each flagged field is copied to a local and replaced by its default if its flag is
         * false. Calling build twice on one builder gives two configs that share the same lists
         * and callbacks, but that each get their own default map when extras was never set.
         */
        public AdLoaderConfig build() {
            int configId = this.configId;
            // An explicit setConfigId(0) stays 0; only a builder that never called setConfigId
            // gets 1.
            if (!configIdSet) {
                configId = AdLoaderConfig.defaultConfigId();
            }
            boolean debugMode = this.debugMode;
            if (!debugModeSet) {
                debugMode = AdLoaderConfig.defaultDebugMode();
            }
            String clientId = this.clientId;
            if (!clientIdSet) {
                clientId = AdLoaderConfig.defaultClientId();
            }
            String sdkVersion = this.sdkVersion;
            if (!sdkVersionSet) {
                sdkVersion = AdLoaderConfig.defaultSdkVersion();
            }
            boolean logEnabled = this.logEnabled;
            if (!logEnabledSet) {
                logEnabled = AdLoaderConfig.defaultLogEnabled();
            }
            boolean autoInit = this.autoInit;
            if (!autoInitSet) {
                autoInit = AdLoaderConfig.defaultAutoInit();
            }
            boolean fullScreen = this.fullScreen;
            if (!fullScreenSet) {
                fullScreen = AdLoaderConfig.defaultFullScreen();
            }
            int orientation = this.orientation;
            if (!orientationSet) {
                orientation = AdLoaderConfig.defaultOrientation();
            }
            boolean hasTimeout = this.hasTimeout;
            if (!hasTimeoutSet) {
                hasTimeout = AdLoaderConfig.defaultHasTimeout();
            }
            boolean showSkip = this.showSkip;
            if (!showSkipSet) {
                showSkip = AdLoaderConfig.defaultShowSkip();
            }
            boolean allowRetry = this.allowRetry;
            if (!allowRetrySet) {
                allowRetry = AdLoaderConfig.defaultAllowRetry();
            }
            boolean isBidding = this.isBidding;
            if (!isBiddingSet) {
                isBidding = AdLoaderConfig.defaultIsBidding();
            }
            LogConfigE[] logConfigs = this.logConfigs;
            if (!logConfigsSet) {
                logConfigs = AdLoaderConfig.defaultLogConfigs();
            }
            int sampleRate = this.sampleRate;
            if (!sampleRateSet) {
                sampleRate = AdLoaderConfig.defaultSampleRate();
            }
            int weight = this.weight;
            if (!weightSet) {
                weight = AdLoaderConfig.defaultWeight();
            }
            boolean preload = this.preload;
            if (!preloadSet) {
                preload = AdLoaderConfig.defaultPreload();
            }
            boolean cacheOnly = this.cacheOnly;
            if (!cacheOnlySet) {
                cacheOnly = AdLoaderConfig.defaultCacheOnly();
            }
            boolean hasLogConfigs = this.hasLogConfigs;
            if (!hasLogConfigsSet) {
                hasLogConfigs = AdLoaderConfig.defaultHasLogConfigs();
            }
            int timeout = this.timeout;
            if (!timeoutSet) {
                timeout = AdLoaderConfig.defaultTimeout();
            }
            // A raw Map local because defaultExtras returns a raw Map; it reaches the
            // constructor's typed parameter unchecked.
            Map extras = this.extras;
            if (!extrasSet) {
                extras = AdLoaderConfig.defaultExtras();
            }
            // Arguments must follow the constructor's order exactly. Many neighbours share a type,
            // such as long runs of Strings and booleans, so a swapped pair would compile and
            // quietly put values in the wrong fields.
            AdLoaderConfig config = new AdLoaderConfig(
                    configId,
                    this.enabled,
                    this.appName,
                    this.placementId,
                    this.slotId,
                    this.channel,
                    this.appId,
                    this.domain,
                    this.tag,
                    this.secret,
                    this.url,
                    this.title,
                    this.category,
                    this.version,
                    this.label,
                    this.priority,
                    this.maxRetry,
                    this.userAgent,
                    this.deviceId,
                    this.doneCallback,
                    this.pageName,
                    this.token,
                    this.sign,
                    this.packageName,
                    this.sourceId,
                    this.region,
                    this.extraKey,
                    this.hostName,
                    this.sessionId,
                    this.nonce,
                    this.imageUrl,
                    this.iconUrl,
                    debugMode,
                    clientId,
                    sdkVersion,
                    this.keywords,
                    this.useCache,
                    this.verbose,
                    this.pkg,
                    this.callbackName,
                    this.groupName,
                    this.appKey,
                    this.userId,
                    this.languageCode,
                    this.countryCode,
                    this.model,
                    this.isTest,
                    logEnabled,
                    autoInit,
                    this.fallbackName,
                    this.mediaType,
                    this.scene,
                    this.slotName,
                    this.position,
                    this.transparent,
                    fullScreen,
                    orientation,
                    hasTimeout,
                    showSkip,
                    this.extraInfo,
                    allowRetry,
                    this.loaderClass,
                    this.wrapperClass,
                    this.resultListener,
                    this.tracker,
                    this.activityClass,
                    this.judge,
                    this.adType,
                    this.bidToken,
                    isBidding,
                    logConfigs,
                    this.reportEnabled,
                    sampleRate,
                    this.blockedIds,
                    weight,
                    this.strategy,
                    preload,
                    cacheOnly,
                    hasLogConfigs,
                    timeout,
                    extras);
            // netMode has no constructor parameter, so it is written into the new object directly.
            // A nested class may assign the outer class's private field.
            config.netMode = netMode;
            return config;
        }

        public Builder setRegion(String region) { this.region = region; return this; }

        /**
         * Also raises orientationSet, so even 0 is kept instead of the -1 default.
         */
        public Builder setOrientation(int orientation) { this.orientation = orientation; this.orientationSet = true; return this; }

        public Builder setModel(String model) { this.model = model; return this; }

        public Builder setFallbackName(String fallbackName) { this.fallbackName = fallbackName; return this; }

        public Builder setPriority(int priority) { this.priority = priority; return this; }

        public Builder setVerbose(boolean verbose) { this.verbose = verbose; return this; }

        public Builder setUserAgent(String userAgent) { this.userAgent = userAgent; return this; }

        @Deprecated
        public Builder setAutoInit(boolean autoInit) { this.autoInit = autoInit; this.autoInitSet = true; return this; }

        /**
         * No clamping at build time; the value is stored raw and only limited when
         * AdLoaderConfig.getTimeout is read.
         */
        public Builder setTimeout(int timeout) { this.timeout = timeout; this.timeoutSet = true; return this; }

        public Builder setWrapperClass(Class<? extends AdWrapper> wrapperClass) { this.wrapperClass = wrapperClass; return this; }

        public Builder setUserId(String userId) { this.userId = userId; return this; }

        public Builder setSourceId(String sourceId) { this.sourceId = sourceId; return this; }

        public Builder setTracker(AdTracker tracker) { this.tracker = tracker; return this; }

        public Builder setResultListener(AdResultListener resultListener) { this.resultListener = resultListener; return this; }

        public Builder setUrl(String url) { this.url = url; return this; }

        public Builder setMediaType(String mediaType) { this.mediaType = mediaType; return this; }

        /**
         * Raises logEnabledSet, so an explicit false here and the false default give the same
         * result.
         */
        public Builder setLogEnabled(boolean logEnabled) { this.logEnabled = logEnabled; this.logEnabledSet = true; return this; }

        public Builder setGroupName(String groupName) { this.groupName = groupName; return this; }

        /**
         * Raises logConfigsSet, so passing null keeps null, which is also the default.
         */
        public Builder setLogConfigs(LogConfigE[] logConfigs) { this.logConfigs = logConfigs; this.logConfigsSet = true; return this; }

        public Builder setAppId(String appId) { this.appId = appId; return this; }

        public Builder setLoaderClass(Class<? extends AdLoaderAdapter> loaderClass) { this.loaderClass = loaderClass; return this; }

        public Builder setDomain(String domain) { this.domain = domain; return this; }

        public Builder setBlockedIds(List<String> blockedIds) { this.blockedIds = blockedIds; return this; }

        public Builder setExtraKey(String extraKey) { this.extraKey = extraKey; return this; }

        public Builder setSlotId(String slotId) { this.slotId = slotId; return this; }

        public Builder setHasTimeout(boolean hasTimeout) { this.hasTimeout = hasTimeout; this.hasTimeoutSet = true; return this; }

        public Builder setSampleRate(int sampleRate) { this.sampleRate = sampleRate; this.sampleRateSet = true; return this; }

        public Builder setScene(String scene) { this.scene = scene; return this; }

        public Builder setIsTest(boolean isTest) { this.isTest = isTest; return this; }

        public Builder setFullScreen(boolean fullScreen) { this.fullScreen = fullScreen; this.fullScreenSet = true; return this; }

        public Builder setUseCache(boolean useCache) { this.useCache = useCache; return this; }

        public Builder setHostName(String hostName) { this.hostName = hostName; return this; }

        public Builder setEnabled(boolean enabled) { this.enabled = enabled; return this; }

        public Builder setSecret(String secret) { this.secret = secret; return this; }

        public Builder setStrategy(AdStrategy strategy) { this.strategy = strategy; return this; }

        public Builder setHasLogConfigs(boolean hasLogConfigs) { this.hasLogConfigs = hasLogConfigs; this.hasLogConfigsSet = true; return this; }

        public Builder setNonce(String nonce) { this.nonce = nonce; return this; }

        public Builder setShowSkip(boolean showSkip) { this.showSkip = showSkip; this.showSkipSet = true; return this; }

        public Builder setAppName(String appName) { this.appName = appName; return this; }

        public Builder setPackageName(String packageName) { this.packageName = packageName; return this; }

        public Builder setPreload(boolean preload) { this.preload = preload; this.preloadSet = true; return this; }

        public Builder setCallbackName(String callbackName) { this.callbackName = callbackName; return this; }

        public Builder setBidToken(String bidToken) { this.bidToken = bidToken; return this; }

        public Builder setTitle(String title) { this.title = title; return this; }

        public Builder setPageName(String pageName) { this.pageName = pageName; return this; }

        public Builder setCategory(String category) { this.category = category; return this; }

        public Builder setChannel(String channel) { this.channel = channel; return this; }

        public Builder setLanguageCode(String languageCode) { this.languageCode = languageCode; return this; }

        public Builder setCacheOnly(boolean cacheOnly) { this.cacheOnly = cacheOnly; this.cacheOnlySet = true; return this; }

        public Builder setIconUrl(String iconUrl) { this.iconUrl = iconUrl; return this; }

        /**
         * Raises clientIdSet, so even a null clientId is kept instead of the default text.
         */
        public Builder setClientId(String clientId) { this.clientId = clientId; this.clientIdSet = true; return this; }

        public Builder setImageUrl(String imageUrl) { this.imageUrl = imageUrl; return this; }

        public Builder setExtraInfo(String extraInfo) { this.extraInfo = extraInfo; return this; }

        /**
         * Raises configIdSet, which stops build from substituting the default of 1.
         */
        public Builder setConfigId(int configId) { this.configId = configId; this.configIdSet = true; return this; }

        public Builder setMaxRetry(int maxRetry) { this.maxRetry = maxRetry; return this; }

        public Builder setCountryCode(String countryCode) { this.countryCode = countryCode; return this; }

        public Builder setIsBidding(boolean isBidding) { this.isBidding = isBidding; this.isBiddingSet = true; return this; }

        public Builder setLabel(String label) { this.label = label; return this; }

        public Builder setPosition(String position) { this.position = position; return this; }

        /**
         * The int overload; it raises weightSet, unlike the String overload further down.
         */
        public Builder setWeight(int weight) { this.weight = weight; this.weightSet = true; return this; }

        public Builder setTag(String tag) { this.tag = tag; return this; }

        /**
         * Raises sdkVersionSet, so a null passed here is kept instead of the default text.
         */
        public Builder setSdkVersion(String sdkVersion) { this.sdkVersion = sdkVersion; this.sdkVersionSet = true; return this; }

        public Builder setJudge(PrejudgeJudge judge) { this.judge = judge; return this; }

        public Builder setReportEnabled(boolean reportEnabled) { this.reportEnabled = reportEnabled; return this; }

        public Builder setDoneCallback(SdkFacade.DoneCallback doneCallback) { this.doneCallback = doneCallback; return this; }

        @Override
        public String toString() {
            // Lists every builder field between labels from StringDecoder. logConfigs goes through
            // Arrays.deepToString so its elements print instead of the array's identity text.
            // Set-flags and netMode are left out, and unset fields show their raw builder values
            // rather than the defaults build would use.
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.configId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.enabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.appName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.placementId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.slotId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.channel
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.appId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.domain
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.tag
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.secret
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.title
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.category
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.version
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.label
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.priority
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.maxRetry
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.userAgent
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.deviceId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.doneCallback
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.pageName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.token
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.sign
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.packageName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.sourceId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.region
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.extraKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.hostName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.sessionId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.nonce
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.imageUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.iconUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.debugMode
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.clientId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.sdkVersion
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.keywords
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.useCache
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.verbose
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.pkg
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.callbackName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.groupName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.appKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.userId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.languageCode
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.countryCode
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.model
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.isTest
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.logEnabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.autoInit
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.fallbackName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.mediaType
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.scene
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.slotName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.position
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.transparent
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.fullScreen
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.orientation
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.hasTimeout
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.showSkip
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.extraInfo
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.allowRetry
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loaderClass
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.wrapperClass
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.resultListener
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.tracker
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.activityClass
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.judge
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adType
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.bidToken
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.isBidding
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.deepToString(this.logConfigs)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.reportEnabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.sampleRate
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.blockedIds
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.weight
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.strategy
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.preload
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.cacheOnly
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.hasLogConfigs
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.timeout
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.extras
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // 启动参数（SceneAdManager.buildLoaderConfig 填入）：网络环境交给配置（SdkFacade.getEnvironment 读取）；其余各项广告层没有读取的地方
        private int netMode;

        /**
         * Stored on the builder and copied into the config by build; toBuilder calls this so
         * netMode carries across a rebuild.
         */
        public Builder setNetMode(int netMode) { this.netMode = netMode; return this; }

        /**
         * setLoaded through setAccountId discard their argument and return this builder. Nothing
         * passed to them reaches build or the built config.
         */
        public Builder setLoaded(boolean loaded) { return this; }

        public Builder setLevel(String level) { return this; }

        public Builder setMode(String mode) { return this; }

        public Builder setCurrentMode(String currentMode) { return this; }

        public Builder setConfigValue(String configValue) { return this; }

        /**
         * This String overload of setWeight does nothing either: it neither stores a weight nor
         * raises weightSet, so build still uses the int setter's value or the default.
         */
        public Builder setWeight(String weightKey) { return this; }

        public Builder setActiveWeight(String activeWeight) { return this; }

        public Builder setProvider(String provider) { return this; }

        public Builder setVendor(int vendor) { return this; }

        public Builder setProductId(String productId) { return this; }

        /**
         * The supplier is only accepted and dropped; it is never invoked, so it is never asked for
         * a user id.
         */
        public Builder setUserIdSupplier(java.util.function.Supplier<String> userIdSupplier) { return this; }

        public Builder setAppVersionCode(int appVersionCode) { return this; }

        public Builder setFlavor(String flavor) { return this; }

        public Builder setSdkKey(String sdkKey) { return this; }

        public Builder setPlatform(String platform) { return this; }

        public Builder setMetaData(String metaData) { return this; }

        public Builder setBizId(String bizId) { return this; }

        /**
         * The settings object is dropped just like the other ignored setters' arguments and has no
         * effect on defaults.
         */
        public Builder setDefaultSettings(AbstractSettings defaultSettings) { return this; }

        /**
         * Ignored; it does not touch activityClass, which only setActivityClass stores.
         */
        public Builder setLaunchTargetClass(Class<? extends Activity> launchTargetClass) { return this; }

        public Builder setUserType(int userType) { return this; }

        public Builder setNewUserFlag(int newUserFlag) { return this; }

        public Builder setUserTag(String userTag) { return this; }

        public Builder setAccountId(String accountId) { return this; }
    }

    /** 服务器环境（0 测试服，2 开发服，1 其他），SceneAdManager 按 NetEnvironment 填入 */
    private int netMode;
    /**
     * Returns what build copied from the builder. A builder that never called setNetMode leaves it
     * at the int default 0.
     */
    public int getNetMode() { return netMode; }

    /** 模板横幅轮播间隔（秒），0 为不轮播（配置里没有这一项） */
    private int slideInterval;
    public int getSlideInterval() { return slideInterval; }

    /** 反馈页另指定的地址（配置里没有这一项时用平台、应用名和机型拼出的默认地址） */
    private String cacheDir;
    public String getCacheDir() { return cacheDir; }
    /**
     * Flips enabled on a built config. isEnabled reads the field directly, and a later toBuilder
     * copies the new value.
     */
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
