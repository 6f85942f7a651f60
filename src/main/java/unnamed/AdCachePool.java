/*
 * Keeps a map from configuration key to a sorted concurrent set of load records, each wrapping an
 * ad loader, and answers lookups, counts and picks against those sets. Most read paths
 * (countLoaders, hasMatchingLoader, pickLoaders, pollLoader, and peekLoaders when asked) first run
 * cleanExpired, which removes expired, flagged or invalid records, reports an event for each, and
 * calls onLoaderCountChanged when a set becomes empty. Loaders enter through addLoader or
 * putLoaders, and both can call trimLoaderSet, which ranks ready records by eCPM against a
 * configured maximum. Selection walks a set in its natural order, and selectBestMatch reorders
 * records of equal priority by source name, unit id and load time.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Abstract base for an ad cache pool; subclasses may override onLoaderCountChanged, and all shared
 * state lives in the loaderSets map plus the tag and paused fields below.
 */
public abstract class AdCachePool {
    /**
     * Log tag passed to most debug and info calls in this class; the one-argument constructor
     * appends its argument to it.
     */
    public String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Public switch that only trimLoaderSet reads: while true, no record is dropped for exceeding
     * the configured maximum, though cleanExpired still removes records.
     */
    public boolean paused = false;
    /**
     * Per-key sets are ConcurrentSkipListSet without a comparator, so iteration and first() follow
     * AdLoadRecord's natural ordering. putSetExcluding can replace a key's set with a new
     * instance, so a reference taken earlier may no longer be the one stored in the map.
     */
    public final Map<String, ConcurrentSkipListSet<AdLoadRecord>> loaderSets = new ConcurrentHashMap();

