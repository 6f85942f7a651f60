/*
 * Reuses the plain card ad view and only supplies its own image card layout; construction goes
 * straight to the parent.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.R;

/**
 * 大图卡片：没有图片素材时也用它
 */
public class CardImageView extends PlainCardAdView {

    public CardImageView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_native_ad_card_image;
    }
}
