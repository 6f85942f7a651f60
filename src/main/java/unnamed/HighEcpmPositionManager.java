/*
 * Schedules background ad prefetching for high-eCPM ad positions, driven by a position config that
 * is fetched from the server, persisted through AdConfigStore and treated as fresh for 12 hours
 * after the last successful fetch. startRefill loads the config into the configItems queue, and
 * refillPool starts up to capacity loaders. Each finished loader pulls the next queued item
 * through loadNextOrFinish, and the running flag is cleared once both the queue and the active set
 * are empty. prefetch, refreshPosition and requestAd instead target a single position through
 * startPrefetch, outside the queue. After a load, handleLoadResult checks the cache count and,
 * when it is below the item's minimum, schedules retryPrefetch with a growing delay from
 * computeDelay; pendingLoads and requestCounts track these retries, and successful loads reach
 * registered listeners as PrefetchEvent objects.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 底部广告管理器：负责拉取配置、调度请求、缓存管理与刷新。
 *
 * 主要职责：
 * - 拉取底部配置并触发预取；
 * - 管理请求队列与重试机制；
 * - 向监听器分发加载结果事件。
 */
public final class HighEcpmPositionManager {

    /**
     * Log tag shared by many of the log calls below.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 请求队列与运行状态
    private final Set<String> activePositions = new HashSet<>();
    /**
     * Per position type, the attempt number of the last scheduled retry; reset to 0 after a
     * successful load or when a retry finds the cache already sufficient.
     */
    private final Map<String, Integer> requestCounts = new HashMap<>();
    /**
     * Position types with a retry already scheduled; handleLoadResult and requestAd check it so a
     * second load is not queued while one is waiting, and retryPrefetch removes the entry when it
     * runs.
     */
    private final Set<String> pendingLoads = Collections.synchronizedSet(new HashSet<>());
    /**
     * Guards activePositions, the set of position types that currently have a loader in flight;
     * addActive and removeActive take the write lock, while isActive and hasActivePools take the
     * read lock.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Receivers of a PrefetchEvent for each successful load, from both the queue path and the
     * single-position path.
     */
    private final List<Callback3<PrefetchEvent>> listeners = new ArrayList<>();
    /**
     * True while a startRefill batch is in progress; requestAd does nothing while it is set.
     */
    private final AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Queue of items still waiting for the batch refill. startRefill replaces it wholesale, and
     * loadItem removes each item it starts or skips, so get(0) is always the next item to load.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configItems = new ArrayList<>();
    /**
     * Time the most recent config load began; handed to each loader together with cacheTime.
     */
    private long requestTime;
    /**
     * Time the config in use was settled: set on fetch success, on fetch failure and on a fresh
     * cache hit.
     */
    private long cacheTime;
    /**
     * Time of the last successful server fetch; it starts at 0, so isStale reports stale until the
     * first fetch in this process succeeds.
     */
    private long lastFetchTime;

    public static HighEcpmPositionManager getInstance() {
        // Delegates to the holder class, whose static field is created when the JVM first
        // initialises InstanceHolder, giving one lazily built shared instance.
        return InstanceHolder.getInstance();
    }

    /**
     * 按重试次数在 minDuration 与 maxDuration（秒）之间线性递增，返回毫秒。
     */
    public static int computeDelay(int attempt, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        // Example: minDuration 5, maxDuration 30 and stepCount 6 give steps 5, range 25 and
        // stepSize 5. Attempt 1 waits 5 s (5000 ms), attempt 3 waits 15 s, and attempt 7 computes
        // 35 and is capped to 30 s. A stepCount of 0, 1 or 2 makes steps 1, so stepSize is the
        // whole range and attempt 2 already reaches the maximum.
        int steps = Math.max(1, item.stepCount - 1);
        int range = item.maxDuration - item.minDuration;
        // Integer division drops the remainder, so the top step can fall short of maxDuration; for
        // example, a range of 10 over 3 steps gives stepSize 3.
        int stepSize = range / steps;

        int durationSeconds = item.minDuration + (attempt - 1) * stepSize;
        durationSeconds = Math.min(durationSeconds, item.maxDuration);
        AdLogger4.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.minDuration
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.maxDuration
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.stepCount
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + stepSize
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + durationSeconds
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // handleLoadResult passes this millisecond value as the delay to
        // BackgroundExecutor.schedule.
        return durationSeconds * 1000;
    }

