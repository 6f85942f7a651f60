/*
 * Before the inherited bind runs, applies a positive ratio to the container when it is a
 * RatioLayout; otherwise binding is unchanged.
 */
package unnamed;

import com.talratra.guang.pack.view.RatioLayout;

public class RatioLayoutSetter extends BannerImageLoader {
    public RatioLayoutSetter(RatioLayout ratioLayout) {
        super(ratioLayout);
    }

    @Override
    public void bind(NativeAdRenderer<?> renderer) {
        if (ratio > 0 && container instanceof RatioLayout) {
            ((RatioLayout) container).setRatio(ratio);
        }
        super.bind(renderer);
    }
}
