package com.syvetor.wallpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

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

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowWallpaperEngine.class)
public class Live1WallpaperServiceTest {

    @Test
    public void theEngineDrawsTheBallEachFrameWhileVisibleAndStopsWhenHidden() throws Exception {
        WallpaperService.Engine engine = Robolectric.setupService(Live1WallpaperService.class).onCreateEngine();
        ShadowWallpaperEngine.HostSurfaceHolder holder = ((ShadowWallpaperEngine) Shadow.extract(engine)).holder;
        int width = ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight();
        // the calls the system makes on an engine it shows as the wallpaper
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, width, height);
        engine.onVisibilityChanged(true);

        Canvas drawn = nextFrame(holder);
        assertNotNull(drawn);
        ShadowCanvas frame = Shadow.extract(drawn);
        float radius = RuntimeEnvironment.getApplication().getResources().getDimensionPixelSize(R.dimen.gz_dp_56) / 2f;
        ShadowCanvas.CirclePaintHistoryEvent ball = frame.getDrawnCircle(frame.getCirclePaintHistoryCount() - 1);
        assertEquals(width - radius, ball.centerX, 0.5f);
        assertEquals(height / 2 + radius, ball.centerY, 0.5f);

        engine.onVisibilityChanged(false);
        nextFrame(holder);
        holder.posted.clear();
        assertNull(nextFrame(holder));
        engine.onSurfaceDestroyed(holder);
    }

    /** Runs animation frames until the engine posts one to the surface; null when none comes. */
    private static Canvas nextFrame(ShadowWallpaperEngine.HostSurfaceHolder holder) throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            Canvas canvas = holder.posted.poll(20, TimeUnit.MILLISECONDS);
            if (canvas != null) {
                return canvas;
            }
        }
        return null;
    }
}
