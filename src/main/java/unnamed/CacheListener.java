/*
 * Called once the per-type summary is built, with one record for each type.
 */
package unnamed;

import java.util.HashMap;

/**
 * 缓存汇总监听：{@link AdPreloadManager} 汇总出按广告位类型分的可用缓存后回调。
 */
public interface CacheListener {
    void onCacheReady(HashMap<Integer, AdLoadRecord> cache);
}
