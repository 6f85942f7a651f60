package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.syhsdk.router.a.AdvancedBannerRender;

public class NativeBannerBinder {

    private final BaseNativeAdView adView;
    private final AdViewFactory2 style;

    public NativeBannerBinder(Context context, ViewGroup adContainer, AdViewFactory2 style) {
        this.style = style;
        if (style.getTemplateType() == 1) {
            this.adView = new DefaultBannerBinder(context, adContainer);
        } else {
            this.adView = new CompactBannerBinder(context, adContainer);
        }
    }

    public class DefaultBannerBinder extends BaseAdView {

        public DefaultBannerBinder(Context context, ViewGroup rd) {
            super(context, rd);
            style.bindView(rootView);
        }

        @Override
        public ImageView getImageView() {
            return style.getImageView();
        }

        @Override
        public int getLayoutId() {
            return style.getLayoutId();
        }

        @Override
        public TextView getTitleView() {
            return style.getTitleView();
        }

        @Override
        public TextView getCountdownView() {
            return null;
        }

        @Override
        public TextView getDescView() {
            return style.getDescView();
        }

        @Override
        public ImageView getIconView() {
            return style.getIconView();
        }

        @Override
        public TextView getButton() {
            return style.getButton();
        }

        @Override
        public ImageView getAdTagView() {
            return style.getAdTagView();
        }

        @Override
        public View getCloseView() {
            return style.getCloseView();
        }

        @NonNull
        @Override
        public View getClickView() {
            return style.getClickView();
        }

        @Override
        public ViewGroup getBannerContainer() {
            return style.getBannerContainer();
        }

        @Override
        public void initView() {
            style.bindView(rootView);
            setRender(new AdvancedBannerRender(getBannerContainer()));
        }
    }

    public class CompactBannerBinder extends NativeBannerAdView {

        public CompactBannerBinder(Context context, ViewGroup rd) {
            super(context, rd);
            style.bindView(rootView);
        }

        @Override
        public ImageView getImageView() {
            return style.getImageView();
        }

        @Override
        public int getLayoutId() {
            return style.getLayoutId();
        }

        @Override
        public TextView getTitleView() {
            return style.getTitleView();
        }

        @Override
        public TextView getDescView() {
            return style.getDescView();
        }

        @Override
        public ImageView getIconView() {
            return style.getIconView();
        }

        @Override
        public TextView getButton() {
            return style.getButton();
        }

        @Override
        public ImageView getAdTagView() {
            return style.getAdTagView();
        }

        @Override
        public View getCloseView() {
            return style.getCloseView();
        }

        @NonNull
        @Override
        public View getClickView() {
            return style.getClickView();
        }

        @Override
        public ViewGroup getBannerContainer() {
            return style.getBannerContainer();
        }

        @Override
        public void initView() {
            style.bindView(rootView);
            setRender(new AdvancedBannerRender(getBannerContainer()));
        }
    }

    public BaseNativeAdView getBinder() {
        return adView;
    }
}
