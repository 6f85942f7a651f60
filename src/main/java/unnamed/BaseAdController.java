/*
 * Chooses which loader in a chain of ad loaders fills one ad slot by comparing their ecpm values
 * with the config's current loader and the parent's loaders, over one of two paths picked by
 * sortEnabled. Loader reports arrive through onLoaderReady, loadAd and reportEvent and go to
 * handleLoaderResult (sorted) or onLoaderResultLegacy. These update loader flags, time bid waits
 * through loadHandler and loaderStates, and once the chain has settled hand doLoadAds or
 * loadNextAd to BackgroundExecutor. Those put the winner at the chain front, fill it through
 * tryFill and notify the callback and context. Observer events supply the config and a minimum
 * price, and mainHandler holds timeouts that results cancel and release clears.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Abstract base whose only subclass hook is bindLoaders; all other state lives on this instance
 * and is read and written both by main-looper handler callbacks and by tasks handed to
 * BackgroundExecutor.
 */
public abstract class BaseAdController extends AdLoaderChain implements Observer {
    /**
     * Upper bound on loaders visited by findBestPriced, allCachedReady and hasNoValidLoaders. When
     * a scan uses it up, that method logs an error with a fresh Throwable so the stack trace is
     * recorded. With 30 loaders, only the first 25 are judged.
     */
    private static final int MAX_SCAN = 25;
    public static final int NO_INDEX = -1;
    /**
     * Message what-code queued by scheduleLoadedMessage and removed per loader in
     * handleLoaderResult.
     */
    public static final int NEXT_STEP = 1;
    /**
     * Runs the timeouts: the listener's timeout task posted in buildLogPrefix, and the
     * onDelayedLoad and onLoaderTimeout callbacks. Several paths call
     * removeCallbacksAndMessages(null) on it, which cancels every pending one at once, not only
     * the one tied to a given loader.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Marks a loader as done once its bid wait has expired.
    public final Handler loadHandler = new Handler(Looper.getMainLooper()) {
        // Setting the loader's state to TRUE is what lets allCachedReady count a ready but
        // uncached loader as settled, and lets handleLoaderResult release it if it later reports
        // failed. Messages with any other what-code are ignored.
        @Override public void handleMessage(@NonNull Message message) {
            if (message.what == NEXT_STEP) {
                AdLoader loader = (AdLoader) message.obj;
                BaseAdController.getLoaderStates(BaseAdController.this).put(loader, Boolean.TRUE);
                AdLogger4.d(BaseAdController.this.logPrefix,
                        BaseAdController.this.adSlot + StringCipher.decode(new byte[]{}, new byte[]{})
                        + loader.getSourceId()
                        + StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                        + StringCipher.decode(new byte[]{}, new byte[]{}),
                        BaseAdController.this.priorityFlag);
            }
        }
    };
    /**
     * Per-loader bid-wait state. A missing entry means no wait was started or it has already been
     * consumed, FALSE means the startTime delay is running, and TRUE means it expired. Only
     * handleLoaderResult adds and removes entries, and loadHandler sets TRUE.
     */
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    /**
     * Set by applyConfig even when the config is null. Until then, doLoadAds and loadNextAd take
     * their price-gate branches.
     */
    public boolean loaded;
    /**
     * Set by the two timer callbacks. It lets loadNextAd run past its verifyChain guard, and makes
     * onLoaderResultLegacy park a late fallback result instead of acting on it.
     */
    public boolean finished2;
    public AbstractAdChain adConfig;
    /**
     * Next loader of the applied config, whose ecpm the chain's winner is compared against; it is
     * null when there is no config or the config has no loader.
     */
    public AdLoader currentLoader;
    /**
     * Set once a result has been filled or a delayed bid is in flight. While it is true,
     * doLoadAds, loadNextAd and applyMinPrice pick no new winner. In this class, only
     * finishWithLoader clears it.
     */
    public boolean showing;
    public boolean paused = false;
    /**
     * True when there is no config loader to compare against; the chain's own best is then taken,
     * or finishAndShow runs.
     */
    public boolean noBackup;
    public boolean preloadEnabled;
    /** 还有加载中的广告，销毁时不清空链 */
    public boolean hasPendingLoader;
    /** 加载策略不等比价（自动策略或竞价配置请求） */
    public boolean immediateMode;
    /** 已有可展示的广告 */
    public boolean slotIsReady;
    /**
     * Parent chain whose holder loaders loadNextAd must outbid before a config is loaded; release
     * also releases it.
     */
    public AdLoaderChain parentController;
    /**
     * AdBase2 candidate whose delayed bid loadNextAd started; onDelayedLoad finishes with it if
     * its result has not come back within startTime.
     */
    private AdLoader fallbackLoader;
    /**
     * Loader started in loadNextAd after it lost to currentLoader but still cleared the bid limit;
     * a failure report from it cancels the timeout set for it.
     */
    private AdLoader pendingLoader;
    /**
     * Minimum price for the pre-config path. Any negative value, including this initial -1.0,
     * means doLoadAds picks no winner before a config is loaded.
     */
    private double minPrice = -1.0;
    private AdController2 listener;
    /**
     * Set when the chosen winner already has a ready ad. startRequest and the tail of both load
     * paths branch on it, and only reselectLoader clears it.
     */
    private boolean needsSwitch;
    /**
     * Set by finishWithLoader. It makes loadNextAd skip findBestLoader on its next pass, and lets
     * startRequest go on while needsSwitch is set.
     */
    private boolean firstRound;
    /**
     * Limits switchToBetterLoader to rearranging the chain at most once per instance, since
     * nothing in this class clears it.
     */
    private boolean switchedToBetter = false;

    public BaseAdController(ClientSettings settings) {
        super(settings);
    }

    /**
     * Stores the config delivered through update and derives currentLoader and noBackup from the
     * config's next loader. Loading is rescheduled only when the chain verifies or preload is on;
     * otherwise the event is only logged, and a later loader report has to trigger the load.
     */
    private void applyConfig(AbstractAdChain config) {
        adConfig = config;
        loaded = true;
        if (config == null) {
            noBackup = true;
        } else {
            currentLoader = config.peekNextLoader();
            noBackup = currentLoader == null;
        }
        if (verifyChain() || preloadEnabled) {
            if (sortEnabled) {
                scheduleLoadOnThread();
            } else {
                postLoad();
            }
        } else {
            AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
        }
    }

    /**
     * True only when every loader is cached, not failed, and not holding a ready, bidding ad; an
     * empty chain gives true. Example: a cached, unfailed loader followed by an uncached one
     * returns false at the second loader.
     */
    private boolean hasNoUsableLoader() {
        AdLoader loader = headLoader;
        while (loader != null) {
            if (loader.hasAd() && loader.isReady() && loader.isBidding()) {
                return false;
            }
            if (!loader.cached) {
                return false;
            }
            if (loader.failed) {
                return false;
            }
            loader = loader.getNext();
        }
        return true;
    }

