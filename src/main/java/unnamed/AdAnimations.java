/*
 * Supplies ready-made view animations for ad screens. Builders return view-animation AnimationSets
 * for fade, scale and slide effects, which the caller starts on a view. Other routines start
 * Animator-based effects on the given view at once: the like icon, a height change and a shake.
 * makeSceneTransitionBundle produces the options Bundle for a shared-element activity transition.
 * The static block creates three interpolators once for shared use, and animateLikeIcon uses two
 * of them; the other methods build a new interpolator on each call.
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
import android.view.animation.Animation;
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
 * 广告修饰类，提供广告相关的动画效果，如弹跳、缩放、平移和渐变等，以增强用户交互体验
 */
public class AdAnimations {

    private static BounceInterpolator bounceInterpolator;

    private static AccelerateInterpolator accelerateInterpolator;

    private static OvershootInterpolator overshootInterpolator;

    static {
        bounceInterpolator = new BounceInterpolator();

        accelerateInterpolator = new AccelerateInterpolator();

        // A tension of 4f is twice the OvershootInterpolator default of 2f, so the value runs
        // further past its end before settling back.
        overshootInterpolator = new OvershootInterpolator(4f);
    }

    /**
     * 工具类，禁止实例化
     */
    public AdAnimations() {
        // Every construction attempt throws UnsupportedOperationException, so the class can be
        // used only through its static methods.
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 创建一个带有弹跳效果的缩放和淡入动画集合
     * @param context 上下文环境
     * @return 动画集合，包括alpha和scale动画
     */
    public static android.view.animation.AnimationSet createBounceInSet(Context context) {
        // 动画参数，持续时间，等
        android.view.animation.AnimationSet animSet = new android.view.animation.AnimationSet(context,null);
        // Opacity goes from 0 to 1 while size grows from 80% to full about the view's centre
        // (pivot 0.5 of its own width and height); both animations start together.
        android.view.animation.AlphaAnimation alphaAnim = new android.view.animation.AlphaAnimation(0,1);
        ScaleAnimation scaleAnim = new ScaleAnimation(0.8f, 1f, 0.8f, 1.0f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.5f,  android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        alphaAnim.setDuration(100);
        // With 100 ms for alpha and 150 ms for scale, the view is fully opaque while it is still
        // growing for the last 50 ms.
        scaleAnim.setDuration(150);
        // 添加到动画集合
        animSet.addAnimation(alphaAnim);
        animSet.addAnimation(scaleAnim);
        // 定义动画的插值器
        animSet.setInterpolator(new BounceInterpolator());

        return animSet;
    }

    /**
     * Builds options with at most one shared element; when operate is null the pair array is empty
     * and the Bundle still describes a scene transition, only without a shared view.
     */
    public static Bundle makeSceneTransitionBundle(Activity activity, View operate, String name) {
        List<Pair<View, String>> pairs = new ArrayList<>();

        if (operate != null) {
            pairs.add(Pair.create(operate, name));
        }

        // The list is copied into a sized array to fill the varargs parameter of
        // makeSceneTransitionAnimation.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, pairs.toArray(new Pair[pairs.size()]));

        return options.toBundle();
    }

    /**
     * 为点赞图标添加动画效果
     * @param userLikeTv 点赞图标的文本视图
     * @param listener 附加到最后一段动画的监听器
     */
    public static void animateLikeIcon(TextView userLikeTv, AnimatorListenerAdapter listener) {
        // 创建动画集合
        AnimatorSet set = new AnimatorSet();
        // 第一段动画
        ObjectAnimator firstAnim = ObjectAnimator.ofFloat(userLikeTv, StringDecoder.decode(new byte[]{}, new byte[]{}), 0f, 360f);
        // The first animator drives its property from 0 to 360 over 250 ms with the shared
        // accelerating interpolator, so the motion speeds up toward the end.
        firstAnim.setDuration(250);
        firstAnim.setInterpolator(accelerateInterpolator);

        // 后两段动画
        ObjectAnimator secondAnim = ObjectAnimator.ofFloat(userLikeTv, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2f, 1f);
        secondAnim.setDuration(250);
        // Both later animators go from 0.2 to 1 with the tension-4 overshoot, so each value passes
        // 1 before it comes back to rest.
        secondAnim.setInterpolator(overshootInterpolator);
        ObjectAnimator thirdAnim = ObjectAnimator.ofFloat(userLikeTv, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2f, 1f);
        thirdAnim.setDuration(250);
        thirdAnim.setInterpolator(overshootInterpolator);
        // Only the third animator carries the listener, but it starts with the second and has the
        // same 250 ms, so its end marks the end of the whole 500 ms sequence (250 ms first stage
        // plus 250 ms pair).
        thirdAnim.addListener(listener);

        // 先播放第一段，再同时播放后两段
        set.play(secondAnim).with(thirdAnim).after(firstAnim);
        set.start();
    }

    /**
     * 动画修改视图的高度
     * @param view 目标视图
     * @param height 目标高度
     * @param duration 动画持续时间
     * @param listener 动画监听器
     */
    public static void animateHeight(final View view, final int height, final long duration, Animator.AnimatorListener listener) {
        // The start height is read once, before the first frame; a view that has not been laid out
        // yet reports 0 and grows from there.
        final int start = view.getHeight();

        // 创建值动画，用于改变视图的高度
        ValueAnimator valueAnimator = ValueAnimator.ofInt(1,100);
        // Progress is driven by an integer sweep from 1 to 100 rather than by the heights
        // themselves, and each frame turns it into a fraction.
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // For example, animated value 50 gives 0.5; with start 200 and target 400,
                // IntEvaluator returns 200 + 0.5 × (400 − 200) = 300. The final value 100 gives
                // 1.0, so the view ends at exactly the target height.
                float percent = ((int) valueAnimator.getAnimatedValue())/100.0f;

                // 评估高度变化
                IntEvaluator evaluator = new IntEvaluator();
                int evaluate = evaluator.evaluate(percent, start, height);

                // 更新视图的高度
                view.getLayoutParams().height = evaluate;
                // Assigning LayoutParams.height alone does not re-measure the view; requestLayout
                // makes the new height take effect. The view needs non-null layout params, which
                // means it must have a parent.
                view.requestLayout();
            }
        });
        // 添加动画监听器
        if(listener != null) {
            // The listener is optional; a null listener is skipped, so the height still animates,
            // only without callbacks.
            valueAnimator.addListener(listener);
        }
        // The duration covers the whole 1-to-100 sweep, so the height change takes exactly that
        // long.
        valueAnimator.setDuration(duration).start();
    }

    /**
     * 创建一个由上向下滑出的动画集合
     * @param context 上下文环境
     * @return 动画集合，仅包含平移动画
     */
    public static AnimationSet createSlideDownSet(Context context) {
        AnimationSet animSet = new AnimationSet(context,null);
        // The offsets are fractions of the view's own size: Y goes from 0 to 1, so the view moves
        // down by its full height in 250 ms while X stays fixed.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        translateAnimation.setDuration(250);
        animSet.addAnimation(translateAnimation);
        return animSet;
    }

    /**
     * 创建从下往上的上滑Slide
     * @param context 上下文环境
     * @return 动画集合，仅包含平移动画
     */
    public static AnimationSet createSlideUpSet(Context context) {
        AnimationSet animSet = new AnimationSet(context,null);
        // This is the reverse of the slide-down: the view starts one full height below its place
        // and moves up to rest in 250 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(250);
        animSet.addAnimation(translateAnimation);
        return animSet;
    }

    /**
     * 带弹跳效果的放大动画
     * @param context 上下文环境
     * @return 动画集合，仅包含缩放动画
     */
    public static AnimationSet createScaleUpSet(Context context) {
        AnimationSet animSet = new AnimationSet(context, null);
        android.view.animation.AlphaAnimation alphaAnim = new android.view.animation.AlphaAnimation(0, 1);

        // Scale grows from 50% to full size about the view's centre over 3000 ms, and the bounce
        // interpolator makes it rebound near the end.
        android.view.animation.ScaleAnimation scaleAnim = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.5f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setDuration(3000);
        // fillAfter keeps the final full-size transform once the animation ends, and fillBefore
        // false means the start scale is not applied before the animation begins.
        scaleAnim.setFillAfter(true);
        scaleAnim.setFillBefore(false);

        scaleAnim.setInterpolator(new BounceInterpolator());

        animSet.addAnimation(scaleAnim);
        return animSet;
    }

    /**
     * 创建一个渐出效果的动画集合。
     *
     * @param context 上下文对象，用于创建动画。
     * @return 返回一个包含渐出动画和缩放动画的 AnimationSet 对象。
     */
    public static AnimationSet createFadeOutSet(Context context) {
        // 创建动画集合对象
        AnimationSet animSet = new AnimationSet(context,null);

        // 创建渐出动画，从完全显示到完全透明
        android.view.animation.AlphaAnimation alphaAnim = new android.view.animation.AlphaAnimation(1,0);

        // 创建缩放动画，从正常大小缩放到0.8倍
        ScaleAnimation scaleAnim = new ScaleAnimation(1f, 0.8f, 1f, 0.8f, android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.5f,  android.view.animation.ScaleAnimation.RELATIVE_TO_SELF, 0.5f);

        // Opacity drops from 1 to 0 in 100 ms while the scale shrinks from 1 to 0.8 over 150 ms,
        // so the view is invisible before it stops shrinking.
        alphaAnim.setDuration(100);
        scaleAnim.setDuration(150);

        // 添加动画到动画集合
        animSet.addAnimation(alphaAnim);
        animSet.addAnimation(scaleAnim);

        // 设置动画集合的插值器为回弹插值器
        animSet.setInterpolator(new OvershootInterpolator());

        // 返回完成的动画集合
        return animSet;
    }

    /**
     * 给指定的视图添加震动动画效果
     * @param view 要添加震动效果的视图
     */
    public static void shake(View view) {
        // The offsets here are absolute pixels, not fractions: X moves from 0 to −5, a 5-pixel
        // shift to the left.
        android.view.animation.TranslateAnimation animation = new android.view.animation.TranslateAnimation(0,-5,0,0);

        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(100);
        // Three repeats in REVERSE mode give four 100 ms passes (left, back, left, back), 400 ms
        // in all, and the view ends where it started.
        animation.setRepeatCount(3);
        animation.setRepeatMode(android.view.animation.Animation.REVERSE);

        view.startAnimation(animation);
    }
}
