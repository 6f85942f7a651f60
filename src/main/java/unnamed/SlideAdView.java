/*
 * A PlainCardAdView variant that changes only the layout resource that getLayoutRes returns.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.R;

/**
 * 可左右滑的卡片
 */
public class SlideAdView extends PlainCardAdView {

    public SlideAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_native_ad_slide;
    }
}
