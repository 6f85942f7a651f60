/*
 * Banner-style interstitial template that keeps PlainStyleAdView's behaviour and only supplies its
 * own layout resource.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.R;

/**
 * 横幅插屏
 */
public class BannerAdView extends PlainStyleAdView {

    public BannerAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_interction_banner;
    }
}
