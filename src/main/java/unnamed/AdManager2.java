/*
 * Keeps ad loaders in the inherited AdCachePool, grouped under a key made by prefixing each
 * placement id with a decoded string, and exposes them through the AdLoaderCache3 methods. Nearly
 * every method builds that key and forwards to a pool operation, so callers pass bare placement
 * ids and must not add the prefix themselves. Retrieval goes through an AdConfig built on each
 * call: pickLoaders returns several loaders and pollLoader returns one. Storing marks a loader
 * cached before adding it, and a change in loader count triggers a refresh of the shared bottom
 * pool.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdManager2 extends AdCachePool implements AdLoaderCache3 {

    /**
     * Appends a decoded suffix to the inherited tag used for logging; the keyPrefix constructor
     * leaves tag as the superclass sets it.
     */
    public AdManager2() {
        tag += StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public AdManager2(String keyPrefix) {
        super(keyPrefix);
    }

    @Override
    public boolean isConfigEnabled() {
        // Always reports false, whatever the placement or pool state.
        return false;
    }

    @Override
    public void removeLoader(String placementId) {
        clearKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId);
    }

    @Override
    public void putLoader(String placementId, AdLoader loader) {
        // Routes through putLoader4 so the loader is marked cached before it enters the pool.
        putLoader4(placementId, loader);
    }

    @Override
    public AdLoader createAdLoader(String placementId, String strategy, int priority) {
        return findLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId, strategy, priority);
    }

    @Override
    public AdLoader[] findLoaders(String placementId, @Nullable AdLoader existingLoader, boolean addLoader) {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId;
        // Unlike getOrPutLoader, this config also clears title and description and sets showClose,
        // and it goes to pickLoaders, which returns an array instead of a single loader.
        AdConfig config = AdConfig.AdConfigBuilder.create(key)
                .clickable(true)
                .description(null)
                .title(null)
                .loader(existingLoader)
                .skippable(addLoader)
                .showClose(true)
                .build();
        return pickLoaders(config);
    }

    @Override
    public void onLoaderCountChanged(int count) {
        LogUtils.d(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Logs, then refreshes the singleton bottom pool; the refresh does not depend on count.
        BottomAdPoolManager.getInstance().refreshPool();
    }

    @Override
    public void putLoader4(String placementId, AdLoader loader) {
        loader.markCached();
        addLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId, loader);
    }

    @Override
    public boolean hasLoader(String placementId, boolean strict) {
        return hasPendingLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId, strict);
    }

    @Override
    public AdLoader getLoader(String placementId) {
        // Passes the bare id because getOrPutLoader adds the prefix itself; prefixing here as well
        // would look up a doubled key.
        return getOrPutLoader(placementId, null, false);
    }

    @Override
    public int countLoaders(String placementId, boolean parseError) {
        return super.countLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId, parseError);
    }

    @Override
    public Set<AdLoadRecord> getCachedAds(String placementId, boolean strict) {
        return peekLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId, strict);
    }

    @Override
    public AdLoader getOrPutLoader(String placementId, @Nullable AdLoader existingLoader, boolean addLoader) {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId;
        AdConfig config = AdConfig.AdConfigBuilder.create(key)
                .clickable(true)
                .loader(existingLoader)
                .skippable(addLoader)
                .build();
        return pollLoader(config);
    }

    @Override
    public void removeLoader(String placementId, AdLoader loader) {
        super.removeLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId, loader);
    }

    @Override
    public void putSubCache(String placementId, AdLoaderCache2 subCache) {
        // Reads the sub-cache records under the bare id, then adds them to this pool under the
        // prefixed key.
        addLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId, subCache.getRecords(placementId));
    }

    @Override
    public Collection<? extends SortedSet<AdLoadRecord>> getAllSortedSets() {
        return getAllSets();
    }

    @Override
    public String getPlacementKey(String placementId) {
        String fullPlacementId = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId;
        StringBuilder result = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // If no set exists for the key, the result is only the initial decoded text.
        ConcurrentSkipListSet<AdLoadRecord> set = loaderSets.get(fullPlacementId);

        if (set != null) {
            result.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(fullPlacementId)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Appends each loader's description, followed by a decoded string, in the set's sorted
            // order; the skip-list iterator is weakly consistent, so loaders added during the loop
            // may or may not appear.
            for (AdLoadRecord record : set) {
                result.append(record.loader.getDescription()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return result.toString();
    }

    @Override
    public Set<AdLoadRecord> getRecords(String placementId) {
        return getLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId);
    }

    @Override
    public AdLoader peekLoader(String placementId) {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId;
        // Same poll as getOrPutLoader, but with clickable false and neither a loader nor skippable
        // set.
        AdConfig config = AdConfig.AdConfigBuilder.create(key)
                .clickable(false)
                .build();
        return pollLoader(config);
    }
}
