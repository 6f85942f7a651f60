/*
 * Picks one of two inner view binders by the style's template type (1 gives DefaultBannerBinder,
 * anything else CompactBannerBinder) and exposes it through getBinder. Both inner classes are
 * non-static, so they read the outer style field. Every view getter forwards to an AdViewFactory2
 * method. The style is bound to the binder's rootView on construction and again in initLogoView,
 * which also installs a BannerImageLoader on the banner container.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;


public class NativeBannerBinder {

    private final BaseNativeAdView adView;
    private final AdViewFactory2 style;

    public NativeBannerBinder(Context context, ViewGroup adContainer, AdViewFactory2 style) {
        // Must be assigned before either binder is built, because their constructors call
        // style.bindView through this outer field.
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
            // Runs right after super(context, rd), so bindView receives rootView as the superclass
            // constructor left it.
            style.bindView(rootView);
        }

        @Override
        public ImageView getMediaView() {
            return style.getImageView();
        }

        @Override
        public int getLayoutRes() {
            return style.getLayoutId();
        }

        /**
         * Getter names differ from the style methods they forward to: source view goes to
         * getTitleView, title view to getButton, close icon to getIconView, icon to getAdTagView
         * and ad container to getCloseView; keep these pairings when editing.
         */
        @Override
        public TextView getSourceView() {
            return style.getTitleView();
        }

        @Override
        public TextView getProgressView() {
            // This template supplies no progress view.
            return null;
        }

        @Override
        public TextView getDescriptionView() {
            return style.getDescView();
        }

        @Override
        public ImageView getCloseIcon() {
            return style.getIconView();
        }

        @Override
        public TextView getTitleView() {
            return style.getButton();
        }

        @Override
        public ImageView getIconView() {
            return style.getAdTagView();
        }

        @Override
        public View getAdContainer() {
            return style.getCloseView();
        }

        @NonNull
        @Override
        public View getActionView() {
            return style.getClickView();
        }

        @Override
        public ViewGroup getBannerContainer() {
            return style.getBannerContainer();
        }

        @Override
        public void initLogoView() {
            style.bindView(rootView);
            // Binds the style to rootView again, then sets a new BannerImageLoader over
            // getBannerContainer's result as listener; each call creates a fresh loader.
            setListener(new BannerImageLoader(getBannerContainer()));
        }
    }

    public class CompactBannerBinder extends NativeBannerAdView {

        public CompactBannerBinder(Context context, ViewGroup rd) {
            super(context, rd);
            style.bindView(rootView);
        }

        @Override
        public ImageView getMediaView() {
            return style.getImageView();
        }

        @Override
        public int getLayoutRes() {
            return style.getLayoutId();
        }

        @Override
        public TextView getSourceView() {
            // Uses the same getter pairings as DefaultBannerBinder, but declares no
            // getProgressView override.
            return style.getTitleView();
        }

        @Override
        public TextView getDescriptionView() {
            return style.getDescView();
        }

        @Override
        public ImageView getCloseIcon() {
            return style.getIconView();
        }

        @Override
        public TextView getTitleView() {
            return style.getButton();
        }

        @Override
        public ImageView getIconView() {
            return style.getAdTagView();
        }

        @Override
        public View getAdContainer() {
            return style.getCloseView();
        }

        @NonNull
        @Override
        public View getActionView() {
            return style.getClickView();
        }

        @Override
        public ViewGroup getBannerContainer() {
            return style.getBannerContainer();
        }

        @Override
        public void initLogoView() {
            style.bindView(rootView);
            setListener(new BannerImageLoader(getBannerContainer()));
        }
    }

    /**
     * Returns the binder chosen in the constructor; the field is final, so it never changes
     * afterwards.
     */
    public BaseNativeAdView getBinder() {
        return adView;
    }
}