    /**
     * Holds one shared instance of each helper, created once when this nested class is first
     * loaded; the private constructor keeps it from being instantiated.
     */
    public static class Factories {
        private static final AdLoaderCache3 logger = new AdManager2();
        private static final AdSourceProvider cacheFactory = new LoaderCache();
        private static final AdLoaderCache adFactory = new LoaderRegistry();
        private static final AdLoaderManager tracker = new AdSourceManager();
        private Factories() {}
        public static AdSourceProvider cacheFactory() {
            return cacheFactory;
        }
        public static AdLoaderCache adFactory() {
            return adFactory;
        }
        public static AdLoaderManager tracker() {
            return tracker;
        }
        public static AdLoaderCache3 logger() {
            return logger;
        }
    }
    /**
     * Builds a new cache object on every call, unlike getCacheFactory, which hands back the single
     * shared instance.
     */
    public static AdSourceProvider createLoaderCache(String tag) {
        return new LoaderCache(tag, true);
    }
    public static AdLoaderCache getAdFactory() {
        return Factories.adFactory();
    }
    /**
     * Returns a fresh tracker whose name combines a fixed prefix with the given tag; getTracker
     * returns the shared one instead.
     */
    public static AdLoaderManager createTracker(String tag) {
        return new AdSourceManager(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
    }
    public static AdLoaderManager getTracker() {
        return Factories.tracker();
    }
    public static AdSourceProvider getCacheFactory() {
        return Factories.cacheFactory();
    }
    public static AdLoaderCache3 getLogger() {
        return Factories.logger();
    }
    /**
     * Returns a new logger built from a fixed prefix plus the caller's text, not the shared
     * instance from getLogger.
     */
    public static AdLoaderCache3 getPrefixedLogger(String prefix) {
        return new AdManager2(StringDecoder.decode(new byte[]{}, new byte[]{}) + prefix);
    }
    /**
     * Hook called by cleanExpired after it removed at least one record and left the set empty,
     * with the rank index of the last record it visited; the base version does nothing.
     */
    public void onLoaderCountChanged(int rankIndex) {
    }

    /**
     * Builds a text summary of every unit id in the key's set, in set order, which
     * updateLoaderStatus attaches as cache info to event statistics; an unknown key yields only
     * the leading text.
     */
    public String getPlacementKey(String adaConfigKey) {
        StringBuilder stringBuilder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ConcurrentSkipListSet<AdLoadRecord> adCacheLoaders = this.loaderSets.get(adaConfigKey);
        if (adCacheLoaders != null) {
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            stringBuilder.append(adaConfigKey);
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Iterator<AdLoadRecord> it = adCacheLoaders.iterator();
            while (it.hasNext()) {
                // Each record's loader must be non-null here, since getUnitId is called without a
                // check.
                stringBuilder.append(it.next().loader.getUnitId());
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Returns the first record in set order that is not expired, holds a valid loader whose unit
     * id equals placementId, and passes matchesFlag for the given status; it runs no cleanup and
     * returns null when nothing matches or the key is absent.
     */
    public AdLoader findLoader(String adaConfigKey, String placementId, int status) {
        if (placementId == null) {
            return null;
        }
        if (!this.loaderSets.containsKey(adaConfigKey)) {
            return null;
        }
        // The null check below still matters after containsKey, because another thread can remove
        // the key between the two calls.
        ConcurrentSkipListSet<AdLoadRecord> loaderSet = this.loaderSets.get(adaConfigKey);
        if (loaderSet == null) {
            return null;
        }
        for (AdLoadRecord entry : loaderSet) {
            if (!entry.isExpired()) {
                AdLoader loader = entry.loader;
                if (loader != null && !loader.isInvalid() && placementId.equals(loader.getUnitId()) && matchesFlag(loader, status)) {
                    return loader;
                }
            }
        }
        return null;
    }

    /**
     * Status 1 asks for a loader that is ready or used; any other value asks for one that is
     * neither. For example, a ready loader passes with status 1 and fails with status 0.
     */
    private boolean matchesFlag(AdLoader adLoader, int status) {
        if (status == 1) {
            if (adLoader.isReady() || adLoader.isUsed()) {
                return true;
            }
        } else if (!adLoader.isReady() && !adLoader.isUsed()) {
            return true;
        }
        return false;
    }

    /**
     * Returns the live set for the key without cleanup, or null when the key is null or absent.
     */
    public Set<AdLoadRecord> getLoaders(String str) {
        return peekLoaders(str, false);
    }

    /**
     * Returns the stored set itself rather than a copy, so callers see and can change the pool's
     * contents.
     */
    public Set<AdLoadRecord> peekLoaders(String adaConfigKey, boolean removeExpired) {
        if (adaConfigKey == null) {
            return null;
        }
        if (!this.loaderSets.containsKey(adaConfigKey)) {
            return null;
        }
        ConcurrentSkipListSet<AdLoadRecord> loaderSet = this.loaderSets.get(adaConfigKey);
        // cleanExpired edits this same set in place, so the returned set already lacks the removed
        // records.
        if (removeExpired && loaderSet != null && loaderSet.size() > 0) {
            cleanExpired(loaderSet);
        }
        return loaderSet;
    }

    /**
     * With no skip set, putLoaders adds every record, invalid ones included.
     */
    public void addLoaders(String adaConfigKey, Set<AdLoadRecord> cacheEntries) {
        putLoaders(adaConfigKey, cacheEntries, null);
    }

    /**
     * Checks run in a fixed order: expiry, then flag 4, flag 8, flag 2, then invalidity, so each
     * record takes at most one branch and gets one status event. Removing during iteration is
     * allowed because skip-list iterators are weakly consistent and do not throw on concurrent
     * change.
     */
    public void cleanExpired(ConcurrentSkipListSet<AdLoadRecord> loaderCache) {
        if (loaderCache == null) {
            return;
        }
        boolean triggerChanged = false;
        // Ends up as the rank index of the last record visited, whether or not it was removed, and
        // starts at -1 so an empty set would report -1.
        int lastRankIndex = -1;
        Iterator<AdLoadRecord> it = loaderCache.iterator();
        while (it.hasNext()) {
            AdLoadRecord nextCache = it.next();
            AdLoader loader = nextCache.loader;
            // Each record must hold a non-null loader, since its rank index is read before any
            // check.
            lastRankIndex = loader.getRankIndex();
            if (nextCache.isExpired()) {
                // Status 1 marks expiry; flagged records below send status 3 with their flag, and
                // invalid records send status 2.
                updateLoaderStatus(loader, 1, 0);
                // The alternative is computed before the record is removed, so the search still
                // sees the set as it stood.
                AdLoadRecord fallbackEntry = findAlternative(nextCache);
                boolean removed = loaderCache.remove(nextCache);
                AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + removed);
                // Passes the alternative's loader on so logLoaderState can hand it to onBidFailed.
                logLoaderState(nextCache.loader, fallbackEntry != null ? fallbackEntry.loader : null);
                triggerChanged = true;
            } else if (loader.hasStatusFlag(4)) {
                updateLoaderStatus(loader, 3, 4);
                loaderCache.remove(nextCache);
                AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                triggerChanged = true;
            } else if (loader.hasStatusFlag(8)) {
                updateLoaderStatus(loader, 3, 8);
                loaderCache.remove(nextCache);
                AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                triggerChanged = true;
            } else if (loader.hasStatusFlag(2)) {
                updateLoaderStatus(loader, 3, 2);
                loaderCache.remove(nextCache);
                AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                triggerChanged = true;
            } else if (loader.isInvalid()) {
                updateLoaderStatus(loader, 2, 0);
                loaderCache.remove(nextCache);
                AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                triggerChanged = true;
            }
        }
        // Fires only when this pass removed something and the set is now empty; a set that was
        // already empty never triggers it.
        if (triggerChanged && loaderCache.size() == 0) {
            onLoaderCountChanged(lastRankIndex);
        }
    }

    /**
     * Attaches the position's cache summary to the loader statistics, then sends one event with
     * the status and a reason. The reason stays null except for status 3, where flags 4 and 8
     * share one reason text and flag 2 uses a different one.
     */
    private void updateLoaderStatus(AdLoader loader, int status, int flag) {
        if (loader == null) {
            return;
        }
        AdPositionInfo eventData = loader.getStatistics();
        AdPositionLoader2 group = loader.getPositionLoader();
        String reason = null;
        String configKey;
        // A loader without a position loader gets a null config key, so no cache info is set and
        // the event carries a null key.
        if (group != null) {
            configKey = loader.getPositionLoader().getPositionId();
        } else {
            configKey = null;
        }
        if (!TextUtils.isEmpty(configKey)) {
            eventData.setCacheInfo(getPlacementKey(configKey));
        }
        // Traced: (3, 4) and (3, 8) take the first reason, (3, 2) the second, and (1, 0) or (2, 0)
        // leave it null.
        if (status == 3) {
            if (flag != 4 && flag != 8) {
                if (flag == 2) {
                    reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                reason = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        EventReporter.sendEvent(eventData, configKey, status, reason);
    }

    /**
     * Looks at sets whose key equals one of three keys built from the input's position id, takes
     * the first record of each non-empty one and keeps the highest eCPM. It returns that best
     * record unless its eCPM is below the input's, in which case it returns the input. Without a
     * position loader all three keys are "", so only a set stored under "" can match.
     */
    private AdLoadRecord findAlternative(AdLoadRecord input) {
        AdPositionLoader2 group = input.loader.getPositionLoader();
        String fourthKey = "";
        String secondKey = group != null
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) + input.loader.getPositionLoader().getPositionId()
                : "";
        String thirdKey = input.loader.getPositionLoader() != null
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) + input.loader.getPositionLoader().getPositionId()
                : "";
        if (input.loader.getPositionLoader() != null) {
            fourthKey = input.loader.getPositionLoader().getPositionId();
        }
        AdLoadRecord best = null;
        try {
            Set<String> keys = this.loaderSets.keySet();
            for (String key : keys) {
                if (key.equals(secondKey) || key.equals(thirdKey) || key.equals(fourthKey)) {
                    ConcurrentSkipListSet<AdLoadRecord> set = this.loaderSets.get(key);
                    if (set != null && set.size() != 0) {
                        if (best == null) {
                            best = set.first();
                        } else if (best.loader.getEcpm() < set.first().loader.getEcpm()) {
                            best = set.first();
                        }
                    }
                }
            }
        } catch (NoSuchElementException ignored) {
            // the set may have been emptied by another thread between the size check and first()
        }
        // Worked numbers: input eCPM 5 and best 3 gives the input; best 7 or best 5 gives best,
        // because only a strictly lower best falls through. An empty search returns null.
        if (best == null || !(best.loader.getEcpm() < input.loader.getEcpm())) {
            return best;
        }
        return input;
    }

    /**
     * After cleanup, answers whether any record's loader has a status above zero; a null or
     * unknown key gives false.
     */
    private boolean hasReadyLoader(String adaConfigKey) {
        if (adaConfigKey == null) {
            return false;
        }
        if (!this.loaderSets.containsKey(adaConfigKey)) {
            return false;
        }
        ConcurrentSkipListSet<AdLoadRecord> loaderSet = this.loaderSets.get(adaConfigKey);
        if (loaderSet != null && !loaderSet.isEmpty()) {
            cleanExpired(loaderSet);
        }
        List<AdLoadRecord> readyEntries = new ArrayList();
        if (loaderSet != null) {
            for (AdLoadRecord entry : loaderSet) {
                AdLoader loader = entry.loader;
                if (loader != null && loader.getStatus() > 0) {
                    readyEntries.add(entry);
                }
            }
        }
        return !readyEntries.isEmpty();
    }

    /**
     * Counts records after cleanup: with countCached every non-null loader counts, otherwise only
     * loaders that are not fillable, meaning status other than zero or already cached. An unknown
     * or null key gives 0.
     */
    public int countLoaders(String adaConfigKey, boolean countCached) {
        if (adaConfigKey == null) {
            return 0;
        }
        if (!this.loaderSets.containsKey(adaConfigKey)) {
            return 0;
        }
        ConcurrentSkipListSet<AdLoadRecord> loaderSet = this.loaderSets.get(adaConfigKey);
        if (loaderSet != null && !loaderSet.isEmpty()) {
            cleanExpired(loaderSet);
        }
        List<AdLoadRecord> activeEntries = new ArrayList();
        if (loaderSet != null) {
            for (AdLoadRecord entry : loaderSet) {
                AdLoader loader = entry.loader;
                if (loader != null) {
                    if (countCached) {
                        activeEntries.add(entry);
                    } else if (!isFillable(loader)) {
                        activeEntries.add(entry);
                    }
                }
            }
        }
        return activeEntries.size();
    }

    /**
     * Passes the negated config switch as isPreviousPage, so when the config is disabled any
     * non-empty set outside the allowed-list path counts as having a loader.
     */
    public boolean hasAnyLoader(String adaConfigKey) {
        return hasMatchingLoader(adaConfigKey, null, null, !isConfigEnabled());
    }

    /**
     * Leaves the page flag to the caller; sourceName and slotTag are null, so the allowed-list
     * path is taken only if the allowed-list check accepts a null name.
     */
    public boolean hasPendingLoader(String adaConfigKey, boolean isPreviousPage) {
        return hasMatchingLoader(adaConfigKey, null, null, isPreviousPage);
    }

    public boolean hasLoader(String adaConfigKey, String sourceName, String slotTag) {
        return hasMatchingLoader(adaConfigKey, sourceName, slotTag, !isConfigEnabled());
    }

    /**
     * Three paths after cleanup. If the key starts with a fixed prefix and sourceName is allowed,
     * a record must match by source name or by unit id equal to slotTag, and also be not fillable
     * unless isPreviousPage. Otherwise isPreviousPage alone returns true, and failing that any
     * record with status above zero returns true.
     */
    public boolean hasMatchingLoader(String adaConfigKey, String sourceName, String slotTag, boolean isPreviousPage) {
        // This local shares the name of the isConfigEnabled method but holds the prefix and
        // allowed-list result, not the config switch.
        boolean isConfigEnabled;
        if (adaConfigKey == null) {
            return false;
        }
        if (!this.loaderSets.containsKey(adaConfigKey)) {
            return false;
        }
        ConcurrentSkipListSet<AdLoadRecord> loaderSet = this.loaderSets.get(adaConfigKey);
        if (loaderSet != null && !loaderSet.isEmpty()) {
            cleanExpired(loaderSet);
        }
        // Cleanup may have emptied the set, so emptiness is checked again here.
        if (loaderSet == null || loaderSet.isEmpty()) {
            return false;
        }
        if (adaConfigKey.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && AdConfigManager.sharedInstance().isInAllowedList(sourceName)) {
            isConfigEnabled = true;
        } else {
            isConfigEnabled = false;
        }
        if (isConfigEnabled) {
            for (AdLoadRecord cacheEntry : loaderSet) {
                AdLoader loader = cacheEntry.loader;
                // Example: with isPreviousPage false, a status-0 uncached loader fails even if its
                // source name matches, because it is still fillable.
                if ((isPreviousPage || !isFillable(loader))
                        && ((!TextUtils.isEmpty(loader.getSourceName())
                        && loader.getSourceName().equals(sourceName))
                        || (!TextUtils.isEmpty(loader.getUnitId())
                        && loader.getUnitId().equals(slotTag)))) {
                    return true;
                }
            }
        } else if (isPreviousPage) {
            return true;
        } else {
            for (AdLoadRecord cacheEntry : loaderSet) {
                if (cacheEntry.loader.getStatus() > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only for a non-null loader with status 0 that is not cached; selection paths pass over
     * such loaders when the config switch is on.
     */
    public boolean isFillable(AdLoader loader) {
        return loader != null && loader.getStatus() == 0
                && !loader.isCached();
    }

    public boolean isConfigEnabled() {
        return AdConfigManager.sharedInstance().isEnabled();
    }

    /**
     * Returns a two-slot array holding up to two loaders in set order, with null in unused slots.
     * Records are filtered by the allowed-list rule, and when the request is skippable a record
     * with a valid cache is skipped and reported with code 1, unless it is the request's current
     * loader. After picking, selectBestMatch may reorder or replace the results, and unless the
     * request is clickable every result is invalidated.
     */
    public AdLoader[] pickLoaders(AdConfig request) {
        int matchedCount = 0;
        String adaConfigKey = request.getAdId();

        boolean isNewAdType = request.isClickable();

        String adTag = request.getDescription();

        String inputDesc = request.getTitle();

        AdLoader currentLoader = request.getLoader();

        boolean isPreviousPage = request.isSkippable();

        AdLoader[] result = new AdLoader[2];
        AdLoadRecord matchedEntry = null;
        // An unknown key returns the empty array rather than null, so callers always receive two
        // slots.
        if (!this.loaderSets.containsKey(adaConfigKey)) {
            return result;
        }
        ConcurrentSkipListSet<AdLoadRecord> cacheSet = this.loaderSets.get(adaConfigKey);
        if (cacheSet != null && !cacheSet.isEmpty()) {
            cleanExpired(cacheSet);
            if (cacheSet.isEmpty()) {
                return result;
            }
            boolean isHomeListScene;
            Iterator<AdLoadRecord> iterator = cacheSet.iterator();
            AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // When this holds, only records whose source name equals the request description or
            // whose unit id equals its title are eligible; otherwise every record is.
            if (adaConfigKey.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && AdConfigManager.sharedInstance().isInAllowedList(adTag)) {
                isHomeListScene = true;
            } else {
                isHomeListScene = false;
            }
            // Stops once two loaders are taken; records after that are not examined.
            while (iterator.hasNext() && matchedCount < 2) {
                AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + matchedCount);
                AdLoadRecord candidate = iterator.next();
                AdLoader adLoader = candidate.loader;
                if (!isHomeListScene
                        || ((!TextUtils.isEmpty(adLoader.getSourceName())
                        && adLoader.getSourceName().equals(adTag))
                        || (!TextUtils.isEmpty(adLoader.getUnitId())
                        && adLoader.getUnitId().equals(inputDesc)))) {
                    // Skipped records do not use up a slot, so the loop moves on to the next
                    // record.
                    if (isPreviousPage && AdCacheManager.isCacheValid(adLoader)) {
                        AdLogger4.info(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adaConfigKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getRankIndex() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (currentLoader != null && adLoader == currentLoader) {
                            AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            EventReporter.reportWithCode(adLoader.getStatistics(), 1);
                        }
                    } else {
                        if (SdkFacade.isDebugConfig()) {
                            if (isNewAdType) {
                                AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adaConfigKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (adLoader.getPositionLoader() != null ? adLoader.getPositionLoader().getPositionId() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adaConfigKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (adLoader.getPositionLoader() != null ? adLoader.getPositionLoader().getPositionId() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        if (SdkFacade.isDebugConfig()) {
                            AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adaConfigKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheSet.toString());
                        }
                        // Each picked loader's predicted eCPM is reset to -1.0 before it is handed
                        // out.
                        adLoader.getStatistics().setPredictEcpm(-1.0);
                        int i = matchedCount + 1;
                        result[matchedCount] = adLoader;
                        matchedCount = i;
                        // Keeps the last record taken, so with two picks the second one becomes
                        // the reference for selectBestMatch.
                        matchedEntry = candidate;
                    }
                }
            }
        }
        // Reordering runs only when a description or title is present, since selectBestMatch would
        // otherwise just return its input. With picks A and B and chosen S: S equal to B with
        // equal priorities gives [B, A]; S equal to A leaves [A, B]; S outside both gives [S, A]
        // on equal priorities and [A, S] otherwise, dropping B. With one pick the slot simply
        // becomes S.
        if (matchedCount > 0 && (!TextUtils.isEmpty(adTag) || !TextUtils.isEmpty(inputDesc))) {
            AdLoader selectedLoader = selectBestMatch(request, matchedEntry, cacheSet).loader;
            if (matchedCount == 2) {
                AdLoader first = result[0];
                AdLoader second = result[1];
                if (selectedLoader == first || selectedLoader == second) {
                    if (first.getPriority() == second.getPriority() && second == selectedLoader) {
                        first = result[0];
                        result[0] = result[1];
                        result[1] = first;
                    }
                } else if (first.getPriority() == second.getPriority()) {
                    result[0] = selectedLoader;
                    result[1] = first;
                } else {
                    result[1] = selectedLoader;
                }
            } else {
                result[0] = selectedLoader;
            }
        }
        // Runs after reordering, so the loaders actually returned are the ones invalidated.
        if (!isNewAdType) {
            for (int index = 0; index < 2; index++) {
                AdLoader loader = result[index];
                if (loader != null) {
                    loader.invalidate();
                }
            }
        }
        return result;
    }

    /**
     * Returns one loader or null. For each eligible record it skips fillable loaders when
     * showClose is off and the config is on, then asks selectBestMatch for a replacement. A
     * skippable request skips a replacement with a valid cache, reporting code 1 except for the
     * current loader; the first replacement not skipped is returned after its predicted eCPM is
     * reset and, unless clickable, it is invalidated.
     */
    public AdLoader pollLoader(AdConfig request) {
        String adaConfigKey = request.getAdId();

        boolean isNewAdType = request.isClickable();

        String adTag = request.getDescription();

        String inputDesc = request.getTitle();

        AdLoader currentLoader = request.getLoader();

        boolean isPreviousPage = request.isSkippable();

        boolean showPlaceholder = request.isShowClose();

        boolean skippedCurrent = false;
        if (!this.loaderSets.containsKey(adaConfigKey)) {
            return null;
        }
        ConcurrentSkipListSet<AdLoadRecord> cacheSet = this.loaderSets.get(adaConfigKey);
        if (cacheSet == null || cacheSet.isEmpty()) {
            return null;
        }
        // Cleanup runs before the scene check, so records that expired are gone before any is
        // considered.
        cleanExpired(cacheSet);
        if (cacheSet.isEmpty()) {
            return null;
        }
        boolean isHomeListScene;
        if (adaConfigKey.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && AdConfigManager.sharedInstance().isInAllowedList(adTag)) {
            isHomeListScene = true;
        } else {
            isHomeListScene = false;
        }
        for (AdLoadRecord cacheEntry : cacheSet) {
            AdLoader candidate = cacheEntry.loader;
            int rankIndex = candidate.getRankIndex();
            if (!isHomeListScene
                    || ((!TextUtils.isEmpty(candidate.getSourceName())
                    && candidate.getSourceName().equals(adTag))
                    || (!TextUtils.isEmpty(candidate.getUnitId())
                    && candidate.getUnitId().equals(inputDesc)))) {
                AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + inputDesc);
                // The same test selectBestMatch applies to peers, so a fillable record is passed
                // over both as a start point and as a replacement.
                if (!showPlaceholder && isConfigEnabled() && isFillable(candidate)) {
                    AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adaConfigKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidate.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (candidate.getPositionLoader() == null ? "" : candidate.getPositionLoader().getPositionId()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // Different start records can yield the same replacement, so one loader may be
                    // examined and skipped more than once.
                    AdLoader selectedLoader = selectBestMatch(request, cacheEntry, cacheSet).loader;
                    if (isPreviousPage && AdCacheManager.isCacheValid(selectedLoader)) {
                        AdLogger4.info(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adaConfigKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedLoader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + rankIndex + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedLoader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (currentLoader != null && selectedLoader == currentLoader) {
                            // Remembers that the request's own loader was passed over, so it can
                            // be reported if a different loader is finally returned.
                            skippedCurrent = true;
                        } else {
                            EventReporter.reportWithCode(selectedLoader.getStatistics(), 1);
                        }
                    } else {
                        // skippedCurrent is only set when currentLoader is non-null, so reading
                        // its statistics here cannot hit a null.
                        if (skippedCurrent && selectedLoader != currentLoader) {
                            EventReporter.reportWithCode(currentLoader.getStatistics(), 1);
                        }
                        if (SdkFacade.isDebugConfig()) {
                            if (isNewAdType) {
                                AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adaConfigKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedLoader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (selectedLoader.getPositionLoader() != null ? selectedLoader.getPositionLoader().getPositionId() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adaConfigKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedLoader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (selectedLoader.getPositionLoader() != null ? selectedLoader.getPositionLoader().getPositionId() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        if (SdkFacade.isDebugConfig()) {
                            AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adaConfigKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheSet.toString());
                        }
                        if (!isNewAdType) {
                            selectedLoader.invalidate();
                        }
                        selectedLoader.getStatistics().setPredictEcpm(-1.0);
                        return selectedLoader;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns whichever loader has the higher eCPM, keeping adLoader on a tie; a null side yields
     * the other argument. Example: 2.5 against 3.0 gives other, and 3.0 against 3.0 gives
     * adLoader.
     */
    private AdLoader pickHigherPrice(AdLoader adLoader, AdLoader other) {
        if (adLoader == null) {
            return other;
        }
        if (other == null) {
            return adLoader;
        }
        return !(adLoader.getEcpm() >= other.getEcpm()) ? other : adLoader;
    }

    /**
     * Returns current unchanged when both description and title are empty. Otherwise it walks the
     * set in order, gathers other valid, unexpired records of current's priority, and stops at the
     * first eligible record with a different priority. If a different-priority record comes before
     * any peer, as when current has priority 2 and the set starts with priority 1, nothing is
     * gathered and current is returned.
     */
    private AdLoadRecord selectBestMatch(AdConfig request, AdLoadRecord current, ConcurrentSkipListSet<AdLoadRecord> loaderSet) {
        AdLoadRecord cacheEntry = current;
        String adaConfigKey = request.getAdId();
        String description = request.getDescription();
        String title = request.getTitle();
        boolean showClose = request.isShowClose();
        boolean skippable = request.isSkippable();

        if (TextUtils.isEmpty(description) && TextUtils.isEmpty(title)) {
            return cacheEntry;
        }
        ArrayList<AdLoadRecord> sameRankList = new ArrayList();
        double originalLoaderRank = current.loader.getPriority();
        Iterator<AdLoadRecord> it = loaderSet.iterator();
        while (it.hasNext()) {
            AdLoadRecord cache = it.next();
            AdLoader base = cache.loader;
            // Skips the reference record itself along with null, expired and invalid entries, so
            // only other live records compete.
            if (base != null && !cache.isExpired() && !base.isInvalid() && cache != current) {
                if (!showClose && isConfigEnabled() && isFillable(base)) {
                    AdLogger4.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adaConfigKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + base.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (base.getPositionLoader() == null ? "" : base.getPositionLoader().getPositionId()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (!skippable || !AdCacheManager.isCacheValid(base)) {
                    // only entries of the same priority as the current one compete
                    if (originalLoaderRank != base.getPriority()) {
                        break;
                    }
                    if (sameRankList.size() == 0) {
                        // The reference record joins the list only once a peer exists, so a lone
                        // record returns through the size check below.
                        sameRankList.add(current);
                    }
                    sameRankList.add(cache);
                }
            }
        }
        // No peer of equal priority was found, so the reference record stands.
        if (sameRankList.size() <= 0) {
            AdLogger4.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adaConfigKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + current.loader.getUnitId());
            return cacheEntry;
        }

        // source name match first, then slot tag match, then oldest load time
        Collections.sort(sameRankList, (loaderCacheEntry, loaderCacheEntry2) -> {
            boolean hitA = loaderCacheEntry.loader.getSourceName().equals(description);
            boolean hitB = loaderCacheEntry2.loader.getSourceName().equals(description);
            boolean matchSlotA = loaderCacheEntry.loader.getUnitId() != null && loaderCacheEntry.loader.getUnitId().equals(title);
            boolean matchSlotB = loaderCacheEntry2.loader.getUnitId() != null && loaderCacheEntry2.loader.getUnitId().equals(title);

            if (hitA && hitB) {
                return loaderCacheEntry.getLoadTime() < loaderCacheEntry2.getLoadTime() ? -1 : 1;
            }
            if (hitA) {
                return -1;
            }
            if (hitB) {
                return 1;
            }
            if (matchSlotA && matchSlotB) {
                return loaderCacheEntry.getLoadTime() < loaderCacheEntry2.getLoadTime() ? -1 : 1;
            }
            if (matchSlotA) {
                return -1;
            }
            if (matchSlotB) {
                return 1;
            }

            return loaderCacheEntry.getLoadTime() < loaderCacheEntry2.getLoadTime() ? -1 : 1;
        });

        // Writes the sorted peer list to the debug log before the head is taken.
        logSortedLoaders(sameRankList, adaConfigKey, description, title);

        // The head of the sorted list is the match, and it may be the reference record itself.
        cacheEntry = sameRankList.get(0);
        AdLogger4.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adaConfigKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheEntry.loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheEntry.loader.getUnitId());
        return cacheEntry;
    }

    /**
     * Builds one debug line with the key, description and title, then one segment per record
     * giving source name, unit id, position id, eCPM and load time.
     */
    private void logSortedLoaders(List<AdLoadRecord> list, String adaConfigKey, String description, String title) {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(adaConfigKey);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(description);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(title);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
        for (AdLoadRecord cacheEntry : list) {
            AdLoader adLoader = cacheEntry.loader;
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(adLoader.getSourceName());
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(adLoader.getUnitId());
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(adLoader.getUnitId());
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(adLoader.getStatistics().getPositionId());
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(adLoader.getEcpm());
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(cacheEntry.getLoadTime());
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdLogger4.debug(tag, builder.toString());
    }

    /**
     * Accepts a loader only when its statistics report prediction enabled and it is not invalid;
     * otherwise it only logs. The position loader's flags set its state: refresh or reported marks
     * it reported and allows trimming, cached marks it loaded without trimming, and loading resets
     * it without trimming. It is then wrapped, added to the key's set, optionally trimmed, and the
     * set is renumbered.
     */
    public void addLoader(String str, AdLoader adLoader) {
        if (adLoader == null) {
            return;
        }
        if (adLoader.getStatistics().isPredictEnabled()) {
            if (adLoader.isInvalid()) {
                if (SdkFacade.isDebugConfig()) {
                    AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (adLoader.getPositionLoader() != null ? adLoader.getPositionLoader().getPositionId() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            AdPositionLoader2 group = adLoader.getPositionLoader();
            boolean sort = true;
            if (group != null) {
                if (group.isRefreshFlag() || group.isReportedFlag()) {
                    adLoader.markReported();
                } else if (group.isCachedFlag()) {
                    adLoader.markLoaded();
                    sort = false;
                } else if (group.isLoading()) {
                    adLoader.resetLoader();
                    sort = false;
                }
            }
            AdLoader originalLoader = adLoader;
            ConcurrentSkipListSet<AdLoadRecord> loaderSet;
            if (this.loaderSets.containsKey(str)) {
                loaderSet = this.loaderSets.get(str);
                // Covers the key being removed between containsKey and get; the fresh set is
                // stored by the put further down.
                if (loaderSet == null) {
                    loaderSet = new ConcurrentSkipListSet();
                }
                loaderSet.add(AdLoadRecord.wrap(originalLoader));
            } else {
                loaderSet = new ConcurrentSkipListSet();
                this.loaderSets.put(str, loaderSet);
                loaderSet.add(AdLoadRecord.wrap(originalLoader));
            }
            if (SdkFacade.isDebugConfig()) {
                AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + originalLoader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + originalLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (originalLoader.getPositionLoader() != null ? originalLoader.getPositionLoader().getPositionId() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (sort) {
                trimLoaderSet(loaderSet, adLoader);
            }
            // Numbering starts at 1 when the position loader reserves the first slot and the
            // loader has a next position loader, otherwise at 0. Example: three records with the
            // reserve case get indices 1, 2 and 3.
            setPositions(loaderSet, (group == null || !group.isReserveFirstSlot() || adLoader.getNextPositionLoader() == null) ? 0 : 1);
            // Stores the set again, which matters when a fresh set was created above because the
            // key disappeared.
            this.loaderSets.put(str, loaderSet);
            if (SdkFacade.isDebugConfig()) {
                AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderSet.toString());
            }
            return;
        }
        if (SdkFacade.isDebugConfig()) {
            AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (adLoader.getPositionLoader() != null ? adLoader.getPositionLoader().getPositionId() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gives each record's loader a consecutive index in set order, starting at pos.
     */
    private void setPositions(ConcurrentSkipListSet<AdLoadRecord> loaderSet, int pos) {
        if (loaderSet == null) {
            return;
        }
        Iterator<AdLoadRecord> it = loaderSet.iterator();
        while (it.hasNext()) {
            it.next().loader.setIndex(pos);
            pos++;
        }
    }

    /**
     * Does nothing while paused, when the set is empty, or when its size does not exceed the
     * configured maximum. Otherwise not-ready records are kept, ready expired ones are removed at
     * once, valid ready status-0 ones become candidates ranked by eCPM, and the rest are kept. The
     * maximum caps only the candidates, so the set can still end up larger than it.
     */
    private void trimLoaderSet(ConcurrentSkipListSet<AdLoadRecord> loaderSet, AdLoader loader) {
        if (this.paused) {
            return;
        }
        if (loaderSet == null || loaderSet.size() < 1) {
            return;
        }
        AdLoader referenceLoader;
        if (loader == null) {
            // A null loader argument falls back to the set's first record as the reference whose
            // position loader is asked below.
            referenceLoader = loaderSet.first().loader;
        } else {
            referenceLoader = loader;
        }
        int maxCount = AdConfigManager.sharedInstance().getMaxRetry();
        if (loaderSet.size() > maxCount) {
            ConcurrentSkipListSet<AdLoadRecord> keptSet = new ConcurrentSkipListSet();
            AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderSet.size());
            AdLoadRecord firstEntry = loaderSet.first();
            List<AdLoadRecord> candidates = new ArrayList();
            for (AdLoadRecord entry : loaderSet) {
                AdLoader entryLoader = entry.loader;
                if (!entryLoader.isReady()) {
                    keptSet.add(entry);
                } else if (entry.isExpired()) {
                    // Removal hits the live set directly, so it holds even when the set is not
                    // rebuilt at the end.
                    boolean remove = loaderSet.remove(entry);
                    AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + entryLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + entryLoader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + entryLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + remove + StringDecoder.decode(new byte[]{}, new byte[]{}) + Integer.toHexString(entry.hashCode()));
                    logLoaderState(entryLoader, firstEntry.loader);
                } else if (entryLoader.getStatus() == 0 && !entryLoader.isInvalid()) {
                    candidates.add(entry);
                } else {
                    keptSet.add(entry);
                }
            }
            // highest ecpm first, most recently loaded first on ties
            Collections.sort(candidates, (loaderCacheEntry, loaderCacheEntry2) -> {
                double ecpm = loaderCacheEntry.loader.getEcpm();
                double otherEcpm = loaderCacheEntry2.loader.getEcpm();
                if (ecpm > otherEcpm) {
                    return -1;
                } else if (loaderCacheEntry.loader.getEcpm() < loaderCacheEntry2.loader.getEcpm()) {
                    return 1;
                } else {
                    return ((loaderCacheEntry.getLoadTime() > loaderCacheEntry2.getLoadTime() ? 1 : (loaderCacheEntry.getLoadTime() == loaderCacheEntry2.getLoadTime() ? 0 : -1)) <= 0) ? 1 : -1;
                }
            });
            AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + candidates.size());
            // Example: a maximum of 3 and candidates with eCPM 9, 7, 5 and 3 keeps the first
            // three, and the 3 record is removed only if nothing below allows it. With three or
            // fewer candidates every one is kept.
            if (candidates.size() > maxCount) {
                int index = 0;
                for (AdLoadRecord entry : candidates) {
                    index++;
                    if (index <= maxCount) {
                        keptSet.add(entry);
                    } else {
                        AdLoader entryLoader = entry.loader;
                        boolean groupAllows = referenceLoader.getPositionLoader() != null && referenceLoader.getPositionLoader().allows(entryLoader);
                        boolean limiterAllows = entryLoader.getShowLimiter() != null && entryLoader.getShowLimiter().allows(entryLoader);
                        // A surplus candidate survives if the reference's position loader allows
                        // it, its own show limiter allows it, or it has a positive remaining
                        // count.
                        if (!groupAllows && !limiterAllows && entryLoader.getRemainingCount() <= 0) {
                            boolean remove = loaderSet.remove(entry);
                            AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + entryLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + entryLoader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + entryLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + remove + StringDecoder.decode(new byte[]{}, new byte[]{}) + Integer.toHexString(entry.hashCode()));
                            logLoaderState(entryLoader, firstEntry.loader);
                        } else {
                            keptSet.add(entry);
                            AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + entryLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + entryLoader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + entryLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) + Integer.toHexString(entry.hashCode()));
                        }
                    }
                }
            } else {
                keptSet.addAll(candidates);
            }
            // Rebuilds only when something is kept and the counts differ; an empty kept set leaves
            // the live set as it is, with direct removals already applied.
            if (keptSet.size() > 0 && keptSet.size() != loaderSet.size()) {
                loaderSet.clear();
                loaderSet.addAll(keptSet);
            }
            if (SdkFacade.isDebugConfig()) {
                Iterator<AdLoadRecord> it3 = loaderSet.iterator();
                while (it3.hasNext()) {
                    AdLoadRecord cacheEntry2 = it3.next();
                    AdLoader entryLoader = cacheEntry2.loader;
                    StringBuilder builder = new StringBuilder();
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    builder.append(entryLoader.getSourceName());
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    builder.append(entryLoader.getUnitId());
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    builder.append(Integer.toHexString(cacheEntry2.hashCode()));
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    builder.append(entryLoader.getStatus() == 0);
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Age in seconds is measured against SystemClock.elapsedRealtime, which is in
                    // milliseconds, so load times are read on that clock.
                    builder.append((SystemClock.elapsedRealtime() - cacheEntry2.getLoadTime()) / 1000);
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    builder.append(entryLoader.getEcpm());
                    AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.toString());
                }
            }
        }
    }

    /**
     * With the config switch off it only logs, and the loader must be non-null there since it is
     * read at once. With it on, a status-0 loader that has a position loader and is bidding is
     * told its bid failed, with the fallback loader passed along; one without a position loader
     * only produces a warning.
     */
    private void logLoaderState(AdLoader loader, AdLoader fallbackLoader) {
        if (!AdConfigManager.sharedInstance().isEnabled()) {
            AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getStatistics().getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + " " + loader.getUnitId() + " " + loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + " " + loader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (loader != null && loader.getStatus() == 0) {
                AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getStatistics().getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + " " + loader.getUnitId() + " " + loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (loader.getPositionLoader() != null) {
                    if (loader.isBidding()) loader.onBidFailed(fallbackLoader);
                } else {
                    AdLogger4.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getStatistics().getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + " " + loader.getUnitId() + " " + loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getStatistics().getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + " " + loader.getUnitId() + " " + loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies the records into the key's set, creating and storing the set if none exists. When a
     * skip set is given, invalid incoming records are added to it and left out of the pool. It
     * then trims using the first incoming loader as the reference and finally clears newLoaders,
     * so the caller's set must be mutable and is empty afterwards.
     */
    public void putLoaders(String adaConfigKey, Set<AdLoadRecord> newLoaders, Set<AdLoadRecord> skippedLoaders) {
        AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adaConfigKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (newLoaders == null || newLoaders.isEmpty()) {
            AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adaConfigKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Iterator<AdLoadRecord> it = newLoaders.iterator();
        while (it.hasNext()) {
            AdLoadRecord cache = it.next();
            // With a null skip set no filtering happens and invalid records are added along with
            // the rest.
            if (cache != null && skippedLoaders != null && cache.loader.isInvalid()) {
                skippedLoaders.add(cache);
            }
        }
        AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adaConfigKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoaders.toString());
        ConcurrentSkipListSet<AdLoadRecord> loaderSet = this.loaderSets.get(adaConfigKey);
        if (loaderSet == null) {
            loaderSet = new ConcurrentSkipListSet();
            this.loaderSets.put(adaConfigKey, loaderSet);
        }
        if (skippedLoaders == null || skippedLoaders.size() == 0) {
            loaderSet.addAll(newLoaders);
        } else {
            Iterator<AdLoadRecord> iterator = newLoaders.iterator();
            while (iterator.hasNext()) {
                AdLoadRecord cache = iterator.next();
                // Uses the skip set's own membership test, so a record already there from an
                // earlier call is also left out.
                if (!skippedLoaders.contains(cache)) {
                    loaderSet.add(cache);
                } else {
                    AdLogger4.warn(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adaConfigKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + cache.loader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        // Must run before newLoaders is cleared, because it reads the first incoming record.
        trimLoaderSet(loaderSet, newLoaders.iterator().next().loader);
        AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adaConfigKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderSet.toString());
        newLoaders.clear();
        AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adaConfigKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoaders.toString());
    }

    /**
     * Tries to remove the record matching a fresh wrapper of the loader; a skip-list set finds it
     * by natural ordering, not identity. If that fails, putSetExcluding searches by loader
     * identity and stores a rebuilt set under the key. The key's set must be non-null once
     * containsKey is true, since it is used without a check.
     */
    public void removeLoader(String str, AdLoader adLoader) {
        AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        if (str == null) {
            return;
        }
        if (this.loaderSets.containsKey(str)) {
            ConcurrentSkipListSet<AdLoadRecord> loaderSet = this.loaderSets.get(str);
            if (SdkFacade.isDebugConfig()) {
                AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderSet.toString());
            }
            if (loaderSet.isEmpty()) {
                return;
            }
            // The wrapper only serves as a lookup key for removal and is not stored.
            AdLoadRecord cacheEntry = AdLoadRecord.wrap(adLoader);
            boolean remove = loaderSet.remove(cacheEntry);
            AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + remove);
            if (remove) {
                AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (adLoader.getPositionLoader() == null ? "" : adLoader.getPositionLoader().getPositionId()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (SdkFacade.isDebugConfig()) {
                    AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderSet.toString());
                    return;
                }
                return;
            }
            // Reached only when ordered removal found nothing, so the identity search is the
            // fallback.
            putSetExcluding(str, loaderSet, cacheEntry);
            if (SdkFacade.isDebugConfig()) {
                AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loaderSets.get(str).toString());
            }
        }
    }

    /**
     * Copies the set, drops the first record holding the same loader instance, and always stores a
     * new set under the key even when nothing matched, so holders of the old set no longer see
     * updates.
     */
    private void putSetExcluding(String str, ConcurrentSkipListSet<AdLoadRecord> loaders, AdLoadRecord loader) {
        if (loader == null) {
            return;
        }
        AdLogger4.warn(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.loader.getUnitId());
        List<AdLoadRecord> list = new ArrayList(loaders);
        AdLoadRecord match = null;
        for (AdLoadRecord next : list) {
            if (next.loader == loader.loader) {
                match = next;
                break;
            }
        }
        if (match != null) {
            list.remove(match);
        }
        this.loaderSets.put(str, new ConcurrentSkipListSet<>(list));
    }

    /**
     * Empties the key's set but keeps the key in the map, so containsKey stays true and later
     * lookups find an empty set.
     */
    public void clearKey(String str) {
        if (str == null) {
            return;
        }
        AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!this.loaderSets.containsKey(str)) {
            return;
        }
        ConcurrentSkipListSet<AdLoadRecord> loaderSet = this.loaderSets.get(str);
        if (loaderSet != null) {
            loaderSet.clear();
            if (SdkFacade.isDebugConfig()) {
                AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderSet.toString());
            }
        }
    }

    /**
     * Lists every key that does not start with a fixed prefix; dumpPrefixedCache lists exactly the
     * keys that do, so together they cover the map.
     */
    public String dumpCache() {
        StringBuffer stringBuffer = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (String str : this.loaderSets.keySet()) {
            if (!str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ConcurrentSkipListSet<AdLoadRecord> loaderSet = this.loaderSets.get(str);
                if (loaderSet != null) {
                    stringBuffer.append(str);
                    stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    stringBuffer.append(loaderSet.toString());
                    // Each key's entry ends with a blank line.
                    stringBuffer.append("\n");
                    stringBuffer.append("\n");
                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Counterpart of dumpCache restricted to keys starting with the prefix.
     */
    public String dumpPrefixedCache() {
        StringBuffer stringBuffer = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (String str : this.loaderSets.keySet()) {
            if (str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ConcurrentSkipListSet<AdLoadRecord> loaderSet = this.loaderSets.get(str);
                if (loaderSet != null) {
                    stringBuffer.append(str);
                    stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    stringBuffer.append(loaderSet.toString());
                    stringBuffer.append("\n");
                    stringBuffer.append("\n");
                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Returns the map's live values view, so later changes to the pool show through and the sets
     * returned are the stored ones.
     */
    public Collection<? extends SortedSet<AdLoadRecord>> getAllSets() {
        return this.loaderSets.values();
    }

    public AdCachePool() {
    }

    /**
     * Appends a fixed separator and the given text to the default tag, giving each instance its
     * own log tag.
     */
    public AdCachePool(String str) {
        this.tag = this.tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + str;
    }
}
