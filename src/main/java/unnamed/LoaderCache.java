/*
 * Serves as an ad loader cache, with most of its operations passed on to methods inherited from
 * AdCachePool. The single-loader getters build an AdConfig for pollLoader, loadAll builds one for
 * pickLoaders, and the store methods all end in addLoader. putSubCache takes the records another
 * cache holds for a key and filters them against the configured cached rate. It then passes the
 * kept and the removed records to putLoaders.
 */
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
        // The inherited tag gains a decoded suffix here and becomes the tag for every log call in
        // this class.
        this.tag += StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    public LoaderCache(String tagSuffix) {
        super(tagSuffix);
    }

    public LoaderCache(String tagSuffix, boolean startPaused) {
        super(tagSuffix);
        // Set after super(), so the caller's flag replaces whatever paused value the parent
        // constructor left.
        this.paused = startPaused;
    }

    @Override
    public void cleanExpired(ConcurrentSkipListSet<AdLoadRecord> concurrentSkipListSet) {
        super.cleanExpired(concurrentSkipListSet);
    }

    @Override
    public AdLoader getLoader(String key) {
        // Passes no loader and false for both skippable and showClose.
        return obtainLoader(key, null, false, false);
    }

    @Override
    public boolean hasLoader(String key) {
        return hasAnyLoader(key);
    }

    @Override
    public void putLoader(String key, AdLoader loader) {
        addLoader(key, loader);
    }

    @Override
    public AdLoader createAdLoader(String key, String adUnitId, int adLoadMode) {
        return findLoader(key, adUnitId, adLoadMode);
    }

    @Override
    public AdLoader obtainLoader(String key, @Nullable AdLoader loader, boolean skippable, boolean showClose) {
        // A fresh AdConfig is built on every call, and clickable is always true.
        return pollLoader(AdConfig.AdConfigBuilder.create(key).clickable(true).loader(loader).skippable(skippable).showClose(showClose).build());
    }

    @Override
    public Set<AdLoadRecord> getCachedAds(String key, boolean contentBasis) {
        return peekLoaders(key, contentBasis);
    }

    @Override
    public AdLoader buildUncachedLoader(String key, boolean showClose) {
        // Builds the same config as obtainLoader(key, null, false, showClose) would.
        return pollLoader(AdConfig.AdConfigBuilder.create(key).clickable(true).loader(null).skippable(false).showClose(showClose).build());
    }

    @Override
    public void removeLoader(String key) {
        clearKey(key);
    }

    // Drops expired loaders and bidding loaders whose ecpm reaches the cached rate.
    @Override
    public void putSubCache(String key, AdLoaderCache2 adLoaderCache2) {
        // A null or empty record set only logs an error, and nothing is stored under the key.
        Set<AdLoadRecord> lookupLoaders = adLoaderCache2.getRecords(key);
        if (lookupLoaders == null || lookupLoaders.isEmpty()) {
            AdLogger4.error(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            HashSet<AdLoadRecord> hashSet = new HashSet<>();
            // If ads are disabled or no cached rate is set, hashSet stays empty and every record
            // is stored unchanged.
            if (AdConfigManager.isAdEnabled()) {
                Double cachedRate = AdConfigManager.getCachedRate();
                if (cachedRate != null) {
                    double doubleValue = cachedRate.doubleValue();
                    AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + doubleValue);
                    for (AdLoadRecord adLoadRecord : lookupLoaders) {
                        AdLoader loader = adLoadRecord.loader;
                        // Expired records are dropped whether or not they are bidding.
                        if (loader.isExpired()) {
                            hashSet.add(adLoadRecord);
                        } else {
                            String sourceId = loader.getSourceId();
                            // With a rate of 2.0, a bidding loader at ecpm 2.0 goes to the cache
                            // factory and is dropped here, while one at 1.5 is kept. Non-bidding
                            // loaders are always kept and only logged.
                            if (loader.isBidding() && loader.getEcpm() >= doubleValue) {
                                AdLogger4.debug(this.tag, loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + doubleValue);
                                // String.valueOf makes a null source id the key "null".
                                AdCachePool.getCacheFactory().storeLoader(String.valueOf(sourceId), adLoadRecord.loader);
                                hashSet.add(adLoadRecord);
                            } else if (!loader.isBidding()) {
                                AdLogger4.debug(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                    if (!hashSet.isEmpty()) {
                        // When removeAll reports no change, each record is removed one at a time.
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
            // Both sets go on: the records kept under the key and the ones removed from them.
            putLoaders(key, lookupLoaders, hashSet);
        }
    }


    @Override
    public Set<AdLoadRecord> getRecords(String key) {
        return getLoaders(key);
    }

    @Override
    public Collection<? extends SortedSet<AdLoadRecord>> getAllSortedSets() {
        return getAllSets();
    }

    @Override
    public void saveLoader(String key, AdLoader loader) {
        addLoader(key, loader);
    }

    @Override
    public void storeLoader(String key, AdLoader loader) {
        // Goes through saveLoader, so putLoader, saveLoader and storeLoader all reach addLoader
        // the same way.
        saveLoader(key, loader);
    }

    @Override
    public AdLoader[] loadAll(String key, @Nullable AdLoader loader, boolean skippable) {
        // Always asks for a close button and leaves title and description null. The result is the
        // array returned by pickLoaders.
        return pickLoaders(AdConfig.AdConfigBuilder.create(key).clickable(true).description(null).title(null).loader(loader).skippable(skippable).showClose(true).build());
    }
}
