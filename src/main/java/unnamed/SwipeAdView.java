/*
 * Behaves as StackAdView with count passed straight through; only getLayoutRes differs, returning
 * the swipe layout resource.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.R;

/**
 * 左右排开的多图卡片：露出 count 张图
 */
public class SwipeAdView extends StackAdView {

    public SwipeAdView(Context context, ViewGroup container, int count) {
        super(context, container, count);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_native_ad_swipe;
    }
}
