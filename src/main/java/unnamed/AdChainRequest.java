/*
 * Shows an ad by walking a chain of ad loaders and falling back through alternatives. runAdChain
 * takes the chain's queued loader, or asks AdSourceSelector for one; with none, it hands off to
 * nextChain or sends an error to the callback. An invalid or expired loader is swapped for a
 * pending or queued replacement, and the show is retried through showAd, which re-enters
 * runAdChain. A usable loader may be exchanged for a better target from findLoader or findLoaders;
 * that target is then duplicated, bound to the chain and shown, unless the ad context blocks it.
 * isReadyToShow runs the same swap-and-retry check without showing anything.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public class AdChainRequest extends AbstractAdChain {

    /**
     * Reads sourceName and adType only after the superclass constructor has run, so logPrefix
     * holds whatever values that constructor left in them, joined with settings.getTitle().
     */
    public AdChainRequest(ClientSettings settings) {
        super(settings);
        StringBuilder prefix = new StringBuilder();
        prefix.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        prefix.append(sourceName).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        prefix.append(settings.getTitle()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        prefix.append(adType).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logPrefix = prefix.toString();
    }

    /**
     * Static, and works entirely through the given chain's fields. It mutates the loader queue,
     * filled, discardedLoaders and logBuffer, and reports every outcome through chain.callback or
     * the loader itself.
     */
    public static void runAdChain(AbstractAdChain chain, Activity activity, int showMode) {
        AdLogger4.debug(chain.logTag, new StringBuilder().append(chain.logPrefix).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
        AdLoader loader = chain.pollLoader(true);
        // The best pending loader is chosen before the queued loader is checked, so it is ready if
        // the queued one turns out invalid or expired.
        AdLoader replacement = pickBestLoader2(chain.pendingLoaders);
        if (chain.pendingLoaders.size() > 0) {
            chain.getAdContext().applyDiscarded(chain.discardedLoaders);
        }
        if (loader == null) {
            // With nothing queued, the first of the selector's candidates is used. It is marked as
            // filling the chain and inserted, so later release and replace steps treat it like a
            // queued loader.
            AdLoader[] candidates = AdSourceSelector.selectBestLoaders(chain.sourceName, chain.context, null, true, false);
            if (candidates.length > 0) {
                loader = candidates[0];
            }
            if (loader != null) {
                chain.filled = true;
                chain.insertLoader(loader);
            } else {
                AdLogger4.debug(chain.logTag, new StringBuilder().append(chain.logPrefix).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
            }
        }
        // Still no loader: pass the request to nextChain if there is one, else fail. The code is
        // 509 when the context reports the slot as limited and 500 otherwise.
        if (loader == null) {
            if (chain.nextChain != null) {
                AdLogger4.debug(chain.logTag, new StringBuilder().append(chain.logPrefix).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                chain.nextChain.showAd(activity, showMode);
            } else {
                AdLogger4.debug(chain.logTag, new StringBuilder().append(chain.logPrefix).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                chain.filled = false;
                int code;
                String message;
                if (chain.getAdContext().isSlotLimited(chain.slotId)) {
                    code = 509;
                    message = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    code = 500;
                    message = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                if (chain.callback != null) {
                    chain.callback.onAdError(new IdMessagePair(code, message));
                }
            }
        } else {
            // Binds the loader to this chain before any of the checks below release or replace it.
            loader.setChain(chain);
            AdLogger4.debug(chain.logTag, new StringBuilder().append(chain.logPrefix).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
            boolean invalid = loader.isInvalid();
            boolean expired = AdLoadRecord.isLoaderExpired(loader);
            // A loader that is neither invalid nor expired is still marked invalid when its
            // placement is enabled for its source, position and priority-zero flag, and
            // matchesPackage accepts it. It then takes the same replacement path as a truly
            // invalid loader.
            if (!invalid && !expired
                    && AdPreloader2.isPlacementEnabled(loader.getSourceName(), loader.getPositionType(), loader.getPriority() == 0)
                    && chain.matchesPackage(loader)) {
                invalid = true;
            }
            if (invalid || expired) {
                IdMessagePair error = chain.createError(loader, invalid, expired);
                AdLogger4.debug(chain.logTag, new StringBuilder().append(chain.logPrefix).append(error.getMessage()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceName()).toString());
                // A pending replacement wins over the queue. It is removed from pendingLoaders so
                // a retry cannot pick it again.
                if (replacement != null) {
                    chain.pendingLoaders.remove(replacement);
                    AdLogger4.flagged(chain.logTag, new StringBuilder().append(chain.logPrefix).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(replacement.getSourceName()).toString(), chain.priorityFlag);
                } else {
                    chain.releaseLoader(loader);
                    // Otherwise the old loader is released and another is fetched with the same
                    // cached flag. If getLoader hands back the same loader, it counts as no
                    // replacement, which keeps the retry below from looping on it.
                    replacement = chain.getLoader(loader.isCached(), true);
                    if (replacement == loader) {
                        replacement = null;
                    }
                    if (replacement != null) {
                        AdLogger4.flagged(chain.logTag, new StringBuilder().append(chain.logPrefix).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(replacement.getSourceName()).toString(), chain.priorityFlag);
                    }
                }
                if (replacement != null) {
                    AdLogger4.debug(chain.logTag, new StringBuilder().append(chain.logPrefix).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(replacement.getSourceName()).toString());
                    chain.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    chain.removeLoader(loader, false);
                    chain.insertLoader(replacement);
                    // Retries through showAd, which calls runAdChain again with the replacement
                    // now queued in place of the removed loader.
                    chain.showAd(activity, showMode);
                } else {
                    AdLogger4.debug(chain.logTag, new StringBuilder().append(chain.logPrefix).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                    // With no replacement, the loader gets a failure message built from the
                    // error's code and message, and the callback gets the error object itself.
                    String failureMessage = new StringBuilder().append(error.getCode()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(error.getMessage()).toString();
                    loader.onShowFailed(chain.getAdContext(), failureMessage);
                    if (chain.callback != null) {
                        chain.callback.onAdError(error);
                    }
                }
                // The invalid or expired path always ends here, so nothing below shows that
                // loader.
                return;
            }
            AdLogger4.warn(chain.logTag, new StringBuilder().append(chain.logPrefix).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceName()).toString());
            // Computed once and handed to the lookup, so the lookup and the checks below can
            // disagree only if the cache state changes in between.
            boolean cacheUsable = AdCacheManager.isCacheValid(loader);
            AdLoader target;
            if (!chain.sortEnabled) {
                // A null result means no better alternative exists for this loader.
                target = chain.findLoader(loader, cacheUsable);
                if (target == null) {
                    // No alternative but a valid cache entry: report code 1, drop the loader
                    // (discard it if unloaded, destroy it if loaded), clear filled and send error
                    // -500 instead of showing anything.
                    if (AdCacheManager.isCacheValid(loader)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        AdLogger4.info(chain.logTag, new StringBuilder().append(chain.logPrefix).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                        EventReporter.reportWithCode(loader.getStatistics(), 1);
                        if (!loader.isLoaded()) {
                            chain.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            chain.releaseLoader(loader);
                            chain.discardedLoaders.add(loader);
                            chain.getAdContext().applyDiscarded(chain.discardedLoaders);
                        } else {
                            AdLogger4.warn(chain.logTag, new StringBuilder().append(chain.logPrefix).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                            loader.destroy();
                        }
                        chain.filled = false;
                        if (chain.callback != null) {
                            chain.callback.onAdError(new IdMessagePair(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        return;
                    } else {
                        AdLogger4.warn(chain.logTag, new StringBuilder().append(chain.logPrefix).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                        // Without a valid cache entry, the polled loader itself becomes the
                        // target.
                        target = loader;
                    }
                } else {
                    // An alternative was found. It takes the old loader's place in the chain, and
                    // the old loader goes to the discarded list only if it never loaded.
                    chain.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    chain.releaseLoader(loader);
                    chain.insertLoader(target);
                    if (!loader.isLoaded()) {
                        chain.discardedLoaders.add(loader);
                        chain.getAdContext().applyDiscarded(chain.discardedLoaders);
                    }
                    AdLogger4.warn(chain.logTag, new StringBuilder().append(chain.logPrefix).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(target.getEcpm()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getEcpm()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                }
            } else {
                // Index 0 is the target to show. Index 1 is a paired loader used only for the bid
                // step below.
                AdLoader[] pair = chain.findLoaders(loader, cacheUsable);
                target = pair[0];
                AdLoader paired = pair[1];
                if (target == null) {
                    if (AdCacheManager.isCacheValid(loader)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        AdLogger4.info(chain.logTag, new StringBuilder().append(chain.logPrefix).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                        EventReporter.reportWithCode(loader.getStatistics(), 1);
                        if (!loader.isLoaded()) {
                            chain.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            chain.releaseLoader(loader);
                            chain.discardedLoaders.add(loader);
                            chain.getAdContext().applyDiscarded(chain.discardedLoaders);
                        } else {
                            AdLogger4.warn(chain.logTag, new StringBuilder().append(chain.logPrefix).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                            loader.destroy();
                        }
                        chain.filled = false;
                        if (chain.callback != null) {
                            chain.callback.onAdError(new IdMessagePair(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        return;
                    } else {
                        AdLogger4.warn(chain.logTag, new StringBuilder().append(chain.logPrefix).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                        target = loader;
                    }
                } else {
                    // Unlike the unsorted branch, a loaded old loader is destroyed before the
                    // swap.
                    if (loader.isLoaded()) {
                        loader.destroy();
                    }
                    chain.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    chain.releaseLoader(loader);
                    chain.insertLoader(target);
                    if (!loader.isLoaded()) {
                        chain.discardedLoaders.add(loader);
                        chain.getAdContext().applyDiscarded(chain.discardedLoaders);
                    }
                    // Code 1 is reported only when the replaced loader still had a valid cache
                    // entry.
                    if (AdCacheManager.isCacheValid(loader)) {
                        EventReporter.reportWithCode(loader.getStatistics(), 1);
                    }
                    AdLogger4.warn(chain.logTag, new StringBuilder().append(chain.logPrefix).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(target.getEcpm()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getEcpm()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
                }
                // The bid is applied only when a context exists and does not block the target. The
                // same check guards the show below.
                if (chain.getAdContext() != null && !chain.getAdContext().isBlocked(null, target)) {
                    AdBidHelper.applyBid(target, loader, paired);
                }
            }
            if (chain.getAdContext() != null && !chain.getAdContext().isBlocked(null, target)) {
                // The target is never shown directly. A fresh copy bound to this chain's context,
                // reporter, slotId and callback is loaded and shown instead.
                AdLoader newLoader = target.duplicate(chain.appContext, chain.getAdContext(), chain.reporter, chain.slotId, chain.callback);
                newLoader.setChain(chain);
                newLoader.loadAndShow(activity, showMode);
            } else {
                // A blocked target, or a missing context, is reported as a failure rather than
                // shown.
                chain.reportFailure(target);
            }
        }
    }

    // Picks the loader with the highest ecpm, then priority, then weight.
    private static AdLoader pickBestLoader2(List<AdLoader> loaders)
    {
        // For loaders with ecpm 5 and priority 1 followed by ecpm 5 and priority 2, the second
        // replaces the first. If both ecpm and priority are equal, the inner comparison is false,
        // so the earlier loader stays. An empty list returns null.
        AdLoader best = null;
        for (AdLoader candidate : loaders) {
            if ((best == null) || (((best.getEcpm() == candidate.getEcpm()) ? 
                (((best.getPriority() == candidate.getPriority()) ? 
                (best.getEcpm() < candidate.getEcpm()) : 
                (best.getPriority() < candidate.getPriority()))) : (best.getEcpm() < candidate.getEcpm())))) {
                best = candidate;
            }
        }
        return best;
    }

    @Override
    public boolean isReadyToShow()
    {
        // Ready when the cached loader has not started (not loaded, loading or cached), or when it
        // is neither invalid nor expired.
        AdLoader loader = findCachedLoader(true);
        if (loader != null) {
            if ((!loader.isLoaded() && !loader.isLoading() && !loader.isCached()) || (!loader.isInvalid() && !AdLoadRecord.isLoaderExpired(loader))) {
                return true;
            }
            // A stale loader is swapped for a peeked one with the same cached flag, and the check
            // repeats on the new state. Recursion stops when no replacement is found.
            AdLoader replacement = peekLoader(loader.isCached());
            if (replacement != null) {
                AdLogger4.flagged(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + replacement.getSourceName(), priorityFlag);
                logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                releaseLoader(loader);
                insertLoader(replacement);
                return isReadyToShow();
            }
            return false;
        }
        // Only when this chain has no cached loader does readiness depend on nextChain. Without
        // one, the answer is false.
        if (nextChain != null) {
            return nextChain.isReadyToShow();
        }
        return false;
    }

    @Override
    public void showAd(Activity activity, int showMode)
    {
        // Also the re-entry point used by runAdChain for the nextChain hand-off and for retries
        // after a loader swap.
        runAdChain(this, activity, showMode);
    }

}
