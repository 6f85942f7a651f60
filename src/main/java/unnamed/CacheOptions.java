/*
 * The builder collects two flags and build turns them into library display options. Both caches
 * stay off unless enabled, since boolean fields default to false.
 */
package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** Display options of an image request: which caches it may use. */
public final class CacheOptions {
    private final DisplayImageOptions options;

    /**
     * The options are built once here, so changing the builder after build does not affect this
     * instance.
     */
    private CacheOptions(Builder builder) {
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(builder.memoryCacheEnabled)
                .cacheOnDisk(builder.diskCacheEnabled)
                .build();
    }

    public DisplayImageOptions getDisplayOptions() {
        return options;
    }

    public static class Builder {
        private boolean memoryCacheEnabled;
        private boolean diskCacheEnabled;

        public Builder setMemoryCacheEnabled(boolean enabled) {
            memoryCacheEnabled = enabled;
            return this;
        }

        public Builder setDiskCacheEnabled(boolean enabled) {
            diskCacheEnabled = enabled;
            return this;
        }

        public CacheOptions build() {
            return new CacheOptions(this);
        }
    }
}
