/*
 * Keeps PlainCardAdView's behaviour and constructor, changing only getLayoutRes to return the
 * yg_sdk_native_ad_style_27 layout.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.R;

/**
 * 时间线卡片
 */
public class TimelineAdView extends PlainCardAdView {

    public TimelineAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_native_ad_style_27;
    }
}
