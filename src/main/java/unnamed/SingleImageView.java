/*
 * A PlainStyleAdView variant whose only difference is the layout resource that getLayoutRes
 * returns.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.R;

/**
 * 单图插屏：没有图片素材时也用它
 */
public class SingleImageView extends PlainStyleAdView {

    public SingleImageView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_interction_single_image;
    }
}
