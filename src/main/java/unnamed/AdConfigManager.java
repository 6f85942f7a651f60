/*
 * Holds the SDK's ad strategy settings and its product-ID-to-position-ID mapping in one shared
 * instance. At init the mapping is seeded into localPositionMap from a stored map, or from an
 * assets JSON read in the background. A remote fetch then fills positionMap, clears the local map
 * and persists the result. Lookups use positionMap once it has entries, and configLock guards both
 * maps. Strategy config arrives through requestConfig (remote, with the stored copy as fallback)
 * or restoreOrFetch (reuses a stored copy under 30 minutes old); applyConfig copies its fields
 * here and posts a LayerConfigHolder on EventBus. A separate strategy-file load is limited to one
 * at a time by the loading flag and timestamped in lastLoadTime.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.greenrobot.eventbus.EventBus;

/**
 * 广告配置管理器
 */
public class AdConfigManager {
    /**
     * Staleness limit of 43,200,000 ms, applied to lastFetchTime in shouldShow and to lastLoadTime
     * in checkRefresh.
     */
    private static final long TWELVE_HOURS_MILLIS = 43200000L;
    private static final long FIVE_MINUTES_MILLIS = 300000L;

    /**
     * Position IDs taken from uploadMissPositions; shouldShow returns true for these without
     * sampling, and applyConfig(null) resets the list to empty.
     */
    public List<String> blockList;

    /**
     * Write lock is taken by the remote mapping callback and the asset loader; read lock by
     * getPosition and hasPosition.
     */
    private final ReadWriteLock configLock = new ReentrantReadWriteLock();
    private AdConfigManager() {
        // 单例模式
    }

    /**
     * Remote mapping; once it has any entry it hides localPositionMap completely in lookups.
     * Entries are only added or overwritten, so it accumulates across fetches.
     */
    private final Map<String, String> positionMap = new HashMap<>();
    /**
     * Fallback mapping from the store or assets, cleared when a non-empty remote mapping arrives.
     */
    private final Map<String, String> localPositionMap = new HashMap<>();


    /**
     * Per-position-type strategies keyed by PositionTypeConfig.id; applyConfig only adds or
     * overwrites entries.
     */
    private final Map<Integer, AdStrategyConfig.PositionTypeConfig> strategyMap = new HashMap<>();

    /**
     * Parsed from faPrice; left unchanged when parsing fails, and getShowRate turns null into 1.
     */
    private BigDecimal showRate;
    /**
     * Parsed from newVersionWinPrice before showRate, so a failure here also skips the showRate
     * update.
     */
    private BigDecimal bidRate;
    /**
     * -1 means never fetched, and shouldShow then skips its refresh. 0 is set after a failed
     * fetch, which passes the twelve-hour test only once device uptime exceeds twelve hours.
     */
    private long lastFetchTime = -1;
    /**
     * -1 means no load yet and checkRefresh ignores it. 0 marks a failed load and checkRefresh
     * retries at once. A positive value is the elapsedRealtime of the last load or deliberate
     * skip.
     */
    private long lastLoadTime = -1;
    private List<String> allowedIds;
    /**
     * Percentage compared with a random 0 to 98 in shouldShow; applyConfig defaults it to 100 when
     * uploadRate is absent.
     */
    public int sampleRate = 100;
    /**
     * Copied from bidCacheLimit; getMaxRetry maps values below 1 to 3.
     */
    public int maxRetry = 3;
    private boolean stopped;
    /**
     * Set by init when the remote mapping fetch is deferred; flushPendingLoad consumes it once.
     */
    private boolean pendingLoad = false;
    /**
     * Read lazily from the ad source config; getBidType returns 1 while it is null.
     */
    private Integer bidType;
    private String abTag;
    private boolean showSwitch;

    /**
     * True while a strategy-file request is in flight; requestLoad sets it atomically, and
     * onLoaded or onRequestError clear it.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);

    private final AtomicBoolean requestPending = new AtomicBoolean(false);

    /**
     * Static, so each ad ID can start a load through recordRequest at most once per process.
     */
    private static final Set<String> recordedRequests = new HashSet<>();


