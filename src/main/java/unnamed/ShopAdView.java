/*
 * A PlainCardAdView variant that differs only in the layout resource returned from getLayoutRes.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.R;

/**
 * 商品卡片
 */
public class ShopAdView extends PlainCardAdView {

    public ShopAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_native_ad_style_20;
    }
}
