/*
 * WallpaperService whose engine creates one ReviewSurfaceView per engine and attaches it to the
 * engine's surface holder. It forwards visibility changes to that view, so drawing happens when
 * the wallpaper becomes visible.
 */
package com.syvetor.wallpager;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The live wallpaper set in review mode: its engine shows {@link ReviewSurfaceView} in the wallpaper surface.
 */
public class ReviewLiveWallpaperService extends WallpaperService {

    @Override
    public WallpaperService.Engine onCreateEngine() {
        return new ReviewEngine();
    }

    public class ReviewEngine extends WallpaperService.Engine {
        private ReviewSurfaceView surfaceView;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            surfaceView = new ReviewSurfaceView(ReviewLiveWallpaperService.this);
            // The view draws into the engine's holder rather than a holder of its own, since it is
            // not placed in any layout here.
            surfaceView.attachHolder(getSurfaceHolder());
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            // Hiding only clears the view's flag; showing again triggers a redraw.
            surfaceView.setVisible(visible);
        }
    }
}
