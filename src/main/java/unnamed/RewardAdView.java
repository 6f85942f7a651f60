/*
 * Inherits all card behavior from PlainCardAdView and changes only the layout resource it
 * inflates.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.R;

/**
 * 带奖励按钮的卡片
 */
public class RewardAdView extends PlainCardAdView {

    public RewardAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_native_ad_reward;
    }
}
