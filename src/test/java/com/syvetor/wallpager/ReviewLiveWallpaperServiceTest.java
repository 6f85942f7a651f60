/*
 * Checks ReviewLiveWallpaperService's engine on ShadowWallpaperEngine's holder. It posts no frame
 * while hidden, and once made visible it posts one whose drawing description names the reveiew_bg
 * resource.
 */
package com.syvetor.wallpager;

import static org.junit.Assert.assertTrue;

import android.service.wallpaper.WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowWallpaperEngine.class)
public class ReviewLiveWallpaperServiceTest {

    @Test
    public void theEngineDrawsTheReviewBackgroundWhenShownAndNothingWhenHidden() {
        WallpaperService.Engine engine = Robolectric.setupService(ReviewLiveWallpaperService.class).onCreateEngine();
        ShadowWallpaperEngine.HostSurfaceHolder holder = ((ShadowWallpaperEngine) Shadow.extract(engine)).holder;
        engine.onCreate(holder);
        engine.onVisibilityChanged(false);
        // Nothing may be posted after creation or after a change to hidden.
        assertTrue(holder.posted.isEmpty());

        engine.onVisibilityChanged(true);
        // poll does not wait, so the frame must already be posted by the time
        // onVisibilityChanged(true) returns.
        ShadowCanvas frame = Shadow.extract(holder.posted.poll());
        assertTrue(frame.getDescription().contains("reveiew_bg"));
    }
}
