/*
 * Draws a ring of twelve copies of one capsule shape, one every 30 degrees around the centre, with
 * alpha rising from copy to copy. A repeating ValueAnimator drives rotationAngle, which
 * onAnimationUpdate snaps to multiples of 30 before invalidating. The whole ring therefore jumps
 * one position at a time instead of turning smoothly. start and stop register and drop this object
 * as the update listener.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

/**
 * 12 根圆角短条组成的环形加载动画，每次按 30 度步进旋转。
 */
public class RotatingDotsDrawable extends BaseLoadingDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    public ValueAnimator animator;
    public int lastWidth = 0;
    public int lastHeight = 0;
    public int rotationAngle = 0;
    public Path dotPath = new Path();

    public RotatingDotsDrawable() {
        // Covers 3570 degrees linearly in 10000 ms. Snapped to 30-degree steps, that is one jump
        // about every 84 ms, restarting forever.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();

        int width = bounds.width();
        int height = bounds.height();
        // For a width of 100 this gives a radius of 5. The capsule then runs from x=75 to x=95 at
        // mid-height with round ends, 10 pixels thick.
        int dotRadius = Math.max(1, width / 20);

        // The path is rebuilt only when the bounds size changes, and the new size is cached after
        // the rebuild.
        if (lastWidth != width || lastHeight != height) {
            dotPath.reset();
            dotPath.addCircle(width - dotRadius, height / 2, dotRadius, Path.Direction.CW);
            dotPath.addRect(width - dotRadius * 5, height / 2 - dotRadius, width - dotRadius, height / 2 + dotRadius, Path.Direction.CW);
            dotPath.addCircle(width - dotRadius * 5, height / 2, dotRadius, Path.Direction.CW);

            lastWidth = width;
            lastHeight = height;
        }

        canvas.save();
        canvas.rotate(rotationAngle, width / 2, height / 2);

        // Each pass rotates the canvas by a further 30 degrees before drawing, so the copies
        // spread around the centre. save and restore undo all of this rotation. Alpha grows with
        // i: i=0 gives 85.
        float oneRotationAngle = 360f / 12;
        for (int i = 0; i < 12; i++) {
            paint.setAlpha((i + 5) * 255 / 15);
            canvas.rotate(oneRotationAngle, width / 2, height / 2);
            canvas.drawPath(dotPath, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int angle = (int) animation.getAnimatedValue();
        // Integer division floors the value to a multiple of 30, so 47 gives 30 and 95 gives 90.
        rotationAngle = (angle / 30) * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        // The listener is added only when the animator is idle, so repeated start calls do not
        // register it twice.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        // Listeners are removed before cancel, so no cancel or end callback reaches them. A later
        // start registers this object again.
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
