/*
 * Adds operations on AdLoader objects to AdLoaderCache2, each keyed by a string. The nullable
 * loader parameters let callers pass none; how each lookup, build or store behaves is left to the
 * implementation.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 按广告位缓存已加载广告的缓存池（LoaderCache）：存入、查询、取出广告。
 */
public interface AdSourceProvider extends AdLoaderCache2 {

    AdLoader getLoader(String key);

    boolean hasLoader(String key);

    AdLoader obtainLoader(String key, @Nullable AdLoader loader, boolean skippable, boolean showClose);

    AdLoader buildUncachedLoader(String key, boolean showClose);

    void removeLoader(String key);

    void saveLoader(String key, AdLoader loader);

    void storeLoader(String key, AdLoader loader);

    AdLoader[] loadAll(String key, @Nullable AdLoader loader, boolean skippable);
}
