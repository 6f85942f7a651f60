/*
 * Collects the best eCPM per ad source from the loader chain, stops current loading and requests a
 * position config. It then either hands that config to the parent strategy or falls back to the
 * normal load path. reset() starts the flow, guarded so it runs once, and arms a 5-second timeout
 * on config.loadHandler before sending the request. onConfigLoaded, onRequestFailed and the
 * timeout each cancel that timeout and end in show(), which branches on whether a usable config
 * arrived. finished is set after the timeout's failure path has run, so any later callback returns
 * early.
 */
package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告加载控制器：收集各广告源的 ecpm 后请求广告位配置，失败或超时后回到普通加载流程
 */
public class AdLoadController implements AdController2, AdLoadListener4 {
    private final BaseAdController config;
    private final AdPositionLoader2 reporter;
    /**
     * Flipped once by reset() via compareAndSet, so repeated triggers from load() or the timeout
     * task collect prices and send the request only once.
     */
    private final AtomicBoolean loading;
    private volatile boolean finished;//是否已超时
    private volatile boolean bidResponded;//是否已获取到广告位配置
    private String slotId;
    private final Runnable timeoutRunnable;
    private final String logTag;
    private long requestStartTime;//配置请求开始时间
    public static final int TIMEOUT_MILLIS = 5 * 1000;// 加载超时时间

    public AdLoadController(BaseAdController config) {
        this.config = config;
        this.logTag = config.logTag;
        this.reporter = config.context;
        this.loading = new AtomicBoolean(false);
        this.finished = false;
        // 超时
        this.timeoutRunnable = () -> runTimeout();
    }

