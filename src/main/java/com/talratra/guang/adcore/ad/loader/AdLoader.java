/*
 * Keeps the whole state of one ad-source request in plain flags: loaded, failed and ended describe
 * the last load, closed and cancelled stop further use, and cacheTime with cacheMinutes decides
 * expiry. Subclasses implement loadAd and showAd and report SDK events through adEventListener,
 * whose onAdLoaded lands in notifyLoaded while other events pass to the caller's listener.
 * Reloading works because load() resets the outcome flags. Showing through show(Activity, int)
 * first counts the show for the position and, when limited, for the configured count key, which
 * getRemainingCount reads back.
 */
package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import org.json.JSONException;
import org.json.JSONObject;
import com.talratra.guang.adcore.global.AdSourceType;

import unnamed.AdEventListener3;
import unnamed.AdListener;
import unnamed.IdMessagePair;
import unnamed.Placeholder2;
import unnamed.AdLoadCounter;
import unnamed.AdLoadManager;
import unnamed.BottomAdPoolManager;
import unnamed.EventReporter;
import unnamed.TextValue;
import unnamed.AdLoaderConfig;
import unnamed.SdkFacade;
import unnamed.AdLoaderChain;
import unnamed.AdPositionInfo;
import unnamed.ResourceMatcher;
import unnamed.AdPositionLoader2;
import unnamed.AdRequest2;
import unnamed.ListItemState;
import unnamed.AdViewFactory;
import unnamed.NativeAdRenderer;
import unnamed.NativeAdViewHolder;

/**
 * 广告加载器基类：一个广告源（平台）在某个广告位下的一条配置，对应一次 SDK 请求。
 * 加载器按优先级/价格串成链（next/prev），由广告链驱动：{@link #load()} 发起请求，
 * 子类在 SDK 回调里通知监听的加载成功（经 {@link #notifyLoaded()}）或调用 {@link #handleLoadError()}；加载结束（成功或失败）时通知所属的广告链
 * {@link AdLoaderChain#onLoaderReady(AdLoader)}，不在链中时失败交给下一个加载器。
 * 竞价加载器在比价结束后收到 {@link #onBidSuccess(AdLoader)} / {@link #onBidFailed(AdLoader)}。
 */
public abstract class AdLoader {
    protected final Context context;
    /** 广告源平台 */
    protected final AdRequest2 adSource;
    /** 广告位下这条广告源的配置 */
    protected final PositionConfigBean.PositionConfigItem positionConfigItem;
    /** 子类在 SDK 回调里通知的监听：加载成功先经 {@link #notifyLoaded()} 记下并交给广告链，其余转给使用方的监听 */
    protected AdEventListener3 adEventListener;
    /**
     * The caller's listener, kept apart from adEventListener: loadNext and notifyLoaded reach it
     * only while adEventListener is non-null, so destroy() stops those reports.
     */
    private final AdEventListener3 listener;
    /** 展示参数（容器、标题等） */
    protected final ListItemState params;
    /** 广告源平台的代码位 ID */
    protected final String positionId;
    protected String logTag;
    /**
     * Copied from the config's ad type in the constructor; stays 0 without a config.
     */
    protected int loaderType;
    /** 竞价请求 ID */
    protected String bidRequestId;
    protected Activity activity;
    /** 本次加载的统计信息 */
    protected final AdPositionInfo statistics = new AdPositionInfo();

    /** 本次返回的价格；未返回时取配置价格 */
    public Double ecpm;
    public int priority;
    /**
     * hasAd needs loaded with failed and closed both false; load() clears loaded and failed,
     * notifyLoaded sets loaded and clears failed, loadNext sets failed.
     */
    public boolean loaded;
    public boolean failed;
    public boolean cached;
    public boolean bidding;
    public boolean closed;

