/*
 * Persists ad configuration and show-count statistics as fastjson strings in MMKV stores,
 * alongside some in-memory state. Position configs sit in their own store keyed by position ID.
 * The strategy config, high-eCPM config, ad source list and the three show-count caches share the
 * main store under fixed keys. Saves run either on the calling thread or on a background executor,
 * and their failures are silent. Most loaders report parse failures through EventReporter, and the
 * show-count loaders always return an object with non-null maps. Listener calls delegate to
 * CacheStore, and a device ID is fetched once into a static field.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告配置存储类
 * 本类负责管理广告相关的配置数据的持久化存储和缓存
 * 使用MMKV进行键值存储，支持同步和异步操作
 * 主要功能包括：
 * - 广告位配置的存储和读取
 * - 展示次数的统计和管理
 * - 策略配置的缓存和持久化
 */
public class AdConfigStore {

    /**
     * 广告位配置存储ID
     */
    private final static String positionStoreId = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 主存储ID，用于存放广告策略配置等主要数据
     */
    private final static String mainStoreId = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 策略配置存储键
     */
    private final static String strategyConfigKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * 最后保存时间存储键
     */
    private final static String lastSaveTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 字符串映射存储ID及存储键
     */
    private final static String stringMapKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 广告源列表存储键
     */
    private final static String adSourceListKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 高eCPM配置存储键
     */
    private final static String highEcpmConfigKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * 广告位展示次数存储键
     */
    private final static String positionShowCountKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * 广告类型展示次数存储键
     */
    private final static String typeShowCountKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 广告源展示次数存储键
     */
    private final static String sourceShowCountKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * 公开的键名
     */
    public final static String sharedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    // ==================================== 广告配置相关方法 ====================================

    /**
     * 缓存ID
     */
    private static String cachedId;

    /**
     * 已加载的广告位ID集合
     */
    private static final Set<String> loadedPositionIds = new HashSet<>();

    /**
     * 内存中的广告位配置缓存，不进行持久化
     */
    private static final Map<String, PositionConfigBean> positionBeanCache = new HashMap<>();

    /**
     * 展示次数缓存类
     * 用于存储和管理广告的展示次数统计数据
     * 包含今日和总的展示次数统计
     */
    public static class TypeShowCountCache {

        /**
         * 缓存创建时间戳
         */
        @JSONField(name = "creationTime")
        public long creationTime;

        /**
         * 今日各广告类型的展示次数映射
         * Key: 广告类型ID, Value: 展示次数
         */
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountMap;

        /**
         * 今日各广告类型的展示次数映射（排除特定广告源）
         * Key: 广告类型ID, Value: 展示次数
         */
        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountMapExcludedSource;

        /**
         * 总的各广告类型展示次数映射
         * Key: 广告类型ID, Value: 总展示次数
         */
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCountMap;
    }

    /**
     * 广告源展示次数缓存类
     * 用于存储按广告源统计的展示次数数据
     * 主要记录今日各广告源的展示次数
     */
    public static class SourceShowCountCache {

        /**
         * 缓存创建时间戳
         */
        @JSONField(name = "creationTime")
        public long creationTime;

        /**
         * 今日各广告源的展示次数映射
         * Key: 广告源名称, Value: 展示次数
         */
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> todaySourcesShowCountMap;
    }

    /**
     * 广告位展示次数缓存类
     * 用于存储按广告位统计的展示次数数据
     */
    public static class PositionShowCountCache {

        /**
         * 缓存创建时间戳
         */
        @JSONField(name = "creationTime")
        public long creationTime;

        /**
         * 当前各广告位的展示次数映射
         * Key: 广告位ID, Value: 展示次数
         */
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> adPositionCurrentShowCountMap;
    }

    /**
     * 将给定的广告ID添加到已加载池子中
     * @param adId 广告唯一标识符
     */
    public static void addLoadedPosition(String adId) {
        // The set lives only in memory, so it starts empty in each process, and adding the same ID
        // twice keeps one entry.
        loadedPositionIds.add(adId);
    }

    /**
     * 判断给定的广告ID是否在已加载池子中
     * @param adId 广告唯一标识符
     * @return 是否已加载
     */
    public static boolean isPositionLoaded(String adId) {
        // True only for IDs passed to addLoadedPosition earlier in this process.
        return loadedPositionIds.contains(adId);
    }

