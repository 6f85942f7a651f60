/*
 * Selects and assembles ad loaders for an ad position, and keeps one process-wide cache of ads
 * that have finished loading. On the static side, createLoader looks up a creator by platform name
 * and wraps it through loadAd. loadItem then runs the admission checks for a single config item,
 * and loadPosition groups bid items under one bidding or waterfall controller and links waterfall
 * items into a series of chains by priority. On the singleton side, at most five loads run at once
 * and the rest wait in a queue. Each finished loader is stored with its load time, and a finished
 * load starts the next queued item and may refresh expired entries. The static methods touch none
 * of the instance fields.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import android.app.Activity;
import android.text.TextUtils;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告加载管理器，负责创建和管理广告加载控制器
 */
public class AdLoadManager {

    /**
     * Tries each factory in turn and returns the first non-null loader: AdLoaderFactory3 first,
     * then AdLoaderDispatcher. If both return null, it falls back to an EventReporter2 built from
     * the same arguments, so the shown code never returns null here. createLoader treats that
     * EventReporter2 fallback as "no real loader" and rejects it.
     */
    public static AdLoader loadAd(Context context, AdRequest2 adLoader, PositionConfigBean.PositionConfigItem configItem, AdEventListener3 bidModel, ListItemState bidEventListener, String commonPositionId) {
        AdLoader appLover = AdLoaderFactory3.createAdLoader(context, adLoader, configItem, bidModel, bidEventListener, commonPositionId);
        if (appLover != null) {
            return appLover;
        }
        AdLoader loader = AdLoaderDispatcher.createAdLoader(context, adLoader, configItem, bidModel, bidEventListener, commonPositionId);
        if (loader != null) {
            return loader;
        }
        return new EventReporter2(context, adLoader, configItem, bidModel, bidEventListener, commonPositionId);
    }

    /**
     * A mutable bundle of everything one position load needs. loadPosition reads it once and
     * passes the same instance to loadItem for every waterfall item, so every fields should be set
     * before either method is called. positionParams and config are dereferenced without null
     * checks.
     */
    public static final class LoadRequest {
        public String requestId;
        public String positionId;
        public boolean bidding;
        public Context appContext;
        public PositionConfigBean config;
        public AdPositionLoader2 positionParams;
        public TextValue listener;
        public long requestTime;
    }

    /**
     * The outcome of loadItem. loader is non-null only when the item passed every check. blocked
     * is true only when the debug filter matched. message holds the reason text for a rejection.
     */
    public static final class LoadResult {
        public AdLoader loader;
        public boolean blocked;
        public String message;
    }

    /**
     * A per-item skip check consulted by both loadItem and loadPosition in a fixed order: bid
     * item, then platform, then ad. The first check that returns true decides which event code (1,
     * 2 or 3) gets reported.
     */
    public static final class PlatformFilter {
        private PlatformFilter() {
        }

