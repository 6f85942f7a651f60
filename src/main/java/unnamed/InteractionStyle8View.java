/*
 * Interstitial view that maps the views in its layout to the slots the base view asks for and
 * makes the bottom button pulse. The title and action slots both return the same pulsing button,
 * and no media view is supplied.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 插屏样式 8，底部按钮带缩放动画
 */
public class InteractionStyle8View extends BaseAdView {

    private final TextView bottomButton;

    public InteractionStyle8View(Context context, ViewGroup nativeContainer) {
        super(context, nativeContainer);
        // rootView must already be set by the superclass constructor, since the button is looked
        // up right after super.
        bottomButton = rootView.findViewById(R.id.bottom_btn);
        // Scales between 90% and 105% around the view's centre; with a 200 ms duration and
        // reverse, infinite repeat, each grow-and-shrink cycle takes 400 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f,
                0.9f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

        public int getTemplateType() {
        return 1;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_interction_style_8;
    }

    @Override
    public ImageView getCloseIcon() {
        return rootView.findViewById(R.id.icon);
    }

    @Override
    public TextView getSourceView() {
        return rootView.findViewById(R.id.title);
    }


    @Override
    public TextView getDescriptionView() {
        return rootView.findViewById(R.id.sub_title);
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public ImageView getMediaView() {
        // Returns null, so callers get no media view from this style.
        return null;
    }

    @Override
    public TextView getProgressView() {
        return rootView.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public TextView getTitleView() {
        return bottomButton;
    }

    @Override
    public @NonNull
    View getActionView(){
        return getTitleView();
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.advanced_view_container);
    }

    @Override
    public View getAdContainer() {
        // The ad container resolves to the view with id close_btn, while getCloseIcon uses the
        // view with id icon.
        return rootView.findViewById(R.id.close_btn);
    }
}
