/*
 * An interstitial view over PlainStyleAdView whose only difference from its siblings is the
 * yg_sdk_interction_group layout.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.R;

/**
 * 组图插屏
 */
public class GroupAdView extends PlainStyleAdView {

    public GroupAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_interction_group;
    }
}
