/*
 * Turns a position's ad configuration into a ranked list of ads with loaders attached, and
 * delivers that list asynchronously. loadAds posts the work to BackgroundExecutor. There,
 * loadAndNotify wraps each config item in an AdSlot2 (getAds), orders the slots by eCPM price from
 * highest to lowest (sortAdsBy) and gives neighbours with equal prices a shared rank (filterAds).
 * It then asks AdLoadManager for a loader for each slot and drops the slots it cannot load
 * (sortAds). The chain, the current position config and the log tag and prefix are shared across
 * these steps, so the values set by recordEvent and applyConfig are read when the work runs.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AdRequestHandler implements AdListProcessor {

    public AdLoaderChain chain;
    public PositionConfigBean positionConfig;
    public ClientSettings callback;
    public String logPrefix;
    public String logTag;
    public boolean isBidding;

    public AdRequestHandler(AdLoaderChain chain, PositionConfigBean positionConfig, ClientSettings callback, boolean isBidding) {
        this.isBidding = isBidding;
        this.positionConfig = positionConfig;
        this.chain = chain;
        this.callback = callback;
    }

    /**
     * 按价格为广告分配优先级，价格相同的相邻广告优先级相同
     *
     * @param ads 已按价格排序的广告列表
     * @return 传入的广告列表
     */
    @Override
    public List<AdSlot2> filterAds(@NonNull List<AdSlot2> ads) {
        int priority = 0;
        // The value -999 stands for "no previous price", so the first ad normally differs from it
        // and gets rank 1. Example: prices 8.0, 8.0, 5.0 give ranks 1, 1, 2.
        double tempPrice = -999;

        for (AdSlot2 ad : ads) {
            double currentPrice = ad.positionConfig.getEcpmPrice();

            // The rank rises only when the price differs, by exact double comparison, from the ad
            // before it. Equal prices share a rank only when they sit next to each other in the
            // list.
            if (tempPrice != currentPrice) {
                priority++;
            }

            tempPrice = currentPrice;

            ad.priority = priority;

            if (AdLogger4.isDebugEnabled()) {
                AdLogger4.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + ad.positionConfig.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + priority);
            }
        }

        return ads;
    }

    /**
     * Copies the slot's rank onto the loader and links the loader back to the slot. sortAds calls
     * this before adding the slot to its result, and its debug loop later reads item.adLoader.
     */
    public void bindLoader(@NonNull AdSlot2 item, @NonNull AdLoader loader) {
        loader.priority = item.priority;
        item.adLoader = loader;
    }

    public void logCandidates(@NonNull List<AdSlot2> ads) {
        AdLogger4.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * sortAds builds this once per call and shares it across every item. All loaders in one round
     * therefore see the same request time and the same chain values.
     */
    public AdLoadManager.LoadRequest buildRequestParams() {
        AdLoadManager.LoadRequest request = new AdLoadManager.LoadRequest();
        request.positionId = chain.slotId;
        request.bidding = isBidding;
        request.appContext = chain.appContext;
        request.config = positionConfig;
        request.positionParams = chain.context;
        request.listener = chain.bidConfig.getConfig();
        request.requestTime = chain.bidConfig.getElapsedMillis();
        return request;
    }

    /**
     * 为广告创建加载器，并去掉无法创建加载器的广告
     *
     * @param ads 待处理的广告列表
     * @return 处理结果，不可修改
     */
    @NonNull
    @Override
    public List<AdSlot2> sortAds(@NonNull List<AdSlot2> ads) {
        // 记录结果并进行过滤
        AdLogger4.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

        List<AdSlot2> final_ads = new ArrayList<>();

        // The strategy is looked up by the chain's priority and used for every item in this round.
        AdStrategyConfig.PositionTypeConfig config = AdConfigManager.sharedInstance().getStrategy(chain.getPriority());

        boolean showFilterInfo = SdkFacade.isDebugConfig();

        // A recorder is passed down only in debug configuration; otherwise loadItem receives null.
        PositionFilter debugRecorder = showFilterInfo ? new DebugPositionFilter() : null;

        LoaderBinder loaderBindHelper = new LoaderBinder(chain.getSourceName());

        AdLoadManager.LoadRequest request = buildRequestParams();

        boolean hasBlockedByCache = false;

        for (AdSlot2 adSlot : ads) {
            AdLoadManager.LoadResult result = loadItem(adSlot.positionConfig, config, request, debugRecorder);

            // The flag is OR-accumulated, so at most one toast is shown after the loop, however
            // many items were blocked.
            hasBlockedByCache |= result.blocked;

            AdLoader loader = result.loader;

            // Slots without a loader are dropped; the kept slots stay in their sorted order.
            if (loader == null) {
                continue;
            }

            bindLoader(adSlot, loader);

            final_ads.add(adSlot);

            loaderBindHelper.bindLoader(loader);

            // Each ready loader is registered with the binder and announced to the chain, in the
            // same order as the result list.
            chain.onLoaderReady(loader);
        }

        if (hasBlockedByCache) {
            ToastFactory.show(
                    SdkFacade.getAppContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }

        if (AdLogger4.isDebugEnabled() && final_ads.size() > 0) {
            for (AdSlot2 item : final_ads) {
                int priority = item.adLoader.priority;
                AdLogger4.log(logTag,
                        logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.positionConfig.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + priority + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // Callers cannot modify the returned list. If no item produced a loader, the result is an
        // empty list.
        List<AdSlot2> unmodifiableAds = Collections.unmodifiableList(final_ads);

        logCandidates(unmodifiableAds);

        return unmodifiableAds;
    }

    public AdLoadManager.LoadResult loadItem(
            @NonNull PositionConfigBean.PositionConfigItem configItem,
            AdStrategyConfig.PositionTypeConfig config, AdLoadManager.LoadRequest request,
            @Nullable PositionFilter recorder
    ) {
        AdLoadManager.LoadResult result = AdLoadManager.loadItem(request, configItem, config, recorder);

        // The failure message is logged only when no loader was produced and the message is
        // non-empty. The result is returned in either case, so the caller can still read its
        // blocked flag.
        if (result.loader == null && !TextUtils.isEmpty(result.message)) {
            AdLogger4.debug(logTag, logPrefix + result.message);
        }

        return result;
    }

    /**
     * 发起广告加载请求，将结果返回给调用方
     *
     * @param fileCallback 广告加载结果回调
     */
    @Override
    public void loadAds(@MainThread final FileCallback<List<AdSlot2>> fileCallback) {
        // The whole pipeline runs on BackgroundExecutor instead of the caller's thread.
        BackgroundExecutor.post(new Runnable() {
            @Override
            public void run() {
                loadAndNotify(fileCallback);
            }
        });
    }

    private void loadAndNotify(@NonNull FileCallback fileCallback) {
        AdLogger4.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 得到所有广告
        List<AdSlot2> all_ads = getAds();
        // The order matters because filterAds ranks each ad against its neighbour and needs the
        // list already sorted by price.
        List<AdSlot2> sort_ads = sortAdsBy(all_ads, new EcpmComparator());
        List<AdSlot2> final_ads = filterAds(sort_ads);

        AdLogger4.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + final_ads.size());
        List<AdSlot2> sortedAds = sortAds(final_ads);
        // The result is handed over through another BackgroundExecutor post rather than by calling
        // the callback directly.
        BackgroundExecutor.post(() -> fileCallback.onResult(sortedAds));
    }

    /**
     * 获取需要处理的广告列表
     *
     * @return 广告列表
     */
    @NonNull
    @Override
    public List<AdSlot2> getAds() {
        List<AdSlot2> ads = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> configs = this.positionConfig.getAdConfig();

        // A null or empty config list yields an empty result. Each new slot holds only its config
        // item; filterAds sets its priority later.
        if (configs != null && configs.size() > 0) {
            for (PositionConfigBean.PositionConfigItem configItem : configs) {
                AdSlot2 item = new AdSlot2();
                item.positionConfig = configItem;
                ads.add(item);
            }
        }
        return ads;
    }

    /**
     * 设置日志标签和前缀
     *
     * @param tag    日志标签
     * @param prefix 日志前缀
     */
    @Override
    public void recordEvent(String tag, String prefix) {
        // Tag and prefix are added to every log line. Until they are set they are null, and string
        // concatenation prints them as "null".
        this.logPrefix = prefix;
        this.logTag = tag;
    }

    /**
     * 应用配置
     *
     * @param config 广告位配置，参考{@link PositionConfigBean}
     */
    @Override
    public void applyConfig(@NonNull PositionConfigBean config) {
        // Replaces the config that later getAds and buildRequestParams calls read.
        this.positionConfig = config;
    }

    /**
     * 按价格从高到低对列表排序，不使用传入的比较器
     *
     * @param ads        待排序的广告列表
     * @param comparator 比较器
     * @return 排序后的列表
     */
    @NonNull
    @Override
    public List<AdSlot2> sortAdsBy(@NonNull List<AdSlot2> ads, Comparator<AdSlot2> comparator) {
        // Sorts in place, so the returned list is the same object that was passed in.
        Collections.sort(ads, new EcpmComparator());
        return ads;
    }

    /**
     * Orders slots by eCPM price, highest first. It returns 0 only when both arguments are the
     * same object; for two distinct slots with equal prices it returns 1 whichever order they are
     * given in.
     */
    public static final class EcpmComparator implements Comparator<AdSlot2> {

        @Override
        public int compare(AdSlot2 o1, AdSlot2 o2) {
            double value1 = o1.positionConfig.getEcpmPrice();
            double value2 = o2.positionConfig.getEcpmPrice();

            if (o1 == o2) {
                return 0;
            }

            if (value1 > value2) {
                return -1;
            } else {
                return 1;
            }
        }
    }

}
