/*
 * Keeps a singleton ad pool topped up by walking the configured pool positions one at a time.
 * fillPool joins the success and error config items into one list. loadItems and loadFirstAd take
 * items from the head of that list, and each async load's callback resumes the walk with what is
 * left. When the list runs out, isFilling is cleared and retryIfNeeded may schedule refreshPool
 * after 30 seconds, with a limited number of retries. requestCountMap, guarded by a read/write
 * lock, counts in-flight loads per position. isAdAllowed is a separate check that filters ad
 * sources per position using the strategy config.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告池管理类
 */
public class BottomAdPoolManager {

    private static final String TAG = StringFog.decrypt(new byte[]{}, new byte[]{});

    /**
     * Created eagerly when the class loads, and the constructor is private, so every caller of
     * getInstance shares the same config, counters and flags.
     */
    private static final BottomAdPoolManager INSTANCE = new BottomAdPoolManager();

    private BottomAdPoolManager() {
    }

    public static BottomAdPoolManager getInstance() {
        return INSTANCE;
    }

    /**
     * 广告池配置
     */
    private BottomAdPoolConfig poolConfig;

    // 是否处于重试延迟状态标志位
    private boolean isDelaying = false;

    // 重试次数
    private final AtomicInteger retryCounter = new AtomicInteger(0);

    // 重试延迟（30秒）
    private static final int RETRY_DELAY_MS = 30000;

    /**
     * 请求计数表读写锁
     */
    private final ReadWriteLock adPoolLock = new ReentrantReadWriteLock();

    /**
     * 成功广告池中的广告位集合
     */
    private final Set<Integer> adPositionTypeList = new HashSet<>();


    // 重试上限
    public static final int DEFAULT_RETRY_LIMIT = 2;

    // 默认最小缓存计数
    private static final int DEFAULT_MIN_CACHE_COUNT = 2;

    // 动态重试上限
    private int retryLimit = DEFAULT_RETRY_LIMIT;

    /**
     * 请求计数器表，需要加读写锁
     * 用于判断是否需要填充广告
     */
    private final Map<String, Integer> requestCountMap = new HashMap<>();

    /**
     * 是否正在填充广告池标志位
     */
    private final AtomicBoolean isFilling = new AtomicBoolean(false);

    /**
     * 获取所有广告位配置列表
     * @param cfg 广告池配置
     * @return 包含所有广告位配置的列表
     */
    private List<BottomAdPoolConfig.BottomAdPoolConfigItem> collectConfigItems(BottomAdPoolConfig cfg) {
        // Builds a new mutable list with success items first, then error items. loadFirstAd
        // removes entries from this list as it goes, so it must be a separate list from the
        // config's own. A null or empty list is skipped, and if both are absent the result is
        // empty and fillPool stops.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> configItemList = new LinkedList<>();

        // 添加成功广告位配置列表
        List<BottomAdPoolConfig.SuccessPositionConfigItem> successConfigs = cfg.poolConfigs;
        if (successConfigs != null && !successConfigs.isEmpty()) {
            configItemList.addAll(successConfigs);
        }

        // 添加失败广告位配置列表
        List<BottomAdPoolConfig.ErrorPositionConfigItem> failureConfigs = cfg.errorPoolConfigs;
        if (failureConfigs != null && !failureConfigs.isEmpty()) {
            configItemList.addAll(failureConfigs);
        }

        return configItemList;
    }

