/*
 * Chooses which cached ad loader to serve for a position by polling up to four gated sources (a
 * cache factory, a tracker, a logger pool, and a factory gated by PolarisSource.isSupported()) and
 * weighing the best of them against a loader the caller supplies. selectBestLoader takes at most
 * one loader per source and folds them with pickBetter, while selectBestLoaders gathers each
 * source's loader array into an ordered set and also reports a runner-up. Both use the same gates
 * on the position's config, the same realtime-bidding bypass, and the same tie rule on equal eCPM,
 * which falls back to getLoaderPriority. listLoaders reads the same gated sources without
 * choosing, returning wrapped loaders in PrefetchEventComparator order. No fields are kept; all
 * state lives in the static pools and managers called.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

public class AdSourceSelector {

    /**
     * Returns the source loader that should replace compareLoader. It returns null when no source
     * yields one, when the winner is compareLoader itself, or when the winner loses on price or
     * tie priority. skipLoad only decides whether the winner is marked used; every source lookup
     * runs either way.
     */
    public static AdLoader selectBestLoader(String positionId, AdPositionLoader2 poolLoader,
                                            AdLoader compareLoader, boolean isReqRealtime, boolean skipLoad) {
        // -1 is the price floor when compareLoader is null, so a source loader with an eCPM of 0
        // or more passes the price check below.
        double compare = compareLoader != null ? compareLoader.getEcpm() : -1;
        // config may be null; the cache gate checks for that, while the tracker and logger gates
        // receive it unchanged.
        PositionConfigBean config = AdConfigStore.getPositionConfig(positionId);
        // All four source lookups are keyed by the pool loader's position id. The positionId
        // argument is used only for the config, the gates and the extra argument to the Polaris
        // factory.
        String clickPosId = poolLoader.getPositionId();
        String trackerPosId = poolLoader.getPositionId();
        String polarisPosId = poolLoader.getPositionId();
        String loggerPosId = poolLoader.getPositionId();
        String LOG = poolLoader.getLogTag();

        AdLoader trackerLoader = null;
        // Each of the four blocks follows the same pattern: a gate decides whether the source may
        // serve this position, at most one loader is fetched, and the outcome is logged. A closed
        // gate leaves that loader null, so pickBetter ignores it.
        if (HighEcpmPositionManager.getInstance().shouldLoadAd(positionId, config)) {
            AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}));
            trackerLoader = AdCachePool.getTracker().resolveLoader(trackerPosId, compareLoader, isReqRealtime, true);
            if (trackerLoader != null) {
                AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}) + trackerLoader.getUnitId());
                AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}) + trackerLoader.getEcpm());
            } else {
                AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        AdLoader polarisLoader = null;
        // The Polaris factory is the only source that also receives positionId and the pool
        // loader's Polaris parameters.
        if (PolarisSource.isSupported()) {
            AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}));
            polarisLoader = AdCachePool.getAdFactory().obtainLoader(polarisPosId, positionId, poolLoader.getPolarisParams(), compareLoader, isReqRealtime, true);
            if (polarisLoader != null) {
                AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}) + polarisLoader.getUnitId());
                AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}) + polarisLoader.getEcpm());
            } else {
                AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        AdLoader cacheLoader = null;
        // A position with no config never uses the cache factory, because caching must be
        // explicitly enabled on a non-null config.
        if (config != null && config.isEnableCache()) {
            AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}));
            cacheLoader = AdCachePool.getCacheFactory().obtainLoader(clickPosId, compareLoader, isReqRealtime, true);
            if (cacheLoader != null) {
                AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}) + cacheLoader.getUnitId());
                AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}) + cacheLoader.getEcpm());
            } else {
                AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        AdLoader loggerLoader = null;
        // The logger pool is queried with getOrPutLoader and, unlike the other three sources,
        // without the trailing true flag.
        if (BottomAdPoolManager.getInstance().isAdAllowed(positionId, config)) {
            AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}));
            loggerLoader = AdCachePool.getLogger().getOrPutLoader(loggerPosId, compareLoader, isReqRealtime);
            if (loggerLoader != null) {
                AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}) + loggerLoader.getUnitId());
                AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}) + loggerLoader.getEcpm());
            } else {
                AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        // On equal ecpm the earlier source wins: cache, tracker, logger, polaris
        AdLoader target = pickBetter(cacheLoader, pickBetter(trackerLoader, pickBetter(loggerLoader, polarisLoader)));

        if (target != null) {
            // Identity check: if a source hands back the very loader being compared against, there
            // is nothing to switch to, so null is returned instead of the same loader.
            if (target == compareLoader) {
                AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}));
                return null;
            }
            double price = target.getEcpm();
            AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}) + target.getSourceName()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + target.getUnitId()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + price);
            // For a realtime request against a bidding compareLoader, the price and tie checks are
            // skipped and the winner is returned even when its eCPM is lower.
            if (isReqRealtime && compareLoader != null && compareLoader.isBidding()) {
                AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}) + price);
            } else {
                // Example: a winner at 5.0 against a compare price of 8.0 returns null; a winner
                // at 8.0 against 5.0 falls through and is returned.
                if (price < compare) {
                    AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}) + price
                            + StringCipher.decode(new byte[]{}, new byte[]{}) + compare
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                    return null;
                } else if (price == compare) {
                    // On an exact eCPM tie, compareLoader keeps its place unless the winner's
                    // priority is strictly higher. Example: a cached winner (8) against a
                    // non-CP-level compareLoader (10) returns null, but against a bidding-only
                    // CP-level compareLoader (7) the winner is returned. A null compareLoader
                    // reaches here only when the winner's eCPM is exactly -1, and its priority of
                    // -1 never holds off a non-null winner.
                    int targetPriority = getLoaderPriority(target);
                    int comparePriority = getLoaderPriority(compareLoader);
                    if (comparePriority >= targetPriority) {
                        AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}) + price
                                + StringCipher.decode(new byte[]{}, new byte[]{}) + target.getUnitId()
                                + StringCipher.decode(new byte[]{}, new byte[]{}) + compareLoader.getUnitId()
                                + StringCipher.decode(new byte[]{}, new byte[]{}));
                        return null;
                    }
                }
            }
            // Marking comes after every rejection path, so a loader that loses is left unmarked.
            if (!skipLoad) {
                target.markUsed();
            }
            return target;
        }
        return null;
    }

    /**
     * Returns whichever argument is non-null; when both are present, target is kept on equal or
     * higher eCPM, so in the nested call the outer argument wins ties. Example: target 3.0 and
     * candidate 3.0 give target; target 2.0 and candidate 3.0 give candidate; two nulls give null.
     */
    private static AdLoader pickBetter(AdLoader target, AdLoader candidate) {
        if (candidate != null) {
            if (target != null && target.getEcpm() >= candidate.getEcpm()) {
                return target;
            }
            return candidate;
        }
        return target;
    }

    /**
     * Appends one PrefetchEvent per record of a source's cached set; a null or empty set adds
     * nothing.
     */
    private static void addCachedLoaders(List<PrefetchEvent> events, Set<AdLoadRecord> entries) {
        if (entries == null || entries.size() == 0) {
            return;
        }
        for (AdLoadRecord entry : entries) {
            events.add(new PrefetchEvent(entry.loader));
        }
    }

    /**
     * Collects the cached loaders of every enabled source, sorted.
     */
    public static List<PrefetchEvent> listLoaders(@NonNull String positionId, int hasShow) {
        // The config's virtual position id, when non-empty, replaces positionId for the cache
        // factory lookup only.
        PositionConfigBean positionConfigBean = AdConfigStore.getPositionConfig(positionId);
        String realPositionId = positionConfigBean != null ? positionConfigBean.getVAdPosId() : null;
        if (TextUtils.isEmpty(realPositionId)) {
            realPositionId = positionId;
        }
        // The hasShow count, turned into a string, is the key passed to the tracker, logger and
        // Polaris lookups; only the cache factory is keyed by a position id.
        String hasShowPos1 = String.valueOf(hasShow);
        String hasShowPos2 = String.valueOf(hasShow);
        String hasShowPos3 = String.valueOf(hasShow);
        List<PrefetchEvent> events = new ArrayList<>();
        // These are the same four gates the selection methods use, so for a given config every
        // method sees the same set of enabled sources.
        boolean canTracker = HighEcpmPositionManager.getInstance().shouldLoadAd(positionId, positionConfigBean);
        boolean supportPlanet = PolarisSource.isSupported();
        boolean canCacheable = positionConfigBean != null && positionConfigBean.isEnableCache();
        boolean supportLogger = BottomAdPoolManager.getInstance().isAdAllowed(positionId, positionConfigBean);

        if (canCacheable) {
            Set<AdLoadRecord> cacheable = AdCachePool.getCacheFactory().getCachedAds(realPositionId, true);
            addCachedLoaders(events, cacheable);
        }

        if (canTracker) {
            Set<AdLoadRecord> tracker = AdCachePool.getTracker().getCachedAds(hasShowPos2, true);
            addCachedLoaders(events, tracker);
        }

        if (supportLogger) {
            Set<AdLoadRecord> logger = AdCachePool.getLogger().getCachedAds(hasShowPos3, true);
            addCachedLoaders(events, logger);
        }

        if (supportPlanet) {
            Set<AdLoadRecord> polaris = AdCachePool.getAdFactory().getCachedAds(hasShowPos1, true);
            addCachedLoaders(events, polaris);
        }
        // Events are appended in cache, tracker, logger, Polaris order, but the final order is the
        // one PrefetchEventComparator defines. Collections.sort is stable, so events the
        // comparator treats as equal keep that append order.
        Collections.sort(events, new PrefetchEventComparator());

        return events;
    }

    /**
     * Shortcut that always marks the chosen loader used, since skipLoad is passed as false.
     */
    public static AdLoader selectLoader(String positionId, AdPositionLoader2 poolLoader, AdLoader compareLoader, boolean isReqRealtime) {
        return selectBestLoader(positionId, poolLoader, compareLoader, isReqRealtime, false);
    }

    /**
     * Returns a two-slot array that is never null. Slot 0 holds the loader to switch to, or null
     * under the same rejection rules as selectBestLoader; slot 1 holds a runner-up, which may be
     * null.
     */
    public static AdLoader[] selectBestLoaders(String positionId, AdPositionLoader2 poolLoader,
                                               AdLoader compareLoader, boolean isReqRealtime, boolean skipLoad) {
        // Same price floor as in selectBestLoader: -1 when there is no compareLoader.
        double compare = compareLoader != null ? compareLoader.getEcpm() : -1;
        PositionConfigBean config = AdConfigStore.getPositionConfig(positionId);
        String clickPosId = poolLoader.getPositionId();
        String trackerPosId = poolLoader.getPositionId();
        String polarisPosId = poolLoader.getPositionId();
        String loggerPosId = poolLoader.getPositionId();
        String LOG = poolLoader.getLogTag();

        // Each source here yields an array. Only its first element is logged, and a null first
        // element is logged as a miss even if later slots hold loaders; addLoaders still takes
        // every non-null element.
        AdLoader[] trackerLoader = null;
        if (HighEcpmPositionManager.getInstance().shouldLoadAd(positionId, config)) {
            AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}));
            trackerLoader = AdCachePool.getTracker().getLoaders(trackerPosId, compareLoader, isReqRealtime);
            if (trackerLoader != null && trackerLoader[0] != null) {
                AdLoader trackerTarget = trackerLoader[0];
                AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}) + trackerTarget.getUnitId());
                AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}) + trackerTarget.getEcpm());
            } else {
                AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        AdLoader[] polarisLoader = null;
        if (PolarisSource.isSupported()) {
            AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}));
            polarisLoader = AdCachePool.getAdFactory().getLoaders(polarisPosId, positionId, poolLoader.getPolarisParams(), compareLoader, isReqRealtime);
            if (polarisLoader != null && polarisLoader[0] != null) {
                AdLoader polarisTarget = polarisLoader[0];
                AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}) + polarisTarget.getUnitId());
                AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}) + polarisTarget.getEcpm());
            } else {
                AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        AdLoader[] cacheLoader = null;
        if (config != null && config.isEnableCache()) {
            AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}));
            cacheLoader = AdCachePool.getCacheFactory().loadAll(clickPosId, compareLoader, isReqRealtime);
            if (cacheLoader != null && cacheLoader[0] != null) {
                AdLoader cacheTarget = cacheLoader[0];
                AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}) + cacheTarget.getUnitId());
                AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}) + cacheTarget.getEcpm());
            } else {
                AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        AdLoader[] loggerLoader = null;
        if (BottomAdPoolManager.getInstance().isAdAllowed(positionId, config)) {
            AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}));
            loggerLoader = AdCachePool.getLogger().findLoaders(loggerPosId, compareLoader, isReqRealtime);
            if (loggerLoader != null && loggerLoader[0] != null) {
                AdLoader loggerTarget = loggerLoader[0];
                AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}) + loggerTarget.getUnitId());
                AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}) + loggerTarget.getEcpm());
            } else {
                AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        // The TreeSet orders records by AdLoadRecord's natural ordering, and a record that
        // compares equal to one already present is dropped. Sources are added in cache, tracker,
        // logger, Polaris order.
        NavigableSet<AdLoadRecord> target = new TreeSet<>();
        addLoaders(target, cacheLoader);
        addLoaders(target, trackerLoader);
        addLoaders(target, loggerLoader);
        addLoaders(target, polarisLoader);
        // first() is read before compareLoader joins the set, so the candidate is always a loader
        // returned by some source.
        AdLoadRecord firstValue = !target.isEmpty() ? target.first() : null;
        AdLoader firstTarget = firstValue != null ? firstValue.loader : null;
        // compareLoader is added only now so that it can fill the runner-up slot:
        // higher(firstValue) returns the record right after the first in set order, which may be
        // compareLoader or another source loader.
        addLoaders(target, compareLoader);
        AdLoadRecord nextValue = firstValue != null && !target.isEmpty() ? target.higher(firstValue) : null;
        AdLoader nextTarget = nextValue != null ? nextValue.loader : null;
        // Slot 1 is filled before any check, so every early return below still carries the
        // runner-up.
        AdLoader[] bestLoaders = new AdLoader[2];
        bestLoaders[0] = null;
        bestLoaders[1] = nextTarget;

        if (firstTarget != null) {
            // As in selectBestLoader, a source handing back compareLoader itself means no switch;
            // only slot 1 is returned filled.
            if (firstTarget == compareLoader) {
                AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}));
                return bestLoaders;
            }
            double price = firstTarget.getEcpm();
            AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}) + firstTarget.getSourceName()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + firstTarget.getUnitId()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + price);
            if (isReqRealtime && compareLoader != null && compareLoader.isBidding()) {
                AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}) + price);
            } else {
                // Unlike selectBestLoader, a source winner cheaper than compareLoader is not
                // thrown away; it overwrites the runner-up in slot 1 while slot 0 stays null.
                if (price < compare) {
                    AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}) + price
                            + StringCipher.decode(new byte[]{}, new byte[]{}) + compare
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                    bestLoaders[1] = firstTarget;
                    return bestLoaders;
                } else if (price == compare) {
                    int targetPriority = getLoaderPriority(firstTarget);
                    int comparePriority = getLoaderPriority(compareLoader);
                    // When compareLoader keeps a tie, slot 0 stays null and slot 1 keeps the
                    // record that follows the first in set order.
                    if (comparePriority >= targetPriority) {
                        AdLogger4.i(LOG, StringCipher.decode(new byte[]{}, new byte[]{}) + price
                                + StringCipher.decode(new byte[]{}, new byte[]{}) + firstTarget.getUnitId()
                                + StringCipher.decode(new byte[]{}, new byte[]{}) + compareLoader.getUnitId()
                                + StringCipher.decode(new byte[]{}, new byte[]{}));
                        return bestLoaders;
                    }
                }
            }
            if (!skipLoad) {
                firstTarget.markUsed();
            }
            // Slot 0 is set only after every check passed, under the same price and tie rules as
            // selectBestLoader.
            bestLoaders[0] = firstTarget;
        }
        return bestLoaders;
    }

    /**
     * Varargs lets this take a whole source array or the single compareLoader. A null array and
     * null elements are skipped, and each remaining loader is wrapped by AdLoadRecord.wrap before
     * insertion.
     */
    private static void addLoaders(Collection<AdLoadRecord> orderedLoaders, AdLoader... loaders) {
        if (loaders != null) {
            for (AdLoader loader : loaders) {
                if (loader != null) {
                    orderedLoaders.add(AdLoadRecord.wrap(loader));
                }
            }
        }
    }

    /**
     * Ranks a loader for eCPM ties, with higher numbers winning. A null loader is -1 and a loader
     * that is not CP-level is 10. A CP-level loader with none of the cached, bidding or cache-time
     * flags is 9; otherwise the first flag set, in that order, gives 8, 7 or 6.
     */
    private static int getLoaderPriority(@Nullable AdLoader loader) {
        if (loader == null) {
            return -1;
        }
        boolean canCacheable = loader.isCached();
        boolean canTracker = loader.isBidding();
        boolean canPolaris = loader.getStatistics().isCacheTimeEnabled();
        boolean supportLogger = loader.isCpLevel();
        // Computed before the chain so that a CP-level loader with no other flag ranks above every
        // flagged one, since that case is tested before the flags.
        boolean onlyLogger = supportLogger && !canCacheable && !canTracker && !canPolaris;
        int priority;
        if (!loader.isCpLevel()) {
            priority = 10;
        } else if (onlyLogger) {
            priority = 9;
        } else if (canCacheable) {
            priority = 8;
        } else if (canTracker) {
            priority = 7;
        } else if (canPolaris) {
            priority = 6;
        } else {
            priority = 0;
        }
        return priority;
    }

}
