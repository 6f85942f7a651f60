/*
 * Binds a native ad to the layout yg_sdk_native_ad_style_28 by returning a view from rootView for
 * each slot the base class requests. The constructor styles an optional AdMarqueeView, and
 * setAdVisible also shows that view through DislikeHelper. There is no media view and initLogoView
 * does nothing. The title and action slots both look up R.id.tv_ad_btn, each with its own
 * findViewById call.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class MarqueeNativeAdView extends BaseNativeAdView {

    /**
     * Stored as a plain View, so it is cast to AdMarqueeView where needed. It is null when the
     * layout lacks R.id.adMarqueeView.
     */
    private final View marqueeView;


    public MarqueeNativeAdView(Context context, ViewGroup parent) {
        super(context, parent);
        // rootView must already be non-null once super returns; otherwise this lookup throws.
        marqueeView = rootView.findViewById(R.id.adMarqueeView);
        // Styling is skipped when the view is absent, so the layout can leave it out.
        if (marqueeView != null) {
            ((AdMarqueeView)marqueeView).setAdMarqueeViewStyle(3);
            ((AdMarqueeView)marqueeView).setMultiColors(
                (new int[]{-12919553, -569857, -11927743}), 
                (new int[]{-42663, -786638, -11796484}));
        }
    }



    @Override
    public void initLogoView() {
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public TextView getSourceView() {
        return rootView.findViewById(R.id.tv_ad_title);
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.iv_tag);
    }

    @Override
    public TextView getDescriptionView() {
        return rootView.findViewById(R.id.tv_ad_desc);
    }

    @Override
    public ImageView getMediaView() {
        return null;
    }

    @Override
    public View getAdContainer() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getCloseIcon() {
        return rootView.findViewById(R.id.tv_ad_icon);
    }

    @Override
    public void setAdVisible(boolean isVisible) {
        super.setAdVisible(isVisible);
        // Calls DislikeHelper.showView on the marquee after the base class handles visibility,
        // whatever isVisible is and even when the marquee is null.
        DislikeHelper.showView(marqueeView);
    }

    @NonNull
    @Override
    public View getActionView() {
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_native_ad_style_28;
    }
}
