/*
 * Maps the style-3 native ad layout onto the banner view base class by looking up child views in
 * the inflated root. The ad_tag image serves as the icon, news_info as the source text, news_title
 * as the description and close_btn as the ad container; there is no title or media view. Logo
 * setup attaches a BannerImageLoader built on the single-image container, and the source view also
 * serves as the action view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle3Holder extends NativeBannerAdView {

    public NativeAdStyle3Holder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_native_ad_style_3;
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public TextView getSourceView() {
        return rootView.findViewById(R.id.news_info);
    }

    @Override
    public TextView getTitleView() {
        return null;
    }


    @Override
    public ImageView getMediaView() {
        return null;
    }


    @Override
    public TextView getDescriptionView() {
        return rootView.findViewById(R.id.news_title);
    }


    @Override
    public View getAdContainer() {
        return rootView.findViewById(R.id.close_btn);
    }


    @Override
    public void initLogoView() {
        // The loader is built on the same view that getBannerContainer returns to other callers.
        BannerImageLoader mBannerImageLoader = new BannerImageLoader(getBannerContainer());
        setListener(mBannerImageLoader);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.news_single_img);
    }

    @NonNull
    @Override
    public View getActionView() {
        // Marked NonNull, so this depends on the layout containing a news_info view; otherwise
        // findViewById returns null.
        return getSourceView();
    }
}
