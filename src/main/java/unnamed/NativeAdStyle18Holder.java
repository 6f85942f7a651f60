/*
 * Maps the view getters of NativeBannerAdView onto a banner-style native ad layout, looking each
 * view up by id in rootView. Title and description return the same TextView, and the whole root
 * serves as the action view. The close, media and ad-container views return null. initLogoView
 * attaches a BannerImageLoader built over the banner image container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle18Holder extends NativeBannerAdView {


    public NativeAdStyle18Holder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        // Delegates, so title and description text both land in tv_ad_title.
        return getDescriptionView();
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.iv_tag);
    }

    @Override
    public TextView getDescriptionView() {
        return rootView.findViewById(R.id.tv_ad_title);
    }

    @Override
    public void initLogoView() {
        setListener(new BannerImageLoader(getBannerContainer()));
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public ImageView getCloseIcon() {
        return null;
    }

    @Override
    public ImageView getMediaView() {
        return null;
    }

    @Override
    public TextView getSourceView() {
        return rootView.findViewById(R.id.tv_ad_icon_name);
    }

    @NonNull
    @Override
    public View getActionView() {
        // The whole inflated layout is the action area, which keeps this getter non-null as
        // annotated.
        return rootView;
    }

    @Override
    public View getAdContainer() {
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_native_ad_style_18;
    }
}