        /**
         * Logs, and logs once more when the item's platform equals a specific decoded name, then
         * returns false for every item.
         */
        public boolean shouldSkipBidItem(PositionConfigBean.PositionConfigItem item) {
            AdLogger4.log(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            if (item.getAdPlatform().equals(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            )) {
                AdLogger4.log(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            return false;
        }

        /**
         * Reads the platform and the position type, logs, and logs again for one decoded platform
         * name, then returns false for every item.
         */
        public boolean shouldSkipPlatform(PositionConfigBean.PositionConfigItem item) {
            AdLogger4.log(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            String platform = item.getAdPlatform();
            item.getAdPositionType();
            if (platform.equals(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            )) {
                AdLogger4.log(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            return false;
        }

        /**
         * Logs and returns false for every item.
         */
        public boolean shouldSkipAd(PositionConfigBean.PositionConfigItem item) {
            AdLogger4.log(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            return false;
        }
    }


    /**
     * Runs a waterfall config item through a fixed sequence of gates and returns a LoadResult
     * whose loader is set only if the item passes all of them. The gates are: the debug filter,
     * the ecpm of the ad that is already showing, loader creation, bidding support, the
     * PlatformFilter checks, and the show-count limit. Any gate that rejects returns early with a
     * message, so the loader's statistics timeout is only set on success.
     */
    public static LoadResult loadItem(LoadRequest request, PositionConfigBean.PositionConfigItem item, AdStrategyConfig.PositionTypeConfig strategy, @Nullable PositionFilter filter) {
        LoadResult result = new LoadResult();
        String commonPositionId = request.positionId;
        boolean isBiddingMode = request.bidding;
        Context appContext = request.appContext;
        PositionConfigBean positionConfig = request.config;
        AdPositionLoader2 userParam = request.positionParams;
        String adPositionId = userParam.getPositionId();
        AdListener adLoadHandler = userParam.getAdLoadHandler();
        ListItemState eventListener = userParam.getEventListener();
        TextValue textValue = request.listener;
        long loadAdStartTime = request.requestTime;
        int adVal = strategy.expireTime;
        int adInputVal = strategy.overTime;
        // A debug filter match is the only rejection that sets blocked. loadPosition ORs this flag
        // across items so it can show one toast at the end.
        if (filter != null && filter.matches(item)) {
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            result.blocked = true;
            return result;
        }
        Double maxBiddingEcpm = item.getThirdEcpm();
        // Skips the item when the position is showing an ad whose ecpm is at least this item's
        // third-party ecpm. For example, a showing ecpm of 12.0 against an item ecpm of 10.0 is
        // rejected. 9.5 against 10.0 continues. If either value is null, the check is passed.
        if (userParam.isShowing() && userParam.getEcpm() != null
                && maxBiddingEcpm != null && userParam.getEcpm() >= maxBiddingEcpm) {
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxBiddingEcpm +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + userParam.getEcpm() +
                    StringDecoder.decode(new byte[]{}, new byte[]{});
            return result;
        }
        // Returns null both for an unknown platform and for the fallback loader. createLoader has
        // already reported 501 or 502 in those cases, so this only logs.
        AdLoader loader = createLoader(commonPositionId, appContext, item, adLoadHandler, eventListener,
                textValue, loadAdStartTime, adPositionId, userParam, adVal);
        if (loader == null) {
            AdLogger4.logError(null,
                    result.message = StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPlatform());
            return result;
        }
        // The loader must have the position config before any later check reads its statistics or
        // settings.
        loader.setPositionConfig(positionConfig);
        // In bidding mode, a loader that cannot bid is switched off, reported with code 508, and
        // not returned. The item is dropped rather than loaded as waterfall.
        if (isBiddingMode && !loader.supportsBidding()) {
            loader.setBiddingEnabled(false);
            EventReporter.reportAsync(loader.getStatistics(), 508,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            AdLogger4.logError(null,
                    result.message = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            item.getAdPlatform());
            return result;
        }
        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), item.getAdId());
        // A fresh PlatformFilter per item. It holds no state, so this is the same as sharing one.
        PlatformFilter platformFilter = new PlatformFilter();
        if (platformFilter.shouldSkipBidItem(item)) {
            EventReporter.reportEventWithCode(loader.getStatistics(), 1);
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            return result;
        } else if (platformFilter.shouldSkipPlatform(item)) {
            EventReporter.reportEventWithCode(loader.getStatistics(), 2);
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            return result;
        } else if (platformFilter.shouldSkipAd(item)) {
            EventReporter.reportEventWithCode(loader.getStatistics(), 3);
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            return result;
        }
        // Cleared first so that only the ecpm-limit path below can set the limited flag to true.
        loader.setShowCountLimited(false);
        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        // The show-count limit applies only when all of these hold: the item has a record key, the
        // position's ecpm limit is not Integer.MAX_VALUE, and the item ecpm is non-null and at
        // least that limit. In any other case the item passes with the limited flag false.
        String key = item.getRecordShowCountKey();
        if (key == null) {
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        } else {
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + key
            );
            int sspEcpmLimit = positionConfig.getEcpmLimit();
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + sspEcpmLimit
            );
            // Integer.MAX_VALUE acts as "no limit" here, so no item ecpm can reach it and the
            // count check is skipped.
            if (sspEcpmLimit == Integer.MAX_VALUE) {
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            } else {
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + maxBiddingEcpm);
                if (maxBiddingEcpm != null) {
                    // For example, with an ecpm limit of 50 and an item ecpm of 60, the item
                    // counts toward the limit. With an item ecpm of 40 it does not count and
                    // passes.
                    if (maxBiddingEcpm >= sspEcpmLimit) {
                        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int aroundShowCountLimit = item.getMaxShowCount();
                        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + aroundShowCountLimit);
                        // Reads how many times this key has been counted from the shared
                        // AdLoadCounter singleton. This method only reads the count and never
                        // increments it.
                        int aroundShowCount = AdLoadCounter.getInstance().getKeyCount(key);
                        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + aroundShowCount);
                        // Marked as limited before the count comparison, so a loader that passes
                        // is still flagged as subject to the limit.
                        loader.setShowCountLimited(true);
                        // Rejects once the count reaches the maximum. For example, with a maximum
                        // of 3, a count of 3 is rejected with event code 4, while a count of 2
                        // passes.
                        if (aroundShowCount >= aroundShowCountLimit) {
                            EventReporter.reportEventWithCode(loader.getStatistics(), 4);
                            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
                            return result;
                        }
                    } else {
                        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                        );
                        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                }

            }
        }

        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Sets the statistics timeout from the strategy's overTime for the type of this position.
        // The loaders in the bid loop instead get the controller's startTime.
        loader.getStatistics().setLoadTimeout(adInputVal);
        result.loader = loader;
        return result;
    }

