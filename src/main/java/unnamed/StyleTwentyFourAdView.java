/*
 * Binds native ad style 24 to its layout, exposing no title, source, description, icon, banner,
 * media or ad container views and doing no logo setup.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class StyleTwentyFourAdView extends NativeBannerAdView {

    public StyleTwentyFourAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_native_ad_style_24;
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public TextView getSourceView() {
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return null;
    }

    /**
     * The whole rootView serves as the action view, so it must be non-null by the time this is
     * called.
     */
    @NonNull
    @Override
    public View getActionView() {
        return rootView;
    }

    @Override
    public void initLogoView() {

    }

    @Override
    public ImageView getCloseIcon() {
        // The close icon is looked up in rootView under iv_ad_icon; the lookup returns null if the
        // layout lacks that id.
        return rootView.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public ImageView getMediaView() {
        return null;
    }

    @Override
    public View getAdContainer() {
        return null;
    }
}
