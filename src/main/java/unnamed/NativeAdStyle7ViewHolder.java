/*
 * Maps the views of layout yg_sdk_native_ad_style_7 to the roles that NativeBannerAdView asks for.
 * Each getter runs a fresh findViewById lookup on rootView on every call. The title and action
 * getters both return the tv_ad_btn view, and no media view is provided.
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

public class NativeAdStyle7ViewHolder extends NativeBannerAdView {

    public NativeAdStyle7ViewHolder(Context context, ViewGroup root) {
        super(context, root);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.tv_ad_btn);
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
    public View getAdContainer() {
        return rootView.findViewById(R.id.close_btn);
    }


    /**
     * Hands a BannerImageLoader, built around the fl_ad_img container from getBannerContainer, to
     * setListener.
     */
    @Override
    public void initLogoView() {
        setListener(new BannerImageLoader(getBannerContainer()));
    }

    @Override
    public ImageView getCloseIcon() {
        return rootView.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.fl_ad_img);
    }

    @NonNull
    @Override
    public View getActionView() {
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_native_ad_style_7;
    }

    @Override
    public TextView getSourceView() {
        return rootView.findViewById(R.id.tv_ad_icon_name);
    }

    /**
     * findViewById returns null when the layout has no fl_shake_group, which matches the Nullable
     * annotation.
     */
    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        return rootView.findViewById(R.id.fl_shake_group);
    }

    /**
     * Always null: this style has no media image, so callers must handle a null view.
     */
    @Override
    public ImageView getMediaView() {
        return null;
    }
}
