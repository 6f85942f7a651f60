/*
 * Checks OverlaysBallViewService's ball directly, with no window. The ball's position is read by
 * drawing it onto a fresh Canvas and taking the last circle from Robolectric's canvas history. It
 * starts at the right edge, mid screen, and then follows a horizontal drag.
 */
package com.syvetor.wallpager;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.syvetor.step.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class OverlaysBallViewServiceTest {

    @Test
    public void theBallStartsAtTheRightEdgeMidScreenAndFollowsADrag() {
        // A width of 1080 and a height of 1920 fix the start position checked below.
        OverlaysBallViewService overlay = new OverlaysBallViewService(1080, 1920);
        float radius = RuntimeEnvironment.getApplication().getResources().getDimensionPixelSize(R.dimen.gz_dp_56) / 2f;
        ShadowCanvas.CirclePaintHistoryEvent ball = lastCircle(overlay);
        assertEquals(1080 - radius, ball.centerX, 0.5f);
        // The centre x of 1080 - radius puts the ball against the right edge, and the centre y is
        // 1920 / 2 + radius, that is 960 + radius.
        assertEquals(960 + radius, ball.centerY, 0.5f);

        long t = SystemClock.uptimeMillis();
        // The drag starts on the ball's centre and moves 100 px, then 300 px, left.
        overlay.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, ball.centerX, ball.centerY, 0));
        overlay.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, ball.centerX - 100, ball.centerY, 0));
        overlay.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, ball.centerX - 300, ball.centerY, 0));
        ShadowCanvas.CirclePaintHistoryEvent moved = lastCircle(overlay);
        assertEquals(ball.centerX - 300, moved.centerX, 0.5f);
        assertEquals(ball.centerY, moved.centerY, 0.5f);
    }

    /**
     * Each call draws onto a new Canvas, so the circle history holds only this one draw.
     */
    private static ShadowCanvas.CirclePaintHistoryEvent lastCircle(OverlaysBallViewService overlay) {
        Canvas canvas = new Canvas();
        overlay.draw(canvas);
        ShadowCanvas shadow = Shadow.extract(canvas);
        return shadow.getDrawnCircle(shadow.getCirclePaintHistoryCount() - 1);
    }
}
