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

    @NonNull
    @Override
    public View getPrimaryView() {
        return getDefaultButton();
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_14;
    }

    @Override
    public TextView getTitleView() {
        return itemView.findViewById(R.id.news_title);
    }

    @Override
    public TextView getExtraTextView() {
        return null;
    }

    @Override
    public TextView getExtraTextView2() {
        return null;
    }

    @Override
    public ImageView getExtraImageView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return itemView.findViewById(R.id.news_single_img);
    }

    @Override
    public ImageView getIconView() {
        return itemView.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public TextView getNewsInfoView() {
        return itemView.findViewById(R.id.news_info);
    }

    @Override
    public ImageView getAdTagView() {
        return itemView.findViewById(R.id.ad_tag);
    }

    @Override
    public TextView getDefaultButton() {
        return itemView.findViewById(R.id.default_btn);
    }

    @Override
    public View getCloseButton() {
        return itemView.findViewById(R.id.close_btn);
    }

    @Override
    public void loadBanner() {
        int cornerRadius = itemView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner);
        BannerImageLoader loader = new BannerImageLoader(getBannerContainer(),
                cornerRadius, cornerRadius,
                0, 0);
        loader.setImageStyle(1);
        bindBanner(loader);
    }
}
