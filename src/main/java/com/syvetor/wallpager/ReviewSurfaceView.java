/*
 * Draws a bitmap from WallpaperHelper into a SurfaceHolder supplied from outside. It draws on
 * surface creation and change and when it turns visible, but only while visible is true.
 * attachHolder must be called first, or every draw returns early.
 */
package com.syvetor.wallpager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import unnamed.WallpaperHelper;

/**
 * The plain wallpaper used in review mode: draws the review background into the surface it is attached to.
 */
public class ReviewSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private SurfaceHolder surfaceHolder;
    private boolean visible;

    public ReviewSurfaceView(Context context) {
        super(context);
    }

    public void attachHolder(SurfaceHolder holder) {
        surfaceHolder = holder;
        holder.addCallback(this);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (visible) {
            drawBackground();
        }
    }

    @Override
    public SurfaceHolder getHolder() {
        // Overridden so code that asks the view for its holder gets the attached one, falling back
        // to the view's own holder before attachHolder.
        if (surfaceHolder != null) {
            return surfaceHolder;
        }
        return super.getHolder();
    }

    private void drawBackground() {
        SurfaceHolder holder = surfaceHolder;
        // Skips drawing while hidden. Because visible starts false, surface callbacks that come
        // before the first setVisible(true) draw nothing.
        if (holder == null || !visible) {
            return;
        }
        Canvas canvas = null;
        try {
            canvas = holder.lockCanvas();
            // lockCanvas can return null when the surface is not ready; then nothing is drawn or
            // posted.
            if (canvas != null) {
                Bitmap background = WallpaperHelper.getInstance().getReviewBackground();
                if (background != null) {
                    // The bitmap is drawn unscaled at the origin. A null bitmap leaves the locked
                    // canvas unchanged, but the canvas is still posted.
                    canvas.drawBitmap(background, 0, 0, null);
                }
            }
        } finally {
            // Unlocking in finally means an exception in drawBitmap still releases the surface
            // lock.
            if (canvas != null) {
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        drawBackground();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        drawBackground();
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
    }
}
