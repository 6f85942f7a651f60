/*
 * Builds one AdReport for a single ad position over a load cycle and sends it through
 * EventReporter at three points: reportStart from finishWithError, reportAd from processLoadResult
 * and reportSession from commitChain. Callers fill the report with initPosition and applyStrategy
 * or applyBidStrategy, then onAdLoaded or onAdError record the outcome and reach finishLoad, which
 * walks the loader chain and commits it unless an open error-500 session is marked finished
 * instead. Two AtomicBoolean flags record whether device info is in the report and whether
 * processLoadResult got past its early checks; logTiming runs the missing steps through
 * ensureReady, and finishLoad clears both flags after a commit. Most public paths return early
 * when the SDK config's report switch is off or the report has no session ID.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdPositionLoader {

    public static final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final int STATE_SUCCESS = 0;
    /**
     * Passed by processLoadResult as the error code, which lets handleErrorCode call
     * finishWithError when the report has no session ID yet.
     */
    public static final int STATE_FAILURE = 1;
    private final AdReport report;
    private final String positionId;
    /**
     * Set true only in processLoadResult after its session and slot checks pass; cleared by
     * finishLoad when it commits.
     */
    private final AtomicBoolean requestDone; // 是否已处理过加载结果
    /**
     * Set by markReady; processLoadResult uses compareAndSet on it so it fills device info only if
     * no other path has done so in this cycle.
     */
    private final AtomicBoolean loaded; // 是否已填充设备信息
    /**
     * Null until the first logTiming call with reporting enabled; reset sets it back to null, and
     * getElapsedTime falls back to the current uptime while it is null.
     */
    private Long startTimeMillis;

    /**
     * The position ID is kept both here and in the report; initPosition writes this same value
     * into the report again.
     */
    public AdPositionLoader(String positionId) {
        this.positionId = positionId;
        this.report = new AdReport();
        report.setPositionId(positionId);
        loaded = new AtomicBoolean(false); // 初始:false
        requestDone = new AtomicBoolean(false); // 初始:false
    }

    /**
     * ensureReady runs first so that device info and the load result are in the report before any
     * timing is taken. The first call stores its uptime as the start time; later calls log the
     * current uptime together with that stored start.
     */
    public void logTiming(AdPositionLoader2 loader, final String marker, final String reason) {

        if (!SdkFacade.getConfig().isReportEnabled()) { // 总开关
            return;
        }

        // 填充设备信息并处理加载结果
        ensureReady(loader);

        long timestamp;
        if (startTimeMillis == null) {
            timestamp = SystemClock.uptimeMillis();
            AdLogger4.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + marker
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + reason
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + timestamp);
            startTimeMillis = timestamp;
        } else {
            timestamp = SystemClock.uptimeMillis();
            AdLogger4.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + marker
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + reason
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + timestamp
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + startTimeMillis);
        }
    }

    /**
     * A null match or an empty name leaves the report unchanged. Otherwise the name becomes the
     * auto strategy ID unless it equals the report's position-ID value; for example, name "s1"
     * against value "p9" sets "s1", while name "p9" against "p9" sets nothing.
     */
    public void applyMatchResult(ResourceMatcher.MatchResult match) {

        final String strategyId = match != null ? match.name : null;
        if (TextUtils.isEmpty(strategyId)) {
            return;
        }

        // 之前的策略ID(strategyId)
        final String prevPositionId = report.getPositionIdValue();
        if (TextUtils.isEmpty(prevPositionId) || !strategyId.equals(prevPositionId)) {
            report.setAutoStrategyId(strategyId); // 当前策略ID
        }
    }

    /**
     * Walks the loader chain from its unwrapped node and returns -1 for a null chain and -2 when
     * unwrapping yields null. Nodes with reporting enabled are skipped. The first other node that
     * fails verifyChain decides the result. An empty node returns 0 when the original chain is
     * cancelled or the node is an AdStrategyBase. A loaded node, or a verified node at the tail,
     * returns -2.
     */
    private int resolveChainResult(AdLoaderChain chain) {

        AdLogger4.debug(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        int chainStatus = -1; // 遍历结束时的默认结果
        if (chain == null) {
            AdLogger4.debug(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return -1;
        }

        AdLoaderChain iterator = unwrapChain(chain); // 取父容器
        // result is only reassigned just before a return, so every return of result without an
        // assignment gives -2.
        int result = -2;
        if (iterator == null) {
            AdLogger4.debug(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return -2;
        }

        do {
            AdLogger4.debug(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + iterator.getAdType());

            // 是否已完成加载
            boolean isLoaded = iterator.isLoaded();

            // 是否上报
            boolean isReportEnabled = iterator.isReportEnabled();

            // A loaded node ends the walk with the untouched result, which is -2.
            if (isLoaded) { // 若已完成加载
                AdLogger4.debug(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + iterator.getAdType());
                return result;
            }

            // The loop can only run out through this branch, because the other branch returns at
            // the tail; reaching the tail here sets the -2 that is returned after the loop.
            if (isReportEnabled) {
                if (iterator.getNextChain() == null) {
                    AdLogger4.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    chainStatus = -2;
                }

                // 取下一位(节点)
                iterator = iterator.getNextChain();
            } else {
                boolean isVerify = iterator.verifyChain();

                // 空容器且(最初的链被取消或是广告加载器)
                if (iterator.isEmpty() && (chain.isCancelled() || iterator instanceof AdStrategyBase)) {
                    result = 0;
                    AdLogger4.debug(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + "0");
                    return result;
                }

                // A failed verification settles the result at this node: its ad type if it is not
                // cancelled, otherwise the status of its first usable loader, or -2 when it has
                // none.
                if (!isVerify) {

                    if (!iterator.isCancelled()) {
                        result = iterator.getAdType();
                        AdLogger4.debug(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + result);
                        return result;
                    }

                    // 被取消时取第一个可用的广告加载器的结果
                    AdLoader loader = iterator.getFirstUsable();
                    if (loader != null) {
                        result = loader.getStatus();
                    }
                    AdLogger4.debug(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + result);
                    return result;
                }

                // A verified node with nothing after it ends the walk with -2.
                if (iterator.getNextChain() == null) {
                    AdLogger4.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    return result;
                }

                iterator = iterator.getNextChain();
            }
        } while (iterator != null);

        return chainStatus;

    }


    public AdReport getReport() {
        return report;
    }

    public String getRequestId() {
        return report.getSessionId();
    }

    /**
     * For error code 500 with a non-empty request key, the session stored under that key is
     * fetched or created; if it is not cancelled it is marked finished and the commit is skipped.
     * The chain's result code is written in both cases. A commit clears both flags, so the next
     * logTiming call fills device info again and reruns processLoadResult.
     */
    private void finishLoad(AdPositionLoader2 loader) {
        boolean needCommit = true;

        if (report.getErrorCode() == 500) {
            final String slotIdExpect = report.getRequestKey();
            if (!TextUtils.isEmpty(slotIdExpect)) {
                SessionInfo sessionInfo = loader.getOrCreateSession(slotIdExpect); // 从会话表里获取或者为插入
                if (!sessionInfo.isCancelled()) {
                    sessionInfo.setFinished(true);
                    needCommit = false;
                }
            }
        }

        // 广告链的结果
        int chainStatus = resolveChainResult(loader.getLoaderChain());
        report.setResultCode(chainStatus); // 设置该次迭代结果状态码

        if (needCommit) {
            loaded.set(false);
            requestDone.set(false);
            commitChain(loader.getLoaderChain());
        } else {
            AdLogger4.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing unless the config exists and the SDK is initialized; it then enables the
     * config. Only error code 1 with no session ID goes on to finishWithError, which sends the
     * start event.
     */
    private void handleErrorCode(int errorCode, String positionId) {
        AdLoaderConfig config = SdkFacade.getConfig();
        if (config != null && SdkFacade.isInitialized()) {
            config.setEnabled(true);
            if (errorCode == 1 && TextUtils.isEmpty(report.getSessionId())) {
                finishWithError(positionId);
            }
        }
    }

    /**
     * Passes code 0, so handleErrorCode only enables the config and never reaches finishWithError;
     * the hint has no effect here.
     */
    public void enableConfig(String hint) {
        handleErrorCode(0, hint);
        AdLogger4.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Clears the per-load report fields and the start time but leaves the two flags, the session
     * ID and the position fields from initPosition as they are. Auto mode 2 and placement mode 0
     * differ from the values the strategy and config methods set (0 or 1, and 1 through 4).
     */
    public void reset() {
        report.setLoadStartTime(0L);
        startTimeMillis = null;
        report.setAutoMode(2);
        report.setSlotId(null);
        report.setFirstLoadTime(null);
        report.setResultCode(-1);
        report.setBidEcpmValue(0.0);
        report.setFloorEcpm(0.0);
        report.setEcpmValue(-1.0);
        report.setPredictIdKey("");
        report.setEcpmTitle("");
        report.setPlacementMode(0);
    }

    public void setStartTime(long startTime) {
        report.setLoadStartTime(startTime);
    }

    /**
     * config must not be null, because it is dereferenced at once. The priority comes from the
     * last ad config item: items with priorities 3 then 5 give 5, and a null or empty list gives
     * 0.
     */
    public void initPosition(PositionConfigBean config, String source) {
        report.setPositionId(positionId);
        report.setAdPosName(config.getAdPosName());
        report.setAdPositionType(config.getAdPositionType());
        report.setAdPositionTypeName(config.getAdPositionTypeName());
        report.setVAdPosId(config.getVAdPosId());
        report.setVadPosName(config.getVadPosName());
        report.setStgId(config.getStgId());
        report.setStgName(config.getStgName());
        report.setCrowdId(config.getCrowdId());
        report.setSource(source);

        // 取最后一个配置项的优先级
        PositionConfigBean.PositionConfigItem lastItem;
        if (config.getAdConfig() != null && config.getAdConfig().size() > 0) {
            lastItem = config.getAdConfig().get(config.getAdConfig().size() - 1);
        } else {
            lastItem = null;
        }
        int priority = lastItem != null ? lastItem.getPriorityS() : 0;
        report.setPriorityS(priority);
    }

    /**
     * Matches applyStrategy except that it sets auto mode 1 instead of 0; the placement mode
     * becomes 1 with a non-empty ad config list and 2 without one.
     */
    public void applyBidStrategy(PositionConfigBean config) {
        report.setAutoMode(1);
        report.setAutoStrategyId(config.getAutoStrategyId());
        report.setAutoStrategyType(config.getAutoStrategyType());

        final List<PositionConfigBean.PositionConfigItem> configList = config.getAdConfig();
        if ((configList != null && configList.size() > 0)) {
            markHasConfig();
        } else {
            markNoConfig();
        }
    }

    /**
     * The hint is stored even when reporting is off. Only with reporting on are the start uptime
     * and device info set and the start event sent, and markReady also sets the loaded flag.
     */
    public void finishWithError(String hint) {
        if (!TextUtils.isEmpty(hint)) {
            report.setHint(hint);
        }
        if (!SdkFacade.getConfig().isReportEnabled()) {
            AdLogger4.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        report.setStartUptime(SystemClock.uptimeMillis());
        AdLogger4.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        markReady();
        EventReporter.reportStart(report);
    }

    /**
     * Unlike finishLoad, this commits the chain without clearing either flag, so ensureReady will
     * not rerun on its account.
     */
    public void submitChain(AdLoaderChain iterator) {
        AdLogger4.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        commitChain(iterator);
    }

    /**
     * Code 701 is dropped before any check. Otherwise a session ID and reporting are required; bid
     * and floor eCPM come from the loader's statistics and the code and message from info. An
     * error code of 500 stored here is what finishLoad then checks.
     */
    public void onAdError(AdPositionLoader2 loader, AdLoader exactLoader, IdMessagePair info) {
        if (info != null && info.getCode() == 701) { // 701 不上报
            return;
        }

        final boolean sessionOpen = report.getSessionId() != null;
        // The config is read only when a session exists, so the following test reduces to
        // reporting being enabled.
        final boolean reportEnabled = sessionOpen && SdkFacade.getConfig().isReportEnabled();
        if (!sessionOpen || !reportEnabled) { // 必须是需要上报并且会话ID
            AdLogger4.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        if (exactLoader != null) {
            report.setBidEcpmValue(exactLoader.getStatistics().getBidEcpmValue());
            report.setFloorEcpm(exactLoader.getStatistics().getFloorEcpm());
        }

        // 是否加载成功的标识
        report.setLoadSuccess(false);

        if (info != null) {
            report.setErrorCode(info.getCode());
            report.setMessage(info.getMessage());
        }

        AdLogger4.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        finishLoad(loader);
    }

    /**
     * Uses the same session and reporting gate as onAdError, then marks success with error type 0,
     * response code 200 and an empty message before finishLoad.
     */
    public void onAdLoaded(AdPositionLoader2 loader, AdLoader exactLoader) {
        final boolean sessionOpen = report.getSessionId() != null;
        final boolean reportEnabled = sessionOpen && SdkFacade.getConfig().isReportEnabled();
        if (!sessionOpen || !reportEnabled) { // 必须是需要上报并且会话ID
            AdLogger4.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        if (exactLoader != null) {
            report.setBidEcpmValue(exactLoader.getStatistics().getBidEcpmValue());
            report.setFloorEcpm(exactLoader.getStatistics().getFloorEcpm());
        }

        // 是否加载成功的标识
        report.setLoadSuccess(true);

        report.setErrorType(0);
        report.setResponseCode(200);
        report.setMessage("");

        AdLogger4.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        finishLoad(loader);
    }

    /**
     * Does nothing when both flags are set. If device info is missing it is filled first; in
     * either case fallbackLoad then reruns processLoadResult.
     */
    private void ensureReady(AdPositionLoader2 loader) {
        boolean isLoadFinished = loaded.get(); // 初始未被加载
        boolean areRequestsDone = requestDone.get(); // 初始请求尚未完成

        if (!isLoadFinished || !areRequestsDone) {

            if (!isLoadFinished) {
                AdLogger4.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                markReady();
            } else {
                AdLogger4.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            fallbackLoad(loader);

        }
    }

    /** 填充设备信息并标记为已填充 */
    private void markReady() {
        // Device info is rebuilt from the app context on each call, replacing any earlier value in
        // the report.
        report.setDeviceInfo(DeviceInfoBuilder.buildDeviceInfo(SdkFacade.getAppContext()));
        AdLogger4.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + report.getSessionId());
        loaded.set(true);
    }

    /**
     * Only a BaseAdController with ad type 0 is replaced, by its parent controller, which may be
     * null; both chain walkers return -2 in that case.
     */
    private AdLoaderChain unwrapChain(AdLoaderChain iterator) {
        if (iterator.getAdType() == 0 && iterator instanceof BaseAdController) { // 若实例化解析器是目标广告容器
            return ((BaseAdController) iterator).getParentController();
        }
        return iterator;
    }

    private void fallbackLoad(AdPositionLoader2 loader) {
        AdLogger4.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        processLoadResult(loader);

    }

    /**
     * The chain status is written into the report before reportSession sends it, so the session
     * event carries the status from getChainStatus.
     */
    private void commitChain(AdLoaderChain iterator) {
        report.setChainStatus(getChainStatus(iterator));
        AdLogger4.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        EventReporter.reportSession(report);
    }

    /**
     * Same as applyBidStrategy but with auto mode 0.
     */
    public void applyStrategy(PositionConfigBean config) {
        report.setAutoMode(0);
        report.setAutoStrategyId(config.getAutoStrategyId()); // 当前自动化ID
        report.setAutoStrategyType(config.getAutoStrategyType());

        final List<PositionConfigBean.PositionConfigItem> configList = config.getAdConfig();
        if ((configList != null && configList.size() > 0)) {
            markHasConfig();
        } else {
            markNoConfig();
        }
    }

    /**
     * Placement mode 1 (config present) later makes processLoadResult default eCPM to -1.0 with
     * empty title and predict key; processLoadResult overwrites the mode with 3 or 4 when an ad is
     * already loaded.
     */
    public void markHasConfig() {
        report.setPlacementMode(1);
    }

    public void markNoConfig() {
        report.setPlacementMode(2);
    }

    /** 广告链结果 */
    public int getChainStatus(AdLoaderChain iterator) {

        // Returns -1 for a null chain or an AdChainHandler and -2 when unwrapping yields null.
        // Walking on, a finished or loaded node returns its ad type, a valid node with no
        // successor returns -1, and running past an invalid, unloaded tail keeps -1. For example,
        // A (not finished, not loaded, has a successor) then B (finished, type 3) returns 3.
        AdLogger4.debug(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        if (iterator == null) {
            AdLogger4.debug(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return -1;
        }

        iterator = unwrapChain(iterator); // 取实例化解析器的最顶层广告节点

        if (iterator == null) {
            AdLogger4.debug(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return -2;
        }
        if (iterator instanceof AdChainHandler) {
            AdLogger4.debug(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return -1;
        }

        int chainStatus = -1;

        while (true) {
            AdLogger4.debug(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + iterator.getAdType());

            if (iterator.isFinished()) {
                chainStatus = iterator.getAdType();
                AdLogger4.debug(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + chainStatus);
                break;
            }

            // True when this node is the tail.
            boolean next = iterator.getNextChain() == null; // 没有下一节点
            boolean valid = iterator.isValid();

            if (next && valid) {
                chainStatus = -1;
                AdLogger4.debug(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                break;
            }

            boolean isLoaded = iterator.isLoaded(); // 已加载
            if (isLoaded) {
                chainStatus = iterator.getAdType(); // 状态为广告类型
                AdLogger4.debug(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + chainStatus);
                break;
            }

            iterator = iterator.getNextChain();
            if (iterator == null) {
                break;
            }
        }

        return chainStatus;

    }

    /**
     * The load-result pass. It may start the session through handleErrorCode, then needs a session
     * ID and a non-empty slot ID from the chain. It sets the request times and eCPM fields, picks
     * the placement mode and request result from whether an ad is already loaded, fills device
     * info if still missing and sends the ad event.
     */
    public void processLoadResult(AdPositionLoader2 loader) {

        final AdLoader exactLoader = loader.getActiveLoader();
        final ListItemState listener = loader.getEventListener();
        // With no chain this is empty, so the slot check below ends the method.
        final String mainCategory = loader.getLoaderChain() != null ? loader.getLoaderChain().getSlotId() : "";

        // With code 1 and no session ID this may send the start event, using the listener's hint,
        // before the session check runs.
        handleErrorCode(STATE_FAILURE, extractToken(listener));

        // Returning here leaves requestDone false, so the next logTiming call tries this pass
        // again.
        if (report.getSessionId() == null) {
            AdLogger4.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            AdLogger4.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        if (TextUtils.isEmpty(mainCategory)) {
            AdLogger4.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        requestDone.set(true);

        long endTime = SystemClock.uptimeMillis(); // 结束时间
        report.setRequestTime(endTime);

        // The first load time is kept across repeated passes until reset clears it.
        if (report.getFirstLoadTime() == null) {
            report.setFirstLoadTime(endTime);
        }

        long callbackDuration = report.getEndTime() - report.getRequestTime(); // 该广告位处理的耗时
        long totalDuration = report.getDuration(); // 总耗时
        AdLogger4.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + callbackDuration
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + totalDuration);

        SessionInfo sessionInfo = loader.getOrCreateSession(mainCategory);
        AdPositionInfo positionInfo = sessionInfo.getOwner();

        // Values from the session owner win when it has an eCPM title key; otherwise eCPM defaults
        // to -1.0 with placement mode 1, or to 0 for any other mode.
        if (positionInfo != null && !TextUtils.isEmpty(positionInfo.getEcpmTitleKey())) {
            report.setBidEcpmValue(positionInfo.getBidEcpmValue());
            report.setFloorEcpm(positionInfo.getFloorEcpm());
            report.setEcpmValue(positionInfo.getEcpmValue());

            report.setEcpmTitle(positionInfo.getEcpmTitleKey());
            report.setPredictIdKey(positionInfo.getPredictIdKey());
        } else if (report.getPlacementMode() == 1) { // 有广告位配置
            report.setEcpmValue(-1.0);
            report.setEcpmTitle("");
            report.setPredictIdKey("");
        } else {
            report.setEcpmValue(0D);
        }

        report.setFromCache(false);

        AdPositionLoader2.AdLoadChecker checker = new AdPositionLoader2.AdLoadChecker(loader);
        // An ad that is already loaded records request result -2 and placement mode 4 when there
        // is an active loader (flagged as from cache), or 3 when there is none.
        if (checker.isAdLoaded()) { // 广告加载成功了
            if (exactLoader != null) {
                report.setFromCache(true); // 缓存
                report.setPlacementMode(4);
            } else {
                report.setPlacementMode(3);
            }

            report.setRequestResult(-2);

        } else {
            // Wall-clock time here is used only to log how long the chain walk took.
            long startTime = System.currentTimeMillis();

            final AdLoaderChain chain = loader.getLoaderChain();
            int chainStatus = resolveChainResult(chain);
            report.setRequestResult(chainStatus);

            long endTime2 = System.currentTimeMillis();
            long callbackDuration2 = endTime2 - startTime; // 解析广告链的耗时
            AdLogger4.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + report.getRequestResult()
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + callbackDuration2
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        // A slot ID that is already set is kept; reset sets it to null so the next pass copies the
        // ad slot ID again.
        if (report.getSlotId() == null) { // 广告实例的ID
            report.setSlotId(report.getAdSlotId());
        }

        // Succeeds only if neither ensureReady nor finishWithError has filled device info in this
        // cycle.
        boolean successBefore = loaded.compareAndSet(false, true);

        if (successBefore) {

            AdLogger4.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            markReady();
        }

        // 上报本次的耗时情况
        AdLogger4.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        EventReporter.reportAd(report);
    }

    /**
     * Returns the stored start uptime rather than a duration, or the current uptime when no start
     * has been recorded.
     */
    public long getElapsedTime(final String tag) {
        long time = startTimeMillis != null ? startTimeMillis : SystemClock.uptimeMillis();
        AdLogger4.info(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionId
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + tag
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + time);
        return time;
    }

    /**
     * A null listener gives a null hint, and finishWithError then leaves the report's hint
     * unchanged.
     */
    private String extractToken(ListItemState listener) {
        return listener != null ? listener.getHint() : null;
    }

}
