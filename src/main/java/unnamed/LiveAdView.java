/*
 * Live-stream card that reuses PlainCardAdView entirely and only supplies its own layout resource.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.R;

/**
 * 直播卡片
 */
public class LiveAdView extends PlainCardAdView {

    public LiveAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_native_ad_style_26;
    }
}
