package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.UUID;

/**
 * 一个广告位的加载器：取广告位配置，按配置建好广告链（AdLoadManager.loadPosition）并启动，
 * 链上的结果经 {@link #getAdLoadHandler()} 回到这里记下状态，再交给使用方的监听。
 */
public class AdPositionLoader2 implements AdLoadListener4 {
    private final Context context;
    private final AdItem adItem;
    /** 展示参数 */
    private final ListItemState params;
    private final String tagName;
    private AdListener listener;
    private final AdListener adLoadHandler = new AdLoadListener3() {
        @Override
        public void onAdLoaded() {
            loading = false;
            finished = true;
            if (listener != null) listener.onAdLoaded();
        }

        @Override
        public void onAdFailed(String errorMessage) {
            loading = false;
            finished = true;
            AdLogger4.warn(tagName, getPositionId() + errorMessage);
            if (listener != null) listener.onAdFailed(errorMessage);
        }

        @Override
        public void onAdError(IdMessagePair error) {
            if (listener != null) listener.onAdError(error);
        }

        @Override
        public void onAdShowed() {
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
    private AdLoaderChain loaderChain;
    private AdLoader activeLoader;
    private boolean loading;
    private boolean finished;
    private long startTime;
    private PositionConfigBean positionConfig;
    private boolean shown;
    private boolean bound;
    private boolean reported;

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
        if (activeLoader == null && finished && loaderChain != null) {
            activeLoader = loaderChain.pollLoader(true);
        }
        return activeLoader;
    }

    /** 高价广告池的预取：按池配置加载这个池（广告位）的广告 */
    public void setHighEcpmConfig(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, long requestTime, long cacheTime) {
        appendLog(item.getAdPoolId() + " " + requestTime + " " + cacheTime);
        load();
    }

    /** 本次加载出的广告的信息，没有广告时为空 */
    public AdInfo getAdInfo() {
        AdLoader loader = getActiveLoader();
        return loader != null ? new AdInfo(loader.getSourceId()) : null;
    }

    /** 已有广告的价格，没有广告时为空 */
    public Double getEcpm() {
        AdLoader loader = getActiveLoader();
        return loader != null ? loader.getEcpm() : null;
    }

    /** 加载过程的调试日志 */
    public void appendLog(String message) {
        AdLogger4.debug(tagName, message);
    }

    /** 从缓存换上来的广告（未换时为空） */
    public AdLoader getCachedLoader() {
        return bound ? activeLoader : null;
    }

    public void setBoundLoader(AdLoader loader) {
        this.activeLoader = loader;
        bound = loader != null;
    }

    /** 链换上了另一个（如缓存里的）广告 */
    public void onLoaderSwitched(String positionId, AdLoader loader) {
        setBoundLoader(loader);
        appendLoaderLog(positionId, loader);
    }

    public void appendLoaderLog(String message, AdLoader loader) {
        appendLog(message + (loader == null ? "" : " " + loader.getSourceName() + " " + loader.getSourceId()));
    }

    /** 各缓存池都按广告位 ID 存取这个广告位的广告，调用方以下列名字取这个键 */
    public String getRetryCountString() { return getPositionId(); }
    public String getRetryCountText() { return getPositionId(); }
    public String getDisplayPositionId() { return getPositionId(); }
    public String getCachePositionId() { return getPositionId(); }
    public String getTrackerPositionId() { return getPositionId(); }
    public String getLoggerPositionId() { return getPositionId(); }
    public String getPolarisPositionId() { return getPositionId(); }
    public String getPoolKey() { return getPositionId(); }
    public String getUnitName() { return getPositionId(); }
    public String getAdUnitName() { return getPositionId(); }
    public String getCacheKey() { return getPositionId(); }
    public String getRequestKey() { return getPositionId(); }
    public String getChainKey() { return getPositionId(); }
    public String getConfigKey() { return getPositionId(); }
    public String getGroupTag() { return getPositionId(); }
    public String getUnitKey() { return getPositionId(); }

    /** 广告位配置，拿到配置前为空 */
    public PositionConfigBean getAdConfig() { return positionConfig; }
    public int getPositionType() { return positionConfig == null ? 0 : positionConfig.getAdPositionType(); }
    public int getAdType() { return getPositionType(); }
    /** 竞价策略的广告位 */
    public boolean isBidFlag() { return positionConfig != null && positionConfig.isBidStrategy(); }
    /** 竞价价格上限，配置未给时为空 */
    public Double getBidLimitEcpm() {
        return positionConfig == null || positionConfig.getEcpmLimit() <= 0 ? null : (double) positionConfig.getEcpmLimit();
    }
    /** 本次的广告已进缓存 */
    public boolean isCachedFlag() { return activeLoader != null && activeLoader.isCached(); }
    /** 本次的广告已过期 */
    public boolean isExpiredFlag() { return activeLoader != null && activeLoader.isExpired(); }
    public boolean isShownFlag() { return shown; }
    public boolean isShowing() { return shown; }
    /** 这个广告是本广告位当前的广告 */
    public boolean contains(AdLoader loader) { return loader != null && loader == activeLoader; }
    /** 广告链已上报了本次加载的结果 */
    public void markReported(String logTag) {
        reported = true;
        appendLog(logTag);
    }
    public boolean isReportedFlag() { return reported; }
    public boolean isBoundFlag() { return bound; }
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
        loaderChain = null;
        activeLoader = null;
        shown = bound = reported = false;
        loading = false;
        finished = false;
        load();
    }

    /** 请求广告位配置，拿到后建链加载 */
    public void load() {
        if (loading) {
            return;
        }
        loading = true;
        finished = false;
        startTime = SystemClock.elapsedRealtime();
        AdConfigManager2.getInstance(context).loadPositionConfig(
                BidResponse2.newBuilder().withBidToken(getPositionId()).withPayload(this).build());
    }

    @Override
    public void onConfigLoaded(PositionConfigBean config) {
        if (config == null || config.getAdConfig() == null || config.getAdConfig().isEmpty()) {
            onRequestFailed(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        positionConfig = config;
        AdLoadManager.LoadRequest request = new AdLoadManager.LoadRequest();
        request.requestId = UUID.randomUUID().toString();
        request.positionId = getPositionId();
        request.bidding = config.isBidStrategy();
        request.appContext = context.getApplicationContext();
        request.config = config;
        request.positionParams = this;
        request.listener = new TextValue(request.requestId);
        request.requestTime = startTime;
        loaderChain = AdLoadManager.loadPosition(request);
        if (loaderChain == null) {
            onRequestFailed(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        loaderChain.startRequest();
    }

    @Override
    public void onRequestFailed(int code, String message) {
        adLoadHandler.onAdFailed(code + message);
    }
}