    /**
     * The listener is held by CacheStore, which getListener and isListenerEnabled read back from.
     */
    public static void registerListener(ReportBundle listener) {
        CacheStore.saveSnapshot(listener);
    }

    public static ReportBundle getListener() {
        return CacheStore.getSnapshot();
    }

    public static boolean isListenerEnabled() {
        return CacheStore.hasCache();
    }

    public static void addOnEventListener(ReportBundle.Report report) {
        CacheStore.mergeItem(report);
    }

    /**
     * 保存广告位配置到缓存，不进行持久化存储
     * @param positionId 广告位ID
     * @param configBean 广告位配置对象
     */
    public static void cachePositionConfig(String positionId, PositionConfigBean configBean) {
        // This map is memory only, and getPositionConfig consults it only when the store yields no
        // config for the ID. A later put for the same ID replaces the earlier bean.
        positionBeanCache.put(positionId, configBean);
    }

    public static void removeOnEventListener(ReportBundle.Report report) {
        CacheStore.saveItem(report);
    }

    /**
     * 保存来源展示次数缓存数据
     * @param sourceShowCountCache 来源展示次数缓存数据
     */
    public static void saveSourceShowCount(SourceShowCountCache sourceShowCountCache) {
        // The caller returns before anything is written. The cache object is serialized when the
        // task runs, so changes made to it in between are included.
        TaskExecutor.runInBackground(() -> {
            try {
                MMKV mmkv = MmkvHelper.getInstance(mainStoreId);
                // Exceptions from MMKV or fastjson are swallowed, so a failed save gives no signal
                // to the caller.
                mmkv.encode(sourceShowCountKey, JSON.toJSONString(sourceShowCountCache));
            } catch (Exception e) {
            }
        });
    }

    /**
     * 异步保存广告类型展示次数缓存数据
     * @param cache 广告类型展示次数缓存数据
     */
    public static void saveTypeShowCount(TypeShowCountCache cache) {
        // Uses the same background pattern as saveSourceShowCount, under the type-count key.
        TaskExecutor.runInBackground(() -> {
            try {
                MMKV mmkv = MmkvHelper.getInstance(mainStoreId);
                mmkv.encode(typeShowCountKey, JSON.toJSONString(cache));
            } catch (Exception e) {
            }
        });
    }

