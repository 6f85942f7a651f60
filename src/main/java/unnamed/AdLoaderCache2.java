/*
 * Declares a string-keyed cache contract for AdLoadRecord sets, AdLoader instances and nested
 * AdLoaderCache2 sub-caches, plus lookup of a placement key from a position id.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * 缓存接口
 */
public interface AdLoaderCache2 {
    Set<AdLoadRecord> getCachedAds(String key, boolean contentBasis);
    void putSubCache(String key, AdLoaderCache2 cache);
    AdLoader createAdLoader(String key, String adUnitId, int adLoadMode);

    /**
     * 获取记录集合
     */
    Collection<? extends SortedSet<AdLoadRecord>> getAllSortedSets();

    String getPlacementKey(String positionId);

    /**
     * 添加加载器类
     */
    void putLoader(String key, AdLoader adLoader1);

    Set<AdLoadRecord> getRecords(String key);
}
