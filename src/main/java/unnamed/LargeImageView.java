/*
 * Ad view that takes all its behaviour from PlainStyleAdView and differs only in the layout
 * resource getLayoutRes returns.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.R;

/**
 * 大图插屏
 */
public class LargeImageView extends PlainStyleAdView {

    public LargeImageView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_interction_large_image;
    }
}
