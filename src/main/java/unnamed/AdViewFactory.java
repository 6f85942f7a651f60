/*
 * Builds the view object for a native ad from a numeric style ID, with one switch for
 * ProgressDisplay style views and one for NativeAdViewHolder card views. When the check is
 * enabled, both paths first test whether the renderer has neither image URLs nor an ad view. If
 * so, they return a single-image view whatever the style ID. IDs without a case fall through to a
 * default view, and the Checked variants let callers turn the fallback off.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talratra.guang.pack.view.style.NativeAdStyle29;

public class AdViewFactory {

    /**
     * True only when the renderer has no image URLs (a null or empty list) and also no ad view;
     * either one on its own counts as configured.
     */
    private static boolean isUnconfigured(@NonNull NativeAdRenderer<?> renderer) {
        return (renderer.getImageUrls() == null || renderer.getImageUrls().isEmpty()) &&
                renderer.getAdView() == null;
    }

    /**
     * Shortcut that always applies the unconfigured-renderer check.
     */
    public static ProgressDisplay createStyleView(int styleId, Context context, ViewGroup container, NativeAdRenderer<?> bannerBinder) {
        return createStyleViewChecked(styleId, context, container, bannerBinder, true);
    }

    public static NativeAdViewHolder createCardView(int styleId, Context context, ViewGroup container, NativeAdRenderer<?> bannerBinder) {
        return createCardViewChecked(styleId, context, container, bannerBinder, true);
    }

    /**
     * A null bannerBinder skips the check and goes straight to the switch. Style 16 returns
     * SingleImageView, the same class as the unconfigured fallback. IDs without a case, such as 1
     * or 100, give NativeInteractionStyle1.
     */
    public static ProgressDisplay createStyleViewChecked(int styleId, Context context, ViewGroup container, NativeAdRenderer<?> bannerBinder, boolean checkUnconfigured) {
        if (checkUnconfigured && bannerBinder != null && isUnconfigured(bannerBinder)) {
            return new SingleImageView(context, container);
        }
        switch (styleId) {
            case 6:
                return new ResourceBannerBinder(context, container);

            case 7:
                return new NativeAdStyle7View(context, container);

            case 8:
                return new GroupAdView(context, container);

            case 9:
                return new InteractionAdView2(context, container);

            case 16:
                return new SingleImageView(context, container);

            case 17:
                return new LargeImageView(context, container);

            case 18:
                return new InteractionStyle8View(context, container);

            case 19:
                return new InteractionAdView3(context, container);

            case 20:
                return new IconAdView(context, container);

            case 33:
                return new BannerAdView(context, container);

            case 25:
                return new InteractionStyle11View(context, container);

            case 26:
                return new InteractionAdView4(context, container);

            case 50:
                return new InteractionAdView(context, container);

            default:
                return new NativeInteractionStyle1(context, container);
        }
    }

    /**
     * Card counterpart of createStyleViewChecked: style 15 matches the unconfigured fallback
     * CardImageView, and IDs without a case, such as 2 or 100, give GenericAdView.
     */
    public static NativeAdViewHolder createCardViewChecked(int styleId, Context context, ViewGroup container, NativeAdRenderer<?> bannerBinder, boolean checkUnconfigured) {
        if (checkUnconfigured && bannerBinder != null && isUnconfigured(bannerBinder)) {
            return new CardImageView(context, container);
        }
        switch (styleId) {
            case 1:
                return new NativeAdStyle2Holder(context, container);

            case 3:
                return new NativeAdStyle3Holder(context, container);

            case 4:
                // Takes the multi-image layout only for more than one image URL. Two URLs give
                // NewsMultiImageAdView, while one URL, none, or a null renderer give
                // NativeAdStyle3Holder, the same class as style 3. With zero URLs this case is
                // reached only if the renderer has an ad view or the check is off.
                if (bannerBinder != null && bannerBinder.getImageUrls() != null && bannerBinder.getImageUrls().size() > 1) {
                    return new NewsMultiImageAdView(context, container);
                }
                return new NativeAdStyle3Holder(context, container);

            case 10:
                return new RewardAdView(context, container);

            case 11:
                return new SlideAdView(context, container);

            case 13:
                return new NativeAdStyle7ViewHolder(context, container);

            case 14:
                return new NativeAdStyle8ViewHolder(context, container);

            case 15:
                return new CardImageView(context, container);

            // Styles 21 to 24 reuse two classes and differ only in the third constructor argument,
            // 3 or 2.
            case 21:
                return new SwipeAdView(context, container, 3);

            case 22:
                return new SwipeAdView(context, container, 2);

            case 23:
                return new StackAdView(context, container, 2);

            case 24:
                return new StackAdView(context, container, 3);

            case 34:
                return new NativeAdTemplateView(context, container);

            case 35:
                return new NewsBannerAdView(context, container);

            case 36:
                return new ShakeAdView(context, container);

            case 37:
                return new NativeAdStyle15Holder(context, container);

            case 38:
                return new NewsSingleImageAdView(context, container);

            case 39:
                return new NativeAdStyle17View(context, container);

            case 40:
                return new NativeAdStyle18Holder(context, container);

            case 41:
                return new NativeAd19View(context, container);

            case 42:
                return new ShopAdView(context, container);

            case 43:
                return new BannerAdViewHolder(context, container);

            case 44:
                return new NativeAdStyle22Holder(context, container);

            case 45:
                return new GameAdView(context, container);

            case 46:
                return new StyleTwentyFourAdView(context, container);

            case 47:
                return new NativeAdStyle25View(context, container);

            case 48:
                return new LiveAdView(context, container);

            case 49:
                return new TimelineAdView(context, container);

            case 55:
                return new LockerNativeAdView(context, container);

            case 56:
                return new MarqueeNativeAdView(context, container);

            case 57:
                return new NativeAdStyle29(context, container);

            default:
                return new GenericAdView(context, container);
        }
    }
}
