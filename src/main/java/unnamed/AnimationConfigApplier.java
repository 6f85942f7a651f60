/*
 * Copies six fields of a CacheConfig into the matching static AnimationConfig setters in one call.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * 将配置对象中的各项设置一次性应用到 AnimationConfig
 */
public class AnimationConfigApplier {

    /**
     * 私有构造函数，防止实例化
     */
    private AnimationConfigApplier() {
    }

    /**
     * 应用配置到 AnimationConfig
     * 
     * @param cacheConfig 配置对象
     */
    public static void applyConfig(@NonNull CacheConfig cacheConfig) {
        // Both provider setters ignore unchanged values, so applying the same config again keeps
        // the caches that are already built.
        AnimationConfig.setCacheProvider(cacheConfig.cacheStrategy);
        
        AnimationConfig.setNetworkFetcher(cacheConfig.cacheProvider);
        
        // 设置性能跟踪开关
        AnimationConfig.setTraceEnabled(cacheConfig.memoryCacheEnabled);
        
        // 设置网络缓存开关
        AnimationConfig.setNetworkCacheEnabled(cacheConfig.diskCacheEnabled);
        
        AnimationConfig.setVerboseEnabled(cacheConfig.asyncEnabled);
        
        // 设置异步更新策略
        AnimationConfig.setAsyncUpdates(cacheConfig.asyncUpdates);
    }

}
