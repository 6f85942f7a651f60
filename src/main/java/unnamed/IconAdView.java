/*
 * An interstitial view over PlainStyleAdView whose only difference is the yg_sdk_interction_icon
 * layout.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.R;

/**
 * 图标插屏
 */
public class IconAdView extends PlainStyleAdView {

    public IconAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_interction_icon;
    }
}
