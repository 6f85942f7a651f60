/*
 * Keeps a doubly linked list of AdLoader objects for one ad slot, bound to the AdPositionLoader2
 * context and built from a ClientSettings. Loaders join at the tail through appendLoader or move
 * to the head through insertLoader, and each one records its owning chain and its index; removal
 * goes through removeLoader into detachLoader, which passes the work on to whichever chain owns
 * the loader. Subclasses supply request start, polling, showing and dispatch. This base adds
 * readiness scans, ranking by level, stage level and priority, cache-pool fill in tryFill, and bid
 * distribution in applyBids along nextChain links. Most list operations append trace text to the
 * shared logBuffer.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

public abstract class AdLoaderChain {
    /**
     * Passed to ResourceMatcher.resolve in applyBids and returned by getPriority.
     */
    private final int priority;
    public final String sourceName;
    public final int sourceId;
    /**
     * Set to true by tryFill when a cached or counted loader replaces the list; isLoaded returns
     * it.
     */
    public boolean filled;
    public boolean valid;
    public final String logTag;
    /**
     * Trace text shared by the list operations; verifyChain sends its whole content with a status
     * report.
     */
    public StringBuffer logBuffer;
    /**
     * Head of the list; a null head means the chain is empty, which is all isEmpty checks.
     */
    public AdLoader headLoader;
    /**
     * Tail of the list; appendLoader relies on it being non-null whenever headLoader is non-null.
     */
    public AdLoader lastLoader;
    public final AdPositionLoader2 context;
    public boolean released;
    public boolean cancelled;
    public boolean debugMode;
    @Nullable
    public final String groupId;
    public boolean cacheEnabled;
    public ClientSettings.RetryState bidConfig;
    public boolean finished;
    public long startTime;
    public List<AdLoader> pendingLoaders;
    public int sequence;
    public final int adType;
    public String slotId;
    public String adSlot;
    /**
     * Gates the AdEventReporter call in startLoader.
     */
    public boolean reportEnabled;
    public boolean sortEnabled;
    @Nullable
    public AdListener callback;
    public final String vendor;
    public final ListItemState reporter;
    public final Context appContext;
    public String logPrefix;
    public boolean priorityFlag;
    /**
     * Match results keyed by bid source, written by applyBids onto this chain and every chain
     * reached from its second argument through nextChain.
     */
    public Map<String, ResourceMatcher.MatchResult> bidResults;
    /**
     * Successor chain; setNextChain requires it to have exactly this runtime class, and release
     * cascades along it.
     */
    public AdLoaderChain nextChain;
    /**
     * settings.getLayout() must return a non-null context, because its log tag is read here for
     * logTag and logPrefix.
     */
    public AdLoaderChain(ClientSettings settings) {
        this.context = settings.getLayout();
        this.slotId = settings.getPositionId();
        this.adType = settings.getPriority();
        this.sourceName = settings.getSummary();
        this.vendor = settings.getCaption();
        this.logTag = context.getLogTag();
        this.callback = settings.getBinding();
        this.reporter = settings.getTheme();
        this.appContext = settings.getOwnerContext();
        this.priority = settings.getHeight();
        this.bidConfig = settings.getStats();
        this.sequence = settings.getWidth();
        this.valid = false;
        this.logPrefix = context.getLogTag() + StringDecoder.decode(new byte[]{}, new byte[]{});
        this.pendingLoaders = new ArrayList<>();
        this.sortEnabled = AdConfigManager.sharedInstance().isEnabled();
        this.logBuffer = new StringBuffer();
        this.cacheEnabled = settings.isVisible();
        this.debugMode = settings.isEnabled();
        this.groupId = settings.getFooter();
        this.sourceId = settings.getRetryCount();
        this.cancelled = false;
    }

    public abstract void showAd(Activity activity, int position);

    public abstract boolean isReadyToShow();

    /**
     * Called by validateChain only when this chain has no successor and verifyChain passes.
     */
    public abstract void startRequest();

    public abstract void buildLogPrefix();

    public abstract void onStopped();

    /**
     * Called by startLoader after the loader has been marked closed.
     */
    public abstract void onLoaderReady(AdLoader loader);

    /**
     * Called by launchLoader after the loader has been marked closed.
     */
    public abstract void loadAd(AdLoader loader);

    /**
     * peekNextLoader passes true and isCurrent passes false.
     */
    public abstract AdLoader pollLoader(boolean fromFirst);

    // Unlinks the loader from the chain that owns it, optionally dropping its pending load (the ad stays usable).
    private void detachLoader(AdLoader loader, boolean flag) {
        if (loader == null) {
            return;
        }
        // The owner decides the path: this chain unlinks the node itself, another chain gets the
        // call, and a loader with no chain but with links is only logged.
        AdLoaderChain other = loader.getChain();
        if (other == this) {
            // Finds the node starting at the head; if the loader is not in this list, cur ends
            // null, nothing is unlinked, and the optional cancel still runs.
            AdLoader cur = headLoader;
            if (loader != cur) {
                while (cur != null && cur != loader) {
                    cur = cur.getNext();
                }
                if (cur == headLoader) {
                    cur = null;
                }
            }
            if (cur != null) {
                // Removing the head only advances headLoader; the tail case rewires the
                // predecessor, and a middle node has both neighbours joined.
                if (cur == headLoader) {
                    headLoader = cur.getNext();
                } else if (cur == lastLoader) {
                    lastLoader = cur.getPrev();
                    if (cur.getPrev() != null) {
                        cur.getPrev().setNext(null);
                    }
                } else {
                    if (cur.getPrev() != null) {
                        cur.getPrev().setNext(cur.getNext());
                    }
                    if (cur.getNext() != null) {
                        cur.getNext().setPrev(cur.getPrev());
                    }
                }
                // Clears the node's own links so it can be linked again, for example by
                // insertLoader right after.
                cur.setPrev(null);
                cur.setNext(null);
            }
            // The cancel runs only when this chain owns the loader, so releaseLoader on a loader
            // with no chain never cancels it.
            if (flag) {
                loader.cancelLoad();
            }
        } else if (other != null) {
            // Sends the call to the chain that owns the loader, so the owner's head and tail are
            // the ones updated.
            other.detachLoader(loader, flag);
        } else if (loader.getPrev() != null || loader.getNext() != null) {
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The closed flag is shared with launchLoader, so for any loader the first of the two to run
     * does the work and the other returns at once.
     */
    private void startLoader(AdLoader adLoader) {
        if (adLoader.closed) {
            return;
        }
        adLoader.cancelLoad();
        adLoader.closed = true;
        onLoaderReady(adLoader);
        if (reportEnabled) {
            // Reports the loader's position, strategy, type, source, timestamp, final eCPM and
            // predict key with the current time.
            AdEventReporter.getInstance().reportAdEvent(false, adLoader.getStatistics().getPositionId(), adLoader.getStatistics().getStgId(), adLoader.getStatistics().getAdPositionType(), adLoader.getSourceId(), adLoader.getTimestamp(),
                    String.valueOf(adLoader.getStatistics().getFinalEcpm()), adLoader.getStatistics().getPredictMapKey(), false, System.currentTimeMillis());
        }
    }

    /**
     * Reached from startLoaderDeferred on the background executor; like startLoader it cancels any
     * load in progress before handing the loader to loadAd.
     */
    private void launchLoader(AdLoader loader) {
        if (loader.closed) {
            return;
        }
        loader.cancelLoad();
        loader.closed = true;
        loadAd(loader);
    }

    public boolean isReportEnabled() {
        return this.reportEnabled;
    }

    /**
     * Moves the loader to the front of this list, taking it out of any list it was in before
     * without cancelling its load.
     */
    public void insertLoader(AdLoader loader) {
        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getPriority()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A loader that is already the head is left where it is, after the log entry.
        if (loader == headLoader) {
            return;
        }
        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        removeLoader(loader, false);
        // With a one-element list [A], inserting B gives B then A, and A becomes lastLoader
        // because it has no next.
        if (headLoader != null) {
            headLoader.setPrev(loader);
            loader.setNext(headLoader);
            if (headLoader.getNext() == null) {
                lastLoader = headLoader;
            }
        } else {
            loader.setPrev(null);
            loader.setNext(null);
            lastLoader = loader;
        }
        headLoader = loader;
        loader.setChain(this);
        // The loader is now the head, so indexOf gives 0; the indices of the other loaders are not
        // updated.
        loader.setIndex(indexOf(loader));
    }

    public void finishLoader(@Nullable AdLoader loader) {
        // Only a loader for this slot that has not failed is marked finished; null is ignored, and
        // slotId must be non-null.
        if (loader != null && getSlotId().equals(loader.getUnitId()) && loader.getFailCount() == 0) {
            loader.markFinished();
        }
    }

    public int getAdType() {
        return adType;
    }

    public boolean isFinished() {
        return finished;
    }

    // Checks that every loader is ready; a cycle in the list is logged, reported and cut.
    public boolean verifyChain() {
        AdLoader cur = headLoader;
        Set<AdLoader> items = new HashSet<>();
        while (cur != null) {
            // A loader that is not ready ends the scan with false before the repeat check, so a
            // repeat is only seen when every loader before it is ready.
            if (!isLoaderReady(cur)) {
                return false;
            }
            // On a repeat, the loaders from the head up to the repeated one are logged, the next
            // link of the repeated loader's predecessor is cleared, status 1 is reported with the
            // buffer, and the result is true.
            if (items.contains(cur)) {
                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                appendChain(headLoader, cur);
                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdLoader prev = cur.getPrev();
                if (prev != null) {
                    prev.setNext(null);
                }
                EventReporter.reportStatus(1, logBuffer.toString());
                return true;
            }
            items.add(cur);
            cur = cur.getNext();
        }
        return true;
    }

    public AdLoader findLoader(AdLoader loader, boolean flag) {
        return AdSourceSelector.selectLoader(sourceName, context, loader, flag);
    }

    public IdMessagePair createError(AdLoader loader, boolean created, boolean isTimeout) {
        // The message has three cases: created with flag 8, created without it, and not created.
        String msg = created ? (loader.hasStatusFlag(8) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) : StringDecoder.decode(new byte[]{}, new byte[]{});
        // Flag 8, which matchesPackage sets, always gives 605; otherwise, not created and no
        // timeout gives -500, and every other case gives 503. Example: created false, isTimeout
        // true, no flag 8 gives 503.
        int code = loader.hasStatusFlag(8) ? 605 : ((!created && !isTimeout) ? -500 : 503);
        return new IdMessagePair(code, msg);
    }

    public void releaseLoader(AdLoader adLoader) {
        // Unlinks the loader and cancels its pending load, but only if this chain owns it.
        removeLoader(adLoader, true);
    }

    public boolean isLoaderReady(AdLoader adLoader) {
        return adLoader.isReady();
    }

    public boolean isLoaded() {
        return this.filled;
    }

    public void setStartTime(long newTime) {
        startTime = newTime;
    }

    public void validateChain() {
        // Only the last chain in a nextChain sequence starts requests.
        if (nextChain != null) {
            return;
        }
        // verifyChain also returns true for an empty list and after it cuts a repeat, so those
        // cases start a request too.
        if (verifyChain()) {
            AdLogger4.debug(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}));
            startRequest();
        }
    }

    /**
     * Tries to replace the list with a loader from the cache pool and returns true on success;
     * filled is set on the paths where no loader was passed in.
     */
    public boolean tryFill(AdLoader adLoader) {
        AdPositionLoader2 adPositionLoader = this.context;
        if (adPositionLoader != null) {
            // Without the context's debug flag, nothing is taken from the pool.
            if (!adPositionLoader.isDebugEnabled()) {
                AdLogger4.info(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return false;
            }
            AdLoader pooled = AdCachePool.getAdFactory().getLoader(adPositionLoader.getPositionId(), adPositionLoader.getPositionId(), adPositionLoader.getPolarisParams(), false);
            if (pooled != null) {
                // A pooled loader that belongs to this same context is only logged.
                if (pooled.getPositionLoader() != this.context) {
                    AdLogger4.info(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // With no current loader, any fallback found for the position becomes the sole
                    // loader and marks the chain filled.
                    if (adLoader == null) {
                        AdLoader fallback = AdCachePool.getAdFactory().findLoader(adPositionLoader.getPositionId(), adPositionLoader.getPositionId(), adPositionLoader.getPolarisParams());
                        if (fallback != null) {
                            AdLogger4.info(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            setCurrentLoader(fallback);
                            this.filled = true;
                            return true;
                        }
                    } else if (adLoader.getStatistics().getLevel() < pooled.getStatistics().getLevel()) {
                        AdLogger4.info(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AdLoader fallback = AdCachePool.getAdFactory().findLoader(adPositionLoader.getPositionId(), adPositionLoader.getPositionId(), adPositionLoader.getPolarisParams());
                        if (fallback != null) {
                            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            releaseLoader(adLoader);
                            logReport(logTag, adLoader);
                            if (adLoader.getPositionLoader() != null) {
                                adLoader.getPositionLoader().onLoaderSwitched(adLoader.getUnitId(), adLoader);
                            }
                            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            setCurrentLoader(fallback);
                            return true;
                        }
                    }
                } else {
                    AdLogger4.info(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                AdLogger4.info(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // With nothing pooled, the bottom pool may still supply a counted loader, but only
                // if the position's config allows it and no loader was passed in.
                boolean allowed = BottomAdPoolManager.getInstance().isAdAllowed(adPositionLoader.getPositionId(), AdConfigStore.getPositionConfig(adPositionLoader.getPositionId()));
                if (adLoader == null && allowed) {
                    AdLogger4.info(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AdLoader counted = AdCachePool.getLogger().getLoader(adPositionLoader.getPositionId());
                    if (counted != null) {
                        AdLogger4.info(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + counted.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + counted.getStatistics().getPredictId());
                        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        setCurrentLoader(counted);
                        this.filled = true;
                        return true;
                    }
                } else if (!allowed) {
                    AdLogger4.debug(logPrefix, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        return false;
    }

    public AdPositionLoader2 getAdContext() {
        return context;
    }

    /**
     * Replaces the whole list with this single loader without unlinking the old nodes.
     */
    public void setCurrentLoader(AdLoader loader) {
        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        headLoader = loader;
        lastLoader = loader;
        // A loader with no chain is passed through releaseLoader, which for a chainless loader
        // only logs stray links, and then claims it; a loader owned elsewhere keeps that owner.
        if (loader.getChain() == null) {
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            releaseLoader(loader);
            headLoader = loader;
            lastLoader = loader;
            loader.setChain(this);
        }
    }

    /**
     * Returns -1 for an empty list. A loader that is not in the list, or null, gives the list
     * length; for example, three loaders and an absent one give 3.
     */
    public int indexOf(AdLoader loader) {
        if (headLoader == null) {
            return -1;
        }
        AdLoader current = headLoader;
        int i = 0;
        while (current != null && current != loader) {
            current = current.getNext();
            i++;
        }
        return i;
    }

    public void logReport(String message, AdLoader loader) {
        context.appendLoaderLog(message, loader);
    }

    /**
     * Clearing callback turns later dispatchError calls into no-ops for this chain and every
     * successor.
     */
    public void release() {
        released = true;
        callback = null;
        if (nextChain != null) {
            nextChain.release();
        }
    }

    public void onSlotAbandoned(AdLoader adLoader) {
        AdPositionLoader2 apl = getAdContext();
        // Adds one to the request count for this chain's slot on the position context.
        apl.increaseRequestCount(slotId);
    }

    public AdLoader peekLoader(boolean realtime) {
        return getLoader(realtime, false);
    }

    public void addObserver(Observer observable) {
    }

    /**
     * The 515 error reaches the callback even when loader is null; the request-result report needs
     * the loader's statistics, so it is skipped then.
     */
    public void reportFailure(AdLoader loader) {
        IdMessagePair err = new IdMessagePair();
        err.setCode(515);
        err.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        dispatchError(err);
        if (loader == null) {
            return;
        }
        AdPositionInfo positionInfo = loader.getStatistics();
        AdPositionLoader2 ctx = this.context;
        String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
        EventReporter.reportRequestResult(positionInfo, null, 515, errorMsg);
    }

    public boolean isEmpty() {
        return headLoader == null;
    }

    public void dispatchError(IdMessagePair errorInfo) {
        // Reads the field once; after release it is null and nothing is dispatched.
        AdListener callback = this.callback;
        if (callback == null) {
            return;
        }
        callback.onAdError(errorInfo);
    }

    /**
     * Picks the loaded candidate with the highest level, then stage level, then priority, and
     * keeps the earlier one on a full tie; a null or empty list, or one with no loaded entry,
     * gives null. Example: A at level 2, stage 1, priority 3 and B at 2, 1, 5 gives B.
     */
    public AdLoader pickBestLoader(List<AdLoader> list) {
        AdLoader best = null;
        if (list != null && list.size() != 0) {
            for (AdLoader candidate : list) {
                if (candidate.loaded && (best == null || best.getStatistics().getLevel() < candidate.getStatistics().getLevel() || (best.getStatistics().getLevel() == candidate.getStatistics().getLevel() && (best.getStatistics().getStgLevel() < candidate.getStatistics().getStgLevel() || (best.getStatistics().getStgLevel() == candidate.getStatistics().getStgLevel() && best.getPriority() < candidate.getPriority()))))) {
                    best = candidate;
                }
            }
        }
        return best;
    }

    /**
     * Turns per-source bids into match results, applies the chosen one to the context, and copies
     * the map and the choice along other's nextChain sequence.
     */
    public void applyBids(Map<String, Double> bids, AdLoaderChain other) {
        Map<String, ResourceMatcher.MatchResult> resultMap = null;
        ResourceMatcher.MatchResult best = null;
        double maxBid = 0.0d;
        double avgBid = 0.0d;
        String maxSource = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdPositionLoader2.EcpmCollector sorter = new AdPositionLoader2.EcpmCollector(context);
        if (bids.size() > 0) {
            resultMap = new HashMap<>();
            double sum = 0.0d;
            int count = 0;
            // Negative bids are left out of the count, sum and maximum; the first key to reach a
            // strictly higher value becomes maxSource. Example: a 2.0, b -1.0, c 4.0 gives count
            // 2, sum 6.0, average 3.0 and maximum 4.0 from c.
            for (Map.Entry<String, Double> entry : bids.entrySet()) {
                double value = entry.getValue().doubleValue();
                String key = entry.getKey();
                if (value < 0.0d) {
                    continue;
                } else {
                    count++;
                    if (maxBid < value) {
                        maxSource = key;
                        maxBid = value;
                    }
                    sum += value;
                }
            }
            // The sum > 0 test avoids dividing by zero when all bids are negative or zero, in
            // which case the average is 0.
            avgBid = sum > 0.0d ? sum / ((double) count) : 0.0d;
            // Writes the average into the caller's map under an extra key, so the second loop
            // resolves that entry as well.
            bids.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Double.valueOf(avgBid));
            best = null;
            for (Map.Entry<String, Double> entry : bids.entrySet()) {
                String key = entry.getKey();
                String source = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : key;
                // With no other chain, every key maps to null and no results are resolved.
                if (other == null) {
                    resultMap.put(key, null);
                    continue;
                }
                double value = entry.getValue().doubleValue();
                boolean fallback = false;
                // A negative bid takes the highest bid instead.
                if (value < 0.0d) {
                    fallback = true;
                    value = maxBid;
                }
                AdLogger4.info(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + groupId + StringDecoder.decode(new byte[]{}, new byte[]{}) + source + StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}));
                ResourceMatcher.MatchResult result = ResourceMatcher.resolve(this.sourceId, this.groupId, this.priority, value, key);
                // best starts as the first result and is overwritten by the result for maxSource,
                // even if that result is null.
                if (best == null || key.equals(maxSource)) {
                    best = result;
                }
                if (result == null) {
                    AdLogger4.warn(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + groupId + StringDecoder.decode(new byte[]{}, new byte[]{}) + source + StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A failed resolve is counted against the other chain's source name.
                    AdConfigManager.sharedInstance().recordRequest(other.getSourceName());
                } else {
                    // Every result carries the batch's maximum, average and top source; results
                    // that came from a negative bid also record maxSource as their category.
                    result.scale = maxBid;
                    result.startTime = avgBid;
                    result.label = maxSource;
                    if (fallback) {
                        result.category = maxSource;
                    }
                    AdLogger4.info(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + groupId + StringDecoder.decode(new byte[]{}, new byte[]{}) + source + StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}) + result.describe());
                    sorter.addListener(result);
                }
                resultMap.put(key, result);
            }
            // For ad type 0, each loader gets the result for its module key, or a new one built
            // from the batch figures when there is none.
            if (adType == 0) {
                AdLoader cur = headLoader;
                while (cur != null) {
                    ResourceMatcher.MatchResult match = resultMap.get(cur.getStatistics().getModuleKey());
                    if (match == null) {
                        match = ResourceMatcher.MatchResult.create(groupId, maxBid, avgBid, maxSource);
                    }
                    cur.setMatchResult(match, null);
                    cur = cur.getNext();
                }
            }
        }
        this.bidResults = resultMap;
        // An empty bid map leaves bidResults null and builds best from the zero maximum and
        // average.
        if (best == null) {
            best = ResourceMatcher.MatchResult.create(groupId, maxBid, avgBid, maxSource);
        }
        if (getAdContext() != null) {
            getAdContext().applyLoadConfig(this.slotId, best);
        }
        AdLoaderChain chain = other;
        // The map and the choice are copied onto other and its successors, not onto this chain's
        // own successors.
        while (chain != null) {
            chain.bidResults = resultMap;
            if (chain instanceof AdStrategyBase) {
                ((AdStrategyBase) chain).matchResult = best;
            }
            chain = chain.nextChain;
        }
    }

    public AdLoader getLoader(boolean realtime, boolean skipLoad) {
        return this.context.pickBestLoader(realtime, skipLoad);
    }

    /**
     * Walks the next links, so it relies on the list having no repeat, such as one verifyChain has
     * cut.
     */
    public int countLoaders() {
        int i = 0;
        AdLoader adLoader = this.headLoader;
        while (adLoader != null) {
            adLoader = adLoader.getNext();
            i++;
        }
        return i;
    }

    public void removeLoader(AdLoader adLoader, boolean cancelPendingLoad) {
        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logBuffer.append(adLoader.getSourceId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getPriority()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        detachLoader(adLoader, cancelPendingLoad);
    }

    /**
     * Links the loader after lastLoader; unlike insertLoader it does not detach the loader first,
     * so the loader should not be in any list.
     */
    public void appendLoader(AdLoader loader) {
        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getPriority())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (headLoader == null) {
            headLoader = loader;
        } else {
            lastLoader.setNext(loader);
            loader.setPrev(lastLoader);
        }
        lastLoader = loader;
        loader.setChain(this);
        // At the tail, indexOf gives the new length minus one.
        loader.setIndex(indexOf(loader));
    }

    public AdLoader findLoaderFor(String key, int index) {
        return context.getLoader(key, slotId, index);
    }

    public AdLoader[] findLoaders(AdLoader loader, boolean flag) {
        return AdSourceSelector.selectBestLoaders(sourceName, context, loader, flag, false);
    }

    public AdLoader peekNextLoader() {
        return pollLoader(true);
    }

    public long getStartTime() {
        return startTime;
    }

    public void startLoaderDeferred(AdLoader adLoader) {
        BackgroundExecutor.post(() -> launchLoader(adLoader), false);
    }

    public void startLoaderAsync(AdLoader adLoader) {
        BackgroundExecutor.post(() -> startLoader(adLoader), false);
    }

    public int getPriority() {
        return priority;
    }

    public void setNextChain(AdLoaderChain adLoaderChain) {
        // Needs exactly the same runtime class, so a subclass or superclass instance throws; null
        // throws through getClass.
        if (adLoaderChain.getClass() != getClass()) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        nextChain = adLoaderChain;
    }

    public void setOverTime(int overTime) {
        // Writes the same startTime field that setStartTime sets and getStartTime reads.
        this.startTime = overTime;
    }

    public AdLoaderChain getNextChain() {
        return nextChain;
    }

    /**
     * A positive result means loaderA ranks higher: level first, then stage level, then priority,
     * and a non-null loader beats null. Example: level 3 against level 2 gives 1.
     */
    public int compareLoaders(AdLoader loaderA, AdLoader loaderB) {
        if (loaderA != null && loaderB != null) {
            if (loaderA.getStatistics().getLevel() == loaderB.getStatistics().getLevel()) {
                if (loaderA.getStatistics().getStgLevel() == loaderB.getStatistics().getStgLevel()) {
                    return loaderA.getPriority() > loaderB.getPriority() ? 1 : -1;
                }
                return loaderA.getStatistics().getStgLevel() > loaderB.getStatistics().getStgLevel() ? 1 : -1;
            }
            return loaderA.getStatistics().getLevel() > loaderB.getStatistics().getLevel() ? 1 : -1;
        } else if (loaderA != null && loaderB == null) {
            return 1;
        } else {
            if (loaderA == null && loaderB != null) {
                return -1;
            }
            return 0;
        }
    }

    /**
     * Returns the first loader that has not ended, or null when the list is empty or every loader
     * has ended.
     */
    public AdLoader getFirstUsable() {
        AdLoader adLoader = this.headLoader;
        while (adLoader != null) {
            if (!adLoader.ended) {
                return adLoader;
            }
            adLoader = adLoader.getNext();
        }
        return null;
    }

    public AdLoaderHolder getAdLoaderHolder() {
        return null;
    }

    public String getSourceName() {
        return sourceName;
    }

    public boolean isCurrent(AdLoader loader) {
        // Depends on the subclass pollLoader with fromFirst false.
        AdLoader polled = pollLoader(false);
        return polled != null && polled == loader;
    }

    /**
     * Logs source ids from loader up to and including loader1, or to the end; stopping at loader1
     * keeps verifyChain's log from looping around a repeat.
     */
    public void appendChain(AdLoader loader, AdLoader loader1) {
        while (loader != null) {
            logBuffer.append(loader.getSourceId());
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (loader == loader1) {
                loader = null;
            } else {
                loader = loader.getNext();
            }
        }
    }

    public boolean isSlotAvailable() {
        return getAdContext() != null && getAdContext().hasFreeSlot(slotId);
    }

    /**
     * Only the head is destroyed when recycle is set, and only headLoader is cleared, which is
     * enough for isEmpty to return true.
     */
    public void clearLoaders(boolean recycle) {
        AdLoader loader = headLoader;
        if (loader == null) {
            return;
        }
        if (recycle) {
            loader.destroy();
        }
        headLoader = null;
    }

    public String getSlotId() {
        return slotId;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * True if every loader ahead of the given one has ended and none of them is loaded without
     * being preemptable. The walk also stops early at the end of the list or at a loader with
     * higher priority than the given one. The head must be non-null unless the loader is the head.
     * Example: A has ended and is not loaded, then comes the loader: the result is true.
     */
    public boolean canPreemptUpTo(AdLoader loader) {
        AdLoader cur = headLoader;
        while (cur != loader) {
            if (!cur.ended) {
                return false;
            }
            if (cur.loaded && !cur.preemptable) {
                return false;
            }
            cur = cur.getNext();
            if (cur == null || cur.getPriority() > loader.getPriority()) {
                break;
            }
        }
        return true;
    }

    public boolean matchesPackage(AdLoader adLoader) {
        String pkg = adLoader.getStatistics().getCpAdPosKey();
        // In debug config, a non-empty preloader config version overrides the key and is also
        // written back into the loader's statistics.
        if (AppConfig.isDebugConfig()) {
            if (!TextUtils.isEmpty(AdPreloader2.configVersion)) {
                adLoader.getStatistics().setCpAdPosKey(AdPreloader2.configVersion);
                pkg = AdPreloader2.configVersion;
            }
        }
        if (TextUtils.isEmpty(pkg)) {
            return false;
        }
        AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A cached match sets flag 8, which makes createError use code 605, and marks the loader
        // matched.
        if (AdPreloader2.isAdCached(adLoader.getSourceId(), pkg)) {
            AdLogger4.warn(logPrefix, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + pkg + StringDecoder.decode(new byte[]{}, new byte[]{}));
            adLoader.setFlag(8);
            adLoader.setMatched(true);
            return true;
        }
        AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + pkg + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    /** 链里的加载器都已结束（成功或失败） */
    public boolean isAllReady() {
        return getFirstUsable() == null;
    }

    /** 记下拿到的广告：上报本广告位的返回 */
    public void recordLoader(AdLoader loader) {
        EventReporter.reportPositionResponse(loader.getStatistics());
    }

    /**
     * True only if every loader has ended and none is loaded; an empty list gives true, and one
     * loaded loader gives false.
     */
    public boolean isAllFailed() {
        AdLoader adLoader = this.headLoader;
        while (adLoader != null) {
            if (!adLoader.ended) {
                return false;
            }
            if (adLoader.loaded) {
                return false;
            }
            adLoader = adLoader.getNext();
        }
        return true;
    }
}
