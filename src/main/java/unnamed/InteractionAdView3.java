/*
 * Renders one interstitial ad layout. The constructor looks up a bottom button in the base view's
 * root, starts an endless rotation on a light outline and an endless pulse on the button. The
 * getters map base-class roles to view ids of this layout. The same bottom button is returned as
 * both title view and action view, and setNativeDate then replaces its text with the ad's
 * processed source name. A nested countdown listener writes remaining time into the countdown text
 * view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdView3 extends BaseAdView {
    private final TextView bottomButton;

    public InteractionAdView3(Context context, ViewGroup containerView) {
        super(context, containerView);
        // rootView must already be set by the super constructor, since every lookup in this class
        // depends on it.
        bottomButton = rootView.findViewById(R.id.bottom_btn);
        // 转圈动画
        View foOutline = rootView.findViewById(R.id.fo_light);
        // One full turn around the view's own center every 6000 ms, repeated forever at constant
        // speed.
        RotateAnimation animation = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(6000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        foOutline.startAnimation(animation);

        // Pulses the button between 90% and 105% of its size around its center. REVERSE mode plays
        // every other 200 ms leg backwards, so one grow-and-shrink cycle takes 400 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public TextView getDescriptionView() {
        return rootView.findViewById(R.id.sub_title);
    }

    @Override
    public TextView getTitleView() {
        return bottomButton;
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public View getAdContainer() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getCloseIcon() {
        return rootView.findViewById(R.id.icon);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.advanced_view_container);
    }

    @Override
    public void startCountdown() {
        setCountdown(new CountdownListener(getProgressView()));
    }

    @Override
    public TextView getProgressView() {
        return rootView.findViewById(R.id.native_interction_countdown_text);
    }

    @NonNull
    @Override
    public View getActionView() {
        return bottomButton;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_interction_style_9;
    }

    @Override
    public void setNativeDate(NativeAdRenderer<?> data) {
        super.setNativeDate(data);
        String sourceName = data.getSourceName();
        // A missing button, or a source name of two characters or fewer, leaves the text set by
        // the base class.
        if (bottomButton != null && sourceName != null && sourceName.length() > 2) {
            sourceName = data.getSourceName().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[] {}));
            // Drops a single trailing newline, so "abc\n" (length 4, last newline at index 3)
            // becomes "abc"; a newline anywhere else is kept.
            String newText = sourceName.lastIndexOf("\n") == sourceName.length() - 1 ? sourceName.substring(0, sourceName.length() - 1) : sourceName;
            bottomButton.setText(newText);
        }
    }

        public int getRenderType() {
        return 1;
    }

    @Override
    public TextView getSourceView() {
        return null;
    }

    @Override
    public ImageView getMediaView() {
        return null;
    }

    public static class CountdownListener extends TextViewUpdater {

        public CountdownListener(TextView textView) {
            super(textView);
        }

        @Override
        public void setProgress(int time) {
            TextView countdownTextView = getTextView();
            if (countdownTextView != null) {
                // Positive values are formatted into the countdown text; zero or negative values
                // show a fixed text instead.
                if (time > 0) {
                    countdownTextView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[] {}), time));
                } else {
                    countdownTextView.setText(StringDecoder.decode(new byte[]{}, new byte[] {}));
                }
            }
        }
    }
}
