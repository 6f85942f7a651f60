/*
 * Binds the style-8 native banner layout to the accessors of NativeBannerAdView, each one a lookup
 * in rootView. Source, close icon and media views are not provided and return null. Title and
 * action both resolve to the same tv_ad_btn view. The marquee starts hidden and then follows
 * setAdVisible, and image loading goes into the fl_ad_img container.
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

public class NativeAdStyle8ViewHolder extends NativeBannerAdView {

    /**
     * Can be null when the layout has no adMarqueeView; the constructor checks for that before
     * hiding it.
     */
    private final View marqueeView;

    public NativeAdStyle8ViewHolder(Context activity, ViewGroup container) {
        super(activity, container);
        // rootView is read only after super(...) returns, since the superclass constructor is what
        // has to provide it.
        marqueeView = rootView.findViewById(R.id.adMarqueeView);
        if (marqueeView != null) {
            DislikeHelper.hideView(marqueeView);
        }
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

    /**
     * Returning null tells the superclass there is no source view in this style; the close icon
     * and media accessors below do the same.
     */
    @Override
    public TextView getSourceView() {
        return null;
    }

    @Override
    public View getAdContainer() {
        return rootView.findViewById(R.id.close_btn);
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
    public void initLogoView() {
        // The loader is built over the fl_ad_img group from getBannerContainer, so banner images
        // are drawn inside that container.
        setListener(new BannerImageLoader(getBannerContainer()));
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public TextView getTitleView2() {
        return rootView.findViewById(R.id.discount_tag);
    }

    @Override
    public void setAdVisible(boolean visible) {
        // The superclass's visibility handling runs first, and then the marquee is shown or hidden
        // to match.
        super.setAdVisible(visible);
        if (visible) {
            DislikeHelper.showView(marqueeView);
        } else {
            DislikeHelper.hideView(marqueeView);
        }
    }

    @NonNull
    @Override
    public View getActionView() {
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_native_ad_style_8;
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        // Marked @Nullable because findViewById returns null if the layout has no fl_shake_group.
        return rootView.findViewById(R.id.fl_shake_group);
    }
}
