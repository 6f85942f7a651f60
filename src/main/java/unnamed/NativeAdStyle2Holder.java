/*
 * Binds one native ad layout to the base ad view by mapping each view role to an id inside that
 * layout. Each getter looks its view up under rootView on every call, and none of the results are
 * cached. Only the media view is absent in this style, so getMediaView returns null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class NativeAdStyle2Holder extends BaseNativeAdView {

    public NativeAdStyle2Holder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.default_btn);
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public TextView getDescriptionView() {
        return rootView.findViewById(R.id.ad_subtitle);
    }

    @Override
    public View getAdContainer() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public void initLogoView() {
        // The logo setup installs an image loader built on the banner container, so the container
        // must exist in the layout.
        setListener(new BannerImageLoader(getBannerContainer()));
    }

    @Override
    public ImageView getCloseIcon() {
        return rootView.findViewById(R.id.ad_icon);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.advanced_view_container);
    }

    @Override
    public TextView getTitleView2() {
        return rootView.findViewById(R.id.discount_tag);
    }

    @NonNull
    @Override
    public View getActionView() {
        // The action view is the title view itself, so changing getTitleView also changes where
        // the ad action is attached.
        return getTitleView();
    }

    @Override
    public int getLayoutRes() {
        // The getters only find their ids inside this layout; an id missing from it makes
        // findViewById return null.
        return R.layout.yg_sdk_native_ad_style_2;
    }

    @Override
    public TextView getSourceView() {
        return rootView.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        return rootView.findViewById(R.id.fl_shake_group);
    }

    @Override
    public ImageView getMediaView() {
        // This style has no media view, so callers must handle null.
        return null;
    }

}
