/*
 * Renders a BallView into a SurfaceView on a dedicated HandlerThread instead of through normal
 * view drawing. When the surface is created, a RenderThread's first posted task draws one frame
 * and starts an endless ValueAnimator on that thread. Each animator update re-posts the same draw,
 * so frames follow the animation timing until the surface is destroyed. setSurfaceHolder lets an
 * outside holder drive this lifecycle. drawFrame and surfaceDestroyed synchronize on the view.
 */
package com.syvetor.wallpager;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import unnamed.StringDecoder;

public class BallView3 extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Runs the refresh task on its own looper and repeats it on every frame of an endless animator.
     */
    public static class RenderThread extends HandlerThread
            implements ValueAnimator.AnimatorUpdateListener {
        /**
         * If this is null, the animator is never started, so only the task already posted runs.
         */
        private final Runnable refreshTask;
        private ValueAnimator animator;
        private Handler handler;

        public RenderThread(Runnable refreshRunnable) {
            super(StringDecoder.decode(new byte[]{}, new byte[]{}));
            refreshTask = refreshRunnable;
        }


        private void runAndSchedule(Runnable runnable) {
            runnable.run();
            startAnimator();
        }

        /**
         * Runs inside a posted task, so the ValueAnimator starts on this thread's Looper and
         * delivers its updates there. Later calls find the existing animator and do nothing.
         */
        private void startAnimator() {
            if (refreshTask == null) {
                return;
            }
            if (animator == null) {
                animator = ValueAnimator.ofInt(0, 1);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.addUpdateListener(this);
                animator.start();
            }
        }

        public void cancelAll() {
            if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
            }
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
        }

        /**
         * Pending tasks are dropped first, so at most one frame waits in the queue and a slow draw
         * cannot build a backlog. The Handler is bound lazily to getLooper(), which needs the
         * thread to be started already.
         */
        public void postTask(Runnable runnable) {
            if (handler == null) {
                handler = new Handler(getLooper());
            }
            handler.removeCallbacksAndMessages(null);
            handler.post(() -> runAndSchedule(runnable));
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            postTask(refreshTask);
        }
    }

    private BallView ballView;
    private RenderThread renderThread;
    private SurfaceHolder surfaceHolder;

    public BallView3(Context context) {
        this(context, null);
    }

    public BallView3(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BallView3(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public BallView3(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr,defStyleRes);
        // Kept in a field so setSurfaceHolder can replace it; getHolder returns whichever holder
        // is current.
        surfaceHolder = super.getHolder();
        surfaceHolder.addCallback(this);
        // This BallView is never added to a layout; drawFrame just calls its draw method on the
        // locked canvas.
        ballView = new BallView(context, 0, 0);
        ballView.setBackgroundColor(Color.TRANSPARENT);
    }

    private void drawFrame() {
        // Shares the monitor with surfaceDestroyed, so teardown waits for a frame that is in
        // progress.
        synchronized (this) {
            Canvas canvas = null;
            try {
                surfaceHolder.setFormat(PixelFormat.RGBA_8888);
                // lockCanvas can return null while the surface is unavailable, and then nothing is
                // drawn. Exceptions from drawing and posting are caught so the render thread keeps
                // running.
                canvas = surfaceHolder.lockCanvas();
                if (canvas != null) {
                    canvas.drawColor(Color.TRANSPARENT);
                    ballView.draw(canvas);
                }
            } catch (Exception e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } finally {
                if (surfaceHolder != null) {
                    try {
                        surfaceHolder.unlockCanvasAndPost(canvas);
                    } catch (Exception e) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            }
        }
    }

    public void setSurfaceHolder(SurfaceHolder customSurfaceHolder) {
        surfaceHolder = customSurfaceHolder;
        // Registering here makes the supplied holder's surface events start and stop rendering.
        surfaceHolder.addCallback(this);
    }

    public int getBallCount() {
        return ballView.getStageSize();
    }

    @Override
    public SurfaceHolder getHolder() {
        if (surfaceHolder != null) {
            return surfaceHolder;
        }
        return super.getHolder();
    }


    public int getBallSpeed() {
        return ballView.getMarginX();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder){
        // Any earlier render thread is cancelled and quit before it is replaced, so only one
        // thread from this view keeps drawing.
        if (renderThread != null) {
            renderThread.cancelAll();
            renderThread.quitSafely();
            renderThread = null;
        }
        renderThread = new RenderThread(this::drawFrame);
        // start() has to come before postTask, because the Handler is built on the thread's
        // Looper.
        renderThread.start();
        renderThread.postTask(this::drawFrame);
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        synchronized (this) {
            if (renderThread != null) {
                // quitSafely lets messages already due run, then ends the looper; posts to its
                // Handler after that are rejected.
                renderThread.quitSafely();
                renderThread = null;
            }
        }
    }
}
