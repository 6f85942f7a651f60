/*
 * Card ad in feed style 19: all view lookups and banner loading come from PlainCardAdView, and
 * this class only picks the layout.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.R;

/**
 * 信息流样式 19
 */
public class NativeAd19View extends PlainCardAdView {

    public NativeAd19View(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_native_ad_style_19;
    }
}
