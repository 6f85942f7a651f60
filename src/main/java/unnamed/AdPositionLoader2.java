/*
 * Drives one ad position from the config request to a shown ad. load asks AdConfigManager2 for the
 * position config, with this object as the payload. onConfigLoaded builds a LoadRequest and starts
 * a chain through AdLoadManager.loadPosition. The chain then reports back through the handler from
 * getAdLoadHandler and through the tracking methods further down. The loading, finished,
 * refreshing, shown, bound and reported flags are shared between those callbacks and the public
 * queries. getActiveLoader pulls the winning loader from the chain only after finished is set. The
 * nested helper classes read and change this state from outside.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一个广告位的加载器：取广告位配置，按配置建好广告链（AdLoadManager.loadPosition）并启动，
 * 链上的结果经 {@link #getAdLoadHandler()} 回到这里记下状态，再交给使用方的监听。
 */
public class AdPositionLoader2 implements AdLoadListener4 {
    /**
     * Kept as given; onConfigLoaded puts only its application context into the load request.
     */
    private final Context context;
    private final AdItem adItem;
    /** 展示参数 */
    private final ListItemState params;
    /**
     * Built once in the constructor from a fixed prefix plus the position ID; every appendLog line
     * uses it, which keeps the log lines of different positions apart.
     */
    private final String tagName;
    /**
     * The primary consumer. initAdLoadHandler replaces it and destroy clears it. It receives every
     * event, while the extra listeners get only load success and failure.
     */
    private AdListener listener;
    /**
     * The single handler given to the chain. It updates this object's state first, then forwards
     * the event to listener and, for load outcomes only, to every extra listener.
     */
    private final AdListener adLoadHandler = new AdLoadListener3() {
        @Override
        public void onAdLoaded() {
            // Both outcomes end the attempt. Clearing loading lets load run again, and setting
            // finished lets getActiveLoader poll the chain for a result.
            loading = false;
            finished = true;
            refreshing = false;
            if (listener != null) listener.onAdLoaded();
            for (AdListener l : listeners) l.onAdLoaded();
        }

        @Override
        public void onAdFailed(String errorMessage) {
            loading = false;
            finished = true;
            refreshing = false;
            // In the warning log the failure text follows the position ID directly; listeners get
            // the message itself, unchanged.
            AdLogger4.warn(tagName, getPositionId() + errorMessage);
            if (listener != null) listener.onAdFailed(errorMessage);
            for (AdListener l : listeners) l.onAdFailed(errorMessage);
        }

        @Override
        public void onAdError(IdMessagePair error) {
            if (listener != null) listener.onAdError(error);
        }

        @Override
        public void onAdShowed() {
            // Once the chain reports a display, shown is set here too, so allows() stops exempting
            // the current loader.
            shown = true;
            if (listener != null) listener.onAdShowed();
        }

        @Override
        public void onAdClicked() {
            if (listener != null) listener.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            if (listener != null) listener.onAdClosed();
        }

        @Override
        public void onSkippedVideo() {
            if (listener != null) listener.onSkippedVideo();
        }
    };
    /**
     * Null until a config arrives and loadPosition returns a chain; resetWithLog and destroy set
     * it back to null.
     */
    private AdLoaderChain loaderChain;
    /**
     * Set in one of two ways: getActiveLoader pulls it from the chain, or setBoundLoader puts a
     * swapped-in ad here directly.
     */
    private AdLoader activeLoader;
    private boolean loading;
    private boolean finished;
    /**
     * elapsedRealtime taken when load starts; it is passed on as the request time of the load
     * request.
     */
    private long startTime;
    private PositionConfigBean positionConfig;
    private boolean shown;
    /**
     * True only while activeLoader was set through setBoundLoader with a non-null loader.
     * removeFromCache and resetWithLog clear it.
     */
    private boolean bound;
    private boolean reported;
    private boolean paused;
    private boolean preloading;
    private boolean refreshing;
    /**
     * Counts trackRequest calls over this object's whole life; resetWithLog does not set it back
     * to zero.
     */
    private int requestCount;
    private String sourceTag;
    /** 等本广告位加载结果的其他监听 */
    private final List<AdListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Session records keyed by label, each created on the first lookup of its key.
     */
    private final Map<String, SessionInfo> sessions = new ConcurrentHashMap<>();