    /**
     * 从服务端拉取参与底部预拉取的配置列表（广告池与错误池配置合并）。
     */
    public void fetchConfig(ResultCallback3<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        // Unlike loadConfigWithCache, this always goes to the server and is used by
        // refreshPosition. The request start is stamped first so that later loaders receive it
        // through setHighEcpmConfig.
        requestTime = System.currentTimeMillis();
        // 在请求之前先读取本地缓存，避免网络失败后无可用配置
        HighEcpmPositionConfigBean cached = AdConfigStore.loadHighEcpmConfig();
        AdConfigManager2.getInstance(SdkFacade.getAppContext()).loadHighEcpmConfig(new ResultCallback3<HighEcpmPositionConfigBean>() {
            @Override
            public void onSuccess(HighEcpmPositionConfigBean result) {
                // Only a successful fetch moves lastFetchTime, which restarts the 12-hour window
                // that isStale checks.
                lastFetchTime = System.currentTimeMillis();
                cacheTime = System.currentTimeMillis();
                // The pool manager gets the new config before the caller's callback runs, and the
                // config is persisted last, after the callback returns.
                BottomAdPoolManager.getInstance().updateConfig(result);
                callback.onSuccess(toItemList(result));
                AdConfigStore.saveHighEcpmConfig(result);
            }

            @Override
            public void onFail(String errorMsg) {
                // A failure leaves lastFetchTime unchanged, so the config stays stale and the next
                // loadConfigWithCache goes to the network again.
                cacheTime = System.currentTimeMillis();
                {
                    // The failure is reported as an event whether or not a stored fallback exists.
                    ErrorInfo info = new ErrorInfo();
                    info.errorType = StringDecoder.decode(new byte[]{}, new byte[]{});
                    info.resultInfo = errorMsg;
                    EventReporter.reportEvent(info);
                }
                // With a stored copy the caller still gets onSuccess and cannot tell fallback data
                // from fresh data; onFail reaches the caller only when nothing is stored.
                if (cached != null) {
                    AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BottomAdPoolManager.getInstance().updateConfig(cached);
                    callback.onSuccess(toItemList(cached));
                } else {
                    AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    callback.onFail(errorMsg);
                }
            }
        });
    }

    /**
     * 本地配置未过期时直接使用，否则从服务端拉取，失败时回退到本地配置。
     */
    private void loadConfigWithCache(ResultCallback3<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        // Same flow as fetchConfig, except the network is skipped when isStale accepts the stored
        // config. Example: lastFetchTime 3 hours ago with a stored config takes the else branch,
        // while a stored config with lastFetchTime still 0 goes to the network.
        requestTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean cached = AdConfigStore.loadHighEcpmConfig();
        if (isStale(cached)) {
            AdConfigManager2.getInstance(SdkFacade.getAppContext()).loadHighEcpmConfig(new ResultCallback3<HighEcpmPositionConfigBean>() {
                @Override
                public void onSuccess(HighEcpmPositionConfigBean result) {
                    lastFetchTime = System.currentTimeMillis();
                    cacheTime = System.currentTimeMillis();
                    BottomAdPoolManager.getInstance().updateConfig(result);
                    callback.onSuccess(toItemList(result));
                    AdConfigStore.saveHighEcpmConfig(result);
                }

                @Override
                public void onFail(String errorMsg) {
                    // Same fallback as fetchConfig: report the failure, then use the stored copy
                    // if there is one.
                    cacheTime = System.currentTimeMillis();
                    ErrorInfo info = new ErrorInfo();
                    info.errorType = StringDecoder.decode(new byte[]{}, new byte[]{});
                    info.resultInfo = errorMsg;
                    EventReporter.reportEvent(info);
                    if (cached != null) {
                        BottomAdPoolManager.getInstance().updateConfig(cached);
                        callback.onSuccess(toItemList(cached));
                    } else {
                        callback.onFail(errorMsg);
                    }
                }
            });
        } else {
            // In the fresh branch, cached is non-null because isStale returns true for null, so
            // toItemList can read its fields.
            cacheTime = System.currentTimeMillis();
            BottomAdPoolManager.getInstance().updateConfig(cached);
            callback.onSuccess(toItemList(cached));
        }
    }

