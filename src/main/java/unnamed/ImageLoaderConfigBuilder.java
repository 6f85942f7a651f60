/*
 * Builder collects the application context plus an optional disk cache and image downloader. Its
 * build turns them into a library ImageLoaderConfiguration right away, inside the private
 * constructor. Any part left unset keeps the library's default. After that the wrapper only hands
 * out the finished configuration.
 */
package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

/** Configuration of the image loader: disk cache and stream loader on top of the library defaults. */
public final class ImageLoaderConfigBuilder {
    private final ImageLoaderConfiguration configuration;

    private ImageLoaderConfigBuilder(Builder builder) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(builder.context);
        // Only settings that were set are passed on, so the library chooses its own disk cache and
        // downloader otherwise.
        if (builder.diskCache != null) {
            config.diskCache(builder.diskCache);
        }
        if (builder.streamLoader != null) {
            config.imageDownloader(builder.streamLoader);
        }
        // The configuration is built once here, and getConfiguration returns this same object
        // every time.
        configuration = config.build();
    }

    public ImageLoaderConfiguration getConfiguration() {
        return configuration;
    }

    public static class Builder {
        private final Context context;
        private DiskCache diskCache;
        private ImageDownloader streamLoader;

        public Builder(Context context) {
            // The application context is stored, so the configuration never holds on to an
            // Activity.
            this.context = context.getApplicationContext();
        }

        public Builder setDiskCache(DiskCache diskCache) {
            // Passing null clears an earlier choice and brings back the library default.
            this.diskCache = diskCache;
            return this;
        }

        public Builder setStreamLoader(ImageDownloader streamLoader) {
            this.streamLoader = streamLoader;
            return this;
        }

        public ImageLoaderConfigBuilder build() {
            // Each build makes a new configuration, and the builder can be reused afterwards.
            return new ImageLoaderConfigBuilder(this);
        }
    }
}
