/*
 * Runs one stage of an ad waterfall. It starts every loader linked from headLoader, collects their
 * results, and then either hands a winning loader to observers or the callback, or passes control
 * to nextChain. buildLogPrefix starts the stage and arms a main-thread timer that runs tryLoadAd
 * after startTime. Loader results arrive through onLoaderReady(AdLoader) or loadAd, and both feed
 * into handleLoadedAd. The fields loaded, concluded, timerFired and candidateLoader are shared
 * across these paths and decide whether a result is parked in pendingLoaders, held as the best
 * bid, or delivered at once. onStopped moves on to the next chain's buildLogPrefix or, on the last
 * chain, calls startLoad to report the final outcome.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

public abstract class AbstractAdChain extends AdLoaderChain {
    /**
     * Cursor state for this chain. buildLogPrefix seeds fallbackLoader with headLoader, and
     * updateCursor sets primaryLoader and fallbackLoader. getCursor may return a later chain's
     * holder instead of this one.
     */
    public final AdLoaderHolder holder = new AdLoaderHolder();
    /**
     * Bound to the main looper, so tryLoadAd always runs on the main thread. Calling
     * removeCallbacksAndMessages(null) on it is how a delivered result cancels that pending timer.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created lazily by addObserver. While it has observers, results are sent to them as
     * EventParams instead of going through callback or the ad context.
     */
    public AdObservable observable;
    /**
     * Best loaded ad held but not yet delivered. The final branch of handleLoadedAd replaces it
     * only with a strictly higher eCPM. offerLoader and updateCursor use it as the fallback.
     */
    public AdLoader candidateLoader;
    // Price of the last loader in the chain, reported when the chain stops
    public double lastLoaderPrice = -1.0;
    public volatile boolean cancelled2 = false;
    /**
     * Set once a winner has been delivered or the last chain has stopped. While true,
     * handleLoadedAd and offerLoader no longer try canPreemptUpTo.
     */
    public boolean concluded;
    /** 已拿到广告 */
    public boolean loaded;
    /** 已开始取广告 */
    public boolean timerFired;
    /** 被更高价替下的广告 */
    public final List<AdLoader> discardedLoaders = new ArrayList<>();

    public AbstractAdChain(ClientSettings config) {
        super(config);
    }

    /**
     * True when bidCount is in 1..adType. Example: adType 3 and bidCount 3, as set after a winner
     * is delivered, gives true, so buildLogPrefix skips arming the tryLoadAd timer. bidCount 0
     * gives false.
     */
    private boolean isRetryWindowOpen() {
        return bidConfig.getBidCount() > 0 && bidConfig.getBidCount() <= adType;
    }

    /**
     * Scheduled on BackgroundExecutor by notifyLoadSuccess when no observers are attached. It logs
     * the next loader's details to the context, inserts the loader from peekNextLoader and tells
     * callback an ad is loaded. It is separate from the public onLoaderReady(AdLoader) overload.
     */
    private void onLoaderReady() {
        if (context != null) {
            AdLoader adLoader = peekNextLoader();
            if (adLoader != null) {
                context.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceId());
                context.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
                context.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm());
                context.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.isBidFlag());
                context.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName());
            }
        }
        // peekNextLoader is read again here instead of reusing the value above, so a null context
        // does not skip the insert and the callback.
        AdLoader adLoader = this.peekNextLoader();
        String str = adLoader != null ? adLoader.getSourceName() : "";
        AdLogger4.debug(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}), priorityFlag);

        if (adLoader != null) this.insertLoader(adLoader);
        AdEventListener3 listener = this.callback;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /**
     * Scheduled by startLoad when a loader is available at the end of the last chain. It only logs
     * and calls callback.onAdLoaded; it does not insert anything.
     */
    private void notifyAdLoaded(AdLoader adLoader) {
        String string = adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{});
        AdLogger4.debug(logPrefix, string, priorityFlag);

        AdEventListener3 listener = this.callback;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /**
     * Timer body posted by scheduleLoad. It first sets timerFired, so results that arrive later
     * are parked by addLoadedAd or ignored. It then looks for a ready loader through
     * findLoaderFor.
     */
    private void tryLoadAd() {
        AdLoader adLoader;
        this.timerFired = true;
        this.loaded = false;
        adLoader = this.findLoaderFor(logTag, 0);
        AdLoader cachedLoader = this.context.getCachedLoader();
        // A cached loader for the same slot overrides whatever findLoaderFor returned, including
        // null.
        if (cachedLoader != null && cachedLoader.getPosId().equals(slotId)) {
            AdLogger4.debug(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}), priorityFlag);
            adLoader = cachedLoader;
        }
        if (adLoader != null) {
            AdLogger4.debug(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName(), priorityFlag);

            this.insertLoader(adLoader);
            this.loaded = true;
            this.notifyLoadSuccess(adLoader);
            AdLogger4.warn(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // After delivery, startRequest decides whether getAdContext().loadAd(slotId) is
            // called.
            this.startRequest();
        } else {
            AdLogger4.debug(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}), priorityFlag);

            // Only the last chain scans for leftovers. It walks every chain from
            // getAdContext().getLoaderChain() and takes the first one whose pendingLoaders give a
            // pickBestLoader result; these lists hold the late results parked by addLoadedAd. A
            // chain that is not last and has no loader falls through to onStopped and hands over
            // to its nextChain.
            if (nextChain == null) {
                AdLoaderChain adLoaderChain = this.getAdContext().getLoaderChain();
                while (adLoaderChain != null) {
                    if (adLoaderChain.pendingLoaders.size() > 0) {
                        adLoader = this.pickBestLoader(adLoaderChain.pendingLoaders);
                        if (adLoader != null) {
                            AdLogger4.debug(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName(), priorityFlag);

                            this.insertLoader(adLoader);
                            this.loaded = true;
                            this.pendingLoaders.clear();
                            this.notifyLoadSuccess(adLoader);
                            break;
                        }
                    }
                    adLoaderChain = adLoaderChain.getNextChain();
                }
                AdLogger4.warn(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.startRequest();
            }
        }
        // Stops this chain when nothing was delivered, or when fewer loads have completed than
        // sequence. Example: with sequence 2 and loadCount 1, onStopped is called even after a
        // successful delivery.
        if (!this.loaded || bidConfig.getLoadCount() < this.sequence) {
            this.onStopped();
        }
    }

    /**
     * Scheduled by startLoad when the last chain ends with no loader. It logs to the context if
     * one is present and reports onAdFailed to callback.
     */
    private void notifyLoadFailed() {
        AdPositionLoader2 positionLoader = this.context;
        if (positionLoader != null) {
            positionLoader.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String string = adSlot + StringDecoder.decode(new byte[]{}, new byte[]{});
        AdLogger4.debug(logPrefix, string, priorityFlag);

        AdEventListener3 listener = this.callback;
        if (listener != null) {
            listener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Strict comparison, so equal eCPMs return false and handleLoadedAd keeps the earlier
     * candidate on a tie.
     */
    public boolean isHigherEcpm(AdLoader headLoader, AdLoader nextLoader) {
        return nextLoader.getEcpm() > headLoader.getEcpm();
    }

    /**
     * Handles a loaded ad that arrives after the timer fired. The ad is released, reported and
     * recorded, the chain is marked finished, and the ad is parked in pendingLoaders, where a last
     * chain's tryLoadAd can pick it up. A null loader is only logged. validateChain runs in both
     * cases.
     */
    public void addLoadedAd(AdLoader loader) {
        if (loader != null) {
            String string = adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoadTime() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName();
            AdLogger4.debug(logPrefix, string, priorityFlag);

            this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.releaseLoader(loader);
            this.logReport(logTag, loader);
            this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.recordLoader(loader);

            this.finished = true;
            this.pendingLoaders.add(loader);
            if (isSlotAvailable()) {
                this.context.notifyChainUpdated(this.logTag);
            }
        } else {
            AdLogger4.debug(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}), priorityFlag);
        }
        validateChain();
    }

    public StringBuffer getLogBuffer() {
        return logBuffer;
    }

    /**
     * Arms the tryLoadAd timer with startTime as the delay in milliseconds. Any later
     * removeCallbacksAndMessages(null) on handler cancels it.
     */
    public void scheduleLoad() {
        handler.postDelayed(this::tryLoadAd, startTime);
    }

    /**
     * Entry point for a loader's result; the body is the same as loadAd(AdLoader). After
     * handleLoadedAd, nothing more happens once the timer has fired. Otherwise an empty head
     * notifies observers and a non-empty head goes to startRequest.
     */
    @Override
    public void onLoaderReady(AdLoader adLoader) {
        String string = adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getLoadTime() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm();
        AdLogger4.debug(logPrefix, string, priorityFlag);

        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getTag())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adLoader.getSourceName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(adLoader.getEcpm())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.handleLoadedAd(adLoader);
        if (this.timerFired) {
            return;
        }
        if (this.headLoader == null) {
            if (this.hasObservers()) {
                this.observable.notifyObservers(new EventParams(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        } else {
            this.startRequest();
        }
    }

    /**
     * True when bidCount is positive and differs from adType. Example: adType 3 with bidCount 1
     * gives true, so handleLoadedAd keeps collecting loaded ads as candidates. After
     * setBidCount(adType) it gives false.
     */
    public boolean hasRetriesLeft() {
        if (bidConfig.getBidCount() > 0) {
            return bidConfig.getBidCount() != adType;
        }
        return false;
    }

    /**
     * False both when no observable has been created and when every observer has been removed, as
     * release does.
     */
    public boolean hasObservers() {
        AdObservable current = this.observable;
        return current == null ? false : current.countObservers() > 0;
    }

    /**
     * Returns this chain's ready head loader if there is one. Otherwise it asks nextChain
     * recursively, and returns null when no chain has one.
     */
    @Override
    public AdLoader pollLoader(boolean poll) {
        AdLoader adLoader = findCachedLoader(poll);
        if (adLoader != null) {
            return adLoader;
        } else if (nextChain != null) {
            return nextChain.pollLoader(poll);
        } else {
            return null;
        }
    }

    /**
     * Called by handleLoadedAd for a result that did not load. If a candidate is held and
     * canPreemptUpTo now allows it, the candidate is delivered, the timer is cancelled and the
     * chain concludes. Otherwise, when every loader has reported and there is no candidate, the
     * loaders are cleared and, if the timer has not fired, the chain stops so the next chain can
     * start.
     */
    public void offerLoader(AdLoader adLoader) {
        if (candidateLoader != null && !concluded && canPreemptUpTo(candidateLoader)) {
            handler.removeCallbacksAndMessages(null);
            loaded = true;

            String string = adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidateLoader.getLoadTime() + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidateLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidateLoader.getSourceName();
            AdLogger4.debug(logPrefix, string, priorityFlag);

            insertLoader(candidateLoader);
            notifyLoadSuccess(candidateLoader);

            concluded = true;
            // Setting bidCount to adType makes hasRetriesLeft false, and makes isRetryWindowOpen
            // true when adType is above zero, so this chain stops gathering candidates.
            bidConfig.setBidCount(adType);
            checkRetryPolicy(adLoader);
        } else {
            if (isAllReady() && candidateLoader == null) {
                handler.removeCallbacksAndMessages(null);
                loaded = false;
                onFeedbackEmpty();
                clearLoaders(true);
                if (!this.timerFired) {
                    String string = adSlot + StringDecoder.decode(new byte[]{}, new byte[]{});
                    AdLogger4.debug(logPrefix, string, priorityFlag);

                    onStopped();
                }
            }
            validateChain();
        }
    }

    /**
     * Starts this chain. With no loaders it stops at once and hands over. Otherwise it calls
     * load() on every loader linked from headLoader and removes slotId from the ad context cache
     * for each one. It then arms the timer unless the retry window is open.
     */
    @Override
    public void buildLogPrefix() {
        pendingLoaders.clear();
        if (isEmpty()) {
            onStopped();
        } else {
            AdLoader next = headLoader;
            while (next != null) {
                String string = this.adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + next.getLoadTime() + StringDecoder.decode(new byte[]{}, new byte[]{}) + next.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + next.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                AdLogger4.debug(this.logPrefix, string, priorityFlag);

                StringBuffer stringBuffer = this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stringBuffer.append(getAdType()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                next.load();
                getAdContext().removeFromCache(this.slotId);
                AdLoader loader = next.getNext();
                if (loader == null) {
                    this.lastLoaderPrice = next.getEcpm();
                }
                next = loader;
            }
            if (!this.isRetryWindowOpen()) {
                this.scheduleLoad();
            } else {
                AdLogger4.warn(this.logPrefix, this.adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // fallbackLoader starts as the head, so getCursor has a value to return before
            // updateCursor runs.
            holder.fallbackLoader = this.headLoader;
        }
    }

    /**
     * Hands control on. Observers first get the last loader's price as weight, but only when
     * buildLogPrefix recorded one; a negative price means none was recorded. A chain with a
     * successor clears its log buffer and starts nextChain through buildLogPrefix. The last chain
     * calls startLoad and marks itself concluded.
     */
    @Override
    public void onStopped() {
        if (hasObservers() && lastLoaderPrice >= 0.0) {
            EventParams params = new EventParams(StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.weight = lastLoaderPrice;

            observable.notifyObservers(params);
        }
        if (nextChain != null) {
            String string = adSlot + StringDecoder.decode(new byte[]{}, new byte[]{});
            AdLogger4.debug(logPrefix, string, priorityFlag);

            // This chain's logBuffer is emptied before the next chain is started.
            logBuffer.setLength(0);
            nextChain.buildLogPrefix();
        } else {
            String string = adSlot + StringDecoder.decode(new byte[]{}, new byte[]{});
            AdLogger4.debug(logPrefix, string, priorityFlag);

            startLoad();
            concluded = true;
        }
    }

    /**
     * Only the first branch acts: when fewer loads have completed than sequence and verifyChain
     * holds, the chain stops and passes control on. Example: with sequence 3, loadCount 1 calls
     * onStopped while loadCount 3 only logs. The other branches only log.
     */
    public void checkRetryPolicy(AdLoader adLoader) {
        if (bidConfig.getLoadCount() < sequence && verifyChain()) {
            String string = adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidConfig.getLoadCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sequence + StringDecoder.decode(new byte[]{}, new byte[]{});
            AdLogger4.trace(logPrefix, string);

            onStopped();
        } else if (verifyChain() && sequence > 1 && bidConfig.getLoadCount() >= sequence) {
            String string = adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidConfig.getLoadCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sequence + StringDecoder.decode(new byte[]{}, new byte[]{});
            AdLogger4.trace(logPrefix, string);
        } else if (verifyChain() && sequence <= 1) {
            String string = adSlot + StringDecoder.decode(new byte[]{}, new byte[]{});
            AdLogger4.info(logPrefix, string);
        }
    }

    /**
     * Cancels the pending timer and drops all observers before the superclass releases the rest,
     * so a tryLoadAd posted earlier cannot run on a released chain.
     */
    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        if (observable != null) {
            observable.deleteObservers();
        }
        super.release();
    }

    /**
     * Decides whether to ask getAdContext() to load for slotId. If observers are present, they are
     * notified instead. When every loader has reported, only the last chain loads. Otherwise, a
     * verified chain with nothing delivered loads only if it is the last chain. After the timer
     * has fired, a next loader in hand, or being the last chain, triggers a load. Any remaining
     * case loads only if verifyChain holds.
     */
    @Override
    public void startRequest() {
        if (hasObservers()) {
            observable.notifyObservers(new EventParams(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else if (isAllReady()) {
            if (nextChain == null) {
                getAdContext().loadAd(slotId);
            }
        } else {
            if (verifyChain() && !loaded) {
                if (nextChain == null) {
                    getAdContext().loadAd(slotId);
                }
                return;
            }
            if (timerFired) {
                if (peekNextLoader() != null) {
                    getAdContext().loadAd(slotId);
                    return;
                } else if (nextChain == null) {
                    getAdContext().loadAd(slotId);
                    return;
                }
            }
            if (verifyChain()) {
                getAdContext().loadAd(slotId);
            }
        }
    }

    /**
     * Returns the holder of the furthest chain, along the run of AbstractAdChain successors, whose
     * primaryLoader is set, or else this chain's own holder. Example: for A to B to C where only B
     * has a primary loader, A.getCursor() returns B's holder.
     */
    public AdLoaderHolder getCursor() {
        if (nextChain != null) {
            if (nextChain instanceof AbstractAdChain) {
                AdLoaderHolder cursor = ((AbstractAdChain) nextChain).getCursor();
                if (cursor.primaryLoader != null) {
                    return cursor;
                }
            }
        }
        return holder;
    }

    /**
     * Same handling as onLoaderReady(AdLoader): log, handleLoadedAd, then observers or
     * startRequest depending on timerFired and headLoader.
     */
    @Override
    public void loadAd(AdLoader loader) {
        String string = adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoadTime() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{});
        AdLogger4.debug(logPrefix, string, priorityFlag);

        StringBuffer sb = logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String typeName = loader.getTag();
        sb.append(typeName)
            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
            .append(loader.getSourceName())
            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
            .append(loader.getEcpm())
            .append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        this.handleLoadedAd(loader);
        if (this.timerFired) {
            return;
        }
        if (this.headLoader == null) {
            if (this.hasObservers()) {
                this.observable.notifyObservers(new EventParams(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        } else {
            this.startRequest();
        }
    }

    /**
     * Creates the observable on first use. From then on, hasObservers routes results to the
     * observers.
     */
    @Override
    public void addObserver(Observer observer) {
        if (observable == null) {
            observable = new AdObservable();
        }
        observable.addObserver(observer);
    }

    @Override
    public AdLoaderHolder getAdLoaderHolder() {
        return getCursor();
    }

    /**
     * Walks the list from the head while loaders have ended. The first ended loader becomes
     * primary when none is set. A later one replaces it only while the current primary has not
     * loaded and the later loader is not bidding. The walk stops at the first loader that has not
     * ended.
     */
    public void updateCursor() {
        AdLoader next = headLoader;
        for (; next != null && next.ended; next = next.getNext()) {
            if (holder.primaryLoader != null) {
                if (!holder.primaryLoader.loaded && !next.isBidding()) {
                    holder.primaryLoader = next;
                }
            } else {
                holder.primaryLoader = next;
            }
        }

        // Fallback order is the held candidate, then the primary's next loader, then the next
        // chain's head. If none of these exists, the old fallback stays.
        if (holder.primaryLoader != null) {
            if (candidateLoader != null) {
                holder.fallbackLoader = candidateLoader;
            } else {
                AdLoader nextLoader = holder.primaryLoader.getNext();
                if (nextLoader != null) {
                    holder.fallbackLoader = nextLoader;
                } else if (nextChain != null && nextChain.headLoader != null) {
                    holder.fallbackLoader = nextChain.headLoader;
                }
            }
        }
    }

    /**
     * Answers only once this chain has delivered. With a head loader, it returns the head only if
     * it is ready. With no head and poll set, the loader from peekLoader(false) is inserted and
     * the lookup repeats, so the head check applies to it.
     */
    public AdLoader findCachedLoader(boolean poll) {
        if (loaded) {
            if (headLoader != null) {
                return headLoader.isReady() ? headLoader : null;
            }
            if (!poll) {
                return null;
            }
            AdLoader peek = peekLoader(false);
            if (peek != null) {
                AdLogger4.debug(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + peek.getSourceName(), priorityFlag);
                loaded = true;
                insertLoader(peek);
                return findCachedLoader(poll);
            }
        }
        return null;
    }

    /**
     * Delivers a winner. With observers, it sends an event carrying this chain. Otherwise it
     * cancels the next loader's load, passes that loader to tryFill, schedules onLoaderReady() on
     * BackgroundExecutor and tells the context the chain changed. onFeedbackDone runs in both
     * cases.
     */
    public void notifyLoadSuccess(AdLoader loader) {
        if (hasObservers()) {
            if (sequence > 1) {
                AdLogger4.warn(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + sequence + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidConfig.getLoadCount());
            }
            EventParams params = new EventParams(StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.extras = this;
            observable.notifyObservers(params);
        } else {
            AdLoader loader1 = peekNextLoader();
            if (loader1 != null) {
                loader1.cancelLoad();
            }

            tryFill(loader1);
            String string = adSlot + StringDecoder.decode(new byte[]{}, new byte[]{});
            AdLogger4.debug(logPrefix, string, priorityFlag);

            BackgroundExecutor.execute(() -> onLoaderReady());
            AdPositionLoader2 loader2 = context;
            if (loader2 != null) {
                loader2.notifyChainUpdated(logTag);
            }
        }
        onFeedbackDone();
    }

    /**
     * Final step of the last chain. Without observers, a successful tryFill(null) or a loader from
     * peekNextLoader sets loaded. A loader found marks the chain valid and reports success on
     * BackgroundExecutor; no loader reports failure. The context is notified either way, and
     * onFeedbackDone always runs.
     */
    public void startLoad() {
        if (hasObservers()) {
            observable.notifyObservers(new EventParams(StringDecoder.decode(new byte[]{}, new byte[]{})));

        } else {
            boolean filled = tryFill(null);
            if (filled) {
                loaded = true;
            }
            AdLoader loader = peekNextLoader();
            if (loader != null) {
                valid = true;
                loaded = true;

                String string = adSlot + StringDecoder.decode(new byte[]{}, new byte[]{});
                AdLogger4.debug(logPrefix, string, priorityFlag);

                BackgroundExecutor.execute(() -> notifyAdLoaded(loader));
            } else {
                String string = adSlot + StringDecoder.decode(new byte[]{}, new byte[]{});
                AdLogger4.debug(logPrefix, string, priorityFlag);

                BackgroundExecutor.execute(this::notifyLoadFailed);
            }
            AdPositionLoader2 pLoader = this.context;
            if (pLoader != null) {
                pLoader.notifyChainUpdated(this.logTag);
            }
        }
        onFeedbackDone();
    }

    /**
     * Core result handler. An empty chain only releases and reports a loaded, unused ad. Otherwise
     * the cursor is refreshed and a loaded ad counts toward loadCount. It is then parked by
     * addLoadedAd after the timer, held as candidate while retries remain, delivered when
     * canPreemptUpTo allows, or compared against the candidate. A failed load goes to offerLoader
     * unless the timer has fired.
     */
    public void handleLoadedAd(AdLoader loader) {
        if (isEmpty()) {
            String string = adSlot + StringDecoder.decode(new byte[]{}, new byte[]{});
            AdLogger4.debug(logPrefix, string, priorityFlag);

            if (loader.loaded && !loader.isUsed()) {
                releaseLoader(loader);
                logReport(logTag, loader);

                if (isSlotAvailable()) {
                    context.notifyChainUpdated(logTag);
                }
            }
            return;
        }
        updateCursor();
        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logBuffer.append(loader.getSourceName());
        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logBuffer.append(loader.getEcpm());
        logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (loader.loaded) {
            onSlotAbandoned(loader);

            // Counted before any branch, so checkRetryPolicy below already sees this load.
            bidConfig.incrementLoad();
            if (timerFired) {
                addLoadedAd(loader);
                return;
            }
            // Still collecting: the timer is cancelled and this ad becomes the candidate without
            // being delivered. Unlike the final branch, the candidate is replaced here without
            // comparing eCPM.
            if (hasRetriesLeft()) {
                AdLogger4.info(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + sequence + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidConfig.getLoadCount());
                handler.removeCallbacksAndMessages(null);

                loaded = true;
                releaseLoader(loader);
                logReport(logTag, loader);

                insertLoader(loader);
                candidateLoader = loader;
                if (isSlotAvailable()) {
                    context.notifyChainUpdated(logTag);
                }
            } else if (!concluded && canPreemptUpTo(loader)) {
                // Delivers this ad now and concludes the chain. Setting bidCount to adType closes
                // further collection, as in offerLoader.
                handler.removeCallbacksAndMessages(null);

                loaded = true;
                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                releaseLoader(loader);
                logReport(logTag, loader);

                insertLoader(loader);

                String string = adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoadTime() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName();
                AdLogger4.debug(logPrefix, string, priorityFlag);

                candidateLoader = loader;
                notifyLoadSuccess(loader);

                concluded = true;
                bidConfig.setBidCount(adType);
            } else {
                // Keeps the highest eCPM seen. With a candidate at 5.0, an ad at 6.0 replaces it
                // and an ad at 5.0 does not.
                AdLoader fallbackLoader = candidateLoader;
                if (fallbackLoader == null || isHigherEcpm(fallbackLoader, loader)) {
                    candidateLoader = loader;
                }
                String string = adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoadTime() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName();
                AdLogger4.debug(logPrefix, string, priorityFlag);

                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                releaseLoader(loader);

                logReport(logTag, loader);

            }
            // May stop the chain and hand over when fewer loads than sequence have completed.
            checkRetryPolicy(loader);
            return;
        }
        {
            String string = adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoadTime() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName();
            AdLogger4.debug(logPrefix, string, priorityFlag);

            AdLogger4.info(logPrefix, adSlot + StringDecoder.decode(new byte[]{}, new byte[]{}) + sequence + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidConfig.getLoadCount());

            // A failed result after the timer is ignored, so it cannot restart or stop a chain
            // that tryLoadAd has already handled.
            if (timerFired) {
                String timedOut = adSlot + StringDecoder.decode(new byte[]{}, new byte[]{});
                AdLogger4.debug(logPrefix, timedOut, priorityFlag);

                return;
            }

            offerLoader(loader);

        }
    }

    /**
     * Empty hook, run when offerLoader finds that every loader has reported without a candidate.
     * Subclasses may override it.
     */
    public void onFeedbackEmpty() {

    }

    /**
     * Empty hook, run at the end of every notifyLoadSuccess and startLoad. Subclasses may override
     * it.
     */
    public void onFeedbackDone() {

    }
}
