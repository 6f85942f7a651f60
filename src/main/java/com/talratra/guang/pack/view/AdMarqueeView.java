/*
 * Draws a rectangular border whose stroke is a sweep gradient turning once around the view's
 * center every ROUND_MILLIS. Each frame the rotation and color set are worked out from the time
 * elapsed since the first draw. While the view stays visible, onDraw schedules the next frame
 * itself. Style 3 switches between the two color sets on alternate rounds; any other style uses
 * only the first set.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * 广告卡片的跑马灯边框：沿边框转动的渐变色描边。
 * 样式 3 为双色组交替，每转一圈在两组颜色之间切换；其余样式只用第一组颜色
 */
public class AdMarqueeView extends View {
    /**
     * Length of one full turn; the same span decides when style 3 switches color sets.
     */
    private static final long ROUND_MILLIS = 2000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Matrix matrix = new Matrix();
    private int style;
    private int[] firstColors = {0xFFFF6A00, 0xFFFFD200, 0xFFFF6A00};
    /**
     * Points at the same array as firstColors until setMultiColors runs, so style 3 shows no
     * visible switch by default.
     */
    private int[] secondColors = firstColors;
    private long startTime;

    public AdMarqueeView(Context context) {
        this(context, null);
    }

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // Stroke of 3dp, converted to pixels through the screen density.
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdMarqueeViewStyle(int style) {
        this.style = style;
        invalidate();
    }

    /**
     * The arrays are stored as given and read on every frame, so later changes to them show up on
     * screen.
     */
    public void setMultiColors(int[] firstColors, int[] secondColors) {
        this.firstColors = firstColors;
        this.secondColors = secondColors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A zero-size view has no center to rotate around, and skipping it also stops the redraw
        // loop until something invalidates the view again.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        long now = System.currentTimeMillis();
        // The clock starts on the first real draw and is never reset, so the phase keeps running
        // across style or color changes.
        if (startTime == 0) {
            startTime = now;
        }
        long elapsed = now - startTime;
        // Odd rounds use the second set. Example: elapsed 2500 is in round 1, odd, so style 3 uses
        // secondColors; elapsed 4500 is in round 2, even, so it uses firstColors.
        boolean second = style == 3 && (elapsed / ROUND_MILLIS) % 2 == 1;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // Null positions spread the colors evenly around the circle.
        SweepGradient shader = new SweepGradient(cx, cy, second ? secondColors : firstColors, null);
        // Angle is the fraction of the current round times 360; for example, elapsed 4500 gives
        // 500 / 2000 × 360 = 90 degrees.
        matrix.setRotate(360f * (elapsed % ROUND_MILLIS) / ROUND_MILLIS, cx, cy);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // Inset by half the stroke width so that the whole stroke lies inside the view and none of
        // it is clipped at the edges.
        float half = paint.getStrokeWidth() / 2f;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawRect(rect, paint);
        // Keeps the per-frame loop going only while visible; once hidden, the loop stops until
        // something invalidates the view again.
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