    /**
     * Set by the chain through setNext/setPrev; next drives the direct fallback in loadNext and
     * the forward scans of nextAvailable and nextShowable.
     */
    private AdLoader next;
    private AdLoader prev;
    /**
     * When set, every finished load goes to its onLoaderReady and the fallback through next or the
     * caller's listener is skipped.
     */
    private AdLoaderChain chain;
    /** 发起本次加载的广告位加载器 */
    private AdPositionLoader2 positionLoader;
    /** 从缓存取出后接手本广告的广告位加载器 */
    private AdPositionLoader2 nextPositionLoader;
    /** 广告位配置 */
    private PositionConfigBean positionConfig;
    /** 本次请求（请求 ID） */
    private TextValue textValue;
    /**
     * When true, countShow also counts the configured show key and getShowLimiter returns the
     * position loader.
     */
    private boolean showCountLimited;
    /** 加载完成后立即展示 */
    private boolean showOnLoad;
    /**
     * Flag for the show that notifyLoaded triggers after loadAndShow.
     */
    private int showFlag;
    /** 同一次请求共用的广告 ID 与开始时间（由 LoaderBinder 写入） */
    public String sharedAdId;
    public long sharedStartTime;
    /** 已上报过展示结果 */
    public boolean reported;
    /** 排队中等同一广告的请求数 */
    private int waitingRequests;
    /**
     * 0 until bidding ends; onBidSuccess sets 1, onBidFailed 2, setStatus any value.
     */
    private int status;
    /**
     * elapsedRealtime at load(); stays 0 until the first load, which keeps isLoading false.
     */
    private long loadStartTime;
    /**
     * Milliseconds from load() to notifyLoaded, e.g. start 10,000 and callback at 10,850 give 850.
     */
    private long loadTime;
    /**
     * elapsedRealtime when cached; 0 means not cached, and isExpired is then always false.
     */
    private long cacheTime;
    /**
     * Carried into duplicate, so a replacement loader keeps the same cache lifetime.
     */
    private int cacheMinutes;
    /**
     * Last message from recordLoadError; a later error overwrites it, and the tail of an unchained
     * fallback passes it to onAdFailed.
     */
    private String lastError;
    /** 广告链已放弃本次加载（超时），之后的 SDK 回调不再处理 */
    private boolean cancelled;

    /** 本次加载已结束（成功或失败） */
    public boolean ended;
    /** 已加载但可被链中排在前面的加载器抢占 */
    public boolean preemptable;
    private int index;
    /**
     * Bit set that only grows: setFlag(1) then setFlag(4) gives 5, so hasStatusFlag(4) is true and
     * hasStatusFlag(2) false.
     */
    private int flags;
    /**
     * Counts every loadNext call and is not reset by load(), so it accumulates across reloads.
     */
    private int failCount;
    private boolean matched;
    /**
     * Set by markUsed; excludes this loader from nextShowable but not from nextAvailable.
     */
    private boolean used;
    private ResourceMatcher.MatchResult matchResult;

    public AdLoader(Context context, AdRequest2 adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                    AdEventListener3 listener, ListItemState params, String positionId) {
        this.context = context;
        this.adSource = adSource;
        this.positionConfigItem = positionConfigItem;
        this.listener = listener;
        // The AdListener variant adds the three error callbacks; this instanceof check is what
        // lets ErrorReporter cast listener.
        this.adEventListener = listener instanceof AdListener ? new ErrorReporter() : new LoadReporter();
        this.params = params;
        this.positionId = positionId;
        this.logTag = getClass().getSimpleName();
        // positionConfigItem may be null: priority and loaderType then stay 0, and the config
        // getters fall back to 0 or null.
        if (positionConfigItem != null) {
            this.priority = positionConfigItem.getPriorityS();
            this.loaderType = positionConfigItem.getAdType();
        }
        // Captured once, so later changes to the public priority field do not reach the
        // statistics.
        statistics.setAdSourceName(getSourceName());
        statistics.setPriority(priority);
    }

