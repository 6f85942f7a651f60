/*
 * A PlainCardAdView variant whose only difference is the layout resource that getLayoutRes
 * returns.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.R;

/**
 * 摇一摇卡片
 */
public class ShakeAdView extends PlainCardAdView {

    public ShakeAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_native_ad_style_14;
    }
}
