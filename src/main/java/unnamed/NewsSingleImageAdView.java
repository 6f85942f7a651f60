/*
 * Supplies a single-image news ad layout to BaseNativeAdView: it names the layout resource and
 * maps the base class's view getters to ids within rootView. Media, source and title views are
 * null, so only the ad tag, description, button and banner container exist. initLogoView attaches
 * a BannerImageLoader built from the banner container and a corner dimension, and the whole root
 * view serves as the action view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsSingleImageAdView extends BaseNativeAdView {


    public NewsSingleImageAdView(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public ImageView getMediaView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        // The icon slot returns the view with id ad_tag.
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public TextView getSourceView() {
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        // The description slot returns the news_title view.
        return rootView.findViewById(R.id.news_title);
    }

    @Override
    public TextView getTitleView() {

        return null;
    }

    @Override
    public void initLogoView() {
        // The dimension is read in pixels from the root view's resources.
        setListener(new BannerImageLoader(getBannerContainer(),
                rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
    }

    @NonNull
    @Override
    public View getActionView() {
        // Returning the whole root lets a tap anywhere on the ad count as the action.
        return rootView;
    }

    @Override
    public View getAdContainer() {
        return rootView.findViewById(R.id.iv_btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.news_single_img);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_native_ad_style_16;
    }

}
