/*
 * Binds the style-22 native ad layout to the banner view base class. It returns null for the icon,
 * source, title, media and description slots and leaves logo setup empty. The inflated root view
 * is returned both as the banner container and as the action view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle22Holder extends NativeBannerAdView {

    public NativeAdStyle22Holder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_native_ad_style_22;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public TextView getSourceView() {
        return null;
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
        return null;
    }

    @Override
    public View getAdContainer() {
        // Both lookups search the inflated root for the given id. findViewById returns null if the
        // layout does not contain that id.
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getCloseIcon() {
        return rootView.findViewById(R.id.iv_ad_icon);
    }

    /**
     * Left empty, so unlike style 3, this style attaches no logo loader.
     */
    @Override
    public void initLogoView() {
    }


    @Override
    public ViewGroup getBannerContainer() {
        return rootView;
    }

    @NonNull
    @Override
    public View getActionView() {
        return rootView;
    }
}