    /**
     * 保存广告策略配置并记录保存时间，配置列表为空时不保存
     */
    public static void saveTodayShowCount(AdStrategyConfig adShowStats) {
        // Nothing is written for null input or for a null or empty positionAdTypeConfigs, so an
        // empty config never overwrites a stored one.
        if (adShowStats != null) {
            List<AdStrategyConfig.PositionTypeConfig> types = adShowStats.positionAdTypeConfigs;
            if (types != null && !types.isEmpty()) {
                try {
                    MMKV mmkv = MmkvHelper.getInstance(mainStoreId);
                    mmkv.encode(strategyConfigKey, JSON.toJSONString(adShowStats));
                    // The timestamp is written only after the config encode returns. If that
                    // encode throws, both writes are skipped and getLastSaveTime keeps its
                    // previous value.
                    mmkv.encode(lastSaveTimeKey, System.currentTimeMillis());
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 同步保存位置配置
     * @param adPositionId 广告位ID
     * @param adPositionConfig 广告位配置
     */
    public static void savePositionConfigSync(String adPositionId, PositionConfigBean adPositionConfig) {
        // This variant runs on the calling thread, and it logs the serialized JSON at warn level
        // before writing.
        try {
            MMKV mmkv = MmkvHelper.getInstance(positionStoreId);
            String json = JSON.toJSONString(adPositionConfig);
            AdLogger4.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + json);
            // The position ID itself is the key in the position store, which is where
            // loadPositionConfig reads it back.
            mmkv.encode(adPositionId, json);
        } catch (Exception e) {
        }
    }

    /**
     * 异步保存广告位配置
     * @param adPositionId 广告位ID
     * @param adPositionConfig 广告位配置
     * @param runnable 完成后执行的回调
     */
    public static void savePositionConfigAsync(String adPositionId, PositionConfigBean adPositionConfig, Runnable runnable) {
        BackgroundExecutor.post(() -> {
            try {
                MMKV mmkv = MmkvHelper.getInstance(positionStoreId);
                mmkv.encode(adPositionId, JSON.toJSONString(adPositionConfig));
            } catch (Exception e) {
            } finally {
                // Because the callback sits in finally, it runs whether the write succeeds or
                // throws.
                BackgroundExecutor.runCallback(runnable);
            }
        });
    }

    /**
     * 获取位置配置缓存对象
     *
     * @param position 广告位ID
     * @return 广告位配置对象，可能为空
     */
    public static PositionConfigBean getPositionConfig(String position) {
        // The persisted config wins, and positionBeanCache is only a fallback when the store has
        // nothing or parsing failed. For example, if both hold "p1", the stored bean is returned
        // with configFromCache set to true.
        PositionConfigBean bean = loadPositionConfig(position);
        return bean != null ? bean : positionBeanCache.get(position);
    }

    /**
     * 读取已保存的广告位配置，未设置限制策略时返回其策略ID
     *
     * @param positionId 广告位ID
     * @return 策略ID，无配置或设置了限制策略时为空
     */
    public static String getStgIdWithoutLimit(String positionId) {
        PositionConfigBean bean = loadPositionConfig(positionId);
        // Returns stgId only when a config exists and its limitStg is null or empty; any non-empty
        // limitStg yields null.
        if (bean != null && TextUtils.isEmpty(bean.getLimitStg())) {
            return bean.getStgId();
        }
        return null;
    }

    public static SourceShowCountCache loadSourceShowCount() {
        SourceShowCountCache cache = null;
        String obj = null;
        try {
            obj = MmkvHelper.getInstance(mainStoreId).decodeString(sourceShowCountKey);
            cache = JSON.parseObject(obj, SourceShowCountCache.class);
        } catch (Exception e) {
            AdReportInfo info = new AdReportInfo();
            info.resultInfo = obj;
            // The raw stored string goes into resultInfo, so a bad payload can be seen in the
            // report.
            info.errorType = (StringDecoder.decode(new byte[]{}, new byte[]{}));
            EventReporter.reportEvent(info);
        }
        // A missing key or a failed parse leaves cache null here. A fresh cache stamped with the
        // current time replaces it, so callers never receive null.
        if (cache == null) {
            cache = new SourceShowCountCache();
            cache.creationTime = System.currentTimeMillis();
            cache.todaySourcesShowCountMap = new ConcurrentHashMap<>();
        }
        // Stored JSON can lack the map field, which leaves it null after parsing. This guard lets
        // callers update counts without null checks.
        if (cache.todaySourcesShowCountMap == null) {
            cache.todaySourcesShowCountMap = new ConcurrentHashMap<>();
        }
        return cache;
    }

    public static TypeShowCountCache loadTypeShowCount() {
        TypeShowCountCache cache = null;
        String obj = null;
        try {
            obj = MmkvHelper.getInstance(mainStoreId).decodeString(typeShowCountKey);
            cache = JSON.parseObject(obj, TypeShowCountCache.class);
        } catch (Exception e) {
            AdReportInfo info = new AdReportInfo();
            info.resultInfo = obj;
            info.errorType = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            EventReporter.reportEvent(info);
        }
        // In the fallback all three maps are created. The three guards below each cover partly
        // filled JSON: JSON holding only totalTypeShowCountMap, for example, gets both today maps
        // created empty.
        if (cache == null) {
            cache = new TypeShowCountCache();
            cache.creationTime = System.currentTimeMillis();
            cache.todayTypeShowCountMap = new ConcurrentHashMap<>();
            cache.todayTypeShowCountMapExcludedSource = new ConcurrentHashMap<>();
            cache.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if (cache.todayTypeShowCountMap == null) {
            cache.todayTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if (cache.totalTypeShowCountMap == null) {
            cache.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if (cache.todayTypeShowCountMapExcludedSource == null) {
            cache.todayTypeShowCountMapExcludedSource = new ConcurrentHashMap<>();
        }
        return cache;
    }

    public static void saveStringMap(Map<String, String> str) {
        try {
            // stringMapKey serves both as the store ID and as the key inside that store.
            MMKV mmkv = MmkvHelper.getInstance(stringMapKey);
            mmkv.encode(stringMapKey, JSON.toJSONString(str));
        } catch (Exception exception) {
        }
    }

    public static Map<String, String> loadStringMap() {
        Map<String, String> reports = null;
        String obj = null;
        try {
            MMKV mmkv = MmkvHelper.getInstance(stringMapKey);
            obj = mmkv.decodeString(stringMapKey, null);
            // The anonymous TypeReference keeps the generic HashMap<String, String> type, so
            // values parse as strings.
            reports = JSON.parseObject(obj, new TypeReference<HashMap<String, String>>() {
             });
        } catch (Exception e) {
            AdReportInfo info = new AdReportInfo();
            info.resultInfo = obj;
            info.errorType = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter.reportEvent(info);
        }
        // Unlike the show-count loaders, this returns null when nothing is stored or parsing
        // fails, so callers must check.
        return reports;
    }

    /**
     * 编码后保存广告源配置列表到MMKV
     *
     * @param listConfigStr 广告源配置JSON字符串
     */
    public static void saveEncodedValue(String listConfigStr) {
        // Null or empty input is ignored, leaving any stored list unchanged.
        if (!TextUtils.isEmpty(listConfigStr)) {
            try {
                MMKV mmkv = MmkvHelper.getInstance(mainStoreId);
                // The JSON is passed through StringEncoder before it is stored.
                mmkv.encode(adSourceListKey, StringEncoder.encode(listConfigStr));
            } catch (Exception exception) {
            }
        }
    }

    public static Map<String, AdSourceIDConfig> loadAdSourceConfigs() {
        Map<String, AdSourceIDConfig> ret = new HashMap<>();
        try {
            MMKV mmkv = MmkvHelper.getInstance(mainStoreId);
            String encodedStr = mmkv.decodeString(adSourceListKey);
            // Any failure here or in the loop is swallowed, and the map built up to that point is
            // returned, possibly empty.
            List<AdSourceIDConfig> adSourceConfigs = JSON.parseArray(encodedStr, AdSourceIDConfig.class);
            if (adSourceConfigs != null) {
                for (AdSourceIDConfig config : adSourceConfigs) {
                    String str = config.platform;
                    if (str != null) {
                        // Keys are upper-cased platforms, so "abc" and "Abc" both land on "ABC"
                        // and the later list entry wins. Entries with a null platform are skipped.
                        ret.put(str.toUpperCase(), config);
                    }
                }
            }
        } catch (Exception e) {
        }
        return ret;
    }

    public static HighEcpmPositionConfigBean loadHighEcpmConfig() {
        HighEcpmPositionConfigBean obj = null;
        String json = null;
        try {
            MMKV mmkv = MmkvHelper.getInstance(mainStoreId);
            json = mmkv.decodeString(highEcpmConfigKey, null);
            obj = JSON.parseObject(json, HighEcpmPositionConfigBean.class);

        } catch (Exception exception) {
            AdReportInfo info = new AdReportInfo();
            info.resultInfo = json;
            info.errorType = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            EventReporter.reportEvent(info);
        }
        // Null when nothing is stored or parsing failed; only exceptions are reported.
        return obj;
    }

    public static PositionConfigBean loadPositionConfig(String adPositionId) {
        String str = null;
        PositionConfigBean positionConfigBean = null;
        try {
            MMKV mmkv = MmkvHelper.getInstance(positionStoreId);
            str = mmkv.decodeString(adPositionId, null);
            // A missing key is a normal case and returns null without a report. Only exceptions
            // from the store or the parser are reported, tagged with the position ID.
            if (str == null) {
                positionConfigBean = null;
            } else {
                positionConfigBean = JSON.parseObject(str, PositionConfigBean.class);
            }
        } catch (Exception exception) {
            AdReportInfo info = new AdReportInfo();
            info.adposId = adPositionId;
            info.resultInfo = str;
            info.errorType = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            EventReporter.reportEvent(info);
        }
        if (positionConfigBean != null) {
            // Every bean returned from this method carries configFromCache set to true.
            positionConfigBean.setConfigFromCache(true);
        }
        return positionConfigBean;
    }

    /**
     * Reads the config written by saveTodayShowCount. It returns null when the config is absent,
     * and reports only exceptions.
     */
    public static AdStrategyConfig loadTodayShowCount() {
        AdStrategyConfig config = null;
        String str = null;
        try {
            MMKV mmkv = MmkvHelper.getInstance(mainStoreId);
            str = mmkv.decodeString(strategyConfigKey, null);
            config = JSON.parseObject(str, AdStrategyConfig.class);
        } catch (Exception exception) {
            AdReportInfo info = new AdReportInfo();
            info.resultInfo = str;
            info.errorType = (StringDecoder.decode(new byte[]{}, new byte[]{}));
            EventReporter.reportEvent(info);
        }
        return config;
    }

    /**
     * 读取策略配置，失败时不上报，仅在调试模式下打印日志
     */
    public static AdStrategyConfig loadTodayShowCountQuietly() {
        // Same read as loadTodayShowCount, but a failure produces no report, only a stack trace
        // and a log line when debug logging is on.
        AdStrategyConfig config = null;
        try {
            MMKV mmkv = MmkvHelper.getInstance(mainStoreId);
            String json = mmkv.decodeString(strategyConfigKey, null);
            config = JSON.parseObject(json, AdStrategyConfig.class);
        } catch (Exception e) {
            if (AdLogger4.isDebug()) {
                e.printStackTrace();
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                        new byte[]{}) + e.getMessage());
            }
        }
        return config;
    }

    public static long getLastSaveTime() {
        MMKV mmkv = MmkvHelper.getInstance(mainStoreId);
        // MMKV's decodeLong returns 0 for a missing key, so 0 means no strategy config has been
        // saved. There is no try block, so store exceptions reach the caller.
        return mmkv.decodeLong(lastSaveTimeKey);
    }

    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean bean) {
        try {
            MMKV mmkv = MmkvHelper.getInstance(mainStoreId);
            mmkv.encode(highEcpmConfigKey, JSON.toJSONString(bean));
        } catch (Exception exception) {
        }
    }

    /**
     * 获取展示次数缓存信息
     */
    @NonNull
    public static PositionShowCountCache loadPositionShowCount() {
        PositionShowCountCache cache = null;
        String obj = null;
        try {
            MMKV mmkv = MmkvHelper.getInstance(mainStoreId);
            obj = mmkv.decodeString(positionShowCountKey);
            // This is the only loader that skips parsing an empty string; the fallback below then
            // supplies the required non-null result.
            if (!TextUtils.isEmpty(obj)) {
                cache = JSON.parseObject(obj, PositionShowCountCache.class);
            }
        } catch (Exception exception) {
            AdReportInfo info = new AdReportInfo();
            info.resultInfo = obj;
            info.errorType = (StringDecoder.decode(new byte[]{}, new byte[]{}));
            EventReporter.reportEvent(info);
        }
        // Same fallback as the other count loaders: a fresh cache stamped now with an empty map,
        // so the @NonNull contract holds.
        if (cache == null) {
            cache = new PositionShowCountCache();
            cache.creationTime = System.currentTimeMillis();
            cache.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }
        if (cache.adPositionCurrentShowCountMap == null) {
            cache.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }
        return cache;
    }

    /**
     * 异步保存广告位展示次数数据
     */
    public static void savePositionShowCount(PositionShowCountCache cache) {
        // Serialization happens when the background task runs, not when this method is called.
        TaskExecutor.runInBackground(() -> {
            try {
                MMKV mmkv = MmkvHelper.getInstance(mainStoreId);
                mmkv.encode(positionShowCountKey, JSON.toJSONString(cache));
            } catch (Exception exception) {
            }
        });
    }

    /**
     * 获取缓存的ID
     *
     * @return 缓存的设备ID，可能为空
     */
    public static String getCachedId() {
        // Null until refreshCachedId has run at least once.
        return cachedId;
    }

    /**
     * 缓存的ID为空时获取并缓存
     */
    public static void refreshCachedId() {
        initCachedId();
    }

    /**
     * 首次调用时获取设备ID并缓存，已有缓存时只记录日志
     */
    private static void initCachedId() {
        // The check is on emptiness, so if the Android ID comes back empty, the next refresh tries
        // again instead of keeping the empty value.
        if (TextUtils.isEmpty(cachedId)) {
            cachedId = DeviceInfo.getAndroidId(SdkFacade.getAppContext());
            AdLogger4.log(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedId);
        } else {
            AdLogger4.log(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ==================================== /广告配置相关方法 ====================================
}
