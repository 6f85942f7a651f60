/*
 * Renders a native interaction ad with layout style 1. Each getter gives BaseAdView a view looked
 * up by id in rootView. initLogoView installs an ImageListBinder, which on bind fills either a row
 * of small images or a single banner image in the big-image container. No close icon or media view
 * is supplied, and both of those getters return null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

public class NativeInteractionStyle1 extends BaseAdView {
    /**
     * Caps the small-image row; the cap counts list positions, not images actually added.
     */
    private static final int MAX_IMAGE_COUNT = 3;

    public static class ImageListBinder extends AdImageBinder {
        /**
         * Shared display options applied to every small image this binder loads.
         */
        private CacheOptions imageOptions = ImageLoaderInit.getDefaultOptions();
        private ViewGroup container;
        private LinearLayout littleImageContainer;

        public ImageListBinder(ViewGroup container, LinearLayout littleImageContainer) {
            this.container = container;
            this.littleImageContainer = littleImageContainer;
        }

        private void showSingleImage(NativeAdRenderer<?> adData) {
            BannerImageLoader imageLoader = new BannerImageLoader(container);
            imageLoader.setImageStyle(1);
            imageLoader.bind(adData);
            DislikeHelper.showView(container);
        }

        private void showImageList(NativeAdRenderer<?> adData) {
            // Without the small-image container nothing is shown, and there is no fallback to the
            // single banner image.
            if (littleImageContainer == null) {
                return;
            }
            // Clearing first keeps a rebind from stacking new images onto the previous ad's
            // images.
            littleImageContainer.removeAllViews();
            List<String> imageUrls = adData.getImageUrls();
            final int imageCount = Math.min(imageUrls.size(), MAX_IMAGE_COUNT);
            for (int i = 0; i < imageCount; i++) {
                String imageUrl = imageUrls.get(i);
                // Empty URLs are skipped but still use up a slot: for [a, "", b, c] the count is
                // min(4, 3) = 3, index 1 is skipped, and only a and b are shown.
                if (TextUtils.isEmpty(imageUrl)) {
                    continue;
                }
                ImageView imageView = new ImageView(littleImageContainer.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                int bgColor = littleImageContainer.getContext().getResources().getColor(R.color.yg_sdk_naive_interction_ad_img_bg);
                imageView.setBackgroundColor(bgColor);
                littleImageContainer.addView(imageView);
                // The cast holds because addView on a LinearLayout with no params assigns
                // LinearLayout.LayoutParams; reading the params before addView would return null.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                params.width = FloatBits.toIntBits(104.0f);
                params.setMargins(FloatBits.toIntBits(2.5f), 0, FloatBits.toIntBits(2.0f), 0);
                imageView.setLayoutParams(params);

                ImageLoader.getInstance().displayImage(imageUrl, imageView, imageOptions);
            }
            DislikeHelper.showView(littleImageContainer);
        }

        // More than one image goes into the row of small images, otherwise a single banner image is shown
        @Override
        public void bind(NativeAdRenderer<?> adData) {
            // A null ad is ignored. A null, empty or one-element URL list falls to the
            // single-image path.
            if (adData == null) {
                return;
            }
            List<String> imageUrls = adData.getImageUrls();
            if (imageUrls != null && !imageUrls.isEmpty() && imageUrls.size() > 1) {
                showImageList(adData);
            } else {
                showSingleImage(adData);
            }
        }
    }

    public NativeInteractionStyle1(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_interction_style_1;
    }

    @Override
    public TextView getSourceView() {
        return rootView.findViewById(R.id.naive_interction_title_tv);
    }

    @Override
    public TextView getDescriptionView() {
        return rootView.findViewById(R.id.naive_interction_subTitle_tv);
    }

    @Override
    public ImageView getCloseIcon() {
        return null;
    }

    @Override
    public TextView getProgressView() {
        return rootView.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public TextView getTitleView() {
        // Returns the view with the click-button id as the title view.
        return rootView.findViewById(R.id.naive_interction_ad_click_btn);
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.native_interction_ad_tag);
    }

    @NonNull
    @Override
    public View getActionView() {
        return rootView.findViewById(R.id.interction_title_img);
    }

    @Override
    public View getAdContainer() {
        // Returns the view with the close-button id as the ad container.
        return rootView.findViewById(R.id.naive_interction_ad_close_btn);
    }

    @Override
    public void initLogoView() {
        // Binds images into this layout's big-image container and small-image row; the binder
        // tolerates a missing small-image container.
        setListener(new ImageListBinder(
                getBannerContainer(),
                rootView.findViewById(R.id.naive_interction_little_img_container)
        ));
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.naive_interction_bigimg_iv);
    }

    @Override
    public ImageView getMediaView() {
        return null;
    }
}
