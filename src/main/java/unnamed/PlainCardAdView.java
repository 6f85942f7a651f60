/*
 * Base of the feed card ad templates. Each getter looks its view up in rootView on every call, so
 * subclasses only supply a layout with the ids used here. There is no media view, and the action
 * view is the title view. initLogoView passes the banner container to a BannerImageLoader.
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
 * 信息流卡片模板的朴素形式：标题、描述、按钮、角标、关闭和放素材的容器，各样式只换自己的布局。
 */
public abstract class PlainCardAdView extends NativeBannerAdView {

    public PlainCardAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * Ids map to roles as follows: title is the source view, des the description, btn the title,
     * ad_tag the icon and close_btn the ad container.
     */
    @Override
    public TextView getSourceView() {
        return rootView.findViewById(R.id.title);
    }

    @Override
    public TextView getDescriptionView() {
        return rootView.findViewById(R.id.des);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.btn);
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.ad_tag);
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
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.banner_container);
    }

    @Override
    public void initLogoView() {
        setListener(new BannerImageLoader(getBannerContainer()));
    }

    @NonNull
    @Override
    public View getActionView() {
        return getTitleView();
    }
}