    // ---------------------------------------------------------------- 加载与展示

    /** 发起加载：记录开始时间后请求 SDK */
    public void load() {
        // elapsedRealtime measures loadTime independent of wall-clock changes, while the
        // statistics get wall time.
        loadStartTime = SystemClock.elapsedRealtime();
        statistics.setLoadStartTime(System.currentTimeMillis());
        // Clearing the outcome flags lets a loader be reloaded; cancelled is cleared so callbacks
        // of this new load are handled.
        loaded = false;
        failed = false;
        ended = false;
        cancelled = false;
        loadAd();
    }

    /** 向 SDK 请求广告；不支持的广告源直接按加载失败处理 */
    public void loadAd() {
        // Base version fails at once; subclasses override it to call their SDK.
        handleLoadError();
    }

    /** 加载失败：由 {@link #loadNext()} 记下失败并继续 */
    public void handleLoadError() {
        loadNext();
    }

    /** 记下本次失败并交给广告链处理；不在链中时由下一个加载器继续，没有下一个时通知加载失败 */
    public void loadNext() {
        // failed and ended are set before the chain is told, so onLoaderReady sees the final
        // state.
        failed = true;
        ended = true;
        failCount++;
        // Fallback order: chain first, then the next loader started directly, and at the tail
        // onAdFailed, with adEventListener serving as a not-destroyed check.
        if (chain != null) {
            chain.onLoaderReady(this);
        } else if (next != null) {
            next.load();
        } else if (adEventListener != null && listener != null) {
            listener.onAdFailed(lastError);
        }
    }

    public void recordLoadError(String message) {
        lastError = message;
    }

    /** SDK 返回广告 */
    protected void notifyLoaded() {
        // A callback arriving after cancelLoad is dropped here, so it does not reach the chain
        // after the chain gave up.
        if (cancelled) {
            return;
        }
        loaded = true;
        failed = false;
        ended = true;
        loadTime = SystemClock.elapsedRealtime() - loadStartTime;
        statistics.setAdLoadedTime(System.currentTimeMillis());
        // Shows before the chain is told; showOnLoad is cleared first so a repeated callback
        // cannot show twice.
        if (showOnLoad && activity != null) {
            showOnLoad = false;
            show(activity, showFlag);
        }
        if (chain != null) {
            chain.onLoaderReady(this);
        } else if (adEventListener != null && listener != null) {
            listener.onAdLoaded();
        }
    }

    /** SDK 返回失败 */
    protected void notifyFailed(String message) {
        if (cancelled) {
            return;
        }
        // Goes through handleLoadError rather than loadNext so subclass overrides of it still run.
        recordLoadError(message);
        handleLoadError();
    }

    /** 广告链放弃等待本次加载 */
    public void cancelLoad() {
        cancelled = true;
    }

    public void attachActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Does not count the show; callers that need it counted use show(Activity, int).
     */
    public void show(Activity activity) {
        attachActivity(activity);
        showAd(activity);
    }

    /** 展示计入今日次数：广告位的（按广告位 ID），受次数限制的广告源的（按配置的展示计数键，AdLoadManager 读它） */
    private void countShow() {
        // Each call counts one show under the position ID; with the limit on, the configured key
        // is counted too, which lowers getRemainingCount by one.
        AdLoadCounter.getInstance().countKey(getPosId());
        if (showCountLimited && positionConfigItem != null) {
            AdLoadCounter.getInstance().countKey(positionConfigItem.getRecordShowCountKey());
        }
    }

    /** 广告链与广告位展示走这里：先计入今日次数（有的广告源覆写了 show(Activity)） */
    public void show(Activity activity, int flag) {
        // Counting happens before the subclass show, whatever its outcome; flag is not read by
        // this base version.
        countShow();
        show(activity);
    }

