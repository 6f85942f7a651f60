/*
 * All behaviour comes from PlainCardAdView unchanged. This class only supplies the
 * yg_sdk_native_ad_generic layout.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.R;

/**
 * 未配置样式时的通用卡片
 */
public class GenericAdView extends PlainCardAdView {

    public GenericAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_native_ad_generic;
    }
}
