/*
 * Declares the lookup and lifecycle operations for ad loaders grouped under an ad list string:
 * checking whether a loader can be made or already exists, getting, finding or obtaining one,
 * caching one under an alias, and discarding or removing loaders. It adds these operations to
 * AdLoaderCache2.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderCache extends AdLoaderCache2 {
    String loaderKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    boolean canLoad(String adList, @Nullable String adCodeId, @Nullable String type);

    boolean hasLoader(String adList, String adCodeId);

    AdLoader getLoader(String adList, @Nullable String adCodeId, @Nullable String type, boolean cache);

    void discardLoader(String adList, AdLoader loader);

    AdLoader[] getLoaders(String adList, @Nullable String positionId, @Nullable String type, @Nullable AdLoader exitLoader, boolean loadMultiAd);

    void removeLoader(String adList);

    void cacheLoader(String alias, AdLoader adLoader);

    AdLoader findLoader(String adList, @Nullable String adCodeId, @Nullable String type);

    AdLoader obtainLoader(String adList, @Nullable String adCodeId, @Nullable String type, @Nullable AdLoader exitLoader, boolean parallelLoad, boolean loadMultiAd);
}
