/*
 * Binds a native ad to the layout yg_sdk_native_ad_style_locker2 by returning a view from rootView
 * for each slot the base class asks for. The slots map to these ids: title to R.id.btn, source to
 * R.id.title, icon to R.id.ad_tag, ad container to R.id.close_btn and close icon to R.id.icon.
 * There is no media view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class LockerNativeAdView extends BaseNativeAdView {


    public LockerNativeAdView(Context context, ViewGroup parent) {
        super(context, parent);

    }


    @Override
    public void initLogoView() {

        // Registers a BannerImageLoader built on the R.id.banner_container view as the base class
        // listener.
        setListener(new BannerImageLoader(getBannerContainer()));
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.btn);
    }

    @Override
    public TextView getSourceView() {
        return rootView.findViewById(R.id.title);
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public TextView getDescriptionView() {
        return rootView.findViewById(R.id.des);
    }

    @Override
    public ImageView getMediaView() {
        // Null tells the base class that this layout has no media view.
        return null;
    }

    @Override
    public View getAdContainer() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getCloseIcon() {
        return rootView.findViewById(R.id.icon);
    }

    @NonNull
    @Override
    public View getActionView() {
        // Returns the title view, so the action and title slots share the same R.id.btn view.
        return getTitleView();
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.banner_container);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_native_ad_style_locker2;
    }
}