    /**
     * Builds the whole load plan for one position and returns its root. It runs two passes. The
     * first pass is over bid configs: each ready loader is added to one lazily created
     * BiddingAdHandler or WaterfallAdLoader, depending on request.bidding. The second pass is over
     * ad configs: items are grouped into a linked list of AdLoaderChain instances. If a controller
     * exists, it is returned with the chain list as its parent; otherwise the head chain is
     * returned. Both passes can yield nothing, in which case the result is null.
     */
    public static AdLoaderChain loadPosition(LoadRequest request) {
        String commonPositionId = request.positionId;
        boolean isBiddingMode = request.bidding;
        Context appContext = request.appContext;
        PositionConfigBean positionConfig = request.config;
        AdPositionLoader2 userParam = request.positionParams;
        String adPositionId = userParam.getPositionId();
        String requestId = request.requestId;
        AdListener adLoadHandler = userParam.getAdLoadHandler();
        ListItemState eventListener = userParam.getEventListener();
        TextValue textValue = request.listener;
        long loadAdStartTime = request.requestTime;
        int strategyType = positionConfig.getAutoStrategyType();
        boolean autoStrategy = positionConfig.isAutoStrategy();
        boolean bidStrategy = positionConfig.isBidStrategy();
        // The bid configs only count as present when the list is non-empty and was not restored
        // from cache. A cached bid list still feeds the first pass, but it does not switch the
        // second pass into single-chain mode.
        boolean bidStrategyConfigExist = bidStrategy && positionConfig.getBidConfigs() != null && positionConfig.getBidConfigs().size() > 0 && !positionConfig.isConfigFromCache();
        // Only logs, and only when debug is enabled, to say why a bid strategy has no usable bid
        // config.
        if (AdLogger4.isDebugEnabled() && bidStrategy && !bidStrategyConfigExist) {
            if (positionConfig.isConfigFromCache()) {
                AdLogger4.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionId + StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            } else {
                AdLogger4.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionId + StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
        }

        String autoStrategyId = positionConfig.getAutoStrategyId();
        LoaderBinder loaderBinder = new LoaderBinder(adPositionId);
        int adPosType = positionConfig.getAdPositionType();
        // The strategy for this position's type supplies expireTime, which is passed to every
        // loader as its expiry, and overTime, which is the timeout set on each controller and
        // chain.
        AdStrategyConfig.PositionTypeConfig strategy = AdConfigManager.sharedInstance().getStrategy(adPosType);
        int adVal = strategy.expireTime;
        int adInputVal = strategy.overTime;
        // A null bid list becomes empty so the first loop simply does nothing. The ad config list
        // gets no such guard and is iterated directly, so it must be non-null unless the next
        // branch replaces it.
        ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = positionConfig.getBidConfigs() != null ? positionConfig.getBidConfigs() : new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = positionConfig.getAdConfig();
        // When usable bid configs exist, the waterfall list is replaced by one empty placeholder
        // item. That makes the second loop create exactly one chain without building any waterfall
        // loaders.
        if (bidStrategyConfigExist) {
            adConfig = new ArrayList<>();
            adConfig.add(new PositionConfigBean.PositionConfigItem());
        }

        // A PositionFilter is only used when the SDK is in debug configuration. In normal runs no
        // item is ever blocked by it.
        PositionFilter filter = SdkFacade.isDebugConfig() ? new DebugPositionFilter() : null;
        // A single RetryState is shared by every ClientSettings built in both loops. That way the
        // controller and all chains see the same listener and start time.
        ClientSettings.RetryState retryState = new ClientSettings.RetryState();
        retryState.setConfig(textValue);
        retryState.setElapsedMillis(loadAdStartTime);
        WaterfallAdLoader waterfallAdLoader = null;
        BiddingAdHandler biddingAdHandler = null;
        boolean blocked = false;
        //拿竞价配置
        for (PositionConfigBean.PositionConfigItem configItem : bidConfigs) {
            // A blocked bid item is skipped before any loader is created, and only flags the
            // toast.
            if (filter != null && filter.matches(configItem)) {
                blocked = true;
                continue;
            }
            // Loader creation failures are logged twice and the item is skipped. The 501 or 502
            // reports were already sent inside createLoader.
            AdLoader loader = createLoader(commonPositionId, appContext, configItem, adLoadHandler,
                    eventListener, textValue, loadAdStartTime, adPositionId, userParam, adVal);
            if (loader == null) {
                String adPlatform = configItem.getAdPlatform();
                AdLogger4.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPlatform);
                AdLogger4.logError(null, adPlatform + StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }
            loader.setPositionConfig(positionConfig);
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );

            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), configItem.getAdId());
            //判断是否需要跳过
            PlatformFilter platformFilter = new PlatformFilter();
            // Each skip check reports its own event code (1, 2 or 3) and drops the item. Unlike
            // loadItem, this loop continues with the next bid config.
            if (platformFilter.shouldSkipBidItem(configItem)) {
                EventReporter.reportEventWithCode(loader.getStatistics(), 1);
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            } else if (platformFilter.shouldSkipPlatform(configItem)) {
                EventReporter.reportEventWithCode(loader.getStatistics(), 2);
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            } else if (platformFilter.shouldSkipAd(configItem)) {
                EventReporter.reportEventWithCode(loader.getStatistics(), 3);
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            } else {
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only loaders that report ready join a controller. A loader that is not ready is
                // dropped without an event.
                boolean canShow = loader.isReady();
                //如果可以展示
                if (canShow) {
                    // Height 0 marks the controller model, whereas chain models in the second loop
                    // use the item priority as height. The controller is only built from this
                    // model for the first ready loader.
                    ClientSettings loaderModel = new ClientSettings();
                    loaderModel.setLayout(userParam);
                    loaderModel.setHeight(0);
                    loaderModel.setPositionId(adPositionId);
                    loaderModel.setCaption(requestId);
                    loaderModel.setBinding(adLoadHandler);
                    loaderModel.setOwnerContext(appContext);
                    loaderModel.setTheme(eventListener);
                    loaderModel.setTitle(positionConfig.getStgId());
                    loaderModel.setPriority(adPosType);
                    loaderModel.setSummary(commonPositionId);
                    loaderModel.setWidth(positionConfig.getFillAdTargetNum());
                    loaderModel.setStats(retryState);
                    loaderModel.setVisible(autoStrategy);
                    loaderModel.setRetryCount(strategyType);
                    loaderModel.setFooter(autoStrategyId);
                    loaderModel.setEnabled(bidStrategy);
                    if (isBiddingMode) {
                        // As in loadItem, a non-bidding loader in bidding mode is disabled and
                        // reported with code 508. Here it is skipped, so it never reaches the
                        // handler.
                        if (!loader.supportsBidding()) {
                            loader.setBiddingEnabled(false);
                            EventReporter.reportAsync(loader.getStatistics(), 508,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            AdLogger4.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + configItem.getAdPlatform());
                            continue;
                        }
                        // Only the first ready loader creates the handler and its strategy. Later
                        // loaders are appended to the same handler, so all bid items share one
                        // controller.
                        if (biddingAdHandler == null) {
                            biddingAdHandler = new BiddingAdHandler(loaderModel);
                            biddingAdHandler.setOverTime(adInputVal);
                            //定义加载策略
                            AdController2 strategy1 = createStrategy(biddingAdHandler, autoStrategy, bidStrategyConfigExist);
                            biddingAdHandler.setListener(strategy1);
                        }
                        biddingAdHandler.appendLoader(loader);
                        // The loader's statistics timeout is the handler's startTime, truncated to
                        // int.
                        loader.getStatistics().setLoadTimeout((int) biddingAdHandler.startTime);
                    } else {
                        // This is the waterfall counterpart of the bidding branch, and has the
                        // same lazy single-instance rule.
                        if (waterfallAdLoader == null) {
                            waterfallAdLoader = new WaterfallAdLoader(loaderModel);
                            waterfallAdLoader.setOverTime(adInputVal);
                            //定义加载策略
                            AdController2 strategy1 = createStrategy(waterfallAdLoader, autoStrategy, bidStrategyConfigExist);
                            waterfallAdLoader.setListener(strategy1);
                        }
                        waterfallAdLoader.appendLoader(loader);
                        loader.getStatistics().setLoadTimeout((int) waterfallAdLoader.startTime);
                    }
                }
            }

        }
        // chainList keeps the head of the linked chains so it can be returned or attached as a
        // parent. chainSpreadsheet tracks the tail for linking and appending.
        AdLoaderChain chainList = null;
        AdLoaderChain chainSpreadsheet = null;
        // Starts at -1 so the first item always opens a chain, assuming priorities never equal -1.
        int lastIndex = -1;
        // In split mode (an auto strategy, or usable bid configs), waterfall items are not turned
        // into loaders and all of them fall into one chain.
        boolean flag = autoStrategy || bidStrategyConfigExist;
        for (PositionConfigBean.PositionConfigItem ad : adConfig) {
            AdLoader loader = null;
            // Outside split mode, each item goes through loadItem with the same request. Rejected
            // items leave no chain entry, but a debug block still sets the toast flag.
            if (!flag) {
                LoadResult result = loadItem(request, ad, strategy, filter);
                blocked |= result.blocked;
                loader = result.loader;
                if (loader == null) {
                    continue;
                }
                //增加到分流中
                loaderBinder.bindLoader(loader);
            }
            int priorityS = ad.getPriorityS();
            if (flag) {
                //如果走分流
                priorityS = 1;
            }
            // A new chain starts only when the priority differs from the previous accepted item,
            // not from all earlier ones. For example, priorities 1, 1, 2, 1 give three chains, [a,
            // b] then [c] then [d], linked in that order.
            if (lastIndex != priorityS) {
                lastIndex = priorityS;
                ClientSettings loaderModel = new ClientSettings();
                loaderModel.setLayout(userParam);
                loaderModel.setHeight(priorityS);
                loaderModel.setPositionId(adPositionId);
                loaderModel.setCaption(requestId);
                loaderModel.setBinding(adLoadHandler);
                loaderModel.setOwnerContext(appContext);
                loaderModel.setTheme(eventListener);
                loaderModel.setTitle(positionConfig.getStgId());
                loaderModel.setSummary(commonPositionId);
                loaderModel.setStats(retryState);
                loaderModel.setPriority(adPosType);
                loaderModel.setWidth(positionConfig.getFillAdTargetNum());
                loaderModel.setStats(retryState);
                loaderModel.setVisible(autoStrategy);
                loaderModel.setRetryCount(strategyType);
                loaderModel.setFooter(autoStrategyId);
                loaderModel.setEnabled(bidStrategy);
                AdLoaderChain newChain;
                // The chain type depends on three things: whether the auto strategy is on, whether
                // split mode is on for another reason, and whether bidding is on. Outside split
                // mode, a plain BiddingLoaderChain or AdChainRequest is used.
                if (autoStrategy) {
                    if (isBiddingMode) {
                        newChain = new PositionAdLoader(loaderModel, positionConfig);
                    } else {
                        newChain = new AutoPositionAdLoader(loaderModel, positionConfig);
                    }
                } else if (flag) {
                    if (isBiddingMode) {
                        newChain = new LoggingAdCallback(loaderModel, positionConfig);
                    } else {
                        newChain = new AutoPositionAdLoader(loaderModel, positionConfig);
                    }
                } else if (isBiddingMode) {
                    newChain = new BiddingLoaderChain(loaderModel);
                } else {
                    newChain = new AdChainRequest(loaderModel);
                }
                // Every chain observes the controller from the first loop, matching the bidding
                // mode. This is read after that loop ends, so all chains see the same final
                // handler, or none.
                BaseAdController observer = isBiddingMode ? biddingAdHandler : waterfallAdLoader;
                if (observer != null) {
                    newChain.addObserver(observer);
                }

                newChain.setOverTime(adInputVal);

                // Appends the new chain after the current tail, so the chains run in the order the
                // config lists them.
                if (chainList == null) {
                    chainList = newChain;
                } else {
                    chainSpreadsheet.setNextChain(newChain);
                }
                chainSpreadsheet = newChain;
            }
            //如果没走分流，就把loader加入当前链中
            if (!flag) {
                // Loaders go into the tail chain, which is the one opened for their priority run.
                if (loader != null) {
                    chainSpreadsheet.appendLoader(loader);
                }
            }
        }
        // Shows one short toast if the debug filter blocked any bid or waterfall item.
        if (blocked) {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The returned controller is chosen by mode. A handler built for the other mode cannot
        // exist, because the first loop builds only one kind.
        BaseAdController controller = !isBiddingMode ? waterfallAdLoader : biddingAdHandler;
        // The binder only holds loaders from the second loop outside split mode. Propagation is
        // skipped for auto strategy, and the controller may be null here.
        if (!autoStrategy) {
            loaderBinder.propagateToLoaders(controller, adPositionId);
        }

        // If a controller exists, it becomes the root, and the chain list hangs under it as its
        // parent.
        if (controller != null) {
            if (chainList != null) {
                controller.setParentController(chainList);
            }
            return controller;
        }
        return chainList;
    }