    /**
     * 循环加载广告（递归）
     * @param configItemList 广告池config列表
     */
    private void loadFirstAd(List<BottomAdPoolConfig.BottomAdPoolConfigItem> configItemList) {
        // Precondition: the list is non-empty, which loadItems checks. Each call handles only the
        // head item. It either starts one async load and lets the callback continue, or skips the
        // item and recurses at once. Example: a success position with minCacheAdCount 2, a loader
        // count of 1 and 0 pending requests loads, because 1 < 2 and 0 < 2. An error or unknown
        // position has a minimum of 0, so needFill is false whenever the loader count is 0 or
        // more.
        BottomAdPoolConfig.BottomAdPoolConfigItem configItem = configItemList.get(0);
        // 获取广告位
        int adType = configItem.getAdPositionType();

        String adPoolId = configItem.getAdPoolId();
        AdLogger4.debug(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}) + adPoolId + StringFog.decrypt(new byte[]{}, new byte[]{}) + adType);

        // 获取请求key
        String requestKey = String.valueOf(adType);

        // 判断是否需要加广告
        boolean needFill = needFill(adType);

        // 需要补充且请求数未达到最小缓存数时发起加载
        if (needFill && !hasEnoughAds(requestKey, adType)) {

            // Counted before the load starts so that hasEnoughAds sees the pending request. Both
            // listener callbacks undo this through releaseRequest.
            incrementRequestCount(requestKey);

            AdItem unitId = new AdItem(adPoolId);

            // 初始化广告加载器
            AdPositionLoader2 adLoader = new AdPositionLoader2(
                    SdkFacade.getAppContext(), unitId, new ListItemState(), new AdLoadListener3() {

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                    // The count is released before the walk resumes. The callback goes on with the
                    // same list object, whose head is removed just after load() returns.
                    releaseRequest(BottomAdPoolManager.this, requestKey);
                    // 加载成功日志
                    AdLogger4.info(StringFog.decrypt(new byte[]{}, new byte[]{}), StringFog.decrypt(new byte[]{}, new byte[]{}) + adPoolId + StringFog.decrypt(new byte[]{}, new byte[]{}) + adType);

                    // 递归调用
                    loadItemsFor(BottomAdPoolManager.this, configItemList);
                }

                @Override
                public void onAdFailed(String errorMsg) {
                    super.onAdFailed(errorMsg);

                    // A failed load moves on exactly like a success. It is not retried here, and
                    // new attempts come only from retryIfNeeded once the whole list has been
                    // walked.
                    releaseRequest(BottomAdPoolManager.this, requestKey);
                    // 加载失败日志
                    AdLogger4.info(StringFog.decrypt(new byte[]{}, new byte[]{}), StringFog.decrypt(new byte[]{}, new byte[]{}) + adPoolId + StringFog.decrypt(new byte[]{}, new byte[]{}) + adType);

                    // 递归调用
                    loadItemsFor(BottomAdPoolManager.this, configItemList);
                }
            });

            // 启动加载
            adLoader.load();
            // 移除已处理的项目
            configItemList.remove(configItem);
            AdLogger4.info(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}) + adPoolId + StringFog.decrypt(new byte[]{}, new byte[]{}) + adType);
        } else {
            // Picks the log wording by which check stopped the load: needFill being false, or
            // enough requests already pending. Skipped items recurse synchronously, so the stack
            // grows with each run of consecutive skips.
            String sBlocked = !needFill ? StringFog.decrypt(new byte[]{}, new byte[]{}) : StringFog.decrypt(new byte[]{}, new byte[]{});
            AdLogger4.info(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}) + sBlocked + StringFog.decrypt(new byte[]{}, new byte[]{}) + adPoolId + StringFog.decrypt(new byte[]{}, new byte[]{}) + adType);

            // 移除已处理的项目
            configItemList.remove(configItem);

            // 递归调用
            loadItems(configItemList);
        }
    }

    // 检查是否有足够的广告
    private boolean hasEnoughAds(String requestKey, int adPositionType) {
        // The read lock lets checks run together while excluding increments and decrements. A
        // missing key counts as 0. Example: key "5" with count 1 and a minimum of 2 returns false,
        // so the load goes ahead; with count 2 it returns true and the item is skipped.
        adPoolLock.readLock().lock();
        try {
            Integer requestCount = requestCountMap.get(requestKey);
            int cnt = requestCount == null ? 0 : requestCount;
            int required = getMinCacheCount(adPositionType);
            return cnt >= required;
        } finally {
            adPoolLock.readLock().unlock();
        }
    }

    // 延迟完成回调
    private void onDelayFinished() {
        // Runs on the background executor once the delay ends. The flag is cleared before
        // refreshPool because fillPool refuses to start while isDelaying is true.
        isDelaying = false;
        AdLogger4.debug(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}));
        refreshPool();
    }


    /**
     * 获取最小缓存数
     * @param adType 广告位
     * @return 最小缓存计数
     */
    private int getMinCacheCount(int adType) {
        // 先判断是否成功广告池
        if (poolConfig != null && poolConfig.poolConfigs != null) {
            // The success list is searched first, so a position listed in both lists uses its
            // success minCacheAdCount. poolConfig is read on every call, so the result follows the
            // latest setPoolConfig or updateConfig.
            for (BottomAdPoolConfig.SuccessPositionConfigItem poolConfig : poolConfig.poolConfigs) {
                if (adType == poolConfig.getAdPositionType()) {
                    // 返回最小缓存计数
                    int minCacheCount = poolConfig.minCacheAdCount;

                    AdLogger4.debug(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}) + adType + StringFog.decrypt(new byte[]{}, new byte[]{}) + minCacheCount);

                    return minCacheCount;
                }
            }
        }


        // 如果未找到，则再判断错误广告池
        if (poolConfig != null && poolConfig.errorPoolConfigs != null) {
            for (BottomAdPoolConfig.ErrorPositionConfigItem errorConfig : poolConfig.errorPoolConfigs) {
                if (adType == errorConfig.getAdPositionType()) {
                    // 广告位配置自身就有错误
                    AdLogger4.error(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}) + errorConfig.getAdPoolId() + StringFog.decrypt(new byte[]{}, new byte[]{}) + errorConfig.errorMsg + StringFog.decrypt(new byte[]{}, new byte[]{}));
                    // Returning 0 means an error-pool position never passes needFill. loadFirstAd
                    // still visits it, but only to skip it.
                    return 0;
                }
            }
        }

        // 不在缓存广告池且不是失败广告池类型
        AdLogger4.debug(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}) + adType + StringFog.decrypt(new byte[]{}, new byte[]{}));
        return 0;
    }

    /**
     * 递归加载广告配置项
     * @param configItemList 广告池config列表
     */
    private void loadItems(List<BottomAdPoolConfig.BottomAdPoolConfigItem> configItemList) {
        // An empty list ends the walk: isFilling is cleared, then retryIfNeeded decides whether to
        // start another round. Each non-empty step sets isFilling, so fillPool calls made during
        // the walk are rejected.
        if (configItemList == null || configItemList.isEmpty()) {
            // 广告加载完成，重置状态
            isFilling.set(false);
            AdLogger4.debug(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}));

            // 重新检查下是否需要重试
            retryIfNeeded();
            return;
        }

        // 更新填充状态
        isFilling.set(true);

        // 开始加载第一个广告池
        loadFirstAd(configItemList);

    }

    /**
     * 判断是否正在填充广告池
     * @return true-是，false-否
     */
    private boolean isFilling() {
        return isFilling.get();
    }

    /**
     * 释放请求计数
     */
    public static void releaseRequest(BottomAdPoolManager manager, String requestKey) {
        // Static bridge used from the anonymous load listener. It forwards to the locked
        // decrement.
        manager.decrementRequestCount(requestKey);
    }

    /**
     * 判断是否需要补充广告
     * @param adType 广告位
     * @return true-需要补充，false-不需要补充
     */
    private boolean needFill(int adType) {
        // 获取重试次数
        int retryCount = getRetryCount(adType);

        // 获取要求缓存数
        int minCacheCount = getMinCacheCount(adType);

        // Compares the loader count for this position from getRetryCount with the required
        // minimum. Example: a minimum of 3 with count 3 gives false, and count 2 gives true.
        boolean result = retryCount < minCacheCount;
        AdLogger4.debug(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}) + adType + StringFog.decrypt(new byte[]{}, new byte[]{}) + retryCount + StringFog.decrypt(new byte[]{}, new byte[]{}) + minCacheCount + StringFog.decrypt(new byte[]{}, new byte[]{}) + result);
        return result;
    }

    /**
     * 在需要时重新调度重试
     */
    private void retryIfNeeded() {
        AdLogger4.debug(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}));

        // Only positions in adPositionTypeList are checked, which means success positions only.
        // The loop does not stop at the first hit, so needFill logs every position.
        boolean shouldRetry = false;
        // 遍历所有广告位
        for (Integer adType : this.adPositionTypeList) {
            if (needFill(adType)) {
                shouldRetry = true;
            }
        }

        // If any position is still short, a delayed retry is scheduled. Otherwise the counter is
        // reset, so the next shortfall starts with a full retry budget.
        if (shouldRetry) {
            // 重新延时调度重试
            retryAfterDelay();
        } else {
            // 重置重试次数
            AdLogger4.info(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}));

            retryCounter.set(0);
        }
    }

    /**
     * 是否处于延迟重试中
     */
    private boolean isDelaying() {
        return isDelaying;
    }

    /**
     * 保存广告位到成员变量
     * @param cfg 广告池config
     */
    private void loadPositionTypes(BottomAdPoolConfig cfg) {
        List<BottomAdPoolConfig.SuccessPositionConfigItem> successConfigs = cfg.poolConfigs;

        // 清空旧广告位
        adPositionTypeList.clear();

        // 遍历所有成功的广告位
        if (successConfigs != null) {

            for (BottomAdPoolConfig.SuccessPositionConfigItem successConfig : successConfigs) {
                // 获取广告位
                int adType = successConfig.getAdPositionType();

                adPositionTypeList.add(adType);
                AdLogger4.debug(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}) + adType);
            }
        }
    }

    // 延时重试调度
    private void retryAfterDelay() {

        // The counter is incremented before the comparison. With retryLimit 2, the first call
        // reaches 1 and schedules a retry; if the pool is still short afterwards, the second call
        // reaches 2, resets the counter and stops. A limit of N therefore gives N−1 delayed
        // retries per streak.
        int currentCount = retryCounter.incrementAndGet();

        // 达到重试上限时，重置重试次数并停止重试
        if (currentCount >= retryLimit) {
            AdLogger4.error(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}) + retryLimit + StringFog.decrypt(new byte[]{}, new byte[]{}));

            // Resetting here lets a later round that ends short start counting from 1 again.
            retryCounter.set(0);
            return;
        }

        // 延时30秒重试
        scheduleDelay(RETRY_DELAY_MS);

        AdLogger4.debug(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}) + currentCount + StringFog.decrypt(new byte[]{}, new byte[]{}) + retryLimit);
    }

    /**
     * 加写锁，安全递增某个广告位的请求计数
     */
    private void incrementRequestCount(String requestKey) {
        // The write lock excludes readers and other writers. A missing key starts from 0, so the
        // first request stores 1.
        adPoolLock.writeLock().lock();
        try {
            // 获取的广告位的请求次数，+1
            Integer requestCount = requestCountMap.get(requestKey);
            int newCount = (requestCount != null ? requestCount : 0) + 1;
            requestCountMap.put(requestKey, newCount);
        } finally {
            adPoolLock.writeLock().unlock();
        }
    }

    /**
     * Static bridge used from the listener. It takes a raw List and passes it to loadItems as the
     * config item list.
     */
    public static void loadItemsFor(BottomAdPoolManager manager, List configItemList) {
        manager.loadItems(configItemList);
    }

    /**
     * 是否需要拉取高eCPM配置
     */
    private boolean isHighEcpmEnabled() {

        // Loads the stored high-eCPM config and asks HighEcpmPositionManager whether it is stale.
        // If it is, refreshPool fetches the config before filling.
        HighEcpmPositionConfigBean configBean = AdConfigStore.loadHighEcpmConfig();

        HighEcpmPositionManager highEcpmPositionManager = HighEcpmPositionManager.getInstance();

        // 判断是否需要拉取高eCPM配置
        return highEcpmPositionManager.isStale(configBean);
    }

    /**
     * 获取某个广告位的重试次数
     * @param adType 广告位
     * @return 当前重试次数
     */
    private int getRetryCount(int adType) {
        // The key is the position type as a decimal string, the same form used for requestCountMap
        // keys.
        return AdCachePool.getLogger().countLoaders(String.valueOf(adType), false);
    }

    /**
     * 动态延迟重试
     * @param delayMs 延迟时间（毫秒）
     */
    private void scheduleDelay(long delayMs) {
        // 设置延时加载的标志
        isDelaying = true;
        // 调度后台任务，延迟执行重试
        BackgroundExecutor.schedule(this::onDelayFinished, delayMs);

        // Logs the delay in whole seconds: 30000 ms gives 30.
        AdLogger4.debug(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}) + (delayMs / 1000) + StringFog.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 加写锁，安全递减某个广告位的请求计数,并设置下限（0）
     */
    private void decrementRequestCount(String requestKey) {
        // Clamps at 0 so that an extra release cannot make the count negative. It relies on
        // incrementRequestCount having stored the key first, and in this class every release
        // follows an increment for the same key.
        adPoolLock.writeLock().lock();
        try {
            int newCount = Math.max(0, requestCountMap.get(requestKey) - 1);
            requestCountMap.put(requestKey, newCount);
        } finally {
            adPoolLock.writeLock().unlock();
        }
    }

    /**
     * 更新配置
     * @param newConfig 高 eCPM 配置
     */
    public void updateConfig(HighEcpmPositionConfigBean newConfig) {
        // A null bean is ignored and the previous config is kept.
        if (newConfig == null) {
            return;
        }

        // ① 将高ecpm配置 config (highEcpmBean) 转换为广告池 config
        this.poolConfig = new BottomAdPoolConfig(newConfig.bottomAdPoolConfigs , newConfig.errorBottomAdPoolConfigs);

        AdLogger4.debug(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}));

        // ② 保存成功广告池的广告位
        loadPositionTypes(poolConfig);

        // ③ 动态更新重试上限：遍历所有成功广告位，取 minCacheCount+2 的最大值
        for (int adType : adPositionTypeList) {
            // The retry limit is the largest minimum plus 2, and it is never lowered here.
            // Example: minimums 3 and 1 give 5 and 3, so a limit of 2 becomes 5. setPoolConfig
            // does not recompute it.
            int need = getMinCacheCount(adType) + 2;
            retryLimit = Math.max(retryLimit, need);
        }

    }

    /**
     * 判断广告是否被允许展示
     * @param sourceName 广告来源名称
     * @param configItem 广告池项
     * @return 是否允许展示
     */
    public boolean isAdAllowed(String sourceName, PositionConfigBean configItem) {

        // 获取广告策略配置
        AdStrategyConfig cfgData = AdConfigStore.loadTodayShowCount();

        // When the position, the strategy config or its pool list is missing or empty, the ad is
        // allowed rather than blocked.
        if (configItem == null ||  cfgData == null || cfgData.basePoolConfigList == null || cfgData.basePoolConfigList.size() == 0) {
            AdLogger4.error(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}));

            return true;
        }

        // 是否开启Debug模式
        if (SdkFacade.isDebugConfig()) {

            // In debug builds only, one log line is built listing every pool config's type and its
            // sources.
            StringBuilder stringBuilder = new StringBuilder();

            stringBuilder.append(StringFog.decrypt(new byte[]{}, new byte[]{})  );
            for (AdStrategyConfig.PoolConfig poolConfig : cfgData.basePoolConfigList) {
                stringBuilder.append(StringFog.decrypt(new byte[]{}, new byte[]{})).append(poolConfig.adType).append(StringFog.decrypt(new byte[]{}, new byte[]{}) ) ;
                List<String> adSources = poolConfig.adSources;
                if (adSources != null) {
                    for (String adSource : adSources) {
                        stringBuilder.append(adSource).append(StringFog.decrypt(new byte[]{}, new byte[]{}) );
                    }
                }
                stringBuilder.append(StringFog.decrypt(new byte[]{}, new byte[]{}) ) ;

            }
            AdLogger4.debug(TAG, stringBuilder.toString());

        }

        // 获取广告位
        int adType = configItem.getAdPositionType();

        // 遍历广告池配置
        for (AdStrategyConfig.PoolConfig poolConfig : cfgData.basePoolConfigList) {

            // Only the first pool config that matches the position decides the result. Later
            // entries with the same type are never reached.
            if (adType != poolConfig.adType) {
                continue;
            }

            // 广告来源过滤配置为空，则均能展示
            if (poolConfig.adSources == null || poolConfig.adSources.isEmpty()) {
                // An empty or null source list places no restriction on this position.
                AdLogger4.debug(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}) + adType + StringFog.decrypt(new byte[]{}, new byte[]{})  );
                return true;
            }

            // 检查广告来源是否包含当前广告名字
            boolean adSources = !poolConfig.adSources.contains(sourceName);

            // True when the source is not listed, so listed sources are refused for this position.
            // Example: with ["a","b"], source "a" gives false and "c" gives true.
            AdLogger4.debug(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}) + sourceName + StringFog.decrypt(new byte[]{}, new byte[]{}) + adType + StringFog.decrypt(new byte[]{}, new byte[]{}) + adSources );

            return adSources;
        }

        AdLogger4.debug(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}) + adType + StringFog.decrypt(new byte[]{}, new byte[]{}) );
        // A position with no matching pool config is allowed.
        return true;
    }

    /**
     * 设置广告池配置
     * @param cfg 广告池配置
     */
    public void setPoolConfig(BottomAdPoolConfig cfg) {
        // A null config is ignored. This replaces poolConfig and the set of positions, but leaves
        // retryLimit as it was.
        if (cfg == null) {
            return;
        }
        poolConfig = cfg;
        AdLogger4.debug(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}));

        loadPositionTypes(cfg);
    }

    /**
     * 开始填充广告池逻辑
     */
    public void fillPool() {
        // 配置为空
        if (poolConfig == null) {
            // fillPool has three gates: there is no config yet, a walk is already running, or a
            // delayed retry is pending. In the last case the pending refreshPool will call
            // fillPool itself.
            AdLogger4.error(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}));

            return;
        }

        // 正在加载
        if (isFilling()) {
            AdLogger4.error(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // 已经在延迟调度中，避免重复调度
        if (isDelaying()) {
            AdLogger4.error(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // 将成功和失败广告位封装成List
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> configItemList = collectConfigItems(poolConfig);

        // An empty list means neither config list has items, so nothing is walked and isFilling
        // stays unchanged.
        if (!configItemList.isEmpty()) {
            // 开始加载
            loadItems(configItemList);
        } else {
            AdLogger4.error(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 刷新广告池
     */
    public void refreshPool() {
        // 开关控制高eCPM
        boolean ecpmEnabled = isHighEcpmEnabled();
        // When the config is stale, it is fetched first and filling starts from either callback,
        // so the pool is filled whether the fetch succeeds or fails. The fetched items are not
        // used in this method.
        if (ecpmEnabled) {
            AdLogger4.error(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}));

            // 拉取高eCPM广告位配置
            HighEcpmPositionManager.getInstance().fetchConfig(new ResultCallback3<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
                @Override
                public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> highEcpmPositionConfigItems) {
                    fillPool();
                }

                @Override
                public void onFail(String reason) {
                    fillPool();
                }
            });
        } else {
            fillPool();
        }

    }


}