    private void runTimeout() {
        // Reports and shows before finished is set, so this failure path still runs; setting
        // finished afterwards makes a late onConfigLoaded or onRequestFailed return without
        // showing a second time.
        onRequestFailed(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        finished = true;
    }

    private boolean isBidResponded() {
        return bidResponded;
    }

    private void handleTimeout() {
        config.preloadEnabled = true;
        AdLogger4.logWarn(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Because reset() is guarded by loading, a timeout arriving after load() already started
        // the request does nothing further here.
        reset();
    }

    private String toJson(Map<?, ?> prices) {
        if (prices == null) {
            return "";
        }
        String json = "";
        // JSON is built only when debug logging is on; otherwise the empty string is returned,
        // keeping serialization off the normal path.
        if (AdLogger4.isDebugEnabled()) {
            json = JSON.toJSONString(prices);
        }
        return json;
    }

    /**
     * 收集ecpm
     *
     * @return 当前广告源最高ecpm列表
     */
    private Map<String, Double> collectEcpm() {
        Map<String, Double> prices = new HashMap<>();
        // 广告源最高ecpm
        String maxSource = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdLoader loader = config.headLoader;
        double maxPrice = 0d;
        // Walks the singly linked loader chain from headLoader; only loaders that are ready or
        // cached contribute.
        while (loader != null) {
            if (loader.isReady() || loader.isCached()) {
                String name = loader.getSource().getSourceName();
                // A loader with no usable eCPM counts as -1, so it never beats a real price when a
                // source repeats.
                double price =
                        loader.hasValidEcpm() || loader.ecpm != null ? loader.getEcpm() : -1;
                // Keeps the highest price per source name: for A at 3.0, B at 5.0 and A again at
                // 4.0, the map ends as A=4.0, B=5.0.
                if (!prices.containsKey(name)) {
                    prices.put(name, price);
                } else {
                    double oldEcpm = -1;
                    Double oldPrice = prices.get(name);
                    if (oldPrice != null) {
                        oldEcpm = oldPrice;
                    }
                    if (price > oldEcpm) {
                        prices.put(name, price);
                    }
                }
                // maxPrice starts at 0, so prices of 0 or -1 never replace the initial source
                // label; with the example above the reported best is 5.0 from B.
                if (price > maxPrice) {
                    maxPrice = price;
                    maxSource = name;
                }
            }
            loader = loader.getNext();
        }
        reportBestAd(maxPrice, maxSource, String.valueOf(config.adType));
        return prices;
    }

    /**
     * 上报最优广告
     *
     * @param ecpm         ecpm
     * @param positionType 广告位类型
     */
    private void reportBestAd(double ecpm, String source, String positionType) {
        new AdPositionLoader2.LoaderControl(reporter).reportEcpm(ecpm, source, positionType);
    }

    private void setSkipFlags() {
        config.noBackup = true;
        config.loaded = true;
    }

    @Override
    public boolean isLoaded() {
        // slotId is first assigned here; log lines built before this call prefix "null".
        slotId = config.adSlot;
        if (config.parentController == null) {
            setSkipFlags();
        }
        AdLogger4.logDebug(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An empty config skips bidding: flags block the backup and show() takes the normal load
        // path because no config has been received, then false is returned.
        if (config.isEmpty()) {
            AdLogger4.logWarn(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            setSkipFlags();
            show();
            return false;
        }
        return true;
    }

    /**
     * 发送竞价请求
     *
     * @param prices   各个广告源的最高报价
     * @param callback 竞价返回回调
     */
    public void sendBiddingRequest(Map<String, Double> prices, AdLoadListener4 callback) {
        if (SdkFacade.isDebugConfig()) {
            AdLogger4.logDebug(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + toJson(prices));
        }
        BidResponse2 bidResponse = BidResponse2.newBuilder()
                .withBidToken(config.slotId)
                .withAdCount(config.adType)
                .withSessionId(config.vendor)
                .withPrice(config.context.getEcpm())
                .withStatus(1)
                .withPrices(prices)
                .withPayload(callback)
                .build();
        // This start time feeds both the load start reported on failure and the duration handed to
        // the strategy on success.
        requestStartTime = SystemClock.uptimeMillis();
        AdConfigManager2.getInstance(config.appContext).loadPositionConfig(bidResponse);
    }

    /**
     * 展示广告
     */
    @Override
    public void show() {
        // The parent branch is taken only after onConfigLoaded stored a config on an
        // AdStrategyBase parent and set bidResponded; every other case, including failures and
        // timeouts, clears the pending flag and restarts loading, scheduled or posted depending on
        // sortEnabled.
        if (config.parentController != null && isBidResponded()) {
            AdLogger4.logDebug(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.parentController.buildLogPrefix();
        } else {
            if (!isBidResponded()) {
                AdLogger4.logWarn(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AdLogger4.logWarn(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            config.hasPendingLoader = false;
            setSkipFlags();
            if (config.sortEnabled) {
                config.scheduleLoadOnThread();
            } else {
                config.postLoad();
            }
        }
    }

    @Override
    public void onRequestFailed(int code, String reason) {
        AdLogger4.logDebug(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
        // 超时取消
        config.loadHandler.removeCallbacks(timeoutRunnable);
        if (finished) {
            return;
        }
        if (reporter == null || reporter.isFinished()) {
            return;
        }
        final long reqEndTime = SystemClock.uptimeMillis();
        // 数据上报
        AdPositionInfo positionInfo = new AdPositionInfo();
        positionInfo.setRankIndex(reporter.hashCode());
        positionInfo.setAdPositionType(config.adType);
        positionInfo.setPositionId(reporter.getPositionId());
        positionInfo.setLoadStartTime(requestStartTime);
        // 上报当前时间
        positionInfo.setPredictStartTime(reqEndTime);
        positionInfo.setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        positionInfo.setPriorityFlag(code);
        positionInfo.setStgIdText(reason);
        positionInfo.setCacheStrategy(StringDecoder.decode(new byte[]{}, new byte[]{}));
        positionInfo.setEcpmValue(reporter.getEcpm() != null ? reporter.getEcpm() : 0);
        positionInfo.setAutoStrategyType(4);
        EventReporter.reportSetupEvent(positionInfo);
        // 展示广告
        show();
    }

    @Override
    public void onConfigLoaded(PositionConfigBean result) {
        AdLogger4.logDebug(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        config.loadHandler.removeCallbacks(timeoutRunnable);
        if (finished) {
            AdLogger4.logDebug(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // A null result, missing ad config or empty one is treated as failure code -500, which
        // reports and then shows through the fallback path.
        if (result == null || result.getAdConfig() == null || result.getAdConfig().size() == 0) {
            AdLogger4.logDebug(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onRequestFailed(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 保证控制器类型可用
        if (config.parentController instanceof AdStrategyBase) {
            AdLogger4.logDebug(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            bidResponded = true;
            long useTime = SystemClock.uptimeMillis() - requestStartTime;
            AdStrategyBase baseAdLoader = (AdStrategyBase) config.parentController;
            // 标记广告配置耗时
            baseAdLoader.setLoadDuration(useTime);
            // 记录广告配置对象
            baseAdLoader.setPositionConfig(result);
        } else {
            AdLogger4.logDebug(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onRequestFailed(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 展示广告
        show();
    }

    @Override
    public void load() {
        // Marks the config paused and starts the bid flow once; later calls while paused do
        // nothing.
        if (!config.paused) {
            config.paused = true;
            AdLogger4.logDebug(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            reset();
        }
    }

    @Override
    public void destroy() {
        // A still-running loader is left in place; otherwise all loaders are cleared before
        // scheduling a new load.
        config.hasPendingLoader = config.currentLoader != null;
        if (!config.hasPendingLoader) {
            config.clearLoaders(true);
        }
        config.scheduleLoadOnThread();
    }

    @Override
    public Runnable getTimeoutTask() {
        // Each call returns a new Runnable instance; running it enables preloading and calls
        // reset(), which does nothing if the flow already started.
        return () -> handleTimeout();
    }

    /**
     * 收集 ecpm、停止加载并发起配置请求，只会执行一次
     */
    @Override
    public void reset() {
        if (!loading.compareAndSet(false, true)) {
            return;// 防止多次触发
        }
        Map<String, Double> prices = collectEcpm();
        // 停止加载
        AdPositionLoader2.LoaderControl control = new AdPositionLoader2.LoaderControl(config.context);
        control.stopLoading();
        // 启动新的加载超时等待任务
        config.loadHandler.postDelayed(timeoutRunnable, TIMEOUT_MILLIS);
        sendBiddingRequest(prices, this);
    }
}