    /**
     * Asks AdConfigManager2 for the mapping, reports load timing through EventReporter, and merges
     * the result into positionMap under the write lock.
     */
    private void fetchPositionConfig() {
        AdPositionInfo info = new AdPositionInfo();
        info.setLoadStartTime(SystemClock.uptimeMillis());
        AdConfigManager2.getInstance(SdkFacade.getAppContext()).loadProdIdMapping(new ResultCallback3<List<AdProdID2PosAdIDBean>>() {
            @Override
            public void onSuccess(List<AdProdID2PosAdIDBean> adProdID2PosAdIDBeans) {
                // An empty result returns before any timing is reported or any map is touched.
                if (adProdID2PosAdIDBeans.isEmpty()) {
                    return;
                }
                info.setPredictStartTime(SystemClock.uptimeMillis());
                // Priority flag 0 marks success; onFail sets -1.
                info.setPriorityFlag(0);
                EventReporter.logEvent(info);
                try {
                    AdConfigManager.getConfigLock(AdConfigManager.this).writeLock().lock();
                    // For duplicate product IDs in one response, the later entry wins.
                    for (int i = 0; i < adProdID2PosAdIDBeans.size(); i++) {
                        AdProdID2PosAdIDBean adProdID2PosAdIDBean = adProdID2PosAdIDBeans.get(i);
                        AdConfigManager.getPositionMap(AdConfigManager.this).put(adProdID2PosAdIDBean.productID, adProdID2PosAdIDBean.positionId);
                    }
                    // The local map is dropped and the remote one persisted only when positionMap
                    // has content, so lookups never switch over to an empty map.
                    if (!AdConfigManager.getPositionMap(AdConfigManager.this).isEmpty()) {
                        AdConfigManager.getLocalPositionMap(AdConfigManager.this).clear();
                        AdConfigStore.saveStringMap(AdConfigManager.getPositionMap(AdConfigManager.this));
                    }
                } finally {
                    AdConfigManager.getConfigLock(AdConfigManager.this).writeLock().unlock();
                }
            }

            @Override
            public void onFail(String message) {
                info.setPriorityFlag(-1);
                info.setPredictStartTime(SystemClock.uptimeMillis());
                EventReporter.logEvent(info);
            }
        });
    }

    /**
     * Hands out the live map; the callback above uses it only while holding configLock's write
     * lock.
     */
    public static Map getPositionMap(AdConfigManager adConfigManager) {
        return adConfigManager.positionMap;
    }