    /** 加载，加载成功后立即展示 */
    public void loadAndShow(Activity activity, int flag) {
        // The activity is stored before load so notifyLoaded can show with it.
        attachActivity(activity);
        showOnLoad = true;
        showFlag = flag;
        load();
    }

    /** 展示失败：记下原因并上报 */
    public void onShowFailed(AdPositionLoader2 position, String message) {
        // The message also becomes lastError; the result is reported with code 0.
        recordLoadError(message);
        if (position != null) position.appendLog(message);
        EventReporter.reportAdResult(statistics, 0, message);
    }

    /** 同一条配置的新加载器，用于替下已用过或过期的广告 */
    public AdLoader duplicate(Context context, AdPositionLoader2 position, ListItemState params, String slotId, AdListener listener) {
        // Builds a fresh loader from the same config item, request value, unit ID and cache
        // lifetime, stamped with the current time.
        return AdLoadManager.createLoader(slotId, context, positionConfigItem, listener, params, textValue,
                System.currentTimeMillis(), positionId, position, cacheMinutes);
    }

    /** 展示已加载的广告，由各广告源实现 */
    public void showAd(Activity activity) {
    }

    public void destroy() {
        // closed makes hasAd false; dropping adEventListener stops the show and listener reports.
        closed = true;
        activity = null;
        adEventListener = null;
    }

    // ---------------------------------------------------------------- 竞价

    public boolean supportsBidding() {
        return false;
    }

    public boolean isBidding() {
        return bidding;
    }

    /** 服务端竞价：价格由竞价服务给出，SDK 自身不比价 */
    public boolean isServerBidding() {
        // With the base supportsBidding false, every bidding loader counts as server bidding:
        // bidding true gives true here and false in isBiddingAd.
        return bidding && !supportsBidding();
    }

    /** 进入兜底池：兜底池管理允许本广告位 */
    public boolean isCpLevel() {
        // False until setPositionConfig has been called.
        return positionConfig != null && BottomAdPoolManager.getInstance().isAdAllowed(getPosId(), positionConfig);
    }

    public boolean isBiddingAd() {
        return bidding && supportsBidding();
    }

    /** 比价胜出，winner 为第二高价的加载器（可能为空） */
    public void onBidSuccess(AdLoader winner) {
        status = 1;
        statistics.setBidSuccess(true);
    }

    /** 比价失败，winner 为胜出的加载器（可能为空） */
    public void onBidFailed(AdLoader winner) {
        status = 2;
        statistics.setBidSuccess(false);
    }

    /** 上报 SDK 广告对象的字段，只有竞价加载器有 */
    public void reportReflectedFields() {
    }

    // ---------------------------------------------------------------- 链

    public AdLoader getNext() { return next; }
    /** 从本加载器起，链中第一个可展示的 */
    public AdLoader nextAvailable() {
        // Scans forward only, starting with this loader; earlier ones in the chain are never
        // looked at.
        for (AdLoader l = this; l != null; l = l.next) if (l.isReady()) return l;
        return null;
    }
    /** 从本加载器起，链中第一个可展示且还没取出去的 */
    public AdLoader nextShowable() {
        for (AdLoader l = this; l != null; l = l.next) if (l.isReady() && !l.used) return l;
        return null;
    }
    public void setNext(AdLoader next) { this.next = next; }
    public AdLoader getPrev() { return prev; }
    public void setPrev(AdLoader prev) { this.prev = prev; }
    public AdLoaderChain getChain() { return chain; }
    public void setChain(AdLoaderChain chain) { this.chain = chain; }
    public AdPositionLoader2 getPositionLoader() { return positionLoader; }
    public AdPositionLoader2 getNextPositionLoader() { return nextPositionLoader; }
    public void setNextPositionLoader(AdPositionLoader2 loader) { this.nextPositionLoader = loader; }
    /** 在链中的位置 */
    public void setIndex(int index) { this.index = index; }
    public boolean hasStatusFlag(int flag) { return (flags & flag) != 0; }
    public void setFlag(int flag) { flags |= flag; }
    public int getFailCount() { return failCount; }
    /** 链判定本加载器已用完 */
    public void markFinished() { ended = true; }
    /** 广告 ID 命中配置包时由链标记 */
    public void setMatched(boolean matched) { this.matched = matched; }
    /** 竞价分组的比价结果 */
    public void setMatchResult(ResourceMatcher.MatchResult matchResult, Object extra) { this.matchResult = matchResult; }