    private void startPrefetch(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        // Single-position load used by prefetch and refreshPosition, and therefore by retries.
        // Unlike loadItem, it does not touch the configItems queue or the running flag, and it
        // passes no ListItemState.
        final String positionType = String.valueOf(item.getAdPositionType());
        final String adPoolId = item.getAdPoolId();
        AdItem adConfig = new AdItem(adPoolId);
        // A type that already has a loader in flight is skipped, avoiding a second concurrent
        // loader for the same type.
        if (isActive(positionType)) {
            AdLogger4.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
            return;
        }
        final AdPositionLoader2 loader2 = new AdPositionLoader2(SdkFacade.getAppContext(), adConfig, null);
        loader2.initAdLoadHandler(new AdLoadListener3() {
            @Override
            public void onAdLoaded() {
                AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
                // The active mark is cleared before listeners and retry handling run, so a
                // follow-up request for this type is not rejected as active.
                removeActive(positionType);
                notifyListeners(loader2.getAdInfo(), item.getAdPositionType());
                handleLoadResult(true, positionType, item);
            }

            @Override
            public void onAdFailed(String errorString) {
                AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
                removeActive(positionType);
                // A failure here always goes to handleLoadResult, without the has-config check
                // that loadItem applies.
                handleLoadResult(false, positionType, item);
            }
        });

        AdLogger4.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
        // The listener is attached before the item and both timestamps are handed to the loader;
        // the type is marked active afterwards.
        loader2.setHighEcpmConfig(item, this.requestTime, this.cacheTime);
        addActive(positionType);
    }

    /**
     * Each listener gets its own PrefetchEvent carrying the loader's AdInfo, the constant 2 and
     * the position type.
     */
    private void notifyListeners(AdInfo adInfo, int adType) {
        for (Callback3<PrefetchEvent> cb : listeners) {
            PrefetchEvent event = new PrefetchEvent(adInfo, 2, adType);
            cb.onResult(event);
        }
    }

