/*
 * Binds the style-15 native banner layout to the view roles its parent class asks for, looking
 * each view up by id in rootView. The title view also serves as the action view, and the logo step
 * installs a BannerImageLoader on the banner container with a rounded-corner size read from
 * resources. The media, icon and ad-container getters return null, so callers must handle those
 * views being absent.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle15Holder extends NativeBannerAdView {

    public NativeAdStyle15Holder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.tv_btn);
    }

    @Override
    public TextView getDescriptionView() {
        return rootView.findViewById(R.id.news_info);
    }

    @Override
    public void initLogoView() {
        // getDimensionPixelSize converts the corner dimension to whole pixels for the current
        // screen density.
        setListener(new BannerImageLoader(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
    }

    @Override
    public ImageView getMediaView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.news_single_img);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @NonNull
    @Override
    public View getActionView() {
        return getTitleView();
    }

    @Override
    public View getAdContainer() {
        return null;
    }

    @Override
    public TextView getSourceView() {
        return rootView.findViewById(R.id.news_title);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_native_ad_style_15;
    }
}