    /**
     * Copies the config's own log buffer into this controller's buffer between two marker strings;
     * a null config or a null buffer adds nothing.
     */
    private void appendConfigLog(AbstractAdChain config) {
        StringBuffer buffer = config != null ? config.getLogBuffer() : null;
        if (buffer != null) {
            logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
            logBuffer.append(buffer);
            logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on BackgroundExecutor from the legacy fallback-failure path. Context and callback are
     * checked separately, so a missing context still lets onAdLoaded fire.
     */
    private void reportLoadedAd() {
        if (context != null) {
            AdLoader loader = peekNextLoader();
            if (loader != null) {
                context.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getSourceId());
                context.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getUnitId());
                context.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getTag());
                context.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + context.isBidFlag());
                context.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getSourceName());
            }
        }
        if (callback != null) {
            AdLoader loader = peekNextLoader();
            String name = loader != null ? loader.getSourceName() : "";
            AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + name
                    + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
            callback.onAdLoaded();
        }
    }

    /**
     * mainHandler timeout for fallbackLoader: records that the timer fired and restarts selection
     * after releasing that loader.
     */
    private void onDelayedLoad() {
        finished2 = true;
        AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
        finishWithLoader(fallbackLoader);
    }

    /**
     * The no-argument form reports a slot-level failure to the session log and to the callback's
     * onAdFailed; finishAndShow uses it when nothing could be filled.
     */
    private void reportFailure() {
        AdPositionLoader2 session = context;
        if (session != null) {
            session.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
        AdEventListener3 eventListener = callback;
        if (eventListener != null) {
            eventListener.onAdFailed(StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decides what happens when no priced winner exists. With noBackup, it fills from the chain as
     * it stands through finishAndShow and returns true, so the caller stops. Otherwise it marks
     * the slot filled, moves currentLoader out of its own chain into the front of this one, and
     * returns false, so the caller goes on to show it.
     */
    private boolean handleNoBackup() {
        AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
        if (noBackup) {
            finishAndShow();
            return true;
        } else {
            AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + logBuffer, priorityFlag);
            filled = true;
            if (currentLoader != null) {
                AdLoaderChain chain = currentLoader.getChain();
                if (chain != null) {
                    logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                    chain.removeLoader(currentLoader, false);
                }
            }
            insertLoader(currentLoader);
            return false;
        }
    }

    /**
     * Returns the highest ecpm among loaders that pass isLoaderReady. Loaders with a null ecpm are
     * skipped, and ties keep the earlier loader. Example: ready loaders at 3.0, 5.0 and 5.0 give
     * the first 5.0. Returns null for an empty chain or when no loader qualifies.
     */
    private AdLoader findBestLoader() {
        if (headLoader == null) {
            return null;
        } else {
            AdLoader loader = headLoader;
            AdLoader best = null;
            while (loader != null) {
                if (isLoaderReady(loader)) {
                    // The first clause applies only while best is null, so best.ecpm is read only
                    // after best has been set.
                    if (best == null && loader.ecpm != null || (loader.ecpm != null && loader.ecpm > best.ecpm)) {
                        best = loader;
                    }
                }
                loader = loader.getNext();
            }
            return best;
        }
    }

    /**
     * Background callback posted by finishAndShow. The loader is captured when the task is posted,
     * not read again from the chain.
     */
    private void reportLoaded(AdLoader loader) {
        AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
        AdEventListener3 eventListener = this.callback;
        if (eventListener != null) {
            eventListener.onAdLoaded();
        }
    }

    /**
     * Background callback posted at the end of loadNextAd. The front loader is re-read through
     * peekNextLoader when the task runs, so it reflects the chain at that moment.
     */
    private void reportLoadedFallback() {
        AdLoader loader = peekNextLoader();
        if (context != null && loader != null) {
            context.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getSourceId());
            context.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getUnitId());
            context.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getTag());
            context.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + context.isBidFlag());
            context.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getSourceName());
        }
        String name = loader != null ? loader.getSourceName() : "";
        AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + name
                + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
        AdEventListener3 eventListener = this.callback;
        if (eventListener != null) {
            eventListener.onAdLoaded();
        }
    }

    /**
     * Static accessor the anonymous loadHandler uses to reach the private state map; it returns
     * the map itself, so changes made through it affect this controller.
     */
    public static Map getLoaderStates(BaseAdController controller) {
        return controller.loaderStates;
    }

    /**
     * Sorted-path selection, run through scheduleLoadOnThread. Before a config is loaded, it goes
     * on only when the best cached, priced loader reaches minPrice. After that, it weighs
     * currentLoader against the chain's best and best-priced loaders, inserts the winner at the
     * front and hands off to reportCurrentAd.
     */
    private void doLoadAds() {
        // A result is already out, so the ad context is only told that the state changed.
        if (showing) {
            AdLogger4.i(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}));
            if (getAdContext() != null) {
                getAdContext().notifyStateChanged(logTag);
            }
            return;
        }
        // Without preload the chain must verify first; a later report or event reschedules this
        // pass.
        if (!preloadEnabled && !verifyChain()) {
            AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
            return;
        }
        AdLogger4.i(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}));
        AdLoader best = findBestLoader();
        AdLoader bestPriced = findBestPriced();
        if (bestPriced == null) {
            AdLogger4.i(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}));
        } else {
            AdLogger4.i(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + bestPriced.getSourceName()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + bestPriced.getEcpm());
        }
        boolean reachesMinPrice;
        boolean keepCurrent;
        // Pre-config gate. Example: with minPrice 2.0 and bestPriced at 2.5, reachesMinPrice is
        // set. With minPrice still at -1.0, or bestPriced at 1.5, the method returns.
        if (!loaded) {
            AdLogger4.v(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}));
            double ecpm;
            if (minPrice >= 0.0 && bestPriced != null && (ecpm = bestPriced.getEcpm()) >= minPrice) {
                AdLogger4.i(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + ecpm
                        + StringCipher.decode(new byte[]{}, new byte[]{}) + minPrice
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
                reachesMinPrice = true;
            } else {
                reachesMinPrice = false;
            }
            if (!reachesMinPrice) {
                AdLogger4.v(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}));
                return;
            }
            keepCurrent = false;
        } else {
            boolean hasBest = best != null;
            // Keeping currentLoader needs a config loader priced above the best ready loader.
            // Example: current 4.0 against best 3.0 keeps current; current 3.0 against best 3.0
            // does not. A null best leaves keepCurrent false without reading currentLoader.
            keepCurrent = hasBest && !noBackup && currentLoader.getEcpm() > best.getEcpm();
            if (keepCurrent) {
                AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + currentLoader.getEcpm()
                        + StringCipher.decode(new byte[]{}, new byte[]{}) + best.getEcpm()
                        + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
            } else if (!hasBest) {
                AdLogger4.v(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            reachesMinPrice = false;
        }
        // keepCurrent moves the config loader out of its own chain into the front of this one and
        // marks the slot filled.
        if (keepCurrent) {
            AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + currentLoader.getEcpm()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + best.getEcpm()
                    + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
            filled = true;
            AdLoaderChain chain = currentLoader.getChain();
            if (chain != null) {
                logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                chain.removeLoader(currentLoader, false);
            }
            insertLoader(currentLoader);
        } else if (reachesMinPrice) {
            // Only a loader that already has a ready ad sets needsSwitch; a loader still loading
            // is inserted without it.
            if (bestPriced.hasAd() && bestPriced.isReady()) {
                needsSwitch = true;
            }
            insertLoader(bestPriced);
        } else {
            // Unless preload is on, waits until every loader has settled per allCachedReady; the
            // next result calls back in.
            if (!allCachedReady() && !preloadEnabled) {
                AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
                return;
            }
            if (bestPriced != null) {
                AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
                if (loaded && noBackup) {
                    AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
                    if (bestPriced.hasAd() && bestPriced.isReady()) {
                        needsSwitch = true;
                    }
                    insertLoader(bestPriced);
                } else {
                    AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + bestPriced.getEcpm()
                            + StringCipher.decode(new byte[]{}, new byte[]{}) + currentLoader.getEcpm(), priorityFlag);
                    // Ties go to the chain: bestPriced at 3.0 against current at 3.0 inserts
                    // bestPriced.
                    if (bestPriced.getEcpm() >= currentLoader.getEcpm()) {
                        AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
                        if (bestPriced.hasAd() && bestPriced.isReady()) {
                            needsSwitch = true;
                        }
                        insertLoader(bestPriced);
                    } else {
                        AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
                        filled = true;
                        if (currentLoader != null) {
                            AdLoaderChain chain = currentLoader.getChain();
                            if (chain != null) {
                                logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                                chain.removeLoader(currentLoader, false);
                            }
                        }
                        insertLoader(currentLoader);
                    }
                }
            } else if (handleNoBackup()) {
                return;
            }
        }
        // When the winner was already ready, filled is set by whether a priced loader remains, and
        // an AdBase2 candidate with a ready ad is kept as fallbackLoader.
        if (needsSwitch) {
            filled = findBestPriced() != null;
            AdLoader candidate = peekNextCandidate();
            if (candidate instanceof AdBase2 && candidate.hasAd() && candidate.isReady()) {
                fallbackLoader = candidate;
            }
        }
        reportCurrentAd();
    }

    /**
     * Common restart after a timeout or a finished fallback. It releases the given loader if there
     * is one, clears showing and filled so selection can run again, sets firstRound, and
     * reschedules on whichever path sortEnabled picks.
     */
    private void finishWithLoader(AdLoader loader) {
        if (loader != null) {
            logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
            releaseLoader(loader);
        }
        showing = false;
        filled = false;
        firstRound = true;
        if (sortEnabled) {
            scheduleLoadOnThread();
        } else {
            postLoad();
        }
    }

    /**
     * Sorted-path startRequest. It asks the ad context for slotId only when the chain has settled
     * (or preload is on) and one of these holds: there is no parent, the config was applied as
     * null, or the config chain verified or has bid results.
     */
    private void checkAndShow() {
        AdLogger4.v(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}));
        boolean ready = preloadEnabled || allCachedReady();
        boolean noParent = parentController == null;
        boolean noConfig = loaded && adConfig == null;
        boolean configReady = adConfig != null && (adConfig.verifyChain() || adConfig.bidResults != null);
        boolean canShow = noParent || noConfig || configReady;
        AdLogger4.v(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + ready
                + StringCipher.decode(new byte[]{}, new byte[]{}) + canShow);
        if (ready && canShow) {
            getAdContext().requestAd(slotId);
            AdLogger4.v(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs on BackgroundExecutor from update; only the event's weight is used, as the new minimum
     * price.
     */
    private void onConfigChanged(EventParams params) {
        applyMinPrice(params.weight);
    }

    /**
     * mainHandler timeout for the pendingLoader set in loadNextAd; it does the same restart as
     * onDelayedLoad, but releases the loader it was posted for.
     */
    private void onLoaderTimeout(AdLoader loader) {
        finished2 = true;
        AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
        finishWithLoader(loader);
    }

    /**
     * Once per instance, and only when the chain is filled, makes peekNextCandidate the only
     * loader. Every other loader with a ready ad, or cached and failed, gets onBidFailed with the
     * winner; then the chain is cleared and the winner reinserted. An empty chain or a missing
     * candidate returns early with the flag unset, so a later call can try again.
     */
    private void switchToBetterLoader() {
        if (switchedToBetter) {
            return;
        } else {
            AdLogger4.i(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}));
            if (headLoader == null) {
                return;
            } else {
                AdLoader best = peekNextCandidate();
                if (best == null) {
                    return;
                } else {
                    AdLoader loader = headLoader;
                    while (loader != null) {
                        if (loader != best) {
                            if (loader.hasAd()) {
                                if (loader.isReady()) {
                                    loader.onBidFailed(best);
                                } else if (loader.cached && loader.failed) {
                                    loader.onBidFailed(best);
                                }
                            }
                        }
                        loader = loader.getNext();
                    }
                    // Clearing the chain and then reinserting the winner is what leaves it as the
                    // only loader.
                    clearLoaders(false);
                    insertLoader(best);
                    AdLogger4.i(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}));
                    switchedToBetter = true;
                }
            }
        }
    }

    /**
     * Legacy-path selection, run through postLoad. Before a config is loaded, the best ready
     * loader must beat the parent holder's loaders; after that, it is compared with currentLoader
     * and the context's bid limit. The chosen loader goes to the front. A ready AdBase2 candidate
     * may get a delayed bid instead of being shown; otherwise the front loader is filled and
     * reported.
     */
    private void loadNextAd() {
        // While a result is out, a currentLoader that is no longer at the front is logged as lost
        // on its own chain and its position loader is told; nothing is reselected.
        if (showing) {
            if (currentLoader != null) {
                AdLoader next = peekNextLoader();
                if (next != null && next == currentLoader) {
                    return;
                } else {
                    if (currentLoader.getChain() != null) {
                        currentLoader.getChain().logReport(logTag, currentLoader);
                        if (currentLoader.getPositionLoader() != null) {
                            currentLoader.getPositionLoader().notifyStateChanged(logTag);
                        }
                    }
                }
            }
            return;
        }
        // finished2 lets a timer-driven restart run even when the chain does not verify.
        if (!preloadEnabled && !finished2 && !verifyChain()) {
            AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
            return;
        }
        AdLogger4.i(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}));
        // Right after finishWithLoader, firstRound blanks best, so the chain's front is used
        // rather than picking a loader again.
        AdLoader best = firstRound ? null : findBestLoader();
        if (best == null) {
            AdLogger4.i(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}));
        } else {
            AdLogger4.i(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + best.getSourceName()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + best.getEcpm());
        }
        // When not loaded yet, the best loader must beat the parent's loaders to go on.
        boolean outbid;
        AdLoader outbidLoader;
        // With no best, or no parent, the pre-config path returns at once.
        if (!loaded) {
            AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
            if (best != null) {
                AdLoaderChain parent = this.parentController;
                if (parent != null) {
                    AdLoaderHolder holder = parent.getAdLoaderHolder();
                    AdLoader primary = holder.primaryLoader;
                    outbidLoader = holder.fallbackLoader;
                    double price = best.getEcpm();
                    if (primary != null) {
                        double primaryPrice = primary.getEcpm();
                        AdLogger4.i(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + primary.getSourceName()
                                + StringCipher.decode(new byte[]{}, new byte[]{}) + primaryPrice);
                        // Worked cases with best at 3.0. Primary at 2.0 means outbid against the
                        // primary. Primary at 5.0 and failed means stop. Primary at 5.0, not
                        // failed and no holder fallback means go on with outbidLoader null. A
                        // holder fallback at 2.0 means outbid against the fallback; one at 4.0
                        // means stop.
                        if (!(price >= primaryPrice)) {
                            if (!primary.failed) {
                                if (outbidLoader == null) {
                                    AdLogger4.i(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}));
                                    outbid = true;
                                    primary = null;
                                } else {
                                    double fallbackPrice = outbidLoader.getEcpm();
                                    AdLogger4.i(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + outbidLoader.getSourceName()
                                            + StringCipher.decode(new byte[]{}, new byte[]{}) + fallbackPrice);
                                    if (price >= fallbackPrice) {
                                        AdLogger4.i(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}));
                                        primary = outbidLoader;
                                        outbid = true;
                                    } else {
                                        outbid = false;
                                        primary = null;
                                    }
                                }
                            } else {
                                outbid = false;
                                primary = null;
                            }
                        } else {
                            AdLogger4.i(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}));
                            outbid = true;
                        }
                        // primary was reassigned in each branch above, so this leaves outbidLoader
                        // as the holder loader that was beaten, or null.
                        outbidLoader = primary;
                    } else if (outbidLoader != null) {
                        double fallbackPrice = outbidLoader.getEcpm();
                        AdLogger4.i(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + outbidLoader.getSourceName()
                                + StringCipher.decode(new byte[]{}, new byte[]{}) + fallbackPrice);
                        if (price >= fallbackPrice) {
                            AdLogger4.i(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}));
                            outbid = true;
                        } else {
                            outbid = false;
                            outbidLoader = null;
                        }
                    } else {
                        outbid = false;
                        outbidLoader = null;
                    }
                } else {
                    outbid = false;
                    outbidLoader = null;
                }
            } else {
                outbid = false;
                outbidLoader = null;
            }
            // Failing the parent check ends this pass without touching the chain.
            if (!outbid) {
                return;
            }
        } else {
            outbid = false;
            outbidLoader = null;
        }
        if (best != null) {
            AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
            // While the context is loading, a best below a non-null bid limit is dropped.
            // reselectLoader gets best as both start and replacement, so only best and the loaders
            // after it get onBidFailed; the chain is then cleared and currentLoader put back, and
            // handleNoBackup decides whether to stop.
            boolean proceed = !context.isLoading();
            boolean limited = context.isLoading();
            Double limit = context.getBidLimitEcpm();
            // A loading context with no limit, or a best at or above the limit, proceeds as
            // normal. Below the limit, when handleNoBackup returns false, proceed stays false and
            // only the tail of this method runs.
            if (limited) {
                if (limit != null && best.getEcpm() < limit) {
                    AdLogger4.w(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + best.getSourceId()
                            + StringCipher.decode(new byte[]{}, new byte[]{}) + context.getBidLimitEcpm()
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                    reselectLoader(best, best, false);
                    if (handleNoBackup()) {
                        return;
                    }
                } else {
                    AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + context.getBidLimitEcpm(), priorityFlag);
                    proceed = true;
                }
            }
            if (proceed) {
                // Here !outbid implies loaded is true, so this branch covers a loaded config that
                // has a backup loader.
                if (!outbid && (!loaded || !noBackup)) {
                    AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + best.getEcpm()
                            + StringCipher.decode(new byte[]{}, new byte[]{}) + currentLoader.getEcpm(), priorityFlag);
                    if (best.getEcpm() >= currentLoader.getEcpm()) {
                        AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
                        // onBidSuccess receives the runner-up: the best other loader that has a
                        // ready ad or is cached and failed, if it is priced above currentLoader,
                        // else currentLoader. Example: best 5.0, current 3.0 and alternative 4.0
                        // pass the alternative; an alternative at 2.0 passes currentLoader.
                        AdLoader alternative = findAlternative(best);
                        boolean useAlternative = alternative != null && alternative.getEcpm() > currentLoader.getEcpm();
                        best.onBidSuccess(useAlternative ? alternative : currentLoader);
                        if (best.hasAd() && best.isReady()) {
                            needsSwitch = true;
                        }
                        insertLoader(best);
                    } else {
                        AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
                        filled = true;
                        // best lost to currentLoader. If it still clears the context's bid limit,
                        // it is taken out of the chain and, when ready and not failed, given its
                        // own bid with an onLoaderTimeout after startTime; currentLoader still
                        // fills the slot.
                        if (context.isLoading() && context.getBidLimitEcpm() != null && best.getEcpm() >= context.getBidLimitEcpm()) {
                            AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + context.getBidLimitEcpm(), priorityFlag);
                            logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                            removeLoader(best, false);
                            best.onBidSuccess(null);
                            if (best.isReady()) {
                                if (!best.failed) {
                                    showing = true;
                                    pendingLoader = best;
                                    mainHandler.postDelayed(() -> onLoaderTimeout(best), startTime);
                                    ((AdBase2) best).startBid();
                                }
                            } else if (best.failed) {
                                // A loader that is not ready but failed is logged and reported as
                                // failed instead of getting a bid.
                                AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
                                logReport(logTag, best);
                                reportFailure(best);
                            }
                        }
                        if (currentLoader != null) {
                            AdLoaderChain chain = currentLoader.getChain();
                            if (chain != null) {
                                logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                                chain.removeLoader(currentLoader, false);
                            }
                        }
                        insertLoader(currentLoader);
                    }
                } else {
                    if (outbid) {
                        AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
                    }
                    if (loaded && noBackup) {
                        AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
                    }
                    // When outbid, or with no backup, outbidLoader is passed to onBidSuccess only
                    // when it exists, is cached and failed, and either no alternative exists or it
                    // is priced above the alternative. Otherwise findAlternative's result is
                    // passed, which can be null. Example: outbidLoader at 4.0, cached and failed,
                    // against an alternative at 3.0 gives outbidLoader; against 4.5 it gives the
                    // alternative.
                    AdLoader alternative = findAlternative(best);
                    best.onBidSuccess(outbidLoader == null || !outbidLoader.cached || !outbidLoader.failed
                            || alternative != null && !(outbidLoader.getEcpm() > alternative.getEcpm()) ? alternative : outbidLoader);
                    if (best.hasAd() && best.isReady()) {
                        needsSwitch = true;
                    }
                    insertLoader(best);
                }
            }
        } else if (handleNoBackup()) {
            return;
        }
        // Called on every pass that gets this far, but it acts only the first time a candidate
        // exists.
        switchToBetterLoader();
        if (needsSwitch) {
            AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
            AdLoader candidate = peekNextCandidate();
            if (candidate == null) {
                if (!filled) {
                    AdLogger4.w(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                candidate.markUsed();
            }
            // A ready AdBase2 candidate is not shown directly. It gets a bid, and onDelayedLoad
            // restarts selection if its result has not come back within startTime; showing stays
            // true meanwhile, so other passes hold off.
            if (candidate instanceof AdBase2 && candidate.hasAd() && candidate.isReady() && !candidate.failed) {
                AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
                fallbackLoader = candidate;
                showing = true;
                mainHandler.postDelayed(() -> onDelayedLoad(), startTime);
                ((AdBase2) fallbackLoader).startBid();
                fallbackLoader.getStatistics().setLoadStartTime(SystemClock.uptimeMillis());
                return;
            }
        }
        // Normal fill: the front loader is bound to currentLoader when it has an ad or is closed,
        // marked used, filled through tryFill and reported on BackgroundExecutor.
        AdLoader next = peekNextLoader();
        if (next != null) {
            if (next.hasAd() || next.isClosed()) {
                bindLoaders(next, currentLoader);
            }
            next.markUsed();
        }
        startRequest();
        String nextInfo = next != null ? StringCipher.decode(new byte[]{}, new byte[]{}) + next.getType()
                + StringCipher.decode(new byte[]{}, new byte[]{}) + next.getSourceName()
                + StringCipher.decode(new byte[]{}, new byte[]{}) + next.getEcpm()
                + StringCipher.decode(new byte[]{}, new byte[]{}) : "";
        AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + nextInfo, priorityFlag);
        AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
        tryFill(next);
        AdLoader filledLoader = peekNextLoader();
        String filledInfo = filledLoader != null ? StringCipher.decode(new byte[]{}, new byte[]{}) + filledLoader.getType()
                + StringCipher.decode(new byte[]{}, new byte[]{}) + filledLoader.getSourceName()
                + StringCipher.decode(new byte[]{}, new byte[]{}) + filledLoader.getEcpm()
                + StringCipher.decode(new byte[]{}, new byte[]{}) : "";
        AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + filledInfo, priorityFlag);
        BackgroundExecutor.execute(() -> reportLoadedFallback());
        showing = true;
        if (context != null) {
            context.notifyStateChanged(logTag);
        }
    }

    /**
     * Wraps markLoaded; reportEvent calls it before routing, onLoaderReady after.
     */
    private void setLoaderActive(AdLoader loader) {
        loader.markLoaded();
    }

    /**
     * Walks from start to the chain end, not from the head, calling onBidFailed(replacement) on
     * loaders with a ready ad or that are cached and failed. It then clears the chain, sets filled
     * to filledState, clears needsSwitch and puts currentLoader back at the front. With a null
     * currentLoader the chain is left empty.
     */
    private void reselectLoader(AdLoader start, AdLoader replacement, boolean filledState) {
        for (AdLoader loader = start; loader != null; loader = loader.getNext()) {
            if (loader.hasAd()) {
                if (loader.isReady()) {
                    loader.onBidFailed(replacement);
                } else if (loader.cached && loader.failed) {
                    loader.onBidFailed(replacement);
                }
            }
        }
        clearLoaders(false);
        filled = filledState;
        needsSwitch = false;
        if (currentLoader != null) {
            AdLoaderChain chain = currentLoader.getChain();
            if (chain != null) {
                logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                chain.removeLoader(currentLoader, false);
            }
            insertLoader(currentLoader);
        }
    }

    /**
     * Like findBestLoader, but it skips excluded and accepts either a ready ad or a cached and
     * failed loader. The highest non-null ecpm wins and ties keep the earlier loader; an empty
     * chain or no match gives null.
     */
    private AdLoader findAlternative(AdLoader excluded) {
        if (headLoader == null) {
            return null;
        } else {
            AdLoader loader = headLoader;
            AdLoader best = null;
            while (loader != null) {
                if (loader != excluded) {
                    if (loader.hasAd() && loader.isReady()) {
                        if (best == null && loader.ecpm != null || (loader.ecpm != null && loader.ecpm > best.ecpm)) {
                            best = loader;
                            // The continue skips the cached-and-failed test once the loader has
                            // already been taken.
                            loader = loader.getNext();
                            continue;
                        }
                    }
                    if (loader.cached && loader.failed) {
                        if ((best == null && loader.ecpm != null) || (loader.ecpm != null && loader.ecpm > best.ecpm)) {
                            best = loader;
                        }
                    }
                }
                loader = loader.getNext();
            }
            return best;
        }
    }

    /**
     * True when each of the first MAX_SCAN loaders is cached and not failed; an empty chain also
     * gives true. handleLoaderResult then destroys the listener.
     */
    private boolean hasNoValidLoaders() {
        AdLoader loader = headLoader;
        int remaining = MAX_SCAN;
        while (loader != null && remaining > 0) {
            if (!loader.cached) {
                return false;
            }
            if (loader.failed) {
                return false;
            }
            remaining--;
            loader = loader.getNext();
        }
        if (remaining == 0 && AdLogger4.isLoggable()) {
            AdLogger4.e(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), new Throwable());
        }
        return true;
    }

    /**
     * Starts a loader's bid wait: after startTime ms, loadHandler marks the loader TRUE in
     * loaderStates. A later report from the same loader removes the queued message first.
     */
    private void scheduleLoadedMessage(AdLoader loader) {
        Message message = Message.obtain(loadHandler, NEXT_STEP, loader);
        loadHandler.sendMessageDelayed(message, startTime);
    }

    /**
     * Sorted-path fill after doLoadAds or applyMinPrice. It binds and marks the front loader, asks
     * for the ad request, fills through tryFill, posts reportAndNotify and sets showing. The last
     * log re-reads the front loader after tryFill, since filling can change it.
     */
    private void reportCurrentAd() {
        AdLoader loader = peekNextLoader();
        if (loader != null) {
            if (loader.hasAd() || loader.isClosed()) {
                bindLoaders(loader, currentLoader);
            }
            loader.markUsed();
        }
        String empty = "";
        String loaderInfo = loader != null ? StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getType()
                + StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                + StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getEcpm()
                + StringCipher.decode(new byte[]{}, new byte[]{}) : "";
        AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + loaderInfo, priorityFlag);
        AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
        startRequest();
        tryFill(loader);
        AdLoader filledLoader = peekNextLoader();
        String filledInfo = filledLoader != null ? StringCipher.decode(new byte[]{}, new byte[]{}) + filledLoader.getType()
                + StringCipher.decode(new byte[]{}, new byte[]{}) + filledLoader.getSourceName()
                + StringCipher.decode(new byte[]{}, new byte[]{}) + filledLoader.getEcpm()
                + StringCipher.decode(new byte[]{}, new byte[]{}) : "";
        AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + filledInfo, priorityFlag);
        BackgroundExecutor.execute(() -> reportAndNotify());
        showing = true;
        if (context != null) {
            context.notifyStateChanged(logTag);
        }
        AdLoader shownLoader = peekNextLoader();
        String name = shownLoader != null ? shownLoader.getSourceName() : empty;
        AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + name
                + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
    }

    /**
     * Background callback posted by reportCurrentAd. Unlike reportLoadedFallback, it also passes
     * the front loader to recordLoader before onAdLoaded.
     */
    private void reportAndNotify() {
        AdLoader loader = peekNextLoader();
        if (context != null && loader != null) {
            context.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getSourceId());
            context.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getUnitId());
            context.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getTag());
            context.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + context.isBidFlag());
            context.appendLog(StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getSourceName());
        }
        String name = loader != null ? loader.getSourceName() : "";
        AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + name
                + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
        recordLoader(loader);
        AdEventListener3 eventListener = this.callback;
        if (eventListener != null) {
            eventListener.onAdLoaded();
        }
    }

    /**
     * minPrice is stored before any check, so a skipped call still sets the bar doLoadAds uses
     * later. The slot is filled at once only when nothing is showing, preload is off, every loader
     * has settled, and the best-priced loader reaches a non-negative price. Example: price 2.0
     * with bestPriced at 2.5 inserts it and calls reportCurrentAd; a price of -1.0 never does.
     */
    private void applyMinPrice(double price) {
        minPrice = price;
        if (showing) {
            AdLogger4.v(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + price
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (preloadEnabled) {
            AdLogger4.v(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + price
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (!allCachedReady()) {
            AdLogger4.v(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + price
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AdLoader bestPriced = findBestPriced();
        if (bestPriced != null) {
            if (bestPriced.getEcpm() >= price && price >= 0.0) {
                AdLogger4.v(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + price
                        + StringCipher.decode(new byte[]{}, new byte[]{}) + bestPriced.getEcpm()
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
                insertLoader(bestPriced);
                reportCurrentAd();
            } else {
                AdLogger4.v(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + price
                        + StringCipher.decode(new byte[]{}, new byte[]{}) + bestPriced.getEcpm()
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AdLogger4.v(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + price
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry for an event reported on a loader. In preload mode its ecpm is zeroed first; then the
     * loader is reset, marked loaded and routed like onLoaderReady. In preload mode only, its
     * status is set afterwards.
     */
    public void reportEvent(AdLoader loader) {
        if (preloadEnabled) {
            loader.updateEcpm(0.0);
        }
        loader.resetLoader();
        setLoaderActive(loader);
        if (sortEnabled) {
            handleLoaderResult(loader);
        } else {
            onLoaderResultLegacy(loader);
        }
        if (preloadEnabled) {
            loader.setStatus(2);
        }
    }

    /**
     * Legacy result handler. It checks, in order: the fallback loader with a delayed bid, the
     * pending loader, preload mode, a loader that passes isLoaderReady, some other ready loader,
     * and finally a chain with nothing usable left. Each branch that lets the chain move on first
     * cancels the mainHandler timeouts.
     */
    public void onLoaderResultLegacy(AdLoader loader) {
        if (isEmpty()) {
            return;
        }
        if (fallbackLoader != null && loader == fallbackLoader) {
            // The delay already fired and restarted selection, so a late ready-and-failed result
            // is only parked in pendingLoaders.
            if (finished2) {
                AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
                if (loader.hasAd() && loader.isReady() && loader.failed) {
                    pendingLoaders.add(loader);
                }
                return;
            } else if (loader.hasAd() && loader.isReady()) {
                // The result came back in time, so every mainHandler timeout is cancelled, not
                // only this loader's.
                mainHandler.removeCallbacksAndMessages(null);
                // A failed, ready fallback is filled straight away instead of restarting;
                // bindLoaders is called here without the has-ad-or-closed check the other fill
                // paths make.
                if (loader.failed) {
                    reportFailure(loader);
                    bindLoaders(loader, currentLoader);
                    AdLoader next = peekNextLoader();
                    String nextInfo = next != null ? StringCipher.decode(new byte[]{}, new byte[]{}) + next.getType()
                            + StringCipher.decode(new byte[]{}, new byte[]{}) + next.getSourceName()
                            + StringCipher.decode(new byte[]{}, new byte[]{}) + next.getEcpm()
                            + StringCipher.decode(new byte[]{}, new byte[]{}) : "";
                    AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + nextInfo, priorityFlag);
                    AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
                    tryFill(next);
                    AdLoader filledLoader = peekNextLoader();
                    String filledInfo = filledLoader != null ? StringCipher.decode(new byte[]{}, new byte[]{}) + filledLoader.getType()
                            + StringCipher.decode(new byte[]{}, new byte[]{}) + filledLoader.getSourceName()
                            + StringCipher.decode(new byte[]{}, new byte[]{}) + filledLoader.getEcpm()
                            + StringCipher.decode(new byte[]{}, new byte[]{}) : "";
                    AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + filledInfo, priorityFlag);
                    BackgroundExecutor.execute(() -> reportLoadedAd());
                    showing = true;
                    AdPositionLoader2 session = context;
                    if (session != null) {
                        session.notifyStateChanged(logTag);
                    }
                    return;
                }
                AdLogger4.i(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + fallbackLoader.getSourceName());
                AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + fallbackLoader.getSourceName(), priorityFlag);
                // Otherwise the chain restarts without it, and the method carries on to the checks
                // below for the same loader.
                finishWithLoader(fallbackLoader);
            }
        }
        // A result from the pending loader ends handling here. Only a failed one cancels the
        // timeouts and clears pendingLoader; otherwise its onLoaderTimeout stays queued.
        if (pendingLoader != null && loader == pendingLoader) {
            if (loader.failed) {
                mainHandler.removeCallbacksAndMessages(null);
                logReport(logTag, loader);
                pendingLoader = null;
                AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
            } else {
                AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
            }
            return;
        }
        // Preload mode records a ready, bidding, uncached loader's result with code 500, and
        // revalidates the chain only once a config is loaded; no selection happens.
        if (preloadEnabled) {
            if (loader.isReady() && loader.isBidding() && !loader.cached) {
                long now = SystemClock.uptimeMillis();
                loader.getStatistics().setLoadStartTime(now);
                if (loader.isReady()) {
                    loader.getStatistics().setAdLoadedTime(now);
                }
                AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
                EventReporter.reportAdResult(loader.getStatistics(), 500, StringCipher.decode(new byte[]{}, new byte[]{}));
            } else {
                AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
            }
            if (loaded) {
                validateChain();
            }
            return;
        }
        // The reporting loader is ready. The best ready loader is moved to the front, and once the
        // chain verifies, the timers are cancelled and loadNextAd is posted.
        if (isLoaderReady(loader)) {
            if (loader.failed) {
                reportFailure(loader);
            }
            AdLoader best = findBestLoader();
            if (best != null) {
                AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
                logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                removeLoader(best, false);
                insertLoader(best);
            }
            if (verifyChain()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (best != null) {
                    filled = true;
                    AdLogger4.d(logPrefix, adSlot + best.getSourceName() + StringCipher.decode(new byte[]{}, new byte[]{})
                            + best.getSourceId(), priorityFlag);
                }
                postLoad();
            } else {
                AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
            }
            return;
        }
        // The reporting loader is not ready, but isBoundFlag shows that some other loader is.
        if (verifyChain() && isBoundFlag()) {
            mainHandler.removeCallbacksAndMessages(null);
            filled = true;
            postLoad();
            return;
        }
        // Nothing usable remains: the timeouts are cancelled, the chain is cleared, and onStopped
        // asks the listener to show.
        if (hasNoUsableLoader()) {
            mainHandler.removeCallbacksAndMessages(null);
            AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
            clearLoaders(true);
            onStopped();
        }
    }

    /**
     * Callback from a loader with a result. It logs the result and routes it by sortEnabled. It
     * then asks for the ad request unless preload is on with no config yet, and marks the loader
     * loaded last.
     */
    @Override @SuppressLint("DefaultLocale") public void onLoaderReady(AdLoader loader) {
        AdLogger4.d(logPrefix, String.format(StringCipher.decode(new byte[]{}, new byte[]{}), adSlot,
                Integer.valueOf(loader.getPriority()), loader.ecpm, loader.getSourceName(), loader.getSourceId()), priorityFlag);
        logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{})).append(loader.getSourceName())
                .append(StringCipher.decode(new byte[]{}, new byte[]{}))
                .append(loader.getTag())
                .append(StringCipher.decode(new byte[]{}, new byte[]{}));
        if (sortEnabled) {
            handleLoaderResult(loader);
        } else {
            onLoaderResultLegacy(loader);
        }
        if (!preloadEnabled || loaded) {
            startRequest();
        }
        setLoaderActive(loader);
    }

    /**
     * immediateMode is derived only here, from the listener's type.
     */
    public void setListener(AdController2 controller) {
        this.listener = controller;
        immediateMode = listener instanceof ImmediateAdLoader || listener instanceof AdLoadController;
    }

    public void setParentController(AdLoaderChain parent) {
        this.parentController = parent;
    }

    /**
     * Same routing as onLoaderReady, but it does not mark the loader loaded.
     */
    @Override public void loadAd(AdLoader loader) {
        AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getPriority()
                + StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
        logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{})).append(loader.getSourceName())
                .append(StringCipher.decode(new byte[]{}, new byte[]{}))
                .append(loader.getTag())
                .append(StringCipher.decode(new byte[]{}, new byte[]{}));
        if (sortEnabled) {
            handleLoaderResult(loader);
        } else {
            onLoaderResultLegacy(loader);
        }
        if (!preloadEnabled || loaded) {
            startRequest();
        }
    }

    /**
     * Sorted-path result handler. A failed loader is released if its bid wait had expired, or, in
     * preload mode, if it has an ad or is closed. A loader below the bid limit is flagged so it no
     * longer counts as ready. A first ready AdBase2 report starts a bid wait and returns. A later
     * report ends the wait and then either schedules doLoadAds or destroys the listener.
     */
    public void handleLoaderResult(AdLoader loader) {
        if (isEmpty()) {
            return;
        }
        Boolean state = loaderStates.get(loader);
        boolean release = false;
        if (loader.failed) {
            // On this branch, only a loader whose wait has run out (TRUE) is released; its entry
            // is dropped so it is not matched again.
            if (loader.isReady() && Boolean.TRUE.equals(state)) {
                loaderStates.remove(loader);
                release = true;
            } else if (loader.hasAd() || loader.isClosed()) {
                release = preloadEnabled;
            }
            if (release) {
                AdLogger4.w(logPrefix, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getSourceName());
                logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                releaseLoader(loader);
                logReport(logTag, loader);
                if (showing && context != null) {
                    context.notifyStateChanged(logTag);
                }
                return;
            }
        }
        // Preload mode reports the result once, for a ready, bidding loader with no tracked bid
        // wait, and revalidates the chain without selecting.
        if (preloadEnabled) {
            if (loader.isReady() && loader.isBidding() && !loaderStates.containsKey(loader)) {
                long now = SystemClock.uptimeMillis();
                loader.getStatistics().setLoadStartTime(now);
                if (loader.isReady()) {
                    loader.getStatistics().setAdLoadedTime(now);
                }
                AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
                EventReporter.reportAdResult(loader.getStatistics(), 500, StringCipher.decode(new byte[]{}, new byte[]{}));
            } else {
                AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
            }
            validateChain();
            return;
        }
        // Loaders below the bid limit are marked as failed.
        if (context.isLoading() && loader.hasAd()) {
            Double limit = context.getBidLimitEcpm();
            double ecpm = loader.getEcpm();
            if (limit != null && ecpm < limit) {
                // Setting cached, clearing failed and setting reported makes isLoaderReady false
                // on both clauses and keeps the loader out of the bid-wait branch below. Example:
                // with a limit of 2.0, an ecpm of 1.5 is flagged and 2.0 is left alone.
                loader.cached = true;
                loader.failed = false;
                loader.reported = true;
                AdLogger4.w(logPrefix, StringCipher.decode(new byte[]{}, new byte[]{}) + getSourceName()
                        + StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                        + StringCipher.decode(new byte[]{}, new byte[]{}) + ecpm
                        + StringCipher.decode(new byte[]{}, new byte[]{}) + limit
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
                loader.recordLoadError(StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
        // A verified chain cancels all timeouts and tells the listener to load; handling then
        // continues below.
        if (verifyChain()) {
            mainHandler.removeCallbacksAndMessages(null);
            listener.load();
        }
        // A first report of a ready, unfailed, unreported AdBase2 with no tracked state starts its
        // bid: the state is set to FALSE, the NEXT_STEP delay is queued, and the load start time
        // is stamped.
        if (!loaderStates.containsKey(loader) && loader instanceof AdBase2 && loader.hasAd() && loader.isReady() && !loader.failed && !loader.reported) {
            loaderStates.put(loader, Boolean.FALSE);
            scheduleLoadedMessage(loader);
            AdLogger4.v(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getType()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
            ((AdBase2) loader).startBid();
            loader.getStatistics().setLoadStartTime(SystemClock.uptimeMillis());
            return;
        }
        AdLogger4.v(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getType()
                + StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                + StringCipher.decode(new byte[]{}, new byte[]{}));
        // Any other report ends the wait: the queued NEXT_STEP for this loader is dropped and its
        // state removed, so allCachedReady then counts it only if it is cached.
        loadHandler.removeMessages(NEXT_STEP, loader);
        loaderStates.remove(loader);
        if (isLoaderReady(loader)) {
            // A failed, ready loader is removed from the chain before the best-priced loader is
            // picked, so it cannot win.
            if (loader.failed) {
                reportFailure(loader);
                logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                removeLoader(loader, false);
                logReport(logTag, loader);
                logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                onSlotAbandoned(loader);
            }
            AdLoader bestPriced = findBestPriced();
            if (bestPriced != null) {
                // The best-priced loader is adopted into this chain, and moved to the front only
                // while nothing is showing.
                bestPriced.setChain(this);
                AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + bestPriced.getSourceName()
                        + StringCipher.decode(new byte[]{}, new byte[]{}) + bestPriced.getEcpm(), priorityFlag);
                if (!showing) {
                    logBuffer.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                    removeLoader(bestPriced, false);
                    insertLoader(bestPriced);
                }
            }
            // Selection waits until every loader has settled; a later report re-enters here.
            if (allCachedReady()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (bestPriced != null) {
                    filled = true;
                    AdLogger4.d(logPrefix, adSlot + bestPriced.getSourceName() + StringCipher.decode(new byte[]{}, new byte[]{})
                            + bestPriced.getSourceId()
                            + StringCipher.decode(new byte[]{}, new byte[]{}) + bestPriced.getChain(), priorityFlag);
                }
                scheduleLoadOnThread();
            } else {
                AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
            }
            return;
        }
        // The reporting loader is not ready, but if every loader has settled and a priced loader
        // exists, selection still runs.
        if (allCachedReady() && findBestPriced() != null) {
            mainHandler.removeCallbacksAndMessages(null);
            filled = true;
            scheduleLoadOnThread();
            return;
        }
        // Each of the first MAX_SCAN loaders is cached and not failed, leaving nothing to choose,
        // so the listener is destroyed.
        if (hasNoValidLoaders()) {
            mainHandler.removeCallbacksAndMessages(null);
            AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
            listener.destroy();
        }
    }

    /**
     * When the chain is filled and has a head, returns the head's nextAvailable; when it is not
     * filled, returns null.
     */
    @Override public AdLoader pollLoader(boolean allowFallback) {
        if (filled) {
            AdLoader first = headLoader;
            if (first != null) {
                return first.nextAvailable();
            }
            if (!allowFallback) {
                return null;
            }
            AdLoader loader = pollLoader(false);
            if (loader != null) {
                AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getSourceName(), priorityFlag);
                insertLoader(loader);
                return peekNextLoader();
            }
        }
        return null;
    }

    /**
     * A loader counts when it holds a ready, bidding ad that has not been flagged as reported, or
     * when it is both cached and failed. The bid-limit flags in handleLoaderResult make it false.
     */
    public boolean isLoaderReady(AdLoader loader) {
        if (loader.hasAd() && loader.isReady() && loader.isBidding() && !loader.reported) {
            return true;
        }
        return loader.cached && loader.failed;
    }

    /**
     * Starts every loader in the chain. It clears pendingLoaders and returns early if the listener
     * is not loaded; otherwise it calls load on each loader and tracks one request per loader with
     * the ad context. The listener's timeout task is posted on mainHandler after startTime, and
     * result handlers cancel it with removeCallbacksAndMessages(null).
     */
    @Override public void buildLogPrefix() {
        pendingLoaders.clear();
        if (!listener.isLoaded()) {
            return;
        }
        AdLoader loader = headLoader;
        AdLogger4.i(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{})
                + (sortEnabled ? StringCipher.decode(new byte[]{}, new byte[]{}) : StringCipher.decode(new byte[]{}, new byte[]{})));
        for (; loader != null; loader = loader.getNext()) {
            // For the state label, closed takes precedence over ready, and ready over has-ad.
            String state = loader.isClosed()
                    ? StringCipher.decode(new byte[]{}, new byte[]{})
                    : loader.isReady()
                    ? StringCipher.decode(new byte[]{}, new byte[]{})
                    : loader.hasAd()
                    ? StringCipher.decode(new byte[]{}, new byte[]{})
                    : StringCipher.decode(new byte[]{}, new byte[]{});
            AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getPriority()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getSourceId()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + state
                    + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
            loader.load();
            getAdContext().trackRequest(slotId);
        }
        mainHandler.postDelayed(listener.getTimeoutTask(), startTime);
        new AdPositionLoader2.Reporter(context).report();
    }

    /**
     * Reached when the legacy path finds nothing usable; the listener is asked to show.
     */
    @Override public void onStopped() {
        listener.show();
    }

    /**
     * Also releases the parent chain and drops every timeout and bid-wait message queued on both
     * handlers before this call.
     */
    @Override public void release() {
        super.release();
        AdLoaderChain parent = this.parentController;
        if (parent != null) {
            parent.release();
        }
        mainHandler.removeCallbacksAndMessages(null);
        loadHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Front showable loader, returned only once the chain is marked filled; null otherwise.
     */
    public AdLoader peekNextCandidate() {
        if (filled) {
            AdLoader first = headLoader;
            if (first != null) {
                return first.nextShowable();
            }
        }
        return null;
    }

    /**
     * Asks the ad context for slotId when the chain is ready; sorted mode defers to checkAndShow.
     * In legacy mode, a present config must be loaded and either have bid results or verify; with
     * no config, loaded or preload is needed. With needsSwitch set, a showing slot with a front
     * loader requests at once; otherwise the request can go on only once firstRound is set, and
     * still needs the verify check below.
     */
    @Override public void startRequest() {
        if (sortEnabled) {
            checkAndShow();
            return;
        }
        AdLoaderChain config = adConfig;
        if (config != null) {
            if (!loaded) {
                AdLogger4.v(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}));
                return;
            }
            if (config.bidResults == null && !config.verifyChain()) {
                AdLogger4.v(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}));
                return;
            }
        } else if (!loaded && !preloadEnabled) {
            AdLogger4.v(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (needsSwitch) {
            if (showing && peekNextLoader() != null) {
                AdLogger4.v(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}));
                getAdContext().requestAd(slotId);
                return;
            }
            if (!firstRound) {
                AdLogger4.v(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }
        if (!preloadEnabled && !verifyChain()) {
            AdLogger4.v(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}));
            return;
        }
        AdLogger4.v(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}));
        getAdContext().requestAd(slotId);
    }

    /**
     * Legacy path: runs loadNextAd through BackgroundExecutor.
     */
    public void postLoad() {
        BackgroundExecutor.execute(() -> loadNextAd(), false);
    }

    /**
     * Returns the highest non-null ecpm among the first MAX_SCAN loaders that are cached and
     * failed; isLoaderReady adds nothing here, since its second clause already holds. Ties keep
     * the earlier loader. Example: cached, failed loaders at 2.0, null and 3.5 give the 3.5 one.
     */
    public AdLoader findBestPriced() {
        AdLoader loader = headLoader;
        AdLoader best = null;
        if (loader == null) {
            return null;
        }
        int remaining;
        for (remaining = MAX_SCAN; loader != null && remaining > 0; remaining--, loader = loader.getNext()) {
            if (isLoaderReady(loader) && loader.cached && loader.failed) {
                // This test runs when a best already exists or the ecpm is null. A null ecpm, or
                // one not above best, is skipped; a null ecpm with no best yet never reads
                // best.ecpm.
                if (best != null || loader.ecpm == null) {
                    Double ecpm = loader.ecpm;
                    if (ecpm == null || !(ecpm > best.ecpm)) {
                        continue;
                    }
                }
                best = loader;
            }
        }
        if (remaining == 0 && AdLogger4.isLoggable()) {
            AdLogger4.e(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), new Throwable());
        }
        return best;
    }

    /**
     * True when some loader passes isLoaderReady and has a non-null ecpm.
     */
    public boolean isBoundFlag() {
        return findBestLoader() != null;
    }

    /**
     * Fills from whatever the chain holds: it asks for the request and calls tryFill(null).
     * Whether a front loader exists afterwards decides between reporting success through
     * reportLoaded and failure through reportFailure, both on BackgroundExecutor. showing is set
     * either way.
     */
    public void finishAndShow() {
        startRequest();
        tryFill(null);
        AdLoader loader = peekNextLoader();
        if (loader != null) {
            slotIsReady = true;
            AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
            BackgroundExecutor.execute(() -> reportLoaded(loader));
        } else {
            AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + logBuffer, priorityFlag);
            AdLogger4.d(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), priorityFlag);
            BackgroundExecutor.execute(() -> reportFailure());
        }
        showing = true;
        if (context != null) {
            context.notifyStateChanged(logTag);
        }
    }

    public AdLoaderChain getParentController() {
        return parentController;
    }

    /**
     * True when each of the first MAX_SCAN loaders is cached, or ready with its bid wait expired
     * (TRUE). A loader still waiting (FALSE), or one that is uncached and untracked, blocks
     * selection. An empty chain gives true.
     */
    public boolean allCachedReady() {
        AdLoader loader = headLoader;
        int remaining = MAX_SCAN;
        while (loader != null && remaining > 0) {
            Boolean state = loaderStates.get(loader);
            boolean delivered = state != null && state;
            if (!loader.cached && !(loader.isReady() && delivered)) {
                return false;
            }
            remaining--;
            loader = loader.getNext();
        }
        if (remaining == 0 && AdLogger4.isLoggable()) {
            AdLogger4.e(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}), new Throwable());
        }
        return true;
    }

    /**
     * Sorted path: runs doLoadAds through BackgroundExecutor.
     */
    public void scheduleLoadOnThread() {
        BackgroundExecutor.execute(() -> doLoadAds(), false);
    }

    /**
     * Observer entry; arguments other than EventParams are ignored. The event string picks one of
     * four actions: reload and request; log and apply the config carried in extras; set a new
     * minimum price from weight on BackgroundExecutor; or reload only. Values that match none of
     * these do nothing.
     */
    @Override public void update(Observable observable, Object arg) {
        if (!(arg instanceof EventParams)) {
            return;
        } else {
            EventParams params = (EventParams) arg;
            String event = params.value;
            if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(event)) {
                AdLogger4.v(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}));
                if (sortEnabled) {
                    scheduleLoadOnThread();
                } else {
                    postLoad();
                }
                startRequest();
            } else if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(event)) {
                appendConfigLog(params.extras);
                applyConfig(params.extras);
            } else if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(event)) {
                AdLogger4.v(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}) + params.weight);
                BackgroundExecutor.execute(() -> onConfigChanged(params));
            } else if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(event)) {
                AdLogger4.v(logPrefix, adSlot + StringCipher.decode(new byte[]{}, new byte[]{}));
                if (sortEnabled) {
                    scheduleLoadOnThread();
                } else {
                    postLoad();
                }
            }
        }
    }

    /**
     * Subclass hook that links the loader about to fill the slot with currentLoader, which can be
     * null when there is no config loader.
     */
    public abstract void bindLoaders(AdLoader loader, AdLoader current);
}
