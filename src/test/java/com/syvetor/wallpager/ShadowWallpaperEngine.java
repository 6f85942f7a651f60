/*
 * Lets a wallpaper engine run with no system host. getSurfaceHolder returns the shadow's single
 * HostSurfaceHolder, and every canvas the engine unlocks and posts through it is queued for the
 * test to inspect.
 */
package com.syvetor.wallpager;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;
import android.view.SurfaceHolder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The host's side of a wallpaper engine, for tests that name it in @Config: on a device the system attaches the engine
 * to the wallpaper window and hands it that window's surface; under Robolectric nothing attaches it, so isPreview()
 * (which reads the attachment) throws. This answers an engine shown as the wallpaper (not a preview) whose surface
 * holder gives a fresh canvas on each lock and keeps the canvases posted back.
 */
@Implements(WallpaperService.Engine.class)
public class ShadowWallpaperEngine {
    /**
     * There is one holder per engine, created with the shadow. Tests reach it through
     * Shadow.extract(engine).holder and pass the same object to the engine's surface callbacks.
     */
    public final HostSurfaceHolder holder = new HostSurfaceHolder();

    @Implementation
    protected boolean isPreview() {
        return false;
    }

    @Implementation
    protected SurfaceHolder getSurfaceHolder() {
        return holder;
    }

    public static class HostSurfaceHolder implements SurfaceHolder {
        /**
         * A blocking, thread-safe queue, because a render thread may post while the test thread
         * polls.
         */
        public final BlockingQueue<Canvas> posted = new LinkedBlockingQueue<>();

        /**
         * Every lock returns a new Canvas with no bitmap, so each frame's drawing history stays
         * separate. The dirty rect is ignored.
         */
        @Override public Canvas lockCanvas() { return new Canvas(); }
        @Override public Canvas lockCanvas(Rect dirty) { return new Canvas(); }
        @Override public void unlockCanvasAndPost(Canvas canvas) { posted.add(canvas); }
        @Override public void addCallback(Callback callback) { }
        @Override public void removeCallback(Callback callback) { }
        @Override public boolean isCreating() { return false; }
        @Override public void setType(int type) { }
        @Override public void setFixedSize(int width, int height) { }
        @Override public void setSizeFromLayout() { }
        @Override public void setFormat(int format) { }
        @Override public void setKeepScreenOn(boolean screenOn) { }
        /**
         * The frame is an empty Rect and the surface is null, so code that sizes itself from these
         * gets zero sizes and no Surface.
         */
        @Override public Rect getSurfaceFrame() { return new Rect(); }
        @Override public Surface getSurface() { return null; }
    }
}