    /** 在后台线程加载assets中的产品ID和广告位的映射文件 */
    private void loadAssetPositions() {
        String assetsFileName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String jsonStr = ResourceUtils.readAssets2String(assetsFileName);
        List<AdProdID2PosAdIDBean> adProdID2PosAdIDBeans = null;
        // A null asset string, or JSON that fails to parse (the list stays null), leaves
        // localPositionMap untouched.
        if (jsonStr != null) {
            try {
                adProdID2PosAdIDBeans = JSON.parseArray(jsonStr, AdProdID2PosAdIDBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (adProdID2PosAdIDBeans != null) {
                try {
                    configLock.writeLock().lock();
                    for (int i = 0; i < adProdID2PosAdIDBeans.size(); i++) {
                        AdProdID2PosAdIDBean adProdID2PosAdIDBean = adProdID2PosAdIDBeans.get(i);
                        localPositionMap.put(adProdID2PosAdIDBean.productID, adProdID2PosAdIDBean.positionId);
                    }
                } finally {
                    configLock.writeLock().unlock();
                }
            }
        }
    }

    /**
     * 加载产品ID和广告位的映射
     */
    private void loadPositionConfig() {
        // 先从本地缓存加载产品ID和广告位的映射，没有则读取assets
        Map<String, String> positionDto = AdConfigStore.loadStringMap();
        // The stored map wins. Assets are read only when the store is null or empty, and
        // asynchronously, so lookups right after init can still see an empty local map.
        if (null != positionDto && !positionDto.isEmpty()) {
            localPositionMap.putAll(positionDto);
        }else {
            TaskExecutor.runInBackground(this::loadAssetPositions);
        }

    }

    private void onRequestError(VolleyError error) {
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage();
        AdLogger4.logInfo(tag, msg);
        // Clearing loading lets requestLoad start again, and 0 makes the next checkRefresh retry
        // immediately.
        loading.set(false);
        lastLoadTime = 0;
    }

    /**
     * 检查本地保存的配置是否超过了过期时间，如果超过了，则重新请求
     */
    private void checkRefresh() {
        // Example: lastLoadTime 0 reloads; -1 does nothing; a load 13 hours ago gives 46,800,000 >
        // 43,200,000 and reloads.
        if (lastLoadTime == 0 || (lastLoadTime > 0
                && (SystemClock.elapsedRealtime() - lastLoadTime) > TWELVE_HOURS_MILLIS)) {
            String msgTag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            AdLogger4.logWarn(msgTag, msg);
            requestLoad();
        }
    }

    /**
     * 应用广告配置
     *
     * @param config 广告配置 {@link AdStrategyConfig}
     */
    private void applyConfig(AdStrategyConfig config) {
        // A null config only resets blockList and sampleRate; every other field keeps its previous
        // value.
        if (null != config) {
            blockList = config.uploadMissPositions;
            sampleRate = config.uploadRate != null ? config.uploadRate : 100;
            if (config.adReqFreqConfigDto != null) {
                allowedIds = config.adReqFreqConfigDto.unusedSharePoolPositionList;
                showSwitch = config.adReqFreqConfigDto.clientBid;
            }
            // BigDecimal(String) throws on null or non-numeric text, and the exception is
            // swallowed.
            try {
                bidRate = new BigDecimal(config.newVersionWinPrice);
                showRate = new BigDecimal(config.faPrice);

            } catch (Exception e) {
            }
            String appSourceConfig = config.appSourceConfig;
            abTag = config.projectId;
            // A non-empty appSourceConfig is persisted, then source configs are cleared and
            // reloaded and bidType is re-read. Failures are swallowed, so bidType can keep its old
            // value.
            if (!TextUtils.isEmpty(appSourceConfig)) {
                AdConfigStore.saveEncodedValue(appSourceConfig);
                // 重置AdSourceConfigManager
                AdSourceConfigManager.clear();
                try {
                    AdLoaderManager2.getInstance().loadAllConfigs();
                    loadBidType();
                } catch (Exception ex) {
                }
            }

            // Types missing from this config keep any entry stored by an earlier call.
            if (config.positionAdTypeConfigs != null && !config.positionAdTypeConfigs.isEmpty()) {
                for (AdStrategyConfig.PositionTypeConfig positionTypeConfig : config.positionAdTypeConfigs) {
                    strategyMap.put(positionTypeConfig.id, positionTypeConfig);
                }
            }
            AdCacheManager.updateConfig(config);
            // 最大重试次数
            maxRetry = config.bidCacheLimit;


        } else {
            blockList = new ArrayList<>();
            sampleRate = 100;
        }
        // Posted on every call, including when config is null.
        LayerConfigHolder configHolder = new LayerConfigHolder(config);
        EventBus.getDefault().post(configHolder);
    }

    /**
     * Reads the stored config on each call; returns null when there is no config or no frequency
     * section.
     */
    public static Double getCachedRate() {
        AdStrategyConfig config = AdConfigStore.loadTodayShowCount();
        if (config != null && config.adReqFreqConfigDto != null) {
            return config.adReqFreqConfigDto.shareEcpm;
        }
        return null;
    }

    /**
     * 开始获取产品ID和广告位的映射
     */
    public static void startFetch(AdConfigManager adConfigManager) {
        // Static entry point used by flushPendingLoad and reloadAll.
        adConfigManager.fetchPositionConfig();
    }

    /**
     * Holder idiom: INSTANCE is built when this class is first initialised, which the JVM does
     * once and thread-safely.
     */
    public static class SingletonHolder {
        private static final AdConfigManager INSTANCE = new AdConfigManager();

        private SingletonHolder() {
            // 单例模式
        }

        public static AdConfigManager getInstance() {
            return INSTANCE;
        }
    }

    /** 已配置的广告位数 */
    public int getPositionCount() {
        return positionMap.size();
    }

    public static AdConfigManager sharedInstance() {
        return SingletonHolder.getInstance();
    }

    public static long setLastFetchTime(AdConfigManager adConfigManager, long fetchTime) {
        adConfigManager.lastFetchTime = fetchTime;
        // Returns the value it was given.
        return fetchTime;
    }

    private void onLoaded(ReportBundle bundle) {
        if (AdLogger4.isDebug()) {
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    AdStrategyConverter.serialize(bundle);
            AdLogger4.logDebug(tag, msg);
        }

        // The flag is cleared before the bundle is registered, so another load may start while
        // registration runs.
        loading.set(false);


        AdConfigStore.registerListener(bundle);


        // 加载完成后，记录最新的加载时间
        lastLoadTime = SystemClock.elapsedRealtime();
    }

    public static boolean isAdEnabled() {
        AdStrategyConfig adConfig = AdConfigStore.loadTodayShowCount();
        // False when no config is stored or it has no frequency section.
        return adConfig != null && adConfig.adReqFreqConfigDto != null && adConfig.adReqFreqConfigDto.shareStatus;
    }

    public static void setConfig(AdConfigManager adConfigManager, AdStrategyConfig adConfig) {
        adConfigManager.applyConfig(adConfig);
    }

    private void loadBidType() {
        AdSourceIDConfig adSourceConfig = AdSourceConfigManager.getInstance()
                .getAdSourceConfig(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With no matching source config, bidType keeps its current value.
        if (adSourceConfig != null)
            bidType = adSourceConfig.bidType;
    }

    public static ReadWriteLock getConfigLock(AdConfigManager adConfigManager) {
        return adConfigManager.configLock;
    }

    public static Map getLocalPositionMap(AdConfigManager adConfigManager) {
        return adConfigManager.localPositionMap;
    }

    /**
     * Synchronized so that the checks on the shared static set run one caller at a time. An ID is
     * recorded only after every check passes, so an ID rejected while offline or during a load can
     * trigger later.
     */
    public synchronized void recordRequest(String adId) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adId))
            return;
        if (recordedRequests.contains(adId)) {
            return;
        }
        if (loading.get()) {
            return;
        }
        if (!DeviceInfo.isNetworkConnected(SdkFacade.getAppContext())) {
            AdLogger4.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            return;
        }
        AdLogger4.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        recordedRequests.add(adId);
        requestLoad();
    }