    /**
     * Builds and configures one loader for a config item, or returns null. It returns null in two
     * cases, and reports an async event for each: code 501 when no creator is registered for the
     * platform name, and code 502 when loadAd only produced the EventReporter2 fallback.
     */
    public static AdLoader createLoader(String commonPositionId, Context appContext, PositionConfigBean.PositionConfigItem configItem, AdListener adLoadHandler,
                                         ListItemState eventListener, TextValue textValue, long loadAdStartTime, String adPositionId,
                                         AdPositionLoader2 userParam, int adVal) {
        String typeName = configItem.getAdPlatform();
        AdRequest2 loader = AdLoaderManager2.getInstance().getLoader(typeName);
        // The 501 report needs statistics, so a throwaway EventReporter2 around a NullAdSource is
        // built only to supply them.
        if (loader == null) {
            AdLogger4.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + typeName);
            //没有找到创建器
            NullAdSource nullAdSource = new NullAdSource(typeName);
            EventReporter.reportAsync(new EventReporter2(appContext, nullAdSource, configItem, adLoadHandler, eventListener, adPositionId).getStatistics(), 501,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            return null;
        }
        // Configures the loader before the fallback check, so the 502 report carries the position
        // id set just above.
        AdLoader appLover = loadAd(appContext, loader, configItem, adLoadHandler, eventListener, adPositionId);
        appLover.setTextValue(textValue);
        appLover.setLoadStartTime(loadAdStartTime);
        appLover.setUserParam(userParam, commonPositionId);
        appLover.setCommonPositionId(commonPositionId);
        appLover.setExpireTime(adVal);
        appLover.getStatistics().setPositionId(commonPositionId);

        // An EventReporter2 here means both factories declined this creator, so the item cannot
        // load.
        if (appLover instanceof EventReporter2) {
            EventReporter.reportAsync(appLover.getStatistics(), 502,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            return null;
        }
        return appLover;
    }

    // 自动策略、竞价策略与默认策略分别对应不同的加载策略
    private static AdController2 createStrategy(BaseAdController biddingAdHandler, boolean autoStrategy, boolean bidStrategyConfigExist) {
        // Auto strategy takes precedence over bid configs. If neither applies, the default
        // controller is used.
        AdController2 strategy1;
        if (autoStrategy) {
            strategy1 = new ImmediateAdLoader(biddingAdHandler);
        } else {
            if (bidStrategyConfigExist) {
                strategy1 = new AdLoadController(biddingAdHandler);
            } else {
                strategy1 = new DefaultAdController(biddingAdHandler);
            }
        }
        return strategy1;
    }

    /**
     * The tag for the info logs of the instance-side cache.
     */
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * volatile so the double-checked read in getInstance sees a fully built instance.
     */
    private static volatile AdLoadManager instance;
    /**
     * Maps an ad unit id to its last successfully loaded loader. Entries are written by load
     * callbacks and removed by takeLoader and removeLoader.
     */
    private ConcurrentMap<String, AdLoader> adLoaders = new ConcurrentHashMap<>();
    /**
     * The time each unit id was last cached, in milliseconds since the epoch. isExpired compares
     * against it.
     */
    private ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>();
    /**
     * Static, so setCacheDurationMinutes on the singleton changes it globally. It sets both the
     * cache lifetime and the minimum gap between preloadAll runs. The default is 45 minutes, which
     * is 2,700,000 ms.
     */
    private static long cacheDuration = TimeUnit.MINUTES.toMillis(45);
    /**
     * A sixth load request while five are active is put in the queue instead.
     */
    private static final int MAX_ACTIVE_ADS = 5; // Maximum concurrent loads
    /**
     * Unit loads in progress. Reads and writes go through lock, while size() calls elsewhere read
     * it directly.
     */
    private volatile Set<AdItem> activeItems = new HashSet<>();
    private ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Requests waiting for a free slot, served first in first out by pollAndLoad.
     */
    private Queue<AdItem> pendingQueue = new LinkedBlockingQueue<>();
    /**
     * Starts at 0, so the first preloadAll passes the time gate as long as the clock is beyond one
     * cacheDuration.
     */
    private volatile long lastCheckTime;

    /**
     * Lazily creates the singleton under the class lock. The second null check stops two racing
     * threads from both creating one.
     */
    public static AdLoadManager getInstance() {
        if (instance == null) {
            synchronized (AdLoadManager.class) {
                if (instance == null) {
                    instance = new AdLoadManager();
                }
            }
        }
        return instance;
    }

    private AdLoadManager() {
        // Private constructor to enforce Singleton pattern
    }

    /**
     * Removes the loader if it is still the cached one.
     */
    public void removeLoader(String adId, AdLoader adLoader) {
        // Compares by identity, so a newer loader cached under the same id by a later load is left
        // in place.
        AdLoader loaderNow = adLoaders.get(adId);
        if (loaderNow == adLoader) {
            adLoaders.remove(adId);
        }
    }

    /**
     * A missing time counts as expired. For example, a unit cached at time t is still valid at t +
     * 2,699,999 ms and expired at t + 2,700,000 ms with the default duration.
     */
    private boolean isExpired(String adId) {
        Long lastLoadTime = loadTimes.get(adId);
        return lastLoadTime == null || System.currentTimeMillis() - lastLoadTime >= cacheDuration;
    }

    /**
     * Checks whether an ad with the same id is loading.
     * @param adItem the ad item.
     * @return true if an item with the same id is already loading.
     */
    private boolean containsItem(AdItem adItem) {
        // Matches by the item's text id, not by AdItem equality, so a new AdItem for a unit
        // already loading is treated as a duplicate.
        lock.readLock().lock();
        try {
            String adUnitId = adItem.getText();
            for (AdItem existingItem : activeItems) {
                if (existingItem.getText().equals(adUnitId)) {
                    return true;
                }
            }
            return false;
        } finally {
            lock.readLock().unlock();
        }
    }

    // Add ad to the loading set.
    private void addActive(AdItem item) {
        // The write lock keeps this insert from overlapping the scans in containsItem and
        // removeActiveWithId.
        lock.writeLock().lock();
        try {
            activeItems.add(item);
        } finally {
            lock.writeLock().unlock();
        }
    }

    // Enqueue.
    private void enqueue(AdItem item) {
        pendingQueue.add(item);
    }

    // Load the next queued item.
    private void pollAndLoad() {
        // Without a top activity, nothing is polled, so the queue keeps its items until a later
        // trigger finds one.
        Activity activity = SdkFacade.getTopActivity();
        if (activity == null) return;
        AdItem nextItem = pendingQueue.poll();
        // An item with an empty id is polled and discarded. Items that pass go through load, and
        // may be queued again if all five slots are still busy.
        if (nextItem != null && !TextUtils.isEmpty(nextItem.getText())) {
            load(activity, nextItem);
        }
    }

    /**
     * An ordinary load without focus. ListItemState visible is set false.
     */
    public void load(Activity activity, AdItem adItem) {
        loadAd(activity, adItem, false);
    }

    public void loadAll(Activity activity, List<String> adUnitIds) {
        // A null or empty list does nothing. Each id is loaded in order, so once five are active,
        // the rest are queued.
        if (adUnitIds == null || adUnitIds.isEmpty()) return;
        for (String adUnitId : adUnitIds) {
            AdItem adItem = new AdItem(adUnitId);
            load(activity, adItem);
        }
    }

    // Use AdPositionLoader2 to load ads.
    public void loadAd(Activity activity, AdItem adItem, boolean focus) {
        // A missing activity or application context only logs. The item is neither queued nor
        // marked active.
        if (activity == null || activity.getApplicationContext() == null) {
            AdLogger4.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Three checks run in order before any work. A valid cached loader ends the call, then a
        // load already in progress for the id, then the active-slot limit.
        String adUnitId = adItem.getText();
        // Check cache.
        AdLoader loaderCache = adLoaders.get(adUnitId);
        if (loaderCache != null && !isExpired(adUnitId)) {
            AdLogger4.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId);
            return;
        }
        // Check duplicate load.
        if (containsItem(adItem)) {
            AdLogger4.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId);
            return;
        }
        // Queue when too many loads are active.
        if (activeItems.size() >= MAX_ACTIVE_ADS) {
            // The item waits in the queue and is started later by pollAndLoad when a running load
            // finishes.
            enqueue(adItem);
            AdLogger4.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId);
            return;
        }
        AdLogger4.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId);
        final String unitId = adUnitId;
        // The state is always marked expanded, with visibility following the focus flag.
        ListItemState state = new ListItemState();
        state.setExpanded(true);
        state.setVisible(focus);
        final AdPositionLoader2 loader = new AdPositionLoader2(activity, adItem, state);
        // Both callbacks free this unit's active slot and try the next queued item before running
        // preloadAll. That order lets preloadAll see an accurate active count and queue size.
        loader.initAdLoadHandler(new AdLoadListener3() {
            @Override
            public void onAdLoaded() {
                // Add loader.
                AdLoader adL = loader.getActiveLoader();
                // The loader is only cached, and its slot only freed, when the position loader
                // exposes an active loader at success time.
                if (adL != null) {
                    AdLoader adLoader2 = adL;
                    // The loader and its timestamp are written together, so getLoader treats the
                    // entry as fresh from this moment.
                    getAdLoaders(AdLoadManager.this).put(unitId, adLoader2);
                    getLoadTimes(AdLoadManager.this).put(unitId, System.currentTimeMillis());
                    AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId);
                    removeActiveById(AdLoadManager.this, unitId); // Remove from list.
                    triggerPollAndLoad(AdLoadManager.this);   // Load next.
                    triggerCheck(AdLoadManager.this);         // Preload ads.
                }
            }

            @Override
            public void onAdFailed(String msg) {
                // A failure stores nothing in the cache, so the unit can be requested again at
                // once.
                removeActiveById(AdLoadManager.this, unitId); // Remove from list.
                triggerPollAndLoad(AdLoadManager.this);   // Load next.
                AdLogger4.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + unitId);
                triggerCheck(AdLoadManager.this);
            }
        });
        // Marked active before resetWithLog runs, so that a callback fired during that call finds
        // the item to remove.
        addActive(adItem);
        loader.resetWithLog();
    }

    /**
     * Removes ad from active list.
     * @param adUnitId ad unit Id.
     */
    private void removeActiveWithId(String adUnitId) {
        lock.writeLock().lock();
        try {
            // Matches are gathered first and removed afterwards, so the set is not changed while
            // the iterator walks it. Every entry with this id is removed, not only the first.
            Iterator<AdItem> it = activeItems.iterator();
            List<AdItem> removeItems = new ArrayList<>();
            while (it.hasNext()) {
                AdItem item = it.next();
                if (item.getText().equals(adUnitId)) {
                    removeItems.add(item);
                }
            }
            activeItems.removeAll(removeItems);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Retrieves the AdLoader.
     * @param adUnitId ad unit Id.
     * @return the AdLoader object, null if not found or expired.
     */
    public AdLoader getLoader(String adUnitId) {
        // The loader is returned only while fresh. An expired entry stays in the map but is
        // reported as null.
        AdLoader loader = adLoaders.get(adUnitId);
        if (loader != null && !isExpired(adUnitId)) {
            return loader;
        }
        return null;
    }

    /**
     * Retrieves and removes the AdLoader.
     * @param adUnitId ad unit Id.
     * @return the AdLoader object, null if not found or expired.
     */
    public AdLoader takeLoader(String adUnitId) {
        if (adUnitId == null) {
            return null;
        }
        // Checks freshness first, so an expired entry is not taken. The value returned is the one
        // actually removed, which can differ if another thread replaced it in between.
        AdLoader loader = getLoader(adUnitId);
        if (loader != null) {
            return adLoaders.remove(adUnitId);
        }
        return null;
    }

    /**
     * Sets the cache validity time (in minutes).
     */
    public void setCacheDurationMinutes(int durationMinutes) {
        // Applies to the shared static value, which affects expiry checks and the preload throttle
        // of the singleton alike.
        cacheDuration = TimeUnit.MINUTES.toMillis(durationMinutes);
    }

    /**
     * A static bridge so the load callbacks can reach the private preloadAll.
     */
    public static void triggerCheck(AdLoadManager obj) {
        obj.preloadAll();
    }

    // Reload missing or expired cached ads.
    private void preloadAll() {
        // Runs at most once per cacheDuration, and only while no load is active or queued. The
        // timestamp is updated only after both checks pass, so a skipped call does not delay the
        // next attempt.
        long now = System.currentTimeMillis();
        // 1. 防止频率过高加载广告
        if ((now - lastCheckTime) < cacheDuration) {
            // For example, with 45 minutes, a check 10 minutes after the last run returns here
            // without reloading.
            return;
        }
        // 2. Only when nothing is loading or queued.
        if (activeItems.size() != 0 || pendingQueue.size() != 0) {
            // Reloading is held back while any slot is busy or any item is waiting, so it does not
            // compete with regular loads.
            return;
        }
        AdLogger4.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 更新检查时间戳
        this.lastCheckTime = now;
        // The concurrent map's key view tolerates the puts that load callbacks make during the
        // loop.
        ConcurrentMap<String, AdLoader> loaderMap = adLoaders;
        Set<String> adUnitIds = loaderMap.keySet();
        for (String adUnitId : adUnitIds) {
            AdLoader adLoader = loaderMap.get(adUnitId);
            // Only entries that are missing or expired are considered.
            if (adLoader == null || isExpired(adUnitId)) {
                Activity activity = SdkFacade.getTopActivity();
                if (activity != null) {
                    AdLoader loader = loaderMap.get(adUnitId);
                    if (loader != null) {
                        // The reload uses the cached loader's own position id, not the map key,
                        // and goes through load with its usual cache, duplicate and slot checks.
                        this.load(activity, new AdItem(loader.getPosId()));
                    }
                }
            }
        }
    }

    /**
     * Exposes the cache map so the anonymous callback in loadAd can write to it.
     */
    public static ConcurrentMap getAdLoaders(AdLoadManager obj) {
        return obj.adLoaders;
    }

    /**
     * A static bridge so the callbacks can free an active slot under the write lock.
     */
    public static void removeActiveById(AdLoadManager obj, String unitId) {
        obj.removeActiveWithId(unitId);
    }

    /**
     * Exposes the timestamp map that the success callback updates next to the cache.
     */
    public static ConcurrentMap getLoadTimes(AdLoadManager obj) {
        return obj.loadTimes;
    }

    /**
     * A static bridge so the callbacks can start the next queued load.
     */
    public static void triggerPollAndLoad(AdLoadManager obj) {
        obj.pollAndLoad();
    }
}