    public AdPositionLoader2(Context context, AdItem adItem, ListItemState params, AdListener listener) {
        this.context = context;
        this.adItem = adItem;
        this.params = params;
        this.listener = listener;
        this.tagName = StringDecoder.decode(new byte[]{}, new byte[]{}) + adItem.getText();
    }

    public AdPositionLoader2(Context context, AdItem adItem, ListItemState params) {
        this(context, adItem, params, null);
    }

    public AdPositionLoader2(Context context, AdItem adItem) {
        // Without params a fresh ListItemState is used, and there is no listener until
        // initAdLoadHandler sets one.
        this(context, adItem, new ListItemState(), null);
    }

    /** 同一广告位、同样参数的新加载器，用于重新加载 */
    public static AdPositionLoader2 cloneForReload(AdPositionLoader2 source) {
        // The copy shares context, item and params but none of the load state, listeners or
        // sessions. preloading marks it as a reload copy.
        AdPositionLoader2 copy = new AdPositionLoader2(source.context, source.adItem, source.params);
        copy.preloading = true;
        return copy;
    }

    /** 本广告位加载结束（成功或失败）时也通知这个监听 */
    public void addListener(AdListener listener) {
        // The copy-on-write list allows adding while a result is being sent out. Adding the same
        // listener twice notifies it twice.
        listeners.add(listener);
    }

    public void initAdLoadHandler(AdListener listener) {
        this.listener = listener;
    }

    /** 交给广告链的监听：记下结果后转给使用方 */
    public AdListener getAdLoadHandler() {
        return adLoadHandler;
    }

    public ListItemState getEventListener() {
        return params;
    }

    public String getPositionId() {
        return adItem.getText();
    }

    public String getLogTag() {
        return tagName;
    }

    public AdLoaderChain getLoaderChain() {
        return loaderChain;
    }

    /** 本次加载出的广告；链加载成功后从链里取出 */
    public AdLoader getActiveLoader() {
        // Polls only when nothing is held yet, a finished flag is set and a chain exists. The
        // polled loader is kept in activeLoader, so later calls return that same object without
        // asking the chain again.
        if (activeLoader == null && finished && loaderChain != null) {
            activeLoader = loaderChain.pollLoader(true);
        }
        return activeLoader;
    }

    /** 高价广告池的预取：按池配置加载这个池（广告位）的广告 */
    public void setHighEcpmConfig(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, long requestTime, long cacheTime) {
        // Only the pool ID and the two times are logged. The load itself uses this position's own
        // config.
        appendLog(item.getAdPoolId() + " " + requestTime + " " + cacheTime);
        // Has no effect if a load is already running.
        load();
    }

    /** 本次加载出的广告的信息，没有广告时为空 */
    public AdInfo getAdInfo() {
        AdLoader loader = getActiveLoader();
        // Each call builds a new AdInfo around the active loader's source ID.
        return loader != null ? new AdInfo(loader.getSourceId()) : null;
    }

    /** 已有广告的价格，没有广告时为空 */
    public Double getEcpm() {
        AdLoader loader = getActiveLoader();
        // Boxed, so that no ad gives null rather than a price of zero.
        return loader != null ? loader.getEcpm() : null;
    }

    /** 加载过程的调试日志 */
    public void appendLog(String message) {
        AdLogger4.debug(tagName, message);
    }

    /** 从缓存换上来的广告（未换时为空） */
    public AdLoader getCachedLoader() {
        // Returns the ad only if it came in through setBoundLoader; an ad pulled from the chain
        // gives null here.
        return bound ? activeLoader : null;
    }

    public void setBoundLoader(AdLoader loader) {
        this.activeLoader = loader;
        bound = loader != null;
        // If the loader reports a different position loader, this one is passed to it through
        // setNextPositionLoader. A null loader clears both the ad and the bound flag.
        if (loader != null && loader.getPositionLoader() != this) loader.setNextPositionLoader(this);
    }

    /** 链换上了另一个（如缓存里的）广告 */
    public void onLoaderSwitched(String positionId, AdLoader loader) {
        setBoundLoader(loader);
        appendLoaderLog(positionId, loader);
    }

