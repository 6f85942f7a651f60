/*
 * Renders a native interaction ad in layout yg_sdk_interction_style_11, with a pulsing bottom
 * button that serves as both title view and action view and shows the source name once data is
 * set. The view getters look up fixed IDs in rootView, while the source, close icon and media
 * getters return null.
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

public class InteractionStyle11View extends BaseAdView {
    private final TextView bottomButton;

    public InteractionStyle11View(Context context, ViewGroup container) {
        super(context, container);
        // rootView is read right after the superclass constructor returns, so it must already be
        // inflated by then.
        bottomButton = rootView.findViewById(R.id.bottom_btn);
        //添加txt放大缩小动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        // Scales between 90% and 100% about the view's center; with reverse repeat at 200 ms per
        // pass, one shrink-and-grow pulse takes 400 ms and repeats without end.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public TextView getTitleView() {
        // Looks up the same view as bottomButton, so title text shares the button with the source
        // name.
        return rootView.findViewById(R.id.bottom_btn);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_interction_style_11;
    }

    @Override
    public TextView getSourceView() {
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        return rootView.findViewById(R.id.sceneadsdk_sub_title);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.advanced_view_container);
    }


        public int getAdStyle() {
        return 1;
    }

    @Override
    public TextView getProgressView() {
        return rootView.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public void setNativeDate(NativeAdRenderer<?> nativeDate) {
        super.setNativeDate(nativeDate);
        // Runs after super.setNativeDate, so any text placed on the button before this point is
        // replaced; null data leaves the button as it was.
        if (nativeDate != null) {
            bottomButton.setText(nativeDate.getSourceName());
        }
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public View getAdContainer() {
        // Returns the close button view as the ad container.
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getCloseIcon() {
        return null;
    }

    @Override
    public ImageView getMediaView() {
        return null;
    }

    @NonNull
    @Override
    public View getActionView() {
        return bottomButton;
    }
}
