/*
 * A BaseAdView subclass that inflates one interstitial layout and maps the base class's view slots
 * to ids in it. Some slots return null. The bottom button is cached, pulses endlessly and is also
 * the action and title view. A countdown updater writes the remaining seconds into the progress
 * text. When the count reaches zero, the updater hides the countdown title row and shows the scene
 * title image.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdView4 extends BaseAdView {
  private TextView bottomButton;
  private LinearLayout countdownTitleLayout;
  private ImageView sceneTitleImage;

  public InteractionAdView4(Context context, ViewGroup parent) {
    super(context, parent);
    bottomButton = rootView.findViewById(R.id.bottom_btn);
    countdownTitleLayout = rootView.findViewById(R.id.ll_countdown_title);
    sceneTitleImage = rootView.findViewById(R.id.scene_title_iv);
    // The scale runs from 90% to 100% on both axes, pivoting on the view's centre.
    ScaleAnimation animation = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    // With reverse mode and an infinite repeat count, the button grows for 200 ms, shrinks for 200
    // ms, and keeps doing so.
    animation.setRepeatMode(Animation.REVERSE);
    animation.setRepeatCount(Animation.INFINITE);
    animation.setInterpolator(new AccelerateDecelerateInterpolator());
    animation.setDuration(200);
    bottomButton.setAnimation(animation);
    animation.start();
  }

  @Override public int getLayoutRes() {
    return R.layout.yg_sdk_interction_style_12;
  }

  public int getStyleType() {
    return 1;
  }

  @Override public ImageView getCloseIcon() {
    return null;
  }

  /**
   * This is the same view returned by getActionView.
   */
  @Override public TextView getTitleView() {
    return rootView.findViewById(R.id.bottom_btn);
  }

  @Override public TextView getSourceView() {
    return null;
  }

  @Override public ImageView getIconView() {
    return rootView.findViewById(R.id.ad_tag);
  }

  @Override public TextView getDescriptionView() {
    return rootView.findViewById(R.id.sceneadsdk_sub_title);
  }

  /**
   * The ad container slot returns the view with id close_btn.
   */
  @Override public View getAdContainer() {
    return rootView.findViewById(R.id.close_btn);
  }

  @Override public void startCountdown() {
    // The updater is bound to the view from getProgressView, so the countdown text and the
    // progress slot use the same TextView.
    setCountdown(new CountdownUpdater(getProgressView()));
  }

  @Override public ViewGroup getBannerContainer() {
    return rootView.findViewById(R.id.advanced_view_container);
  }

  @Override public TextView getProgressView() {
    return rootView.findViewById(R.id.native_interction_countdown_text);
  }

  @Override public ImageView getMediaView() {
    return null;
  }

  @NonNull @Override public View getActionView() {
    return bottomButton;
  }

  @Override public void setNativeDate(NativeAdRenderer<?> nativeAdRenderer) {
    super.setNativeDate(nativeAdRenderer);
    if (nativeAdRenderer != null) {
      // getTitleView returns this same view, so the source name replaces any text the base call
      // wrote there.
      bottomButton.setText(nativeAdRenderer.getSourceName());
    }
  }

  public class CountdownUpdater extends TextViewUpdater {

    public CountdownUpdater(TextView textView) {
      super(textView);
    }

    /**
     * Any value above zero is formatted into the text view. Zero or a negative value hides the
     * countdown title row and reveals the scene title image. Nothing happens when the text view is
     * missing.
     */
    @Override public void setProgress(int second) {
      TextView countdownTextView = getTextView();
      if (countdownTextView != null) {
        if (second > 0) {
          countdownTextView.setText(String.format(
              StringDecoder.decode(new byte[] {}, new byte[] {}), Integer.valueOf(second)));
        } else {
          // countdown finished: swap the countdown title for the scene title image
          getCountdownTitleLayout(InteractionAdView4.this).setVisibility(View.GONE);
          getSceneTitleImage(InteractionAdView4.this).setVisibility(View.VISIBLE);
        }
      }
    }
  }

  /**
   * Static accessors let the inner CountdownUpdater reach the outer instance's private views.
   */
  public static ImageView getSceneTitleImage(InteractionAdView4 input) {
    return input.sceneTitleImage;
  }

  public static LinearLayout getCountdownTitleLayout(InteractionAdView4 input) {
    return input.countdownTitleLayout;
  }
}
