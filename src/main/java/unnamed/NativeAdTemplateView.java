/*
 * Binds a fixed ad layout to the roles a native banner ad view asks for. The source, title and
 * description roles and the banner container are views looked up in rootView. The icon, media and
 * ad container roles return null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdTemplateView extends NativeBannerAdView {

    public NativeAdTemplateView(Context context, ViewGroup adCreativeViewContainer) {
        super(context, adCreativeViewContainer);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public TextView getSourceView() {
        // The same tv_btn view serves as the title and, through getActionView, as the action view,
        // so the call to action is shown in the title slot.
        return rootView.findViewById(R.id.news_info);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.tv_btn);
    }

    @Override
    public TextView getDescriptionView() {
        return rootView.findViewById(R.id.news_title);
    }

    @Override
    public ImageView getMediaView() {
        return null;
    }

    @Override
    public View getAdContainer() {
        return null;
    }

    @Override
    public void initLogoView() {
        // The loader is built on the banner container and also becomes this view's listener, so
        // banner images are loaded into that container.
        BannerImageLoader imageLoader = new BannerImageLoader(getBannerContainer(), true);
        setListener(imageLoader);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.news_single_img);
    }

    @NonNull
    @Override
    public View getActionView() {
        return getTitleView();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_native_ad_style_12;
    }
}
