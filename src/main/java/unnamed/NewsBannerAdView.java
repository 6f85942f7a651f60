/*
 * Adapts a native banner ad to a news layout with a single image and a title. One container view,
 * looked up in rootView, serves as the banner container, as the action view and as the target of
 * the BannerImageLoader set as listener. The title text view is returned as the source view, and
 * every other view slot returns null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsBannerAdView extends NativeBannerAdView {
    public NewsBannerAdView(Context context, ViewGroup abBannerContainer) {
        super(context, abBannerContainer);
    }

    @Override
    public void initLogoView() {
        // getBannerContainer looks its view up in rootView, so rootView must already be set when
        // this runs.
        setListener(new BannerImageLoader(getBannerContainer()));
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.news_single_img);
    }

    @NonNull
    @Override
    public View getActionView() {
        return getBannerContainer();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_native_ad_style_13;
    }

    @Override
    public TextView getSourceView() {
        return rootView.findViewById(R.id.news_title);
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public View getAdContainer() {
        return null;
    }

    @Override
    public ImageView getMediaView() {
        return null;
    }
}
