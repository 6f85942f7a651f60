/*
 * A native ad view for layout style 4 that binds the news title, source text, close button and a
 * row of images. The getters returning null leave this layout with no banner container, title,
 * icon or media view. setNativeDate runs the base binding first, then fills the multi-image
 * container from the renderer's image URLs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

public class NewsMultiImageAdView extends NativeBannerAdView {

    public NewsMultiImageAdView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    private void bindImages(LinearLayout container, List<String> imageUrls) {
        if (imageUrls == null || imageUrls.isEmpty()) {
            // A null or empty URL list hides the whole image row.
            DislikeHelper.hideView(container);
            return;
        }

        // Only as many images as there are both URLs and child views are shown. With 5 URLs and 3
        // children, 3 images load and the last two URLs are dropped. Children past this count are
        // left untouched.
        final int count = Math.min(imageUrls.size(), container.getChildCount());
        for (int i = 0; i < count; i++) {
            // The cast requires every child of the container to be an ImageView.
            ImageView imageView = (ImageView) container.getChildAt(i);
            if (i < container.getChildCount()) {
                DislikeHelper.showView(imageView);
                ImageLoader.getInstance().displayImage(
                        imageUrls.get(i), imageView, ImageLoaderInit.getDefaultOptions());
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }
        }
        DislikeHelper.showView(container);
    }

    @Override
    public TextView getSourceView() {
        // The ad's source text is shown in the news_info view.
        return (TextView) rootView.findViewById(R.id.news_info);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        // The description is placed in the news_title view, so it takes the headline slot.
        return (TextView) rootView.findViewById(R.id.news_title);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public ImageView getMediaView() {
        return null;
    }

    @Override
    public View getAdContainer() {
        // The close button view is what this layout returns as its ad container.
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    @NonNull
    public View getActionView() {
        // The whole root view serves as the action view, so the entire ad is the action target.
        return rootView;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_native_ad_style_4;
    }

    @Override
    public void setNativeDate(NativeAdRenderer<?> renderer) {
        // Base binding runs first, then the images are filled in.
        super.setNativeDate(renderer);

        LinearLayout imageContainer =
                (LinearLayout) rootView.findViewById(R.id.multiple_img_container);
        // The null check lets a layout without the multiple_img_container view still bind its
        // text.
        if (imageContainer != null) {
            bindImages(imageContainer, renderer.getImageUrls());
        }
    }

}
