/*
 * Interstitial ad in style 7: the views, close countdown and banner loading come from
 * PlainStyleAdView, and only the layout differs.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.R;

/**
 * 插屏样式 7
 */
public class NativeAdStyle7View extends PlainStyleAdView {

    public NativeAdStyle7View(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_interction_style_7;
    }
}
