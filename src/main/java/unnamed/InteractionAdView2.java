/*
 * Interaction ad view that inflates yg_sdk_interction_style_5 and maps the base view's roles onto
 * its views. The ad button acts as both title and action view, the close button is returned as the
 * ad container, and there are no source or media views. The constructor starts two endless
 * animations: the light background spins and the button pulses. setNativeDate writes the cleaned
 * source name into the button, and startCountdown attaches a CountdownUpdater to the countdown
 * text.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdView2 extends BaseAdView {
    private TextView adButton;

    /**
     * Shows the remaining count through a decoded HTML format template.
     */
    public static class CountdownUpdater extends TextViewUpdater {
        public CountdownUpdater(TextView textView) {
            super(textView);
        }

        @Override
        public void setProgress(int remaining) {
            TextView textView = getTextView();
            if (textView != null) {
                textView.setText(Html.fromHtml(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(remaining))));
            }
            // The text is set before this check, so a negative value is written once and then the
            // view is hidden through DislikeHelper.
            if (remaining < 0) {
                DislikeHelper.hideView(textView);
            }
        }
    }

    public InteractionAdView2(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
        View findViewById = this.rootView.findViewById(R.id.light_bg);
        if (findViewById != null) {
            // Pivot type 1 is Animation.RELATIVE_TO_SELF, so with 0.5f on both axes the view spins
            // about its own centre, one full turn every 3000 ms. A repeat count of -1 is INFINITE,
            // and the linear interpolator keeps the speed constant.
            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setDuration(3000L);
            rotateAnimation.setRepeatCount(-1);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            findViewById.startAnimation(rotateAnimation);
        }
        this.adButton = (TextView) this.rootView.findViewById(R.id.ad_btn);
        if (this.adButton != null) {
            // Scales from 70% to 105% about the centre. Repeat mode 2 is REVERSE, so each 200 ms
            // pass grows and the next shrinks, forever.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f, 1, 0.5f, 1, 0.5f);
            scaleAnimation.setRepeatMode(2);
            scaleAnimation.setRepeatCount(-1);
            scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnimation.setDuration(200L);
            this.adButton.setAnimation(scaleAnimation);
            scaleAnimation.start();
        }
    }

        public int getStyleType() {
        return 1;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_interction_style_5;
    }

    @Override
    public TextView getDescriptionView() {
        return (TextView) this.rootView.findViewById(R.id.ad_des);
    }

    @Override
    public TextView getSourceView() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        // The same view is returned by getActionView, so one button carries both title and action.
        return this.adButton;
    }

    @Override
    public ImageView getMediaView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return (ImageView) this.rootView.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public View getAdContainer() {
        return this.rootView.findViewById(R.id.close_btn);
    }

    @Override
    public void startCountdown() {
        // getProgressView can return null when the layout has no countdown_tv; CountdownUpdater
        // checks for that before writing.
        setCountdown(new CountdownUpdater(getProgressView()));
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) this.rootView.findViewById(R.id.banner_container);
    }

    @Override
    public TextView getProgressView() {
        return (TextView) this.rootView.findViewById(R.id.countdown_tv);
    }

    @Override
    @NonNull
    public View getActionView() {
        return this.adButton;
    }

    @Override
    public void setNativeDate(NativeAdRenderer<?> data) {
        // The base binding runs first, so in the case handled below the source name replaces any
        // text the base wrote to the button.
        super.setNativeDate(data);
        String sourceName = data.getSourceName();
        // Names of two characters or fewer are skipped, so "ab" leaves the button as the base set
        // it.
        if (this.adButton != null && sourceName != null && sourceName.length() > 2) {
            // The source name is fetched again and passed through a decoded regex replacement.
            String sourceName2 = data.getSourceName().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            String sourceName3 = sourceName2;
            // Drop a single trailing line break
            if (sourceName3.lastIndexOf("\n") == sourceName3.length() - 1) {
                sourceName3 = sourceName3.substring(0, sourceName3.length() - 1);
            }
            this.adButton.setText(sourceName3);
        }
    }
}
