/*
 * Abstract ad-chain strategy that hands per-loader load state to an AdLoadManager3 created in the
 * constructor and shared by all its overrides. buildLogPrefix resets the manager. Then, if
 * isCacheValid is false, it asks loadDispatcher for loaders without waiting, and the callback
 * stores the list, gives it to the manager and calls startLoading. If the cache is valid, it calls
 * onLoadSuccess and onStopped instead. Each loader event reaches the manager both before and after
 * the superclass handles it. loadDispatcher must be assigned before buildLogPrefix or resetState
 * runs, since both dereference it.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public abstract class AdStrategyBase extends AdChainRequest {

    public List<AdSlot2> loaderList;
    public AdListProcessor loadDispatcher;
    /**
     * Final and bound to this instance in the constructor; it gets the slots, the log tags, every
     * load event and the preemption and priority checks.
     */
    public final AdStateListener stateManager;
    public String positionKey;
    /** 竞价请求返回的广告位配置 */
    public PositionConfigBean positionConfig;
    /** 获取广告位配置的耗时 */
    public long loadDuration;
    /** 自动策略下本链的比价结果 */
    public ResourceMatcher.MatchResult matchResult;

    /**
     * Static, so all instances share it; getSeparator returns it, and it serves as the tag for the
     * debug dump and the dispatcher event.
     */
    public static final String separator = StringDecoder.decode(new byte[]{},new byte[]{});

    public AdStrategyBase(ClientSettings clientSettings, PositionConfigBean bean) {
        super(clientSettings);
        // Read after super() runs, so it takes whatever slotId the superclass constructor left.
        positionKey = slotId;
        positionConfig = bean;
        valid = true;
        stateManager = new AdLoadManager3(this);
    }

    private void onLoadersReceived(List list) {
        // Stored before startLoading runs, because isEmpty reads loaderList; a null or empty list
        // makes startLoading stop the chain at once.
        this.loaderList = list;
        stateManager.setSlots(list);
        startLoading();
    }

    @Override
    public void onFeedbackDone() {
        stateManager.markStopped();
    }

    @Override
    public void startRequest() {
        // Walks the chain from headLoader through getNext and logs each loader's source, unit id
        // and manager state, then the candidate's ecpm if a candidate is set.
        if (isDebugLogging()) {
            AdLogger4.debug(getSeparator(), logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}));
            AdLoader loader = headLoader;
            while (loader != null) {
                String statusMsg = stateManager.describeState(loader);
                AdLogger4.debug(getSeparator(), logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{},new byte[]{}) + loader.getUnitId() + StringDecoder.decode(new byte[]{},new byte[]{}) + statusMsg);
                loader = loader.getNext();
            }
            if (candidateLoader != null) {
                AdLogger4.error(getSeparator(), logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + candidateLoader.getSourceName() + StringDecoder.decode(new byte[]{},new byte[]{}) + candidateLoader.getUnitId() + StringDecoder.decode(new byte[]{},new byte[]{}) + candidateLoader.getEcpm() + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            AdLogger4.debug(getSeparator(), logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        super.startRequest();
    }

    // Empty when the base chain is empty or no loaders have been received
    @Override
    public boolean isEmpty() {
        return super.isEmpty() || loaderList == null || loaderList.size() == 0;
    }

    @Override
    public boolean canPreemptUpTo(AdLoader loader) {
        return stateManager.canPreemptUpTo(loader);
    }

    @Override
    public boolean isHigherEcpm(AdLoader loader, AdLoader loader2) {
        return stateManager.isHigherPriority(loader, loader2);
    }

    @Override
    public void onLoaderReady(AdLoader loader) {
        // The manager is told the load finished before the superclass sees the loader and gets
        // loadOne after it; loadAd keeps the same order with false.
        stateManager.onLoadFinished(loader, true);
        super.onLoaderReady(loader);
        stateManager.loadOne(loader, true);
    }

    @Override
    public boolean isLoaderReady(AdLoader loader) {
        // A loader also counts as ready once it reports done, even if the superclass would not.
        return super.isLoaderReady(loader) || loader.isDone();
    }

    @Override
    public void checkRetryPolicy(AdLoader loader) {
        // Compares the bid count with sequence, and only while headLoader is set: count 0 with
        // sequence 1 takes this branch and passes 0 to onLoadError; count 3 with sequence 2 only
        // warns; the third branch is reached only when sequence is at most 1 and the count is at
        // least sequence.
        if (bidConfig.getBidCount() < sequence && headLoader != null) {
            AdLogger4.warn(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + bidConfig.getBidCount() + StringDecoder.decode(new byte[]{},new byte[]{}) + sequence + StringDecoder.decode(new byte[]{},new byte[]{}));
            stateManager.onLoadError(loader, bidConfig.getBidCount());
        } else if (headLoader != null && sequence > 1 && bidConfig.getBidCount() >= sequence) {
            AdLogger4.warn(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + bidConfig.getBidCount() + StringDecoder.decode(new byte[]{},new byte[]{}) + sequence + StringDecoder.decode(new byte[]{},new byte[]{}));
        } else if (headLoader != null && sequence <= 1) {
            AdLogger4.error(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public void buildLogPrefix() {
        AdLogger4.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{},new byte[]{}));
        // Runs before the skip check, so the manager is cleared and tagged even when isSkipped
        // returns true.
        resetState();
        if (isSkipped()) {
            return;
        }
        if (!isCacheValid()) {
            // Returns without stopping; the chain goes on only when the dispatcher calls back.
            loadDispatcher.loadAds(list -> onLoadersReceived(list));
            return;
        }
        AdLogger4.info(logTag, positionKey + StringDecoder.decode(new byte[]{},new byte[]{}));
        onLoadSuccess();
        onStopped();
    }

    public void resetState() {
        // Cleared first, so the new tags are not wiped by the reset.
        stateManager.clearAll();
        stateManager.setTags(logTag, logPrefix, getSeparator());
        loadDispatcher.recordEvent(getSeparator(), logPrefix);
    }

    @Override
    public void scheduleLoad() {
    }

    @Override
    public void loadAd(AdLoader loader) {
        stateManager.onLoadFinished(loader, false);
        super.loadAd(loader);
        stateManager.loadOne(loader, false);
    }

    @Override
    public void clearLoaders(boolean enabled) {
    }

    public void setPositionConfig(PositionConfigBean positionConfig) {
        this.positionConfig = positionConfig;
    }

    public void setLoadDuration(long loadDuration) {
        this.loadDuration = loadDuration;
    }

    public String getSeparator() {
        return separator;
    }

    public boolean isSkipped() {
        return false;
    }

    public void onLoadSuccess() {
    }

    public abstract boolean isCacheValid();

    @Override
    public void release() {
        // Superclass release runs first; nulling loaderList makes any later isEmpty return true.
        super.release();
        stateManager.destroy();
        loaderList = null;
    }

    public void startLoading() {
        // Guards against a dispatcher callback that arrives after release.
        if (released) {
            return;
        }
        pendingLoaders.clear();
        if (isEmpty()) {
            AdLogger4.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}));
            onStopped();
            return;
        }
        logBuffer.append(positionKey).append(StringDecoder.decode(new byte[]{},new byte[]{}));
        // The manager starts only after pendingLoaders is cleared and a non-empty chain is
        // confirmed; headLoader is then recorded as the holder's primary loader.
        stateManager.startLoad();
        holder.primaryLoader = headLoader;
    }

    public abstract boolean shouldShowNow();

    @Override
    public boolean hasRetriesLeft() {
        // True only after the manager reports stopped and sequence is above 1.
        return stateManager.isStopped() && sequence > 1;
    }

    public boolean isDebugLogging() {
        return AdLogger4.isDebugEnabled();
    }
}
