/*
 * Fills BaseAdView's role getters with views found in rootView from the yg_sdk_interction_style_14
 * layout. The title2, progress and media views have no counterpart and come back as null.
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
 * 大图插屏样式（14）
 */
public class InteractionAdView extends BaseAdView {

    public InteractionAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /**
     * Shares one view with getTitleView, so the action and the title are the same default_btn
     * view.
     */
    @NonNull
    @Override
    public View getActionView() {
        return getTitleView();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_interction_style_14;
    }

    /**
     * The mapping from ids to roles follows this layout, not the id names. For example, the source
     * is news_title, the close icon is iv_ad_icon and the ad container is close_btn. Each getter
     * calls findViewById again, so rootView must already hold the inflated layout.
     */
    @Override
    public TextView getSourceView() {
        return rootView.findViewById(R.id.news_title);
    }

    @Override
    public TextView getTitleView2() {
        return null;
    }

    @Override
    public TextView getProgressView() {
        return null;
    }

    @Override
    public ImageView getMediaView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.news_single_img);
    }

    @Override
    public ImageView getCloseIcon() {
        return rootView.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public TextView getDescriptionView() {
        return rootView.findViewById(R.id.news_info);
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.default_btn);
    }

    @Override
    public View getAdContainer() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public void initLogoView() {
        int cornerRadius = rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner);
        BannerImageLoader loader = new BannerImageLoader(getBannerContainer(),
                cornerRadius, cornerRadius,
                0, 0);
        loader.setImageStyle(1);
        setListener(loader);
    }
}
