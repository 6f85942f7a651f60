/*
 * A single shared wrapper over Universal Image Loader's global instance. init passes in the
 * configuration built by ImageLoaderConfigBuilder. The display and load calls unwrap CacheOptions
 * into the library's display options.
 */
package unnamed;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/** The app-wide image loader: displays images through the configured caches. */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();
    private final com.nostra13.universalimageloader.core.ImageLoader loader =
            com.nostra13.universalimageloader.core.ImageLoader.getInstance();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * This must run before any display or load call, because the library rejects requests while it
     * has no configuration.
     */
    public void init(ImageLoaderConfigBuilder config) {
        loader.init(config.getConfiguration());
    }

    public void displayImage(String uri, ImageView imageView, CacheOptions options) {
        loader.displayImage(uri, imageView, options.getDisplayOptions());
    }

    public void loadImage(String uri, CacheOptions options, ImageLoadingListener listener) {
        loader.loadImage(uri, options.getDisplayOptions(), listener);
    }

    public void pauseLoading() {
        // Pause and resume act on the one shared library instance, so they stop or restart loads
        // for every caller.
        loader.pause();
    }

    public void resumeLoading() {
        loader.resume();
    }
}
