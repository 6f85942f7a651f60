/*
 * Fills the slots of the NativeBannerAdView base class with views from the inflated banner
 * list-item layout. Only four slots are backed by real views. The source slot uses the view with
 * id title. The ad-container slot uses the view with id close_btn. The banner container uses
 * image_container, and the action slot uses the whole root. Title, icon, description, close icon
 * and media are returned as null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * @function banner广告视图holder
 */
public class BannerAdViewHolder extends NativeBannerAdView {

    public BannerAdViewHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_video_home_list_ad_item;
    }

    @Override
    public void initLogoView() {
        // The image loader is built over getBannerContainer, which calls rootView.findViewById, so
        // rootView must already be inflated when this runs.
        setListener(new BannerImageLoader(getBannerContainer()));
    }

    @Override
    public TextView getSourceView() {
        return rootView.findViewById(R.id.title);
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
    public ImageView getCloseIcon() {
        return null;
    }

    @Override
    public View getAdContainer() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getMediaView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.image_container);
    }

    @NonNull
    @Override
    public View getActionView() {
        // The whole inflated root is the action view, so this never returns null, matching the
        // @NonNull contract.
        return rootView;
    }
}
