package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class LoaderCache extends AdCachePool implements AdSourceProvider {

    public LoaderCache() {
        this.tag += StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    public LoaderCache(String str) {
        super(str);
    }

    public LoaderCache(String str, boolean z) {
        super(str);
        this.paused = z;
    }

    @Override
    public void cleanExpired(ConcurrentSkipListSet<AdLoadRecord> concurrentSkipListSet) {
        super.cleanExpired(concurrentSkipListSet);
    }

    @Override
    public AdLoader getLoader(String str) {
        return obtainLoader(str, null, false, false);
    }

    @Override
    public boolean hasLoader(String str) {
        return hasAnyLoader(str);
    }

    @Override
    public void putLoader(String str, AdLoader loader) {
        addLoader(str, loader);
    }

    @Override
    public AdLoader createAdLoader(String str, String str1, int i) {
        return findLoader(str, str1, i);
    }

    @Override
    public AdLoader obtainLoader(String str, @Nullable AdLoader loader, boolean z, boolean z2) {
        return pollLoader(AdConfig.AdConfigBuilder.create(str).clickable(true).loader(loader).skippable(z).showClose(z2).build());
    }

    @Override
    public Set<AdLoadRecord> getCachedAds(String str, boolean z) {
        return peekLoaders(str, z);
    }

    @Override
    public AdLoader buildUncachedLoader(String str, boolean z) {
        return pollLoader(AdConfig.AdConfigBuilder.create(str).clickable(true).loader(null).skippable(false).showClose(z).build());
    }

    @Override
    public void removeLoader(String str) {
        clearKey(str);
    }

    // Drops expired loaders and bidding loaders whose ecpm reaches the cached rate.
    @Override
    public void putSubCache(String str, AdLoaderCache2 adLoaderCache2) {
        Set<AdLoadRecord> lookupLoaders = adLoaderCache2.getRecords(str);
        if (lookupLoaders == null || lookupLoaders.isEmpty()) {
            AdLogger4.error(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            HashSet<AdLoadRecord> hashSet = new HashSet<>();
            if (AdConfigManager.isAdEnabled()) {
                Double cachedRate = AdConfigManager.getCachedRate();
                if (cachedRate != null) {
                    double doubleValue = cachedRate.doubleValue();
                    AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + doubleValue);
                    for (AdLoadRecord adLoadRecord : lookupLoaders) {
                        AdLoader loader = adLoadRecord.loader;
                        if (loader.isExpired()) {
                            hashSet.add(adLoadRecord);
                        } else {
                            String sourceId = loader.getSourceId();
                            if (loader.isBidding() && loader.getEcpm() >= doubleValue) {
                                AdLogger4.debug(this.tag, loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + doubleValue);
                                AdCachePool.getCacheFactory().storeLoader(String.valueOf(sourceId), adLoadRecord.loader);
                                hashSet.add(adLoadRecord);
                            } else if (!loader.isBidding()) {
                                AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                    if (!hashSet.isEmpty()) {
                        if (!lookupLoaders.removeAll(hashSet)) {
                            for (AdLoadRecord adLoadRecord2 : hashSet) {
                                lookupLoaders.remove(adLoadRecord2);
                            }
                        }
                    }
                    AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + lookupLoaders.size() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            putLoaders(str, lookupLoaders, hashSet);
        }
    }


    @Override
    public Set<AdLoadRecord> getRecords(String str) {
        return getLoaders(str);
    }

    @Override
    public Collection<? extends SortedSet<AdLoadRecord>> getAllSortedSets() {
        return getAllSets();
    }

    @Override
    public void saveLoader(String str, AdLoader loader) {
        addLoader(str, loader);
    }

    @Override
    public void storeLoader(String str, AdLoader loader) {
        saveLoader(str, loader);
    }

    @Override
    public AdLoader[] loadAll(String str, @Nullable AdLoader loader, boolean z) {
        return pickLoaders(AdConfig.AdConfigBuilder.create(str).clickable(true).description(null).title(null).loader(loader).skippable(z).showClose(true).build());
    }
}
