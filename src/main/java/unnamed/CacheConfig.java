/*
 * Holds an immutable set of cache and async settings that only the nested Builder can create. The
 * Builder starts from defaults (memory cache off, disk cache on, async on, AUTOMATIC updates),
 * chained setters change them, and build() copies every field into a new instance. At most one
 * directory provider can be set, either from a fixed File or by wrapping another provider. Both
 * forms check that the result is a directory only when getCacheDirectory is called, not when the
 * setter runs.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.network.LottieNetworkFetcher;

import java.io.File;

public class CacheConfig {

    /**
     * Null unless setCacheStrategy was called before build.
     */
    @Nullable
    public final LottieNetworkFetcher cacheStrategy;
    
    /**
     * Null unless setCacheDir or setCacheProvider was called; when set, getCacheDirectory throws
     * IllegalArgumentException if the resolved File is not a directory.
     */
    @Nullable
    public final CacheDirectoryProvider cacheProvider;
    
    public final boolean memoryCacheEnabled;
    
    public final boolean diskCacheEnabled;

    public final boolean asyncEnabled;

    public final AsyncUpdates asyncUpdates;

    /**
     * Private, so instances come only from Builder.build, which passes the builder's fields in
     * this order.
     */
    private CacheConfig(@Nullable LottieNetworkFetcher cacheStrategy,
                        @Nullable CacheDirectoryProvider cacheProvider, 
                        boolean memoryCacheEnabled,
                        boolean diskCacheEnabled,
                        boolean asyncEnabled,
                        AsyncUpdates asyncUpdates) {
        this.cacheStrategy = cacheStrategy;
        this.cacheProvider = cacheProvider;
        this.memoryCacheEnabled = memoryCacheEnabled;
        this.diskCacheEnabled = diskCacheEnabled;
        this.asyncEnabled = asyncEnabled;
        this.asyncUpdates = asyncUpdates;
    }

    public static final class Builder {
        @Nullable
        private LottieNetworkFetcher cacheStrategy;
        
        @Nullable
        private CacheDirectoryProvider cacheProvider;
        
        /**
         * Off by default, unlike the disk and async flags below, which start on.
         */
        private boolean memoryCacheEnabled = false;
        
        private boolean diskCacheEnabled = true;

        private boolean asyncEnabled = true;

        private AsyncUpdates asyncUpdates = AsyncUpdates.AUTOMATIC;

        public Builder() {
        }

        /**
         * 设置是否启用内存缓存
         */
        @NonNull
        public Builder setMemoryCacheEnabled(boolean memoryCacheEnabled) {
            this.memoryCacheEnabled = memoryCacheEnabled;
            return this;
        }

        /**
         * 设置自定义缓存策略
         */
        @NonNull
        public Builder setCacheStrategy(@NonNull LottieNetworkFetcher cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
            return this;
        }

        /**
         * 构建缓存配置
         */
        @NonNull
        public CacheConfig build() {
            // Each call makes a new config from the builder's current values, so setters called
            // afterwards do not change configs already built.
            return new CacheConfig(this.cacheStrategy, this.cacheProvider,
                    this.memoryCacheEnabled, this.diskCacheEnabled, this.asyncEnabled, this.asyncUpdates);
        }

        /**
         * 设置是否启用异步
         * @param enabled 是否启用，默认值为 true
         * @return Builder 实例
         */
        @NonNull
        public Builder setAsyncEnabled(boolean enabled) {
            this.asyncEnabled = enabled;
            return this;
        }

        @NonNull
        public Builder setAsyncUpdates(AsyncUpdates asyncUpdates) {
            this.asyncUpdates = asyncUpdates;
            return this;
        }

        /**
         * 设置是否启用磁盘缓存
         */
        @NonNull
        public Builder setDiskCacheEnabled(boolean diskCacheEnabled) {
            this.diskCacheEnabled = diskCacheEnabled;
            return this;
        }

        /**
         * 设置缓存目录
         */
        @NonNull
        public Builder setCacheDir(@NonNull File cacheDir) {
            // This guard is shared with setCacheProvider: calling either one after either has
            // already run throws IllegalStateException, for example setCacheDir(dir) followed by
            // setCacheProvider(p).
            if (cacheProvider != null) {
                throw new IllegalStateException("There is already a cache provider!");
            }

            this.cacheProvider = new CacheDirectoryProvider() {
                @NonNull
                @Override
                public File getCacheDirectory() {
                    // The check runs on every lookup, so a directory created after build is
                    // accepted, and a missing one fails only when the directory is actually
                    // requested.
                    if (!cacheDir.isDirectory()) {
                        throw new IllegalArgumentException("cache file must be a directory");
                    }

                    return cacheDir;
                }
            };
            return this;
        }

        /**
         * 设置缓存目录提供者
         */
        @NonNull
        public Builder setCacheProvider(@NonNull CacheDirectoryProvider provider) {
            if (cacheProvider != null) {
                throw new IllegalStateException("There is already a cache provider!");
            }
            this.cacheProvider = new CacheDirectoryProvider() {
                @NonNull
                @Override
                public File getCacheDirectory() {
                    // The wrapped provider is asked on every call, so its answer can change
                    // between calls; a null return fails with NullPointerException at isDirectory.
                    final File file = provider.getCacheDirectory();
                    if (!file.isDirectory()) {
                        throw new IllegalArgumentException("cache file must be a directory");
                    }
                    return file;
                }
            };
            return this;
        }

    }
}