    public void appendLoaderLog(String message, AdLoader loader) {
        // Example: appendLoaderLog("p1", loader) logs "p1 <sourceName> <sourceId>"; with a null
        // loader it logs only "p1".
        appendLog(message + (loader == null ? "" : " " + loader.getSourceName() + " " + loader.getSourceId()));
    }

    /** 广告位配置，拿到配置前为空 */
    public PositionConfigBean getAdConfig() { return positionConfig; }
    /**
     * Returns 0 until a config has arrived.
     */
    public int getPositionType() { return positionConfig == null ? 0 : positionConfig.getAdPositionType(); }
    /** 竞价策略的广告位 */
    public boolean isBidFlag() { return positionConfig != null && positionConfig.isBidStrategy(); }
    /** 竞价价格上限，配置未给时为空 */
    public Double getBidLimitEcpm() {
        // A limit of 0 or less counts as no limit. Example: a limit of 0 gives null, and a limit
        // of 12 gives 12.0.
        return positionConfig == null || positionConfig.getEcpmLimit() <= 0 ? null : (double) positionConfig.getEcpmLimit();
    }
    /** 本次的广告已进缓存 */
    public boolean isCachedFlag() { return activeLoader != null && activeLoader.isCached(); }
    /** 本次的广告已过期 */
    public boolean isExpiredFlag() { return activeLoader != null && activeLoader.isExpired(); }
    /**
     * True after show() was called here or the chain reported a display; resetWithLog clears it.
     */
    public boolean isShowing() { return shown; }
    /** 这个广告是本广告位当前的广告 */
    public boolean contains(AdLoader loader) { return loader != null && loader == activeLoader; }
    /** 广告链已上报了本次加载的结果 */
    public void markReported(String logTag) {
        // Sets the flag before logging; only resetWithLog clears it.
        reported = true;
        appendLog(logTag);
    }
    public boolean isReportedFlag() { return reported; }
    public boolean isBoundFlag() { return bound; }
    /**
     * Reads SdkFacade's debug switch, which is not the DebugConfig switch that AdLogger4 uses.
     */
    public boolean isDebugEnabled() { return SdkFacade.isDebug(); }

    public boolean isLoading() {
        return loading;
    }

    public boolean isFinished() {
        return finished;
    }

    /** 清掉上次的结果后重新加载 */
    public void resetWithLog() {
        AdLogger4.info(tagName, getPositionId());
        // refreshing takes the old value of finished, so it is true only when an earlier load had
        // completed. Example: a reset during a running load gives false.
        refreshing = finished;
        // The old chain is released before its reference is dropped. The active loader is only
        // forgotten here, not destroyed.
        if (loaderChain != null) loaderChain.release();
        loaderChain = null;
        activeLoader = null;
        shown = bound = reported = false;
        // Clearing loading is what lets the load() call below run even while a load is in
        // progress.
        loading = false;
        finished = false;
        load();
    }

    /** 请求广告位配置，拿到后建链加载 */
    public void load() {
        // Repeat calls while a request is out are ignored. Only a result, resetWithLog or
        // LoaderControl.stopLoading clears loading.
        if (loading) {
            return;
        }
        loading = true;
        paused = false;
        finished = false;
        // elapsedRealtime only moves forward, so differences from this value give elapsed time
        // even when the wall clock changes.
        startTime = SystemClock.elapsedRealtime();
        // Sends the position ID as the bid token and this object as the payload of the config
        // request.
        AdConfigManager2.getInstance(context).loadPositionConfig(
                BidResponse2.newBuilder().withBidToken(getPositionId()).withPayload(this).build());
    }