    /** 记下发起加载的广告位加载器与公共广告位 ID */
    public void setPositionConfig(PositionConfigBean positionConfig) { this.positionConfig = positionConfig; }
    public void setTextValue(TextValue textValue) { this.textValue = textValue; }
    /** 受广告位展示次数限制时，由广告位判定是否还能展示 */
    public void setShowCountLimited(boolean showCountLimited) { this.showCountLimited = showCountLimited; }
    public AdPositionLoader2 getShowLimiter() { return showCountLimited ? positionLoader : null; }
    /** 今日还能展示的次数 */
    public int getRemainingCount() {
        // Without a config or with a max of 0 or less there is no limit; e.g. max 5 with 3 counted
        // shows leaves 2.
        int max = positionConfigItem != null ? positionConfigItem.getMaxShowCount() : 0;
        return max <= 0 ? Integer.MAX_VALUE : max - AdLoadCounter.getInstance().getKeyCount(positionConfigItem.getRecordShowCountKey());
    }
    /** 预加载的广告位加载出来的 */
    public boolean isPreloaded() { return positionLoader != null && positionLoader.isPreloading(); }
    /** 从别的广告位的缓存接手来的 */
    public boolean isBackup() { return nextPositionLoader != null; }
    public int getStyle() { return positionConfigItem != null ? positionConfigItem.getAdStyle() : 0; }
    /** 竞价后按结算价更新价格 */
    public void updateEcpm(double ecpm) { this.ecpm = ecpm; }
    /** 配置的价格 */
    public double getBaseEcpm() { return positionConfigItem != null ? positionConfigItem.getEcpmPrice() : 0; }
    /**
     * Only sets failed, which makes hasAd, isReady and isInvalid report an unusable ad.
     */
    public void invalidate() { failed = true; }
    public void markReported() { reported = true; }
    public void resetLoader() { reported = false; }
    /** 已从缓存移出 */
    public void removeFromCache() { cached = false; cacheTime = 0; }
    /** 排队的请求共用本广告 */
    public void prepareRequests() { waitingRequests = 0; }
    public void attachRequest() { waitingRequests++; }

    /**
     * The position ID stored here is what getPosId, countShow and getMediaExtra read back.
     */
    public void setUserParam(AdPositionLoader2 positionLoader, String commonPositionId) {
        this.positionLoader = positionLoader;
        statistics.setPositionId(commonPositionId);
    }

    // ---------------------------------------------------------------- 状态与信息

    public boolean isLoaded() {
        return loaded;
    }

    public boolean hasAd() {
        return loaded && !failed && !closed;
    }

    /** 已加载、未关闭、未过期，可以展示 */
    public boolean isReady() {
        return hasAd() && !isExpired();
    }

    public boolean isCached() {
        return cached;
    }

    /** 放入缓存时记下时间（SystemClock.elapsedRealtime） */
    public void setCacheTime(long cacheTime) {
        // Also sets cached; removeFromCache undoes both.
        this.cacheTime = cacheTime;
        this.cached = true;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    /** 缓存有效期（分钟） */
    public void setExpireTime(int minutes) {
        this.cacheMinutes = minutes;
    }

    public int getCacheMinutes() {
        return cacheMinutes;
    }

    public boolean isExpired() {
        // E.g. 30 minutes is 1,800,000 ms, so a loader cached at 5,000 expires at 1,805,000; with
        // 0 minutes it counts as expired once cached.
        return cacheTime != 0 && SystemClock.elapsedRealtime() - cacheTime >= cacheMinutes * 60_000L;
    }

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }

