/*
 * Custom View that draws a filled circle of diameter ballSize whose bounding box has its top-left
 * corner at positionX, positionY. The setters move that corner but do not call invalidate, so a
 * caller must request a redraw for a move to show.
 */
package com.syvetor.wallpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.syvetor.step.R;

/**
 * The floating red-pocket ball: a round button of fixed size drawn at a position that can be dragged,
 * starting at the right edge in the middle of the screen.
 */
public class BallView extends android.view.View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int ballSize;
    private int positionX;
    private int positionY;

    public BallView(Context context, int screenWidth, int screenHeight) {
        super(context);
        ballSize = context.getResources().getDimensionPixelSize(R.dimen.gz_dp_56);
        // Clamped at 0 so a screen narrower than the ball never gives a negative x; e.g. width
        // 1080 with a 168 px ball gives 912.
        positionX = Math.max(screenWidth - ballSize, 0);
        positionY = screenHeight / 2;
        paint.setColor(ContextCompat.getColor(context, R.color.step_ball));
    }

    public int getPositionX() {
        return positionX;
    }

    public void setPositionX(int positionX) {
        this.positionX = positionX;
    }

    public int getPositionY() {
        return positionY;
    }

    public void setPositionY(int positionY) {
        this.positionY = positionY;
    }

    /** Width of the ball's touch area. */
    public int getMarginX() {
        return ballSize;
    }

    /** Height of the ball's touch area. */
    public int getStageSize() {
        return ballSize;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        float radius = ballSize / 2f;
        // The position is the bounding box's corner, so the centre is shifted by the radius; e.g.
        // a 168 px ball at (912, 1170) has its centre at (996, 1254).
        canvas.drawCircle(positionX + radius, positionY + radius, radius, paint);
    }
}
