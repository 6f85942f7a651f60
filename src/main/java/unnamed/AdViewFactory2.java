/*
 * Describes a custom native ad layout through a layout resource, a template type and the views
 * inside it. bindView takes the inflated root, so the view getters are meaningful only after it
 * has run.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 接入方自定义的信息流样式：布局、模板类型与其中各视图，广告按它绑定素材。
 */
public interface AdViewFactory2 {
    /** 模板类型：1 为带关闭倒计时的插屏模板 */
    int getTemplateType();

    int getLayoutId();

    /** 布局填充后，从根视图找出各视图 */
    void bindView(View rootView);

    ImageView getImageView();

    TextView getTitleView();

    TextView getDescView();

    ImageView getIconView();

    TextView getButton();

    ImageView getAdTagView();

    View getCloseView();

    View getClickView();

    ViewGroup getBannerContainer();
}
