/*
 * Keeps one process-wide manager of ad loaders, built once from an AdLoaderConfig through
 * initInstance and later fetched with getInstance. Construction runs initLoaders, which passes
 * each source key with its config values to registerSource. registerSource asks AdLoaderDispatcher
 * for a loader, stores a NullAdSource placeholder when none exists, and records the key
 * upper-cased in readyIds. loadAd and loadLoader start a stored loader under a double-checked lock
 * on its key, and loadAllConfigs adds sources from AdSourceConfigManager that readyIds does not
 * yet hold. A separate static map holds PlatformConfig entries by platform name.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdLoaderManager2 {

    /**
     * Set only by initInstance; getInstance throws while it is still null.
     */
    private static AdLoaderManager2 instance;

    /**
     * 记录广告来源和对应的加载类
     */
    private static final Map<String, Class<? extends AdRequest2>> loaderClasses = new HashMap<>();

    /**
     * Shared by all instances and filled only through registerConfig, keyed by
     * PlatformConfig.platformName.
     */
    private static final Map<String, PlatformConfig> configs = new HashMap<>();

    /**
     * 加载器, KEY：广告来源, VALUE：加载器实例
     */
    private Map<String, AdRequest2> loaders;

    /**
     * Keys whose stored loaders loadPending starts.
     */
    private final String[] pendingIds = {};

    /**
     * Set by loadPending after its first pass, so later calls return at once.
     */
    private boolean done = false;

    private AdLoaderConfig adConfig;

    /**
     * Upper-cased source keys accepted by registerSource, createSource or loadSource;
     * loadAllConfigs skips keys found here, so its lookup matches only a key already in upper
     * case.
     */
    private Set<String> readyIds;


    // ======================================= init method

    private AdLoaderManager2(AdLoaderConfig config) {
        adConfig = config;
        readyIds = new HashSet<>();

        // adConfig and readyIds must already be set here, since registration reads the config and
        // adds to the set.
        initLoaders();
    }

    /**
     * Returns false without touching loaders when any id is empty. Otherwise the loader or
     * placeholder is stored under catName, and the key is marked ready only when a real loader was
     * found and checkConflict passes; the result says whether a real loader was found.
     */
    private boolean registerSource(String catName, String... ids) {
        if (anyEmpty(ids)) return false;
        boolean exists = addLoader(catName);
        if (exists)
            if (checkConflict(catName)) {
                readyIds.add(catName.toUpperCase());
            }
        return exists;
    }

    /**
     * Fails with a RuntimeException until initInstance has run once.
     */
    public static AdLoaderManager2 getInstance() {
        if (instance == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return instance;
    }

    /**
     * An absent or zero-length list counts as not empty, so a source given no ids still registers;
     * only a null or empty element gives true. Example: ("a", "") gives true, () gives false.
     */
    private boolean anyEmpty(String... s) {
        if (s == null || s.length == 0) {
            return false;
        }
        for (String s1 : s) {
            if (TextUtils.isEmpty(s1)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Static bridge used by the anonymous load callback in loadAd to reach the null-safe
     * notifyCallback.
     */
    public static void dispatchCallback(AdLoaderManager2 manager, AdCallback callback, boolean result, String msg) {
       manager.notifyCallback(callback, result, msg);
    }

    /**
     * Creates the loader through its no-arg constructor and stores it under its own getSourceName,
     * not under catKey; a failed creation is printed and nothing is stored or marked ready.
     */
    private void createSource(String catKey, Class<? extends AdRequest2> clz) {
        AdRequest2 loader;
        try {
            loader = clz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            loader = null;
        }
        if (loader != null) {
            loaders.put(loader.getSourceName(), loader);
            readyIds.add(catKey.toUpperCase());
        }
    }

    /**
     * Only acts in debug config: it looks up the registry stats for the key and throws when the
     * recorded version is lower than the latest, naming the key and the latest source. In every
     * case where it does not throw, it returns true.
     */
    private boolean checkConflict(String loaderKey) {
        if (SdkFacade.isDebugConfig()) {
            LoaderStatsRegistry.Stats stEntry = LoaderStatsRegistry.getStats(loaderKey);
            LoaderStatsRegistry.Stats stCount = LoaderStatsRegistry.getLatestStats(loaderKey);
            if (stEntry != null && stEntry.version < stCount.version) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{},
                        new byte[]{}) + loaderKey + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + stCount.source);
            }
        }
        return true;
    }

    private void initLoaders() {
        // Keeps the same map object if one exists and empties it so registration starts fresh;
        // readyIds is not cleared here.
        if (loaders == null) {
            loaders = new HashMap<>();
        } else {
            loaders.clear();
        }

        // Each call pairs a source key with the config values it needs; registerSource skips a
        // source when any of its values is empty.
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}),
                adConfig.getPlatformId()
        );
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}),
                adConfig.getPlatformKey()
        );
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}),
                adConfig.getPlatformSecret()
        );
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}),
                adConfig.getAppId(), adConfig.getAppKey()
        );
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}),
                adConfig.getAppSecret()
        );
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}),
                adConfig.getSlotId(), adConfig.getSlotKey()
        );
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}),
                adConfig.getSlotSecret()
        );
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}),
                adConfig.getVersionCode()
        );
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}),
                adConfig.getDefaultUrl()
        );
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}),
                adConfig.getProxyUrl(), adConfig.getLoaderName()
        );
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}),
                adConfig.getLoaderKey()
        );
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}),
                adConfig.getLoaderSecret()
        );
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}),
                adConfig.getLoaderVersion()
        );
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}),
                adConfig.getReportUrl()
        );
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}),
                adConfig.getTrackingUrl(), adConfig.getTrackingKey()
        );
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}),
                adConfig.getTrackingSecret()
        );
        registerSource(StringDecoder.decode(new byte[]{}, new byte[]{}),
                adConfig.isTrackingEnabled()
        );

        // Pending loaders start here only when an SDK config exists and the user session is not
        // ready, as decided by shouldAutoLoad.
        if (shouldAutoLoad()) {
            loadPending();
        }

    }

    /**
     * Returns null for an unknown platform name.
     */
    @Nullable
    public static PlatformConfig getConfig(String platform) {
        return configs.get(platform);
    }

    // ===================================================== functions

    private void notifyCallback(AdCallback callback, boolean result, String msg) {
        if (callback == null) return;
        callback.onResult(result, msg);
    }

    /**
     * Double-checked creation under the class lock: only the first call's config is used, and
     * later calls return the existing manager and ignore their argument.
     */
    public static AdLoaderManager2 initInstance(AdLoaderConfig adConfig) {
        if (instance == null) {
            synchronized (AdLoaderManager2.class) {
                if (instance == null) {
                    instance = new AdLoaderManager2(adConfig);
                }
            }
        }
        return instance;
    }

    /**
     * Unlike registerSource, this builds the loader from the class registered in loaderClasses
     * instead of asking AdLoaderDispatcher. An unknown key throws IllegalArgumentException; an
     * empty id only logs a warning and returns.
     */
    private void loadSource(String catKey, String... ids) {
        Class<? extends AdRequest2> clz = loaderClasses.get(catKey);
        if (clz == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (anyEmpty(ids)) {
            AdLogger4.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + clz.getSimpleName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AdRequest2 loader = null;
        // A failed instantiation is printed and logged; loader stays null so nothing is stored.
        try {
            loader = clz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            AdLogger4.warn(null, clz.getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The loader is stored under its own source name while readyIds gets the upper-cased
        // catKey, so the two keys can differ.
        if (loader != null) {
            loaders.put(loader.getSourceName(), loader);
            readyIds.add(catKey.toUpperCase());
            AdLogger4.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getClass().getSimpleName());
        }
    }

    /**
     * 是否需要自动加载SDK：已有SDK配置且用户尚未就绪时需要自动加载
     *
     * @return true 需要自动加载，false不需要自动加载
     */
    private boolean shouldAutoLoad() {
        // No SDK config means no auto-load; with a config, auto-load is wanted only while the user
        // is not ready.
        boolean initMode = SdkFacade.getConfig() != null;
        if (!initMode) return initMode;
        initMode = !UserSession.getInstance().isUserReady();
        return initMode;
    }

    /**
     * Ignores null configs and those with an empty platformName; a second config for the same name
     * replaces the first.
     */
    public static void registerConfig(PlatformConfig config) {
        if (config == null || TextUtils.isEmpty(config.platformName)) return;
        configs.put(config.platformName, config);
    }

    /**
     * Stores whatever findOrCreateLoader returns, placeholder included, so getLoader finds an
     * entry for every key passed here.
     */
    private boolean addLoader(String loaderKey) {
        AdRequest2 loader = findOrCreateLoader(loaderKey);
        loaders.put(loaderKey, loader);
        // False means only a NullAdSource placeholder was stored.
        return !(loader instanceof NullAdSource);
    }

    /**
     * Reports through callback: false when no loader is stored for the key, true with an empty
     * message when it is already loaded, and otherwise the loader's own result once its load
     * finishes.
     */
    public void loadAd(String loaderKey, AdCallback callback) {
        AdRequest2 loader = getLoader(loaderKey);

        if (loader == null) {
            notifyCallback(callback, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (loader.isLoaded()) {
            notifyCallback(callback, true, "");
        } else {
            // Locks on the key string and re-checks isLoaded, so a caller arriving after loading
            // has finished is answered at once instead of calling load again.
            synchronized (loaderKey) {
                if (!loader.isLoaded()) {
                    loader.load(SdkFacade.getAppContext(), SdkFacade.getConfig(), new AdRequest2.InitCallback() {
                        @Override
                        public void onResult(boolean result, String msg) {
                            // Routes the result through dispatchCallback so a null callback is
                            // ignored.
                            AdLoaderManager2.dispatchCallback(AdLoaderManager2.this, callback, result, msg);
                        }
                    });
                } else {
                    notifyCallback(callback, true, "");
                }
            }
        }
    }

    /**
     * Read-only view over the live set, so later registrations show through it.
     */
    public Set<String> getReadyIds() {
        return Collections.unmodifiableSet(readyIds);
    }

    /**
     * Never returns null: when AdLoaderDispatcher has no source for the key, a NullAdSource for
     * that key is returned after a debug log.
     */
    public AdRequest2 findOrCreateLoader(String catKey) {
        AdRequest2 loader = AdLoaderDispatcher.findAdSource(catKey);
        if (loader != null) {
            AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + catKey);
        } else {
            AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + catKey + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + catKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + catKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
            loader = new NullAdSource(catKey);
        }
        return loader;
    }

    public AdRequest2 getLoader(String loaderKey) {
        return loaders.get(loaderKey);
    }

    /**
     * Same double-checked pattern as loadAd, but calls startLoad with no callback and does nothing
     * for an unknown key.
     */
    public void loadLoader(String loaderKey) {
        AdRequest2 loader = getLoader(loaderKey);
        if (loader != null && !loader.isLoaded()) {
            synchronized (loaderKey) {
                if (!loader.isLoaded()) {
                    loader.startLoad(SdkFacade.getAppContext(), SdkFacade.getConfig());
                }
            }
        }
    }

    /**
     * Applies the flag to every stored loader, placeholders included; only warns when the map has
     * not been created.
     */
    public void setAllDebug(boolean debug) {
        if (loaders == null) {
            AdLogger4.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        for (AdRequest2 adapter : loaders.values()) {
            adapter.setDebug(debug);
        }
    }

    /**
     * Runs once per manager: starts each listed loader that is stored, not loaded and not
     * disabled, then sets done even if none started.
     */
    public void loadPending() {
        if (done) return;
        for (String catKey : pendingIds) {
            AdRequest2 loader = getLoader(catKey);
            if (loader != null && !loader.isLoaded()) {
                synchronized (catKey) {
                    if (!loader.isLoaded() && !loader.isDisabled()) {
                        loader.startLoad(SdkFacade.getAppContext(), SdkFacade.getConfig());
                    }
                }
            }
        }
        done = true;
    }

    public List<AdRequest2> getLoaders() {
        return new ArrayList<>(loaders.values());
    }

    /**
     * Keys already in readyIds or with a null config are logged and skipped. For the rest,
     * non-empty appId, appKey and appSecret are collected in that order, so a config with only
     * appKey set yields a one-element array.
     */
    public void loadAllConfigs() {
        Map<String, AdSourceIDConfig> configs2 = AdSourceConfigManager.getInstance().getAllConfigs();
        Set<String> keys = configs2.keySet();
        for (String key : keys) {
            AdSourceIDConfig config2 = configs2.get(key);
            if (readyIds.contains(key) || config2 == null) {
                AdLogger4.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }

            List<String> ids = new ArrayList<>();
            if (!TextUtils.isEmpty(config2.appId)) ids.add(config2.appId);
            if (!TextUtils.isEmpty(config2.appKey)) ids.add(config2.appKey);
            if (!TextUtils.isEmpty(config2.appSecret)) ids.add(config2.appSecret);
            String[] _ids = ids.toArray(new String[0]);
            if (SdkFacade.isDebugConfig()) {
                AdLogger4.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + key + " " + config2.toString());
                // only the number of ids is logged, the values include the app secret
                AdLogger4.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + key + " " + _ids.length);
            }

            // The key decides the path: a key with a registered class goes through loadSource,
            // others through registerSource, and both receive config2.platform rather than the
            // key.
            if (loaderClasses.containsKey(key)) {
                AdLogger4.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                loadSource(config2.platform, _ids);
            } else {
                AdLogger4.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                registerSource(config2.platform, _ids);
            }
        }
    }

}
