/*
 * Ring progress view that draws a clockwise arc from the top, sized by a progress value clamped to
 * 0..1. An optional ValueAnimator is tied to the view's window attachment: it starts on attach,
 * pauses on detach and resumes on reattach. Whatever updates progress from the animator is wired
 * up by the caller.
 */
package com.talratra.guang.pack.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度：从顶部顺时针画出 progress(0~1) 对应的弧，绑定的动画随视图挂载启动，移除时暂停
 */
public class CircleProgressView2 extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float process;
    /**
     * The view owns only the start, pause and resume cycle; any listeners on it belong to the
     * caller.
     */
    private ValueAnimator animator;

    public CircleProgressView2(Context context) {
        this(context, null);
    }

    public CircleProgressView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProcessColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setProcessWidth(int width) {
        paint.setStrokeWidth(width);
        invalidate();
    }

    public void updateProcess(float process) {
        // Clamped so that out-of-range input can never draw more than a full ring or a negative
        // arc; for example, 1.4 draws as 1.
        this.process = Math.max(0f, Math.min(1f, process));
        invalidate();
    }

    public void setAnimator(ValueAnimator animator) {
        // Listeners are removed before cancel so that the replaced animator's end callback, which
        // cancel would trigger, reaches nobody.
        if (this.animator != null && this.animator != animator) {
            // 被替换的动画不再回调结束
            this.animator.removeAllListeners();
            this.animator.cancel();
        }
        this.animator = animator;
        // A view not yet attached defers the start to onAttachedToWindow.
        if (animator != null && isAttachedToWindow()) {
            animator.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A never-started animator is started, and one paused by an earlier detach is resumed from
        // where it stopped.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        } else if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            // Paused, not cancelled, so that the animation can continue after the view is attached
            // again.
            animator.pause();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by half the stroke so that the ring stays inside the bounds; with the default
        // stroke width of 0, Paint draws a hairline.
        float half = paint.getStrokeWidth() / 2f;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        // The arc starts at -90 degrees, the top. Example: progress 0.25 sweeps 90 degrees and
        // ends at the right side.
        canvas.drawArc(oval, -90f, 360f * process, false, paint);
    }
}
