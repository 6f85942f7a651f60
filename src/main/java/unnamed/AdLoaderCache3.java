/*
 * Contract for a store of AdLoader instances keyed by unit id, extending AdLoaderCache2 with
 * lookup, get-or-put, counting, presence checks and removal; lookups that take filterDestroy let
 * the caller ask whether destroyed loaders should be left out.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderCache3 extends AdLoaderCache2 {
    String cacheTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    void removeLoader(String unitId);

    AdLoader[] findLoaders(String unitId, @Nullable AdLoader loader, boolean filterDestroy);

    void putLoader4(String unitId, AdLoader loader);

    boolean hasLoader(String unitId, boolean filterDestroy);

    int countLoaders(String unitId, boolean filterDestroy);

    AdLoader getLoader(String unitId);

    AdLoader getOrPutLoader(String unitId, @Nullable AdLoader loader, boolean filterDestroy);

    void putLoader(String unitId, AdLoader loader);

    AdLoader peekLoader(String unitId);
}
