/*
 * Runs Live1WallpaperService's engine through the calls the system makes, checking that frames are
 * posted only while visible and that a drag moves the drawn ball. ShadowWallpaperEngine's holder
 * collects every canvas the engine posts. nextFrame advances the main looper in 16 ms ticks and
 * waits for the SurfaceView1 render threads to drain, so a frame drawn on another thread is queued
 * before it is polled.
 */
package com.syvetor.wallpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.step.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowWallpaperEngine.class)
public class Live1WallpaperServiceTest {

    @Test
    public void theEngineDrawsOnlyWhileVisibleAndADragMovesTheBall() throws Exception {
        WallpaperService.Engine engine = Robolectric.setupService(Live1WallpaperService.class).onCreateEngine();
        // This is the same holder the engine gets from getSurfaceHolder, so canvases the engine
        // posts land in holder.posted.
        ShadowWallpaperEngine.HostSurfaceHolder holder = ((ShadowWallpaperEngine) Shadow.extract(engine)).holder;
        int width = ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight();
        // the calls the system makes on an engine it shows as the wallpaper
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, width, height);
        // The engine is not yet visible, so ten ticks must pass with no frame posted.
        assertNull(nextFrame(holder, 10));
        engine.onSurfaceDestroyed(holder);

        // A second surface is created after the first was destroyed, this time followed by
        // visibility, which is what starts drawing.
        engine.onSurfaceCreated(holder);
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, width, height);
        engine.onVisibilityChanged(true);
        // the ball starts at the right edge, mid screen; a drag on the wallpaper moves it
        float radius = RuntimeEnvironment.getApplication().getResources().getDimensionPixelSize(R.dimen.gz_dp_56) / 2f;
        float x = width - radius;
        // height / 2 is integer division before radius is added, so on a 1920 px screen the centre
        // starts at 960 + radius.
        float y = height / 2 + radius;
        long t = SystemClock.uptimeMillis();
        idleRenderThreads();
        // Frames drawn before the drag are dropped, so the next frame polled reflects the drag.
        holder.posted.clear();
        engine.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        engine.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x - 100, y, 0));
        engine.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x - 300, y, 0));
        Canvas drawn = nextFrame(holder, 10);
        assertNotNull(drawn);
        ShadowCanvas.CirclePaintHistoryEvent ball = lastCircle(drawn);
        // The drag moves the finger 300 px left in total, and the centre must follow by the same
        // offset, with y unchanged.
        assertEquals(x - 300, ball.centerX, 0.5f);
        assertEquals(y, ball.centerY, 0.5f);
        engine.onSurfaceDestroyed(holder);
    }

    /**
     * The ball is taken as the last circle drawn on the frame, so earlier circles are ignored.
     */
    private static ShadowCanvas.CirclePaintHistoryEvent lastCircle(Canvas canvas) {
        ShadowCanvas frame = Shadow.extract(canvas);
        return frame.getDrawnCircle(frame.getCirclePaintHistoryCount() - 1);
    }

    /** Waits until the render threads have run the tasks already posted to them (a quitting one takes no more). */
    private static void idleRenderThreads() throws InterruptedException {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            CountDownLatch done = new CountDownLatch(1);
            // Only render-thread loopers are waited on. post returns false on a quitting looper
            // and no wait is made then, so a finished thread cannot hang the test. Tasks on a
            // looper run in order, so the latch falls only after every earlier task has run.
            if (looper.getThread() instanceof SurfaceView1.RenderThread && new Handler(looper).post(done::countDown)) {
                assertTrue(done.await(10, TimeUnit.SECONDS));
            }
        }
    }

    /** Runs up to the given number of animation frames, each drawn to its end, until the engine posts one to the surface; null when none comes. */
    private static Canvas nextFrame(ShadowWallpaperEngine.HostSurfaceHolder holder, int frames) throws InterruptedException {
        for (int i = 0; i < frames; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            idleRenderThreads();
            // poll takes the oldest posted canvas without blocking; null means this tick drew
            // nothing.
            Canvas canvas = holder.posted.poll();
            if (canvas != null) {
                return canvas;
            }
        }
        return null;
    }
}