    @Override
    public void onConfigLoaded(PositionConfigBean config) {
        // A null config, a missing ad config list and an empty one all end as a -1 failure, and
        // the config is not stored.
        if (config == null || config.getAdConfig() == null || config.getAdConfig().isEmpty()) {
            onRequestFailed(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        positionConfig = config;
        // Each config answer starts a new chain under a fresh random requestId; the TextValue
        // listener is built from that same ID.
        AdLoadManager.LoadRequest request = new AdLoadManager.LoadRequest();
        request.requestId = UUID.randomUUID().toString();
        request.positionId = getPositionId();
        request.bidding = config.isBidStrategy();
        request.appContext = context.getApplicationContext();
        request.config = config;
        // The chain gets this object as its position parameters.
        request.positionParams = this;
        request.listener = new TextValue(request.requestId);
        request.requestTime = startTime;
        // A null chain is reported as a -1 failure. The config stays stored, so isBidFlag and the
        // limit checks still read it.
        loaderChain = AdLoadManager.loadPosition(request);
        if (loaderChain == null) {
            onRequestFailed(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        loaderChain.buildLogPrefix();
    }

    /**
     * The code and message are joined with no separator; for example, -1 and "x" reach listeners
     * as "-1x".
     */
    @Override
    public void onRequestFailed(int code, String message) {
        // The config request answers on Volley's delivery thread; the listeners are pages
        MainThreadUtils.runOnMainThread(() -> adLoadHandler.onAdFailed(code + message));
    }

    public boolean isPreloading() { return preloading; }
    public boolean isRefreshing() { return refreshing; }
    /** 已刷新过：本次是清掉上次结果后的重新加载 */
    public boolean isRefreshFlag() { return refreshing; }
    public boolean isPaused() { return paused; }
    /** 同广告位的另一个加载器已出结果，本加载器不再等待 */
    public void pause() {
        // Only sets the flag and logs; the running load goes on.
        paused = true;
        appendLog(getPositionId());
    }

    /** 展示本次加载出的广告，没有可展示的广告时按加载失败通知 */
    public void show(Activity activity, int flag) {
        AdLoader loader = getActiveLoader();
        // A loader that exists but is not ready counts as having no ad. That goes down the failure
        // path, which sets finished and notifies every listener.
        if (loader != null && loader.isReady()) {
            // shown is set before the loader's show is called.
            shown = true;
            loader.show(activity, flag);
        } else {
            adLoadHandler.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 已有广告时再通知一次使用方加载成功 */
    public void reportLoaded() {
        // Only the primary listener is told; the extra listeners get nothing.
        if (getActiveLoader() != null && listener != null) listener.onAdLoaded();
    }

    public void destroy() {
        // The chain is released and the active loader destroyed. With no listener left afterwards,
        // later chain events update the flags but reach no consumer.
        if (loaderChain != null) loaderChain.release();
        if (activeLoader != null) activeLoader.destroy();
        loaderChain = null;
        activeLoader = null;
        listener = null;
        listeners.clear();
    }

    /** 缓存里已有广告时预加载发起的竞价请求：记入日志后重新加载（请求里的价格没有读取的地方） */
    public void setBidRequest(BidRequest bidRequest) {
        // Logs sourceId, positionId and bidPrice in that order; slotId and priority are not read.
        appendLog(bidRequest.sourceId + " " + bidRequest.positionId + " " + bidRequest.bidPrice);
        // Then the whole position reloads and drops its current result.
        resetWithLog();
    }

    /** 预加载发起的竞价请求：缓存里那个广告的代码位、广告源、广告位、优先级和价格 */
    public static class BidRequest {
        private String positionId;
        private String sourceId;
        private String slotId;
        private int priority;
        private double bidPrice;
        public void setPositionId(String positionId) { this.positionId = positionId; }
        public void setSourceId(String sourceId) { this.sourceId = sourceId; }
        public void setSlotId(String slotId) { this.slotId = slotId; }
        public void setPriority(int priority) { this.priority = priority; }
        public void setBidPrice(double bidPrice) { this.bidPrice = bidPrice; }
    }

    /** 高价池按池 ID 标记日志 */
    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
        appendLog(sourceTag);
    }

    /** 存放本广告位加载结果的缓存池：竞价广告位用竞价池 */
    public Object eventTracker() {
        // Before a config arrives isBidFlag is false, so the cache factory is returned.
        return isBidFlag() ? AdCachePool.getTracker() : AdCachePool.getCacheFactory();
    }

    /** 高价池按代码位匹配：本广告位当前广告的代码位 */
    public String getPolarisParams() {
        // Null while there is no active loader.
        return activeLoader != null ? activeLoader.getUnitId() : null;
    }

    // ---------------------------------------------------------------- 广告链的回报

    /** 链里的加载器开始请求 */
    public void trackRequest(String slotId) {
        // Grows by one on each call and is logged with the slot. For example, the third request on
        // slot s logs "s 3".
        requestCount++;
        appendLog(slotId + " " + requestCount);
    }

    /** 链里的一个加载器放弃了本次请求 */
    public void increaseRequestCount(String slotId) {
        // Counts toward requestCount the same way a started request does.
        trackRequest(slotId);
    }

    /** 链的广告（或状态）有变，记入加载日志 */
    public void notifyStateChanged(String logTag) {
        // When no loader is active, the source name is logged as empty.
        appendLog(logTag + " " + (activeLoader != null ? activeLoader.getSourceName() : ""));
    }

    /** 链拿到了可用的广告 */
    public void notifyChainUpdated(String logTag) {
        // Setting finished lets getActiveLoader poll the chain on its next call.
        finished = true;
        notifyStateChanged(logTag);
    }

    /** 链开始取广告 */
    public void loadAd(String slotId) {
        // Sets loading and leaves finished alone, so a load started by the chain also makes load()
        // return early.
        loading = true;
        appendLog(slotId);
    }

    /** 链向使用方请求展示 */
    public void requestAd(String slotId) {
        // Logs the slot together with whether the ad has been shown.
        appendLog(slotId + " " + shown);
    }

    /** 链起了新的加载，缓存中本广告位的旧结果不再作数 */
    public void removeFromCache(String slotId) {
        // Clears only bound; activeLoader stays. getCachedLoader then returns null, while
        // getActiveLoader still returns the ad.
        bound = false;
        appendLog(slotId);
    }

    public void recordEvent(String logTag) {
        appendLog(logTag);
    }

    /** 链比价的结果 */
    public void applyLoadConfig(String slotId, ResourceMatcher.MatchResult result) {
        // A null result logs a score of 0.
        appendLog(slotId + " " + (result != null ? result.score : 0));
    }

    /** 被更高价替下的广告放回缓存池，留给之后的请求 */
    public void applyDiscarded(List<AdLoader> discarded) {
        // Only ready loaders are saved back under this position ID. The list is cleared in any
        // case, so the caller's list comes back empty.
        for (AdLoader loader : discarded) {
            if (loader.isReady()) AdCachePool.getCacheFactory().saveLoader(getPositionId(), loader);
        }
        discarded.clear();
    }

    /** 从各缓存池里挑价格最高的广告 */
    public AdLoader pickBestLoader(boolean realtime, boolean skipLoad) {
        // Passes null as the third argument; realtime and skipLoad go through unchanged.
        return AdSourceSelector.selectBestLoader(getPositionId(), this, null, realtime, skipLoad);
    }

    /** 缓存池里本广告位这一键下的广告 */
    public AdLoader getLoader(String key, String slotId, int index) {
        AdLoader loader = AdCachePool.getCacheFactory().getLoader(key);
        // The cached entry counts only if its position ID equals slotId. slotId must not be null,
        // because equals is called on it.
        return loader != null && slotId.equals(loader.getPosId()) ? loader : null;
    }

    /** 本广告位还没有广告，可以接收链的结果 */
    public boolean hasFreeSlot(String slotId) {
        // True when there is no active loader or it is not ready; the answer does not depend on
        // slotId.
        return activeLoader == null || !activeLoader.isReady();
    }

    /** 今日展示次数已达上限 */
    public boolean isSlotLimited(String slotId) {
        // No config, or a limit of 0 or less, means no limit. Example: a limit of 3 with 3 loads
        // counted for the slot returns true.
        int limit = positionConfig != null ? positionConfig.getShowLimit() : 0;
        return limit > 0 && AdLoadCounter.getInstance().getKeyCount(slotId) >= limit;
    }

    /** 价格超过了广告位竞价上限的广告不再参与 */
    public boolean isBlocked(Object reason, AdLoader loader) {
        Double limit = getBidLimitEcpm();
        // A null loader is always blocked. Otherwise only a price strictly above the limit is
        // blocked; for example, a limit of 10.0 blocks 10.5 but not 10.0.
        return loader == null || limit != null && loader.getEcpm() > limit;
    }

    public boolean isBelowEcpmLimit(Object reason, AdLoader loader) {
        // The exact inverse of isBlocked, so a null loader never counts as below the limit.
        return !isBlocked(reason, loader);
    }

    /** 严格模式：链里没有下一个加载器时直接报错，不再等 */
    public boolean isStrictMode() {
        // Needs a config; a fill target of 1 or less turns strict mode on.
        return positionConfig != null && positionConfig.getFillAdTargetNum() <= 1;
    }

    /** 缓存池为本广告位保留第一个位置 */
    public boolean isReserveFirstSlot() {
        return positionConfig != null && positionConfig.isEnableCache();
    }

    /** 本广告位当前在用的广告不受剩余次数限制 */
    public boolean allows(AdLoader loader) {
        // Covers only the current loader, and only until something has been shown.
        return contains(loader) && !shown;
    }

    public SessionInfo getOrCreateSession(String key) {
        // The first lookup of a key creates a session labelled with that key; later lookups return
        // the same object.
        SessionInfo session = sessions.get(key);
        if (session == null) {
            session = new SessionInfo();
            session.setLabel(key);
            sessions.put(key, session);
        }
        return session;
    }

    /** 本广告位是否已拿到可展示的广告 */
    public static class AdLoadChecker {
        private final AdPositionLoader2 position;
        public AdLoadChecker(AdPositionLoader2 position) { this.position = position; }
        public boolean isAdLoaded() {
            // Goes through getActiveLoader, so a finished chain is polled here too.
            AdLoader loader = position.getActiveLoader();
            return loader != null && loader.isReady();
        }
    }

    /** 链比价时收集各组的结果，记入广告位的加载日志 */
    public static class EcpmCollector {
        private final AdPositionLoader2 position;
        public EcpmCollector(AdPositionLoader2 position) { this.position = position; }
        public void addListener(ResourceMatcher.MatchResult result) {
            // Logs nothing when the position or the result is null.
            if (position != null && result != null) position.appendLog(result.name + " " + result.score);
        }
    }

    /** 竞价控制：停掉本广告位正在进行的加载，上报最高价 */
    public static class LoaderControl {
        private final AdPositionLoader2 position;
        public LoaderControl(AdPositionLoader2 position) { this.position = position; }
        public void stopLoading() {
            // Marks the chain as cancelled and clears loading without telling any listener, so
            // load() can run again.
            if (position.loaderChain != null) position.loaderChain.cancelled = true;
            position.loading = false;
        }
        public void reportEcpm(double ecpm, String source, String positionType) {
            position.appendLog(source + " " + positionType + " " + ecpm);
        }
    }

    /** 广告位请求开始的上报 */
    public static class Reporter {
        private final AdPositionLoader2 position;
        public Reporter(AdPositionLoader2 position) { this.position = position; }
        public void report() {
            // Nothing is reported before a config has arrived. The position ID is set on the info
            // after it is built from the config.
            if (position != null && position.positionConfig != null) {
                AdPositionInfo info = AdPositionInfo.fromConfig(position.positionConfig);
                info.setPositionId(position.getPositionId());
                EventReporter.reportPositionRequest(info);
            }
        }
    }

    /** 请求全局配置时附带的自定义标签 */
    public static final CustomTags instance = new CustomTags();

    /**
     * One static instance, instance, holds the tag map shared by every loader.
     */
    public static class CustomTags {
        /**
         * The concurrent map lets tags be added from any thread while appendCustomTags is
         * iterating.
         */
        private final Map<String, String> tags = new ConcurrentHashMap<>();
        public boolean hasCustomTags() { return !tags.isEmpty(); }
        public Map<String, String> getCustomTags() { return tags; }
        public void appendCustomTags(JSONObject json) {
            try {
                // Tags overwrite keys of the same name already in json. An exception stops the
                // copying, but keys added before it stay.
                for (Map.Entry<String, String> e : tags.entrySet()) json.put(e.getKey(), e.getValue());
            } catch (JSONException e) {
                AdLogger4.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
            }
        }
    }
}
