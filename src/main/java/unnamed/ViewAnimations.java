/*
 * Static helpers for view animations. Some return tween AnimationSets that the caller must start;
 * others build property or value animators and start them on the given view right away. The
 * accelerate and overshoot interpolators made once in the static block are shared by
 * playIntroAnimation, while other methods create fresh interpolators on each call. Durations are
 * fixed in milliseconds, except in animateHeight, which takes the duration from the caller.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * 视图动画工具类（仅包含静态动画方法）
 * 包含多种弹跳、缩放、滑动、渐隐等补间动画
 */
public class ViewAnimations {

    private static BounceInterpolator bounceInterpolator;
    private static AccelerateInterpolator accelerateInterpolator;
    private static OvershootInterpolator overshootInterpolator;

    static {
        bounceInterpolator = new BounceInterpolator();
        accelerateInterpolator = new AccelerateInterpolator();
        // Tension 4, above the default of 2, gives a stronger swing past the end value.
        overshootInterpolator = new OvershootInterpolator(4);
    }

    public ViewAnimations() {
        // Always throws, so the class is used only through its static methods.
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 创建一个弹跳动画（缩放 + 透明度）
     */
    public static AnimationSet createBounceInAnimation(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        AlphaAnimation a = new AlphaAnimation(0f, 1.0f);
        // Scales from 80% to full size around the view's center (pivot 0.5, 0.5 of its own size)
        // over 150 ms, while the alpha fades in over the first 100 ms.
        ScaleAnimation s = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.5f, TranslateAnimation.RELATIVE_TO_SELF, 0.5f);
        a.setDuration(100);
        s.setDuration(150);
        animationSet.addAnimation(a);
        animationSet.addAnimation(s);
        animationSet.setInterpolator(new BounceInterpolator());
        return animationSet;
    }

    /**
     * 创建 Activity 转场共享元素动画参数
     */
    public static Bundle makeSceneTransitionOptions(Activity activity, View shareElement, String name) {
        List<Pair<View, String>> pairs = new ArrayList<>();
        // With a null shareElement the pair array is empty, and the bundle carries a transition
        // with no shared elements.
        if (shareElement != null) {
            pairs.add(Pair.create(shareElement, name));
        }
        return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs.toArray(new Pair[pairs.size()])).toBundle();
    }

    /**
     * 先播放第一段动画，再同时播放两段回弹动画；监听器挂在最后一段动画上
     */
    public static void playIntroAnimation(TextView target, final AnimatorListenerAdapter listener) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator leadingAnimator = ObjectAnimator.ofFloat(target, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{0, 360});
        // The leading animator runs alone for 250 ms on the shared accelerate interpolator.
        leadingAnimator.setDuration(250);
        leadingAnimator.setInterpolator(accelerateInterpolator);
        ObjectAnimator followAnimator = ObjectAnimator.ofFloat(target, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{0.2f, 1});
        followAnimator.setDuration(250);
        followAnimator.setInterpolator(overshootInterpolator);
        ObjectAnimator followAnimatorWithListener = ObjectAnimator.ofFloat(target, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{0.2f, 1});
        followAnimatorWithListener.setDuration(250);
        followAnimatorWithListener.setInterpolator(overshootInterpolator);
        // Only this animator gets the listener, so its end callback fires when the two follow-up
        // animators finish, about 500 ms after start.
        followAnimatorWithListener.addListener(listener);
        // The two follow-ups start together once leadingAnimator has finished.
        animatorSet.play(followAnimator).with(followAnimatorWithListener).after(leadingAnimator);
        animatorSet.start();
    }

    /**
     * 改变 View 高度动画
     */
    public static void animateHeight(final View view, final int endHeight, long duration, Animator.AnimatorListener listener) {
        // The start height is read only once, and getHeight is 0 before the view has been laid
        // out, so in that case the animation grows from 0.
        final int startHeight = view.getHeight();
        // Animates 1 to 100 as a percentage rather than the heights themselves; each frame turns
        // it into a fraction and interpolates between the captured start height and endHeight.
        ValueAnimator animator = ValueAnimator.ofInt(1, 100);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Example: startHeight 200, endHeight 0 and an animated value of 50 give fraction
                // 0.5 and a height of 100. The first frame already has fraction 0.01.
                float fractionAnim = (int) animation.getAnimatedValue() / 100f;
                IntEvaluator evaluator = new IntEvaluator();
                // Writes straight into the layout params, so the view must have them;
                // requestLayout then applies the new height.
                view.getLayoutParams().height = evaluator.evaluate(fractionAnim, startHeight, endHeight);
                view.requestLayout();
            }
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.setDuration(duration).start();
    }

    /**
     * 创建向下滑动动画
     */
    public static AnimationSet createSlideDownAnimation(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        // Moves the view from its place down by its own full height over 250 ms; the caller has to
        // start the returned set.
        TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
        translateAnimation.setDuration(250);
        animationSet.addAnimation(translateAnimation);
        return animationSet;
    }

    /**
     * 创建向上滑动动画
     */
    public static AnimationSet createSlideUpAnimation(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        // Mirror of the slide-down: starts one own height below and ends in place.
        TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation.setDuration(250);
        animationSet.addAnimation(translateAnimation);
        return animationSet;
    }

    /**
     * 创建中心放大动画（带弹跳）
     */
    public static AnimationSet createZoomInAnimation(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        AlphaAnimation a = new AlphaAnimation(0f, 1.0f);
        ScaleAnimation s = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.5f, TranslateAnimation.RELATIVE_TO_SELF, 0.5f);
        // The scale runs from 50% to full size around the center over 3 seconds with a bounce, and
        // fillAfter keeps the final scale after it ends.
        s.setDuration(3000);
        s.setFillAfter(true);
        s.setFillBefore(false);
        s.setInterpolator(new BounceInterpolator());
        animationSet.addAnimation(s);
        return animationSet;
    }

    /**
     * 创建缩小消失动画
     */
    public static AnimationSet createFadeScaleOutAnimation(Context context) {
        AnimationSet animationSet = new AnimationSet(context, null);
        AlphaAnimation a = new AlphaAnimation(1.0f, 0f);
        ScaleAnimation s = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, TranslateAnimation.RELATIVE_TO_SELF, 0.5f, TranslateAnimation.RELATIVE_TO_SELF, 0.5f);
        // Fades out within 100 ms while shrinking to 80% around the center over 150 ms, with a
        // default-tension overshoot set on the whole set.
        a.setDuration(100);
        s.setDuration(150);
        animationSet.addAnimation(a);
        animationSet.addAnimation(s);
        animationSet.setInterpolator(new OvershootInterpolator());
        return animationSet;
    }

    /**
     * 晃动动画（水平震动）
     */
    public static void playShakeAnimation(View target) {
        // Shifts the view 5 px left of its place and back. Each run lasts 100 ms, and 3 repeats in
        // REVERSE mode make 4 runs, 400 ms in all, ending where it started.
        TranslateAnimation t = new TranslateAnimation(0f, -5f, 0f, 0f);
        t.setInterpolator(new OvershootInterpolator());
        t.setDuration(100);
        t.setRepeatCount(3);
        t.setRepeatMode(TranslateAnimation.REVERSE);
        target.startAnimation(t);
    }
}