    public double getEcpm() {
        // A price set by the SDK or updateEcpm wins over the configured one; with neither, 0.
        if (ecpm != null) return ecpm;
        return positionConfigItem != null ? positionConfigItem.getEcpmPrice() : 0;
    }

    public int getPriority() {
        return priority;
    }

    public long getLoadTime() {
        return loadTime;
    }

    public AdPositionInfo getStatistics() {
        return statistics;
    }

    public AdRequest2 getSource() {
        return adSource;
    }

    public String getSourceName() {
        return adSource != null ? adSource.getSourceName() : null;
    }

    /** 广告源里的广告 ID */
    public String getSourceId() {
        return positionConfigItem != null ? positionConfigItem.getAdId() : null;
    }

    public String getUnitId() {
        return positionId;
    }

    /** 广告位类型 */
    public int getPositionType() {
        return positionConfigItem != null ? positionConfigItem.getAdPositionType() : 0;
    }

    public String getTag() {
        return logTag;
    }

    public AdSourceType getAdSourceType() {
        // Subclasses override this; getSourceType is an alias.
        return AdSourceType.OTHER;
    }

    public AdSourceType getSourceType() {
        return getAdSourceType();
    }

    // ---------------------------------------------------------------- 调用方使用的其他名字

    /** 本次加载所属的广告位 */
    public String getPosId() { return statistics.getPositionId(); }
    /** 广告源适配器（BannerAdLoader、RewardVideoAdLoader）按这个名字取本次加载所属的广告位 */
    public String getSlotId() { return getPosId(); }
    public int getType() { return loaderType; }
    public PositionConfigBean.PositionConfigItem getConfig() { return positionConfigItem; }
    /**
     * True only for a positive price, so a missing config yields false.
     */
    public boolean hasValidEcpm() { return getEcpm() > 0; }
    public int getRankIndex() { return index; }
    public long getTimestamp() { return loadStartTime; }
    public boolean isClosed() { return closed; }
    /**
     * True after load() until the load ends; false before any load since loadStartTime is 0.
     */
    public boolean isLoading() { return loadStartTime != 0 && !ended; }
    public boolean isDone() { return ended; }
    /** 已失败、已关闭或已过期 */
    public boolean isInvalid() { return failed || closed || isExpired(); }
    public void markLoaded() { loaded = true; }
    public void setBiddingEnabled(boolean enabled) { bidding = enabled; }
    /** 广告位请求开始的时间 */
    public void setLoadStartTime(long requestStartTime) { statistics.setRequestStartTime(requestStartTime); }
    /** 公共广告位 ID：缓存按它存取 */
    public void setCommonPositionId(String commonPositionId) { statistics.setPositionId(commonPositionId); }
    /** 已取出去展示 */
    public boolean isUsed() { return used; }
    public void markUsed() { used = true; }
    /** 调试日志里的一行：广告源、广告 ID、价格 */
    public String getDescription() { return getSourceName() + " " + getSourceId() + " " + getEcpm() + " " + waitingRequests; }
    public boolean isFeedAd() { return false; }
    public boolean isInterstitial() { return false; }
    public void markCached() { setCacheTime(SystemClock.elapsedRealtime()); }
    /** 激励校验等带给 SDK 的用户 ID：配置里的用户 ID */
    public String getUserId() {
        AdLoaderConfig config = SdkFacade.getConfig();
        return config != null ? config.getUserId() : null;
    }
    /** 带给 SDK 的透传数据（服务端激励校验回传）：本次加载的广告位，JSON 文本 */
    public String getMediaExtra() {
        // JSONObject.put drops a null value, so a missing position ID yields {}.
        JSONObject extra = new JSONObject();
        try {
            extra.put("position_id", getPosId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return extra.toString();
    }

    /** 加载到的原生素材（信息流、原生模板） */
    protected NativeAdRenderer<?> nativeAdRenderer;

    /**
     * 展示已加载的原生素材：素材的事件交给加载器的监听；有展示容器时按接入方的模板（没有时按广告位配置的样式）
     * 建出广告视图，经 {@link #createLossListener} 换成子类的样式或包装后填入素材、放进容器；记一次展示
     */
    public void displayAd() {
        // Without a renderer nothing is drawn, but notifyShown still runs.
        if (nativeAdRenderer != null) {
            nativeAdRenderer.setListener(adEventListener);
            ViewGroup container = params != null ? params.getContainer() : null;
            if (container != null) {
                // The attached activity is preferred as the view context over the container's own.
                Context viewContext = activity != null ? activity : container.getContext();
                // The caller's template from params wins over the default card built from the
                // configured style.
                NativeAdViewHolder holder = params.getListener() != null
                        ? params.getListener().invoke(getStyle(), viewContext, container, nativeAdRenderer)
                        : AdViewFactory.createCardView(getStyle(), viewContext, container, nativeAdRenderer);
                holder = createLossListener(holder);
                // Clearing first leaves only this ad's view in the container.
                container.removeAllViews();
                container.addView(holder.getMediaContainer());
                // Data is bound after the view is in the container.
                holder.setNativeDate(nativeAdRenderer);
            }
        }
        notifyShown();
    }

    protected void notifyShown() {
        // Null after destroy, so no show is reported then.
        if (adEventListener != null) {
            adEventListener.onAdShowed();
        }
    }

    /** 展示原生素材的视图，子类可换成自己的样式或包装 */
    public NativeAdViewHolder createLossListener(NativeAdViewHolder holder) {
        return holder;
    }

    /** 把子类的 SDK 回调转给使用方的监听；加载成功由 notifyLoaded 记下后交给广告链（不在链中时交给使用方） */
    private class LoadReporter implements AdEventListener3 {
        /**
         * onAdLoaded goes through notifyLoaded for bookkeeping and chain routing; the other events
         * are forwarded only when a caller listener exists.
         */
        @Override public void onAdLoaded() { notifyLoaded(); }
        @Override public void onAdFailed(String errorMessage) { if (listener != null) listener.onAdFailed(errorMessage); }
        @Override public void onAdShowed() { if (listener != null) listener.onAdShowed(); }
        @Override public void onAdClicked() { if (listener != null) listener.onAdClicked(); }
        @Override public void onAdClosed() { if (listener != null) listener.onAdClosed(); }
        @Override public void onSkippedVideo() { if (listener != null) listener.onSkippedVideo(); }
        @Override public void onRewardVerify() { if (listener != null) listener.onRewardVerify(); }
        @Override public void onFeedbackWithIds() { if (listener != null) listener.onFeedbackWithIds(); }
        @Override public void onFeedbackBasic() { if (listener != null) listener.onFeedbackBasic(); }
        @Override public void onFeedbackWithAppInfo() { if (listener != null) listener.onFeedbackWithAppInfo(); }
        @Override public void onFeedbackWithOtherId() { if (listener != null) listener.onFeedbackWithOtherId(); }
        @Override public void onFeedbackWithDeviceId() { if (listener != null) listener.onFeedbackWithDeviceId(); }
    }

    /** 使用方的监听也收出错信息时 */
    private class ErrorReporter extends LoadReporter implements AdListener {
        /**
         * These calls skip the null check because this class is chosen only when listener is an
         * AdListener, hence non-null.
         */
        @Override public void onAdError(IdMessagePair error) { ((AdListener) listener).onAdError(error); }
        @Override public void onAdLoadError(IdMessagePair error) { ((AdListener) listener).onAdLoadError(error); }
        @Override public void onPlaceholderError(Placeholder2 placeholder) { ((AdListener) listener).onPlaceholderError(placeholder); }
    }
}