    public boolean isEnabled() {
        if (stopped) {
            AdLogger4.logWarn(EventReporter.eventKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        AdStrategyConfig adConfig = AdConfigStore.loadTodayShowCount();
        if (adConfig != null && adConfig.adReqFreqConfigDto != null) {
            // Reads the stored config on each call; false when none is stored, and always false
            // after stop().
            return adConfig.adReqFreqConfigDto.bidCacheStatus;
        }
        return false;
    }

    public String getConfigVersion() {
        AdStrategyConfig adConfig = AdConfigStore.loadTodayShowCount();
        // Empty string when no config is stored.
        return adConfig != null ? adConfig.ksMediaId : "";
    }

    public int getBidType() {
        // The lookup is retried on every call until a bidType is found.
        if (bidType == null) {
            loadBidType();
        }
        return bidType == null ? 1 : bidType;
    }

    public AdStrategyConfig.PositionTypeConfig getStrategy(int posType) {
        AdStrategyConfig.PositionTypeConfig adPositionTypeConfig;
        // Returns the entry applyConfig stored for this position type.
        if (strategyMap.containsKey(posType)) {
            adPositionTypeConfig = strategyMap.get(posType);
        } else {
            AdStrategyConfig.PositionTypeConfig posCfg = null;
            adPositionTypeConfig = posCfg.createDefault();
        }
        return adPositionTypeConfig;
    }

    public void requestLoad() {
        // Only the caller that flips the flag from false to true sends a request; concurrent
        // callers return without queuing. The response goes through AdStrategyConverter to
        // onLoaded, and errors go to onRequestError.
        if (loading.compareAndSet(false, true)) {
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            AdLogger4.logDebug(tag, msg);
            new AdStrategyFetcher(SdkFacade.getAppContext())
                    .requestStrategyFile(data -> onLoaded(AdStrategyConverter.fromResponse(data)), error -> onRequestError(error));
        }
    }

    public void stop() {
        stopped = true;
    }

    public boolean shouldShow(String positionId) {
        // requestConfig has no in-flight flag, so every call made while this test holds issues a
        // request until a success resets lastFetchTime.
        if (lastFetchTime >= 0 && (SystemClock.elapsedRealtime() - lastFetchTime) > TWELVE_HOURS_MILLIS) {
            requestConfig();
        }
        // Both refresh checks run before the decision, so each call can start a background
        // refresh.
        checkRefresh();

        if (blockList != null && blockList.contains(positionId)) {
            AdLogger4.logDebug(EventReporter.eventKey, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        } else {
            // nextInt(99) yields 0 to 98. With sampleRate 30 about 30 of 99 values pass; 99 or 100
            // always pass and 0 never does.
            int i = new Random().nextInt(99);
            System.out.println(i);
            AdLogger4.logDebug(EventReporter.eventKey,
                    positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sampleRate);
            if (i < sampleRate) {
                AdLogger4.logDebug(EventReporter.eventKey, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            }
            AdLogger4.logDebug(EventReporter.eventKey, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public boolean isShowSwitch() {
        return showSwitch;
    }

    public void checkTimeWindowAndLoad() {
        // Skip windows apply only when the store's listener is enabled and the SDK is not in debug
        // config; otherwise requestLoad runs directly.
        if (AdConfigStore.isListenerEnabled()) {
            if (!SdkFacade.isDebugConfig()) {
                Calendar calendar = Calendar.getInstance();
                int nowHour = calendar.get(Calendar.HOUR_OF_DAY);//当前小时
                int nowMinute = calendar.get(Calendar.MINUTE);//当前分

                // Matched manufacturers skip loading between 00:00 and 00:10 local time.
                if (DeviceInfo.isManufacturerMatched() && nowHour == 0 && (nowMinute >= 0 && nowMinute <= 10)){
                    AdLogger4.logDebug(null,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Marking a skip as a load stops checkRefresh from retrying for twelve hours.
                    lastLoadTime = SystemClock.elapsedRealtime();
                    return;
                }

                // 如果记录的时间距离当前时间在2小时之内，则不加载
                long lastShowTime = MmkvHelper.getInstance(
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Wall-clock time is compared because the stored value persists across reboots; 2
                // hours is 7,200,000 ms.
                if (lastShowTime > 0 && System.currentTimeMillis() - lastShowTime < 2 * 60 * 60 * 1000) {
                    AdLogger4.logDebug(null,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    lastLoadTime = SystemClock.elapsedRealtime();
                    return;
                }
            }
        }
        requestLoad();
    }

    public String getIp() {
        AdStrategyConfig adConfig = AdConfigStore.loadTodayShowCount();
        return adConfig != null ? adConfig.ip : "";
    }

    public String getAbTag() {
        return abTag;
    }

    /**
     * Reuses a stored config saved less than 1,800,000 ms ago. A debug config, an old copy or no
     * copy at all falls through to requestConfig.
     */
    public void restoreOrFetch() {
        requestPending.set(true);
        AdStrategyConfig applied = AdConfigStore.loadTodayShowCount();
        if (applied != null) {
            if (!SdkFacade.isDebugConfig()) {
                // 判断配置是否超过半小时，如果超过则重新请求
                long lastSaveTime = AdConfigStore.getLastSaveTime();
                if (lastSaveTime > 0 && (System.currentTimeMillis() - lastSaveTime) < 30 * 60 * 1000) {
                    requestPending.set(false);
                    applyConfig(applied);
                    // Starts the twelve-hour timer in shouldShow as if the config had just been
                    // fetched.
                    lastFetchTime = SystemClock.elapsedRealtime();
                    AdLogger4.logDebug(null,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            }
        }
        requestPending.set(false);

        // 请求配置信息
        this.requestConfig();
    }

    public void flushPendingLoad() {
        if (pendingLoad) {
            // The flag is cleared before scheduling, so repeated calls run the mapping fetch at
            // most once.
            pendingLoad = false;
            BackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    startFetch(AdConfigManager.this);
                }
            });
        }
    }

    public BigDecimal getShowRate() {
        // Defaults to 1 when no config was applied or faPrice failed to parse.
        if (showRate == null)
            showRate = BigDecimal.valueOf(1);
        return showRate;
    }

    public AdStrategyConfig.RiskEcpmConfig getExtraConfig() {
        AdStrategyConfig applied = AdConfigStore.loadTodayShowCount();
        // Null when no config is stored.
        return applied != null ? applied.riskShowEcpm : null;
    }

    public boolean isPreloadEnabled() {
        AdStrategyConfig adConfig = AdConfigStore.loadTodayShowCount();
        if (adConfig != null && adConfig.adReqFreqConfigDto != null) {
            // False when no config is stored or it has no frequency section.
            return adConfig.adReqFreqConfigDto.mergeStatus;
        }
        return false;
    }

    public BigDecimal getBidRate() {
        if (bidRate == null)
            bidRate = BigDecimal.valueOf(1);
        return bidRate;
    }

    public int getMaxRetry() {
        return maxRetry < 1 ? 3 : maxRetry;
    }

    public boolean isInAllowedList(String id) {
        if (TextUtils.isEmpty(id))
            return false;
        // IDs come from unusedSharePoolPositionList; a null or empty list rejects every ID.
        if (allowedIds == null || allowedIds.size() <= 0)
            return false;
        boolean b = allowedIds.contains(id);
        AdLogger4.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{}) + b
        );
        return b;
    }

    public void requestConfig() {
        AdSettingsLoader.getInstance(SdkFacade.getAppContext()).refreshAdInfo(new ResultCallback3<AdStrategyConfig>() {
            @Override
            public void onSuccess(AdStrategyConfig adStrategyConfig) {
                // The config is applied before it is saved, so getters that read the store see it
                // only after the next line runs.
                setConfig(AdConfigManager.this, adStrategyConfig);
                AdConfigStore.saveTodayShowCount(adStrategyConfig);
                setLastFetchTime(AdConfigManager.this, SystemClock.elapsedRealtime());
                AdStrategyConfig.AdReqFreqConfig strategyConfigDto = adStrategyConfig.adReqFreqConfigDto;
                if (strategyConfigDto != null) {
                    // Hands the frequency and fill settings to EventReporter8 whenever the config
                    // has a frequency section.
                    EventReporter8.reportBatch(strategyConfigDto.freqTime, strategyConfigDto.freqAdIdCeil,
                            strategyConfigDto.fillSkipRate, strategyConfigDto.fillAudience);
                }
            }

            @Override
            public void onFail(String message) {
                AdStrategyConfig adConfig = AdConfigStore.loadTodayShowCount();
                // 请求失败时使用本地缓存的配置
                setConfig(AdConfigManager.this, adConfig);
                // 0 marks a failed fetch for shouldShow's staleness test.
                setLastFetchTime(AdConfigManager.this, 0);
            }
        });
    }

    /**
     * Returns the mapped position ID, or the input when it is unmapped or mapped to empty text.
     * Example: positionMap {"p1":"a1"} maps "p1" to "a1" and returns "p2" unchanged, even if
     * localPositionMap has "p2".
     */
    public String getPosition(String posId) {
        String localPosId = posId;
        try {
            configLock.readLock().lock();
            Map<String, String> posMap = localPositionMap;
            if (positionMap != null && !positionMap.isEmpty()) {
                posMap = positionMap;
            }
            if (posMap != null && posMap.containsKey(posId)) {
                String position = posMap.get(posId);
                if (!TextUtils.isEmpty(position)) {
                    localPosId = position;
                }
            }
        } finally {
            configLock.readLock().unlock();
        }
        return localPosId;
    }

    /**
     * Unlike getPosition, a key mapped to empty text still counts as present.
     */
    public boolean hasPosition(String posId) {
        try {
            configLock.readLock().lock();
            Map<String, String> posMap = localPositionMap;
            if (positionMap != null && !positionMap.isEmpty()) {
                posMap = positionMap;
            }
            if (posMap != null && posMap.containsKey(posId)) {
                return true;
            }
        } finally {
            configLock.readLock().unlock();
        }
        return false;
    }

    /**
     * Resets source configs and seeds the local mapping. When caching is on, it either schedules
     * the remote fetch after 3000 ms or defers it to flushPendingLoad; with caching off, no remote
     * mapping fetch is scheduled here.
     */
    public void init() {
        AdSourceConfigManager.reset();
        // 首先从本地初始化产品ID和广告位的映射
        loadPositionConfig();
        if (SdkFacade.getConfig().isUseCache()) {
            if (SdkFacade.isNeedsInit()
                    && !SdkFacade.getConfig().isPreload()) {
                // 延迟3秒再获取
                BackgroundExecutor.executeDelayed(() -> this.fetchPositionConfig(), 3000);
            } else {
                pendingLoad = true;
            }
        }
    }

    public void prefetch() {
    }

    /** 重新拉取全局配置、自动化策略和产品ID与广告位的映射 */
    public void reloadAll() {
        // Three independent requests; requestLoad is skipped if a strategy-file load is already in
        // flight.
        requestConfig();
        requestLoad();
        startFetch(this);
    }
}
