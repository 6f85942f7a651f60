/*
 * Adapts AdCachePool to the AdLoaderCache interface. Nearly every method puts a decoded prefix in
 * front of the incoming id and delegates to a pool method such as pollLoader, pickLoaders,
 * addLoader, removeLoader or clearKey. The lookup methods wrap the prefixed key and their options
 * in an AdConfig built by AdConfigBuilder and let the pool choose a loader. hasLoader and
 * getPlacementKey read the pool's loaderSets map directly. hasLoader also prunes expired records
 * before it scans.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class LoaderRegistry extends AdCachePool implements AdLoaderCache {
    public LoaderRegistry() {
        // Extends the inherited tag, which hasLoader uses as its debug log tag.
        this.tag = this.tag + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean canLoad(String dependencyId, @Nullable String apiKey, @Nullable String creativeId) {
        // Passes the prefixed id to the inherited three-argument hasLoader.
        String tempKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + dependencyId;
        return hasLoader(tempKey, apiKey, creativeId);
    }

    @Override
    public boolean hasLoader(String placementKey, String positionKey) {
        // A null position key returns false before any map access.
        if(positionKey == null) {
            return false;
        }
        String setKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey;
        if(this.loaderSets.containsKey(setKey)) {
            ConcurrentSkipListSet<AdLoadRecord> records = this.loaderSets.get(setKey);
            Set<AdLoadRecord> recordsView = records;
            if(recordsView != null && !records.isEmpty()) {
                // Expired records are pruned from the shared set itself before it is scanned, and
                // only when the set is non-empty.
                cleanExpired(records);
            }
            if(SdkFacade.isDebugConfig()) {
                AdLogger4.log(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + setKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + records.toString());
            }
            Set<AdLoadRecord> recordSubset = records;
            // When AdConfigManager is enabled, records whose loader isFillable are left out of the
            // scan. Otherwise every record is checked.
            if(AdConfigManager.sharedInstance().isEnabled()) {
                recordSubset = new HashSet<AdLoadRecord>();
                for(AdLoadRecord candidate: records) {
                    if(isFillable(candidate.loader)) {
                        continue;
                    }
                    recordSubset.add(candidate);
                }
            }

            // Returns true on the first record whose position loader id equals placementKey.
            // Records with no position loader are skipped.
            for(Object recordObj : recordSubset) {
                AdLoadRecord record = (AdLoadRecord)recordObj;
                AdPositionLoader2 posLoader = record.loader.getPositionLoader();
                if(posLoader != null) {
                    if(posLoader.getPositionId().equals(placementKey)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public AdLoader getLoader(String dependencyId, @Nullable String apiKey, @Nullable String creativeId, boolean isMock) {
        // Builds a clickable config: apiKey becomes the description, creativeId the title, and
        // isMock drives showClose. pollLoader then chooses one loader.
        AdConfig.AdConfigBuilder builder = AdConfig.AdConfigBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + dependencyId)
                .clickable(true)
                .description(apiKey)
                .title(creativeId)
                .showClose(isMock);
        AdConfig config = builder.build();
        return this.pollLoader(config);
    }

    @Override
    public AdLoader createAdLoader(String placementGroup, String position, int priority) {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementGroup;
        // This calls the pool's int-priority findLoader overload, not the three-string findLoader
        // defined below.
        return this.findLoader(key, position, priority);
    }

    @Override
    public void discardLoader(String arg, AdLoader pack) {
        String loaderKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + arg;
       this.removeLoader(loaderKey, pack);
    }

    @Override
    public AdLoader[] getLoaders(String dependencyId, @Nullable String apiKey, @Nullable String creativeId, @Nullable AdLoader pack, boolean isMock) {
        // Unlike getLoader, this passes pack and skippable, always sets showClose, and returns an
        // array from pickLoaders.
        AdConfig.AdConfigBuilder builder = AdConfig.AdConfigBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + dependencyId)
                .clickable(true)
                .description(apiKey)
                .title(creativeId)
                .loader(pack)
                .skippable(isMock)
                .showClose(true);
        AdConfig config = builder.build();
        return this.pickLoaders(config);
    }

    @Override
    public Set<AdLoadRecord> getCachedAds(String placementGroup, boolean flag) {
        String loaderKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementGroup;
        // peekLoaders is given the prefixed key and the flag unchanged.
        return this.peekLoaders(loaderKey, flag);
    }

    @Override
    public void removeLoader(String arg) {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + arg;
        this.clearKey(key);
    }

    @Override
    public void cacheLoader(String dependencyId, AdLoader loader) {
        // The loader is marked cached before it is stored under the prefixed key.
        loader.markCached();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + dependencyId;
        this.addLoader(key, loader);
    }

    @Override
    public AdLoader findLoader(String placementKey, @Nullable String positionKey, @Nullable String creativeId) {
        // Unlike getLoader, this config is non-clickable and sets no showClose, pack or skippable.
        AdConfig.AdConfigBuilder builder = AdConfig.AdConfigBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementKey)
                .clickable(false)
                .description(positionKey)
                .title(creativeId);
        AdConfig config = builder.build();
        return this.pollLoader(config);
    }

    @Override
    public void putSubCache(String arg, AdLoaderCache2 source) {
        String loaderKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + arg;
        // The source is queried with the raw arg, but its records are stored under the prefixed
        // key.
        this.addLoaders(loaderKey, source.getRecords(arg));
    }

    @Override
    public Collection<? extends SortedSet<AdLoadRecord>> getAllSortedSets() {
        return this.getAllSets();
    }

    @Override
    public String getPlacementKey(String placementKey) {
        // Builds a text dump: the header always comes first. If a set exists for the prefixed key,
        // the key and each loader's description follow, each with a separator. An unknown key
        // yields only the header.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementKey;
        ConcurrentSkipListSet<AdLoadRecord> records = this.loaderSets.get(key);
        if(records != null) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(key);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for(AdLoadRecord record : records) {
                sb.append(record.loader.getDescription());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        return sb.toString();
    }

    @Override
    public void putLoader(String dependencyId, AdLoader loader) {
        // Goes through cacheLoader, so the loader is also marked cached.
        this.cacheLoader(dependencyId, loader);
    }

    @Override
    public Set<AdLoadRecord> getRecords(String placementKey) {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementKey;
        // Delegates to the pool's single-argument getLoaders, not the five-argument getLoaders
        // defined above.
        return this.getLoaders(key);
    }

    @Override
    public AdLoader obtainLoader(String dependencyId, @Nullable String apiKey, @Nullable String creativeId, @Nullable AdLoader pack, boolean isMock, boolean verbose) {
        // Configured like getLoaders, except that showClose comes from verbose, and a single
        // loader is taken via pollLoader.
        AdConfig.AdConfigBuilder builder = AdConfig.AdConfigBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + dependencyId)
                .clickable(true)
                .description(apiKey)
                .title(creativeId)
                .loader(pack)
                .skippable(isMock)
                .showClose(verbose);
        AdConfig cfg = builder.build();
        return this.pollLoader(cfg);
    }
}
