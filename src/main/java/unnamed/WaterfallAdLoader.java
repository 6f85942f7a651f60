/*
 * Chooses which ad loader shows an ad for one slot, and falls back along a chain of loaders when
 * the current one is already loaded or its load record has expired. isReadyToShow and showAd both
 * begin with peekNextLoader. When that loader is used up, they release it, make another loader
 * current and call themselves again, so the chain keeps moving until a usable loader is found or
 * none is left. Before showing, showAd may replace the candidate with one returned by
 * compareLoaders, findLoader or findLoaders, and it shows a duplicate of the chosen loader.
 * Failures end in error callbacks carrying 500, 503, 509 or -500.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Iterator;

/**
 * 瀑布式广告控制器:当前加载器不可用时回退到下一个加载器展示
 */
public class WaterfallAdLoader extends BaseAdController {

    /**
     * The superclass constructor must already have set sourceName and slotId, because the log
     * prefix below reads both.
     */
    public WaterfallAdLoader(ClientSettings settings) {
        super(settings);
        this.logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName + StringDecoder.decode(new byte[]{}, new byte[]{}) + settings.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isReadyToShow() {
        AdLoader loader = peekNextLoader();
        if (loader != null) {
            // A loader counts as used up only when it is cached, expired or bidding, and is also
            // loaded or has an expired load record; otherwise it is ready as it stands.
            if ((loader.isCached() || loader.isExpired() || loader.isBidding()) && (loader.isLoaded() || AdLoadRecord.isLoaderExpired(loader))) {
                // The replacement is looked up with the same bidding flag as the used-up loader;
                // if no replacement exists, the slot is reported not ready even though a loader is
                // present.
                AdLoader nextLoader = peekLoader(loader.isBidding());
                if (nextLoader != null) {
                    AdLogger4.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getSourceName(), this.priorityFlag);
                    this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    releaseLoader(loader);
                    setCurrentLoader(nextLoader);
                    // Recursing re-checks the new current loader, so a run of used-up loaders is
                    // skipped within one call.
                    return isReadyToShow();
                }
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public void showAd(Activity activity, int showFlag) {
        AdLoader targetLoader;
        AdLogger4.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.priorityFlag);
        // With no current loader, the first entry from the source selector is taken and adopted,
        // and filled marks that a loader was obtained this way.
        AdLoader bestLoader = peekNextLoader();
        if (bestLoader == null) {
            AdLoader[] loaderList = AdSourceSelector.selectBestLoaders(this.sourceName, this.context, null, true, false);
            if (loaderList.length > 0) {
                bestLoader = loaderList[0];
            }
            if (bestLoader != null) {
                this.filled = true;
                setCurrentLoader(bestLoader);
            } else {
                AdLogger4.logError(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Polled before any branch so that a fresh fallback is available to every path below;
        // polling also drops used or expired entries from pendingLoaders.
        AdLoader fallbackLoader = pollLoader();
        if (bestLoader != null) {
            bestLoader.setChain(this);
            AdLogger4.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.priorityFlag);
            boolean isLoaded = bestLoader.isLoaded();
            boolean isLoaderExpired = AdLoadRecord.isLoaderExpired(bestLoader);
            // A loader that is not yet loaded but whose placement is enabled at rank 0 and that
            // matches the package is treated as loaded, which sends it to the fallback path.
            if (!isLoaded && !isLoaderExpired && AdPreloader2.isPlacementEnabled(bestLoader.getConfig().getAdPlatform(), bestLoader.getPriority(), bestLoader.getRankIndex() == 0) && matchesPackage(bestLoader)) {
                isLoaded = true;
            }
            // Only a loader that is neither loaded nor expired is shown directly, possibly after
            // being swapped for a better candidate.
            if (!isLoaded && !isLoaderExpired) {
                AdLogger4.logDebug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceName());
                boolean isStale = !AdCacheManager.isCacheValid(bestLoader);
                // Without sorting, a single replacement is searched for; with sorting, findLoaders
                // returns a pair of target and backup.
                if (!this.sortEnabled) {
                    // A negative comparison means the polled fallback is preferred, so it becomes
                    // both current and the new best loader.
                    if (compareLoaders(bestLoader, fallbackLoader) < 0) {
                        this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        releaseLoader(fallbackLoader);
                        setCurrentLoader(fallbackLoader);
                        bestLoader = fallbackLoader;
                    }
                    AdLoader findLoader = findLoader(bestLoader, isStale);
                    if (findLoader != null) {
                        this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        releaseLoader(bestLoader);
                        setCurrentLoader(findLoader);
                        // Reporting and marking the tag happen only for non-cached loaders.
                        if (!bestLoader.isCached()) {
                            logReport(this.logTag, bestLoader);
                            getAdContext().markReported(this.logTag);
                        }
                        AdLogger4.logDebug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + findLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        targetLoader = findLoader;
                    } else if (AdCacheManager.isCacheValid(bestLoader)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        AdLogger4.logWarning(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        this.filled = false;
                        EventReporter.reportWithCode(bestLoader.getStatistics(), 1);
                        if (!bestLoader.isCached()) {
                            logReport(this.logTag, bestLoader);
                            getAdContext().markReported(this.logTag);
                        } else {
                            AdLogger4.logDebug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            bestLoader.destroy();
                        }
                        if (this.callback != null) {
                            this.callback.onAdError(new IdMessagePair(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        return;
                    } else {
                        AdLogger4.logDebug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        targetLoader = bestLoader;
                    }
                } else {
                    // Index 0 is the loader to show and index 1 is a backup that is passed to the
                    // bid helper.
                    AdLoader[] pickLoaders = findLoaders(bestLoader, isStale);
                    targetLoader = pickLoaders[0];
                    AdLoader backupLoader = pickLoaders[1];
                    if (targetLoader != null) {
                        // A cached best loader is destroyed once it has been replaced.
                        if (bestLoader.isCached()) {
                            bestLoader.destroy();
                        }
                        this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        releaseLoader(bestLoader);
                        setCurrentLoader(targetLoader);
                        if (!bestLoader.isCached()) {
                            logReport(this.logTag, bestLoader);
                            getAdContext().markReported(this.logTag);
                        }
                        if (AdCacheManager.isCacheValid(bestLoader)) {
                            EventReporter.reportWithCode(bestLoader.getStatistics(), 1);
                        }
                        AdLogger4.logDebug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (AdCacheManager.isCacheValid(bestLoader)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        AdLogger4.logWarning(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        this.filled = false;
                        EventReporter.reportWithCode(bestLoader.getStatistics(), 1);
                        if (!bestLoader.isCached()) {
                            logReport(this.logTag, bestLoader);
                            getAdContext().markReported(this.logTag);
                        } else {
                            AdLogger4.logDebug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            bestLoader.destroy();
                        }
                        if (this.callback != null) {
                            this.callback.onAdError(new IdMessagePair(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        return;
                    } else {
                        AdLogger4.logDebug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        targetLoader = bestLoader;
                    }
                    // The bid is applied only when a context exists and the target is not below
                    // the eCPM limit, which is the same check that passes at the next step.
                    if (this.context != null && !this.context.isBelowEcpmLimit(null, targetLoader)) {
                        AdBidHelper.applyBid(targetLoader, bestLoader, backupLoader);
                    }
                }
                // A missing context is treated like a failed eCPM check, and the target is
                // reported as a failure instead of being shown.
                if (this.context == null || this.context.isBelowEcpmLimit(null, targetLoader)) {
                    reportFailure(targetLoader);
                    return;
                }
                // A duplicate bound to this slot and callback is shown instead of the pooled
                // loader, and it is linked back to this chain.
                AdLoader createLoader = targetLoader.duplicate(this.appContext, getAdContext(), this.reporter, this.slotId, this.callback);
                createLoader.setChain(this);
                createLoader.show(activity, showFlag);
                return;
            }
            // 当前加载器已展示或已过期,回退到下一个加载器
            IdMessagePair createError = createError(bestLoader, isLoaded, isLoaderExpired);
            AdLogger4.logInfo(this.logTag, this.logPrefix + createError.getMessage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceName(), this.priorityFlag);
            // The polled fallback is preferred. Otherwise the best loader is released and another
            // loader of the same bidding kind is fetched.
            if (fallbackLoader != null) {
                AdLogger4.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + fallbackLoader.getSourceName(), this.priorityFlag);
            } else {
                releaseLoader(bestLoader);
                fallbackLoader = getLoader(bestLoader.isBidding(), true);
                // Getting back the same loader is rejected, since recursing on it would repeat
                // this branch indefinitely.
                if (fallbackLoader == bestLoader) {
                    fallbackLoader = null;
                }
                if (fallbackLoader != null) {
                    AdLogger4.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + fallbackLoader.getSourceName(), this.priorityFlag);
                }
            }
            if (fallbackLoader != null) {
                this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The used-up loader is removed before the recursive call, so each level of
                // recursion drops one loader and the recursion ends.
                removeLoader(bestLoader, false);
                setCurrentLoader(fallbackLoader);
                showAd(activity, showFlag);
                return;
            }
            AdLogger4.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.priorityFlag);
            // The loader records code and message together, while the dispatched error carries 503
            // with the message only.
            String str = createError.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + createError.getMessage();
            bestLoader.recordLoadError(str);
            dispatchError(new IdMessagePair(503, createError.getMessage()));
            return;
        }
        // No loader is available at all. The code is 509 when the slot is limited and 500
        // otherwise.
        AdLogger4.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.priorityFlag);
        this.filled = false;
        int errorCode;
        String errorMessage;
        if (getAdContext().isSlotLimited(this.slotId)) {
            errorCode = 509;
            errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            errorCode = 500;
            errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        dispatchError(new IdMessagePair(errorCode, errorMessage));
    }

    @Override
    public void bindLoaders(AdLoader loader, AdLoader otherLoader) {
        // The other loader is first detached from any chain that still holds it, and it is
        // reported if it is not cached.
        if (otherLoader != null) {
            if (otherLoader.getChain() != null) {
                this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                otherLoader.getChain().releaseLoader(otherLoader);
            }
            if (!otherLoader.isCached()) {
                logReport(this.logTag, otherLoader);
            }
        }
        // Only a non-cached loader is adopted as current here. A cached one leaves this chain's
        // current loader unchanged.
        if (!loader.isCached()) {
            this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            releaseLoader(loader);
            logReport(this.logTag, loader);
            setCurrentLoader(loader);
        }
    }

    /**
     * Returns the first pending loader that is neither loaded nor expired, and removes each entry
     * it skips along the way. An empty or null list, or any exception during iteration, yields
     * null.
     */
    private AdLoader pollLoader() {
        if (this.pendingLoaders == null || this.pendingLoaders.size() == 0) {
            return null;
        }
        Iterator<AdLoader> it = this.pendingLoaders.iterator();
        while (true) {
            try {
                if (!it.hasNext()) {
                    return null;
                }
                AdLoader next = it.next();
                if (!next.isLoaded() && !AdLoadRecord.isLoaderExpired(next)) {
                    return next;
                }
                it.remove();
            } catch (Exception e) {
                return null;
            }
        }
    }
}