    private void addActive(String positionType) {
        // The write lock keeps updates exclusive against readers in isActive and hasActivePools.
        lock.writeLock().lock();
        try {
            activePositions.add(positionType);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void removeActive(String positionType) {
        lock.writeLock().lock();
        try {
            activePositions.remove(positionType);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private boolean isActive(String positionType) {
        try {
            // The read lock lets checks run concurrently while excluding addActive and
            // removeActive.
            lock.readLock().lock();
            return activePositions.contains(positionType);
        } finally {
            lock.readLock().unlock();
        }
    }

    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem findItem(String positionType) {
        // Returns null both when the stored config is stale (including before the first successful
        // fetch) and when no item has a matching type; requestAd treats either case as a reason to
        // refresh.
        HighEcpmPositionConfigBean config = AdConfigStore.loadHighEcpmConfig();
        if (isStale(config)) return null;
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : toItemList(config)) {
            // Types are compared as strings because callers identify positions by String.valueOf
            // of the int type.
            if (String.valueOf(item.getAdPositionType()).equals(positionType)) {
                return item;
            }
        }
        return null;
    }

    /**
     * 配置为空或距上次拉取超过 12 小时视为过期。
     */
    public boolean isStale(HighEcpmPositionConfigBean config) {
        // 43200000 ms is 12 × 60 × 60 × 1000. Freshness depends only on the in-memory
        // lastFetchTime and not on anything stored with the config, so a config persisted earlier
        // counts as stale after a restart until a fetch succeeds.
        return System.currentTimeMillis() - lastFetchTime > 43200000L ||
                config == null;
    }

    /**
     * 添加加载结果的监听器
     */
    public void addListener(Callback3<PrefetchEvent> listener) {
        // Listeners are kept in a plain ArrayList, so a listener added twice is notified twice.
        listeners.add(listener);
    }

    /**
     * 移除加载结果的监听器。
     *
     * @param listener 之前注册的监听器
     */
    public boolean removeListener(Callback3<PrefetchEvent> listener) {
        // Removes one matching entry and reports whether one was found.
        return listeners.remove(listener);
    }

    private boolean hasEnoughCache(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        String positionType = String.valueOf(item.getAdPositionType());
        // Number of cached ads for this type, as reported by the AdCachePool tracker.
        int cacheCount = AdCachePool.getTracker().getLoaderStatus(positionType, true);
        // Example: with minCacheCount 2, a count of 2 is enough and a count of 1 is not.
        boolean enough = cacheCount >= item.minCacheCount;
        AdLogger4.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheCount
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.minCacheCount);
        return enough;
    }

    private void loadItem(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        // Queue-path load used by the batch refill. Each finished loader starts the next queued
        // item, so the refill keeps replacing completed loads until the queue is drained.
        final String positionType = String.valueOf(item.getAdPositionType());
        final String adPoolId = item.getAdPoolId();
        // An already active type is dropped from the queue and the next item is tried at once.
        // This recurses through loadNextOrFinish while consecutive items are active.
        if (isActive(positionType)) {
            AdLogger4.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
            // 查找下一个
            configItems.remove(item);
            loadNextOrFinish();
            return;
        }
        AdItem adConfig = new AdItem(adPoolId);
        // Unlike startPrefetch, this path passes a ListItemState to the loader.
        ListItemState bottomSceneState = new ListItemState();
        final AdPositionLoader2 loader2 = new AdPositionLoader2(SdkFacade.getAppContext(), adConfig, bottomSceneState);
        loader2.initAdLoadHandler(new AdLoadListener3() {
            @Override
            public void onAdLoaded() {
                AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
                removeActive(positionType);
                // The next queued item starts before listeners hear about this one.
                loadNextOrFinish();
                notifyListeners(loader2.getAdInfo(), item.getAdPositionType());
                handleLoadResult(true, positionType, item);
            }

            @Override
            public void onAdFailed(String errorString) {
                AdLogger4.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
                removeActive(positionType);
                loadNextOrFinish();
                ArrayList<PositionConfigBean.PositionConfigItem> adConfig = item.getAdConfig();
                ArrayList<PositionConfigBean.PositionConfigItem> bidConfig = item.getBidConfigs();
                // Example: an empty adConfig with a null bidConfigs means no retry is scheduled;
                // one entry in either list lets handleLoadResult decide whether to retry.
                boolean hasConfig = (adConfig != null && adConfig.size() > 0) || (bidConfig != null && bidConfig.size() > 0);
                // 无可用配置项时不再重试
                if (!hasConfig) return;
                handleLoadResult(false, positionType, item);
            }
        });

        AdLogger4.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
        // The source tag is a constant prefix followed by the pool id.
        loader2.setSourceTag(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId);
        loader2.setHighEcpmConfig(item, this.requestTime, this.cacheTime);
        // The item is removed before the type is marked active, so the queue head already points
        // to the next item when refillPool calls get(0) again.
        configItems.remove(item);
        addActive(positionType);
    }

    private void loadNextOrFinish() {
        // Called from load callbacks and from loadItem's skip branch. It starts the head item if
        // there is one; otherwise it ends the batch only after the last active loader has
        // finished.
        if (!configItems.isEmpty()) {
            HighEcpmPositionConfigBean.HighEcpmPositionConfigItem next = configItems.get(0);
            loadItem(next);
        } else if (!hasActivePools()) {
            // 队列为空且无活跃池时标记空闲，方便后续刷新重入
            AdLogger4.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // compareAndSet leaves the flag unchanged if it is already false; the preloader is
            // destroyed once the batch ends.
            running.compareAndSet(true, false);
            AdPreloader.getInstance().destroy();
        }
    }

    private void handleLoadResult(boolean success, String positionType, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        // A success resets the attempt count, so the next retry for this type starts again at
        // minDuration.
        if (success) {
            resetRequestCount(positionType);
        }

        // 缓存已足够或已在等待重试时不再安排重试
        if (hasEnoughCache(item)) {
            AdLogger4.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (pendingLoads.contains(positionType)) {
            AdLogger4.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // nextAttempt is the stored count plus one. Example: after a reset the count is 0, so
        // attempt 1 waits minDuration. retryPrefetch then stores 1, so if that retried load fails,
        // the next retry is attempt 2 and waits one step longer.
        int nextAttempt = incrementRequestCount(positionType) + 1;
        int delay = computeDelay(nextAttempt, item);
        AdLogger4.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + delay
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextAttempt);
        // The lambda captures nextAttempt so the retry can record which attempt it is.
        BackgroundExecutor.schedule(() -> retryPrefetch(item, positionType, nextAttempt), delay);
        // The type stays marked pending until retryPrefetch clears it; meanwhile, further results
        // and requestAd calls for this type do not schedule another load.
        pendingLoads.add(positionType);
    }

    private void retryPrefetch(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item,
                               String positionType,
                               int attemptCount) {
        // 重试时再次检查：若已有足够缓存则无需继续拉取
        AdLogger4.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType()
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The cache may have filled while the retry waited; in that case the count is reset and
        // the pending mark removed without loading.
        if (hasEnoughCache(item)) {
            AdLogger4.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            resetRequestCount(positionType);
            pendingLoads.remove(positionType);
            return;
        }

        // Records this attempt and clears the pending mark, then goes through prefetch, which
        // re-checks the preloader switch, the config and the cache before starting a load.
        setRequestCount(positionType, attemptCount);
        pendingLoads.remove(positionType);
        prefetch(positionType);
    }

    private void refillPool(int capacity) {
        // With no items, the batch ends at once.
        if (configItems == null || configItems.isEmpty()) {
            AdLogger4.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            running.compareAndSet(true, false);
            AdPreloader.getInstance().destroy();
            return;
        }
        // 先清理已有足够缓存的条目
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configItemList = new ArrayList<>();
        // Items already at their minimum cache count are collected first and removed afterwards,
        // because removing inside the for-each would throw ConcurrentModificationException.
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem pos : configItems) {
            if (hasEnoughCache(pos)) {
                configItemList.add(pos);
            }
        }
        configItems.removeAll(configItemList);

        // Every item was already satisfied, so the batch ends without loading anything.
        if (configItems.isEmpty()) {
            AdLogger4.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdPreloader.getInstance().destroy();
            running.compareAndSet(true, false);
            return;
        }

        // Capacity is capped at the queue length. Example: with 5 items, 2 of them already
        // satisfied, and capacity 2, three items remain; two start here and the third starts when
        // one of them finishes.
        if (configItems.size() < capacity) {
            capacity = configItems.size();
        }

        for (int i = 0; i < capacity; i++) {
            // loadItem shrinks the queue, and its skip branch can drain several items at once, so
            // the loop stops early once the queue is empty.
            if (configItems.isEmpty()) {
                break;
            }
            loadItem(configItems.get(0));
        }
    }

    private boolean hasActivePools() {
        try {
            lock.readLock().lock();
            // Used as the batch-end test in loadNextOrFinish; it is true while any loader from
            // either path is marked active.
            return activePositions.size() > 0;
        } finally {
            lock.readLock().unlock();
        }
    }

    private void initRequestCount(String positionType) {
        boolean containsKey = requestCounts.containsKey(positionType);
        // An explicit null value is treated the same as a missing key.
        if (!containsKey || requestCounts.get(positionType) == null) {
            requestCounts.put(positionType, 0);
        }
    }

    private int incrementRequestCount(String positionType) {
        // Makes sure an entry exists, then returns the stored value unchanged; the stored count is
        // advanced by setRequestCount in retryPrefetch.
        initRequestCount(positionType);
        return requestCounts.get(positionType);
    }

    private void setRequestCount(String positionType, int value) {
        // Overwrites any earlier count; retryPrefetch stores the current attempt number here.
        requestCounts.put(positionType, value);
    }

    private void resetRequestCount(String positionType) {
        // The count is set to zero rather than removed, so the entry remains in the map.
        requestCounts.put(positionType, 0);
        AdLogger4.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> toItemList(HighEcpmPositionConfigBean config) {
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list = new ArrayList<>();
        // Success-pool items come first, then error-pool items, each only when present; the result
        // is an empty list if neither is present. Because the list is new, removing items from it
        // does not change the config bean.
        List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> poolConfigs = config.poolConfigs;
        if (poolConfigs != null && !poolConfigs.isEmpty()) {
            list.addAll(poolConfigs);
        }
        List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> errorPoolConfigs = config.errorPoolConfigs;
        if (errorPoolConfigs != null && !errorPoolConfigs.isEmpty()) {
            list.addAll(errorPoolConfigs);
        }
        return list;
    }

    /**
     * 预加载开启时，按配置（优先本地未过期配置）为指定广告位发起预拉取。
     */
    public void prefetch(String positionType) {
        // Nothing happens while the preloader is disabled, and a retry that reaches this point
        // ends here without being rescheduled.
        if (!AdPreloader.getInstance().isEnabled()) {
            AdLogger4.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AdLogger4.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType);
        loadConfigWithCache(new ResultCallback3<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result) {
                if (result == null || result.isEmpty()) {
                    AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only the first item whose type matches is used. An empty result, no match, or a
                // cache that is already full only produces a log entry.
                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : result) {
                    if (positionType.equals(String.valueOf(item.getAdPositionType()))) {
                        if (hasEnoughCache(item)) {
                            AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return;
                        }
                        startPrefetch(item);
                        return;
                    }
                }
                AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFail(String errorMsg) {
                // A config failure with no stored fallback is only logged; no retry is scheduled
                // from here.
                AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
            }
        });
    }

    /**
     * 加载配置后，最多同时为 capacity 个广告位补充缓存。
     */
    public void startRefill(int capacity) {
        AdLogger4.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The batch is marked running before the config loads, so requestAd stays idle in the
        // meantime.
        running.compareAndSet(false, true);
        loadConfigWithCache(new ResultCallback3<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result) {
                // The loaded list becomes the queue, which refillPool trims and then drains.
                configItems = result;
                refillPool(capacity);
            }

            @Override
            public void onFail(String errorMsg) {
                AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                // Without any config, the batch ends here.
                running.compareAndSet(true, false);
            }
        });
    }

