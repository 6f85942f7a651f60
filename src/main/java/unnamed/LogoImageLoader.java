/*
 * Picks one image URL from the ad renderer, preferring getImageUrl and falling back to the first
 * entry of getImageUrls, and shows it with the shared ImageLoader and its default options.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import java.util.List;

/**
 * 把广告的第一张图片显示到模板的图片视图里
 */
public class LogoImageLoader extends AdImageBinder {
    private final ImageView imageView;

    public LogoImageLoader(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void bind(NativeAdRenderer<?> nativeAdRenderer) {
        if (nativeAdRenderer == null) {
            return;
        }
        String imageUrl = nativeAdRenderer.getImageUrl();
        List<String> imageUrls = nativeAdRenderer.getImageUrls();
        if (TextUtils.isEmpty(imageUrl) && imageUrls != null && imageUrls.size() > 0) {
            imageUrl = imageUrls.get(0);
        }
        // If neither source has a URL the view is left untouched and keeps whatever it showed
        // before.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.getInstance().displayImage(imageUrl, imageView, ImageLoaderInit.getDefaultOptions());
        }
    }
}
