/*
 * Bundles everything one image load needs: the URI, the memory-cache key, the target, scale types,
 * the downloader, the sync flag, extra data and bitmap decoding options. The constructor pulls the
 * scale type, extra data, sync flag and decoding options out of the given CacheOptions. It copies
 * the decoding options field by field into a new BitmapFactory.Options owned by this object.
 * Fields are copied only when the running Android version has them. After construction every field
 * is final, and the getters only return them.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

public class ImageLoadingInfo {

    private final String memoryCacheKey;
    private final ImageDownloader downloader;
    private final ImageScaleType imageScaleType;
    private final ViewScaleType viewScaleType;
    private final Object extraData;
    private final BitmapFactory.Options decodingOptions;
    private final String imageUri;
    private final boolean syncLoading;
    private final String extra;
    private final CacheKeyParts imageAware;

    public ImageLoadingInfo(String uri, String memoryCacheKey, String extra, CacheKeyParts imageAware,
                            ViewScaleType viewScaleType, ImageDownloader downloader, CacheOptions options) {
        this.imageUri = uri;
        this.memoryCacheKey = memoryCacheKey;
        this.extra = extra;
        this.imageAware = imageAware;
        this.imageScaleType = options.getImageScaleType();
        this.viewScaleType = viewScaleType;
        this.downloader = downloader;
        this.extraData = options.getExtraData();
        this.syncLoading = options.isSyncLoading();
        // The copy gives this load its own Options object, so setting fields on it (for example
        // inSampleSize during decoding) leaves the one held by CacheOptions unchanged.
        decodingOptions = new BitmapFactory.Options();
        copyBaseOptions(options.getDecodingOptions(), decodingOptions);
    }

    /**
     * Copies values, not objects: inTempStorage and, on API 11+, inBitmap still point at the same
     * array and bitmap as the source. Options fields not listed here keep their
     * BitmapFactory.Options defaults.
     */
    private void copyBaseOptions(BitmapFactory.Options source, BitmapFactory.Options target) {
        target.inDensity = source.inDensity;
        target.inDither = source.inDither;
        target.inInputShareable = source.inInputShareable;
        target.inJustDecodeBounds = source.inJustDecodeBounds;
        target.inPreferredConfig = source.inPreferredConfig;
        target.inPurgeable = source.inPurgeable;
        target.inSampleSize = source.inSampleSize;
        target.inScaled = source.inScaled;
        target.inScreenDensity = source.inScreenDensity;
        target.inTargetDensity = source.inTargetDensity;
        target.inTempStorage = source.inTempStorage;

        // The runtime checks keep newer fields from being touched on older platforms. @TargetApi
        // on the helpers only silences lint and does not guard anything by itself.
        final int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.GINGERBREAD_MR1) {
            copyApi10Options(source, target);
        }
        if (sdkInt >= Build.VERSION_CODES.HONEYCOMB) {
            copyApi11Options(source, target);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void copyApi11Options(BitmapFactory.Options source, BitmapFactory.Options target) {
        target.inBitmap = source.inBitmap;
        target.inMutable = source.inMutable;
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD_MR1)
    private void copyApi10Options(BitmapFactory.Options source, BitmapFactory.Options target) {
        target.inPreferQualityOverSpeed = source.inPreferQualityOverSpeed;
    }

    /**
     * Returns downloader used for image downloading
     */
    public ImageDownloader getDownloader() {
        return downloader;
    }

    public boolean isSyncLoading() {
        return syncLoading;
    }

    public ImageScaleType getImageScaleType() {
        return imageScaleType;
    }

    /**
     * Returns cache image extra
     */
    public String getExtra() {
        return extra;
    }

    /**
     * Returns container of (to) loaded image
     */
    public CacheKeyParts getImageAware() {
        return imageAware;
    }

    /**
     * Returns cache key for memory cache
     */
    public String getMemoryCacheKey() {
        return memoryCacheKey;
    }

    /**
     * Returns the object owned by this instance, not a copy, so changes made by a caller are seen
     * by every later reader.
     */
    public BitmapFactory.Options getDecodingOptions() {
        return decodingOptions;
    }

    public ViewScaleType getViewScaleType() {
        return viewScaleType;
    }

    /**
     * Returns extra data specifically for displaying task
     */
    public Object getExtraData() {
        return extraData;
    }

    /**
     * Returns URI of image
     */
    public String getImageUri() {
        return imageUri;
    }
}