    public void refreshPosition(String positionType) {
        // Matches items the same way prefetch does, but always fetches from the server first and
        // does not check whether the preloader is enabled.
        AdLogger4.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType);
        fetchConfig(new ResultCallback3<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result) {
                if (result == null || result.isEmpty()) {
                    AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : result) {
                    if (positionType.equals(String.valueOf(item.getAdPositionType()))) {
                        if (hasEnoughCache(item)) {
                            AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return;
                        }
                        startPrefetch(item);
                        return;
                    }
                }
                AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + positionType
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFail(String errorMsg) {
                AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
            }
        });
    }

    /**
     * 请求广告入口：未在补充缓存且缓存不足时，刷新该广告位。
     */
    public void requestAd(String positionId, String source) {
        // A single-position request is ignored while a batch refill is running or while a retry
        // for this position is pending.
        if (running.get()) {
            AdLogger4.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (pendingLoads.contains(positionId)) {
            AdLogger4.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // A null result (stale config or unknown type) triggers a refresh regardless of the cache;
        // otherwise a refresh happens only when the cache is below minCacheCount.
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = findItem(positionId);
        if (item == null || !hasEnoughCache(item)) {
            AdLogger4.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + source
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The refresh fetches the config from the server before it loads anything.
            HighEcpmPositionManager.getInstance().refreshPosition(positionId);
        }
    }

    public boolean shouldLoadAd(String sourceTag, PositionConfigBean configBean) {
        // Decides whether sourceTag may load for the position in configBean, using the strategy
        // config from AdConfigStore. If the position config, the strategy config or its pool list
        // is missing, the load is allowed.
        AdStrategyConfig config = AdConfigStore.loadTodayShowCount();
        if (configBean == null || config == null || config.highPoolConfigList == null || config.highPoolConfigList.size() == 0) {
            AdLogger4.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }

        if (SdkFacade.isDebugConfig()) {
            // In debug config, the whole pool list is logged, one entry per type together with its
            // sources.
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (AdStrategyConfig.PoolConfig pc : config.highPoolConfigList) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(pc.adType)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (pc.adSources != null) {
                    for (String sid : pc.adSources) {
                        sb.append(sid).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            AdLogger4.debug(TAG, sb.toString());
        }

        int adType = configBean.getAdPositionType();
        // Only the first pool entry with a matching adType is used, and its adSources act as a
        // block list. Example: for adType 3 with sources [a, b], tag a is refused and tag c is
        // allowed; an empty or null list allows every tag.
        for (AdStrategyConfig.PoolConfig pc : config.highPoolConfigList) {
            if (adType == pc.adType) {
                if (pc.adSources == null || pc.adSources.isEmpty()) {
                    AdLogger4.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                }
                boolean allow = !pc.adSources.contains(sourceTag);
                AdLogger4.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceTag
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + allow);
                return allow;
            }
        }

        // Types with no pool entry are allowed.
        AdLogger4.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    public static class InstanceHolder {
        private static final HighEcpmPositionManager INSTANCE = new HighEcpmPositionManager();

        public static HighEcpmPositionManager getInstance() {
            return INSTANCE;
        }
    }
}
