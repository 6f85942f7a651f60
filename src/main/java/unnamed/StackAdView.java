/*
 * A card that shows several of an ad's images at once. initLogoView installs an image binder. When
 * a renderer is bound, the binder adds up to count ImageViews to the banner container and loads
 * each URL through ImageLoader. Whether the images stack or sit side by side follows from the
 * container's orientation.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talratra.guang.R;

import java.util.List;

/**
 * 多图卡片：露出 count 张图，按图片容器的方向上下叠放或左右排开
 */
public class StackAdView extends PlainCardAdView {
    /** 同时露出的图片张数 */
    private final int count;

    /**
     * count is kept as given, so 0 or a negative value shows no images.
     */
    public StackAdView(Context context, ViewGroup container, int count) {
        super(context, container);
        this.count = count;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_native_ad_stack;
    }

    @Override
    public void initLogoView() {
        setListener(new AdImageBinder() {
            @Override
            public void bind(NativeAdRenderer<?> nativeAdRenderer) {
                ViewGroup container = getBannerContainer();
                List<String> imageUrls = nativeAdRenderer == null ? null : nativeAdRenderer.getImageUrls();
                // Without a container, a renderer or its image URLs, nothing is added.
                if (container == null || imageUrls == null) {
                    return;
                }
                // The banner container must be a LinearLayout, otherwise this cast throws.
                boolean across = ((LinearLayout) container).getOrientation() == LinearLayout.HORIZONTAL;
                // Shows at most count images. For example, count 3 with 2 URLs adds 2 views.
                for (int i = 0; i < Math.min(count, imageUrls.size()); i++) {
                    ImageView imageView = new ImageView(container.getContext());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Size 0 with weight 1 along the container's orientation splits the space
                    // equally. Horizontal gives each view width 0 and full height, and vertical
                    // gives full width and height 0.
                    container.addView(imageView, new LinearLayout.LayoutParams(across ? 0 : ViewGroup.LayoutParams.MATCH_PARENT, across ? ViewGroup.LayoutParams.MATCH_PARENT : 0, 1f));
                    ImageLoader.getInstance().displayImage(imageUrls.get(i), imageView, ImageLoaderInit.getDefaultOptions());
                }
            }
        });
    }
}
