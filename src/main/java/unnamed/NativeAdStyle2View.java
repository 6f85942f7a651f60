/*
 * Fills a native banner ad from the style 2 layout by mapping each view getter of
 * NativeBannerAdView onto an id in that layout, looked up under rootView. Media, description and
 * close icon have no view here and return null. The action view is the same view as the title
 * view, and initLogoView attaches a BannerImageLoader to the banner container. Each lookup is a
 * fresh findViewById, which returns null when the id is absent from the layout.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle2View extends NativeBannerAdView {

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.default_btn);
    }

    @Override
    public ImageView getMediaView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public View getAdContainer() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public void initLogoView() {
        setListener(new BannerImageLoader(getBannerContainer()));
    }

    @Override
    public ImageView getCloseIcon() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.advanced_view_container);
    }

    public NativeAdStyle2View(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @NonNull
    @Override
    public View getActionView() {
        return getTitleView();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_native_ad_style_2;
    }

    @Override
    public TextView getSourceView() {
        return rootView.findViewById(R.id.sceneadsdk_default_ad_title);
    }
}
