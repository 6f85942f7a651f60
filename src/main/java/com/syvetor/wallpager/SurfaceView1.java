/*
 * Draws an animated wallpaper scene onto a Surface and uses a HandlerThread to render it. When
 * there is no preview callback, or the callback reports prepared, surfaceCreated starts a
 * RenderThread that loads two Lottie compositions and draws the guide bitmaps with both
 * animations. Each tick of the thread's frame ValueAnimator hops to the UI thread, where
 * updateFrame advances each animation's progress and posts drawAllLayers back to the render
 * thread. Otherwise restartRender gives the surface to WallpaperController and either redraws
 * through the thread's refresh loop or draws once. Every draw and the teardown in surfaceDestroyed
 * lock on this, and every path stops the current RenderThread before it starts another.
 */
package com.syvetor.wallpager;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.syvetor.step.R;
import com.syvetor.step.utils.UserGroupTestManager;

import unnamed.WallpaperController;
import unnamed.FeatureFlags;
import unnamed.FrameSource;
import unnamed.LoopInterpolator;
import unnamed.DimenUtils;
import unnamed.WallpaperHelper;
import com.airbnb.lottie.LottieComposition;
import unnamed.StringDecoder;
import com.airbnb.lottie.LottieCompositionFactory;

/**
 * Registers itself as callback on its own holder in the constructor; setPreviewSurface can add it
 * to an external holder as well, and from then on getHolder returns that one.
 */
public class SurfaceView1 extends SurfaceView implements SurfaceHolder.Callback {
    private Bitmap wallpaperBitmap;
    private Bitmap bottomBitmap;
    /**
     * frontAnimation is drawn right of centre near the bottom, and bottomAnimation is drawn at the
     * origin with its own bounds; both repeat and have their progress set by hand from the clocks
     * below.
     */
    private LottieDrawable frontAnimation; private LottieDrawable bottomAnimation;
    private LottieDrawable spareAnimation;
    /**
     * Each clock is built from its composition's duration and turns the elapsed milliseconds
     * passed to advanceFraction into the progress handed to setProgress.
     */
    private LoopInterpolator lottieClock; private LoopInterpolator bottomClock;

    /**
     * Vertical offset of frontAnimation, computed in initFrontAnimation from the screen height,
     * the bottom margin and the navigation bar.
     */
    private float animationTop;
    private static final int horizontalMargin = DimenUtils.dimenToPx(R.dimen.gz_dp_20);
    /**
     * Static and overwritten by every initFrontAnimation call, so all instances share the last
     * chosen value.
     */
    private static int bottomMargin = SizeUtils.dp2px(25);
    private int screenWidth; private int centerX; private int screenHeight;

    private SurfaceHolder surfaceHolder;
    private RenderThread renderThread;


    private long elapsedMillis = 0;
    /**
     * Zero means no earlier frame, so updateFrame treats the first elapsed time as 0.
     */
    private long lastUpdateMillis = 0;

    /**
     * Kept as one instance so each scheduleRun from updateFrame posts the same draw task.
     */
    private final Runnable drawRunnable = () -> drawAllLayers();

    /**
     * Set when the guide path starts, and cleared in surfaceDestroyed only on that same path.
     */
    private boolean needsRestart;
    private RectF screenRect;
    private PreviewCallBack previewCallBack;

    private FrameSource frameSource;

    public SurfaceView1(Context context) {
        this(context, null);
    }

    public SurfaceView1(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SurfaceView1(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    /**
     * Fetches the guide bitmaps eagerly, but they may still be null; the draw methods retry
     * lazily. Sizes come from the screen, not from the view's measured size, so all drawing
     * assumes a full-screen surface.
     */
    public SurfaceView1(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);


        screenRect = new RectF();
        needsRestart = false;
        wallpaperBitmap = WallpaperHelper.getInstance().requireGuideBitmap1();
        bottomBitmap = WallpaperHelper.getInstance().requireGuideBitmap2();

        screenWidth = ScreenUtils.getScreenWidth();
        centerX = screenWidth / 2;
        screenHeight = ScreenUtils.getScreenHeight();

        // Calls super.getHolder() directly because the overridden getHolder reads this field,
        // which is not yet set.
        surfaceHolder = super.getHolder();
        surfaceHolder.addCallback(this);
        screenRect.set(0, 0, screenWidth, screenHeight);
    }

    private void drawWallpaperBitmap(Canvas canvas) {
        if (wallpaperBitmap == null) {
            wallpaperBitmap = WallpaperHelper.getInstance().requireGuideBitmap1();
        }
        if (wallpaperBitmap != null && canvas != null) {
            canvas.drawBitmap(wallpaperBitmap, 0, 0, null);
        }
    }

    private void drawBottomBitmap(Canvas canvas) {
        if (bottomBitmap == null) {
            bottomBitmap = WallpaperHelper.getInstance().requireGuideBitmap2();
        }
        if (bottomBitmap != null && canvas != null) {

            // Aligns the bitmap to the bottom edge, e.g. screenHeight 2400 and bitmap height 600
            // give y = 1800.
            canvas.drawBitmap(bottomBitmap, 0, screenHeight - bottomBitmap.getHeight(), null);
        }
    }

    /**
     * Runs on the RenderThread through initAndStartAnimations, so the synchronous asset load does
     * not block the UI thread. A repeat count of -1 is Lottie's infinite repeat.
     */
    private void initFrontAnimation() {
        frontAnimation = new LottieDrawable();

        frontAnimation.enableMergePathsForKitKatAndAbove(true);
        LottieComposition composition = LottieCompositionFactory.fromAssetSync(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})).getValue();
        frontAnimation.setComposition(composition);
        frontAnimation.setRepeatCount(-1);
        frontAnimation.setBounds(0, 0, DimenUtils.dimenToPx(R.dimen.gz_dp_170), DimenUtils.dimenToPx(R.dimen.gz_dp_176));
        lottieClock = new LoopInterpolator((long) frontAnimation.getComposition().getDuration());

        // Bottom margin by device class: tablet 10dp, compact 30dp, otherwise 55dp.
        if (FeatureFlags.instance.isTablet()) {
            bottomMargin = SizeUtils.dp2px(10);
        } else {
            if (FeatureFlags.instance.isCompact()) {
                bottomMargin = SizeUtils.dp2px(30);
            } else {
                bottomMargin = SizeUtils.dp2px(55);

            }
        }
        Activity topActivity = ActivityUtils.getTopActivity();
        // With no top activity the navigation bar counts as hidden, so its height is not
        // subtracted.
        boolean navBarVisibility = topActivity != null && BarUtils.isNavBarVisible(topActivity);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String guideText = StringDecoder.decode(new byte[]{}, new byte[]{}) + navBarVisibility + StringDecoder.decode(new byte[]{}, new byte[]{}) + BarUtils.getNavBarHeight();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String osVersion = StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.VERSION.RELEASE;
        // E.g. screenHeight 2400, bounds height 528, margin 165 and nav bar 132 give animationTop
        // = 2400 - 528 - 165 - 132 = 1575.
        if (navBarVisibility) {
            animationTop = screenHeight - frontAnimation.getBounds().height() - bottomMargin - BarUtils.getNavBarHeight();
        } else {
            animationTop = screenHeight - frontAnimation.getBounds().height() - bottomMargin;
        }
    }

    /**
     * Takes the composition from the parsed target group when it is non-empty, otherwise from a
     * bundled asset. The URL load is synchronous, so like the asset load it must stay off the UI
     * thread. If the load yields no composition, bottomAnimation becomes null and updateFrame and
     * drawBottomAnimation skip it.
     */
    private void initBottomAnimation() {
        bottomAnimation = new LottieDrawable();
        bottomAnimation.enableMergePathsForKitKatAndAbove(true);
        String dataUrl = UserGroupTestManager.Companion.getInstance().getParsedTargetGroup();
        LottieComposition composition;
        if (dataUrl == null || dataUrl.isEmpty()) {
            composition = LottieCompositionFactory.fromAssetSync(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})).getValue();
        } else {
            composition = LottieCompositionFactory.fromUrlSync(getContext(), dataUrl).getValue();
        }
        if (composition == null) {
            bottomAnimation = null;
            return;
        }

        bottomAnimation.setComposition(composition);
        bottomAnimation.setRepeatCount(-1);
        bottomAnimation.setBounds(0, 0, DimenUtils.dimenToPx(R.dimen.gz_dp_360), DimenUtils.dimenToPx(R.dimen.gz_dp_720));
        bottomClock = new LoopInterpolator((long) bottomAnimation.getComposition().getDuration());
    }

    /**
     * Swaps the holder that getHolder and every draw method use. The callback given here decides
     * which branch surfaceCreated takes.
     */
    public void setPreviewSurface(SurfaceHolder holder, PreviewCallBack previewCallBack) {
        surfaceHolder = holder;
        this.previewCallBack = previewCallBack;
        holder.addCallback(this);
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String resultText2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + (previewCallBack == null)
            + StringDecoder.decode(new byte[]{}, new byte[]{}) + (previewCallBack != null && previewCallBack.isPrepared());

        // A missing or prepared preview callback starts the animated guide path; otherwise
        // animations are stopped and rendering goes through WallpaperController.
        if (previewCallBack == null || previewCallBack.isPrepared()) {
            needsRestart = true;
            if (this.renderThread != null) {
                this.renderThread.cancelAll();
                this.renderThread.quitSafely();
                this.renderThread = null;
            }
            // A null refresh runnable means no refresh loop. scheduleRun below creates the frame
            // animator before it posts the init task, and initAndStartAnimations depends on that.
            this.renderThread = new RenderThread(null);
            this.renderThread.start();
            this.renderThread.scheduleRun(() -> this.initAndStartAnimations());
        } else {
            if (frontAnimation != null) {
                frontAnimation.cancelAnimation();
            }
            if (bottomAnimation != null) {
                bottomAnimation.cancelAnimation();
            }
            if (spareAnimation != null) {
                spareAnimation.cancelAnimation();
            }
            if (this.renderThread != null) {
                this.renderThread.cancelAll();
                this.renderThread.quitSafely();
                this.renderThread = null;
            }
            restartRender();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Takes the same lock as the draw methods, so a frame already drawing finishes before the
        // drawables are cleared and nulled.
        synchronized (this) {
            if (previewCallBack == null || previewCallBack.isPrepared()) {
                needsRestart = false;
            }
            if (this.renderThread != null) {
                this.renderThread.cancelAll();
                this.renderThread.quitSafely();
                this.renderThread = null;
            }
            if (frontAnimation != null) {
                frontAnimation.clearComposition();
                frontAnimation.cancelAnimation();
                frontAnimation = null;
            }
            if (bottomAnimation != null) {
                bottomAnimation.clearComposition();
                bottomAnimation.cancelAnimation();
                bottomAnimation = null;
            }
            if (spareAnimation != null) {
                spareAnimation.clearComposition();
                spareAnimation.cancelAnimation();
                spareAnimation = null;
            }
        }
    }

    /**
     * Stops any running thread first so two threads never draw to the same holder.
     */
    public void restartRender() {
        if (this.renderThread != null) {
            this.renderThread.cancelAll();
            this.renderThread.quitSafely();
            this.renderThread = null;
        }
        // Passes this view and the screen size to the controller; drawOverlay and drawScene later
        // delegate drawing back to it.
        WallpaperController.getInstance().attachSurface(this, screenWidth, screenHeight);
        if (WallpaperController.getInstance().isAutoRefresh()) {
            // This RenderThread starts its refresh animator inside start(), and each update
            // schedules drawIfVisible on the thread.
            this.renderThread = new RenderThread(() -> drawIfVisible());
            this.renderThread.start();
        } else {
            drawFrameToSurface();
        }
    }

    private boolean visible;

    /**
     * Gates drawIfVisible and passes the state on to the controller.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        WallpaperController.getInstance().setVisible(visible);
    }

    // Prefer the holder handed in through setPreviewSurface over the view's own one
    @Override
    public SurfaceHolder getHolder() {
        SurfaceHolder holder = surfaceHolder;
        if (holder != null) {
            return holder;
        }
        return super.getHolder();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returns true, so the view consumes every touch sequence and the controller sees
        // all of its events.
        WallpaperController.getInstance().onTouchEvent(event);
        return true;
    }

    private void drawIfVisible() {
        if (visible) {
            drawFrameToSurface();
        }
    }

    /**
     * Runs on the UI thread through onAnimatorUpdate. E.g. last update at 1000 ms and now 1016 ms
     * give elapsedMillis 16, which moves both clocks forward. The draw is then posted to the
     * render thread, where scheduleRun drops any draw still pending.
     */
    private void updateFrame() {
        if (lastUpdateMillis == 0) {
            elapsedMillis = 0;
        } else {
            elapsedMillis = System.currentTimeMillis() - lastUpdateMillis;
        }
        if (frontAnimation != null && lottieClock != null) {
            frontAnimation.setProgress(lottieClock.advanceFraction(elapsedMillis));
        }
        if (bottomAnimation != null && bottomClock != null) {
            bottomAnimation.setProgress(bottomClock.advanceFraction(elapsedMillis));
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String resultText3 = StringDecoder.decode(new byte[]{}, new byte[]{}) + (renderThread == null);

        if (renderThread != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            renderThread.scheduleRun(drawRunnable);
        }
        // Stamped after scheduling, so the next elapsed time covers the full gap between the two
        // calls.
        lastUpdateMillis = System.currentTimeMillis();
    }

    public void stopRender() {
        if (renderThread != null) {
            renderThread.cancelAll();
            renderThread.quitSafely();
            renderThread = null;
        }
    }

    /**
     * Runs on the RenderThread. The bottom animation loads before the front one, and one frame is
     * drawn before the animator starts. getFrameAnimator is not null here because scheduleRun
     * created it before posting this task.
     */
    private void initAndStartAnimations() {
        initBottomAnimation();
        initFrontAnimation();
        drawAllLayers();
        startAnimator(renderThread.getFrameAnimator());
    }

    /**
     * Started on the RenderThread, whose Looper receives the update callbacks. With infinite
     * repeat, updates arrive every animation frame for as long as the animator runs.
     */
    private void startAnimator(ValueAnimator animator) {
        if (animator != null) {
            animator.setRepeatCount(ValueAnimator.INFINITE);
            if (bottomAnimation != null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String resultText5 = StringDecoder.decode(new byte[]{}, new byte[]{}) + bottomAnimation.getComposition().getDuration();
            }
            if (frontAnimation != null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String resultText6 = StringDecoder.decode(new byte[]{}, new byte[]{}) + frontAnimation.getComposition().getDuration();
            }

            // Adds a listener on every call, so calling this twice on one animator would double
            // the updates.
            animator.addUpdateListener(this::onAnimatorUpdate);

            StringDecoder.decode(new byte[]{}, new byte[]{});
            String resultText4 = StringDecoder.decode(new byte[]{}, new byte[]{}) + (renderThread == null);

            if (!animator.isStarted()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            // Cancels before starting, so a running animator restarts from the beginning.
            if (animator.isRunning()) {
                animator.cancel();
            }

            animator.start();
        }
    }

    /**
     * Hops from the render thread to the UI thread, where updateFrame reads and writes the timing
     * fields.
     */
    private void onAnimatorUpdate(ValueAnimator animation) {
        ThreadUtils.runOnUiThread(() -> updateFrame());
    }
    public void drawScene(Canvas canvas) {
        WallpaperController.getInstance().drawRenderer(canvas);
    }

    /**
     * Same lock and canvas pattern as drawFrameToSurface, but the controller draws through
     * drawRenderer instead of draw.
     */
    public void drawBackgroundAndScene() {
        synchronized (this) {
            SurfaceHolder holder = null;
            Canvas canvas = null;
            try {
                holder = getHolder();
                // If the surface is not valid, lockCanvas can return null, and the draw calls then
                // throw. Any error while drawing or posting is caught, and the canvas is still
                // posted in finally.
                canvas = holder.lockCanvas();
                drawBackground(canvas);
                drawScene(canvas);
            } catch (Exception ex) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } finally {
                if (holder != null) {
                    try {
                        holder.unlockCanvasAndPost(canvas);
                    } catch (Exception ex) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            }
        }
    }

    /**
     * A null source rect draws the whole bitmap scaled to the full-screen rectangle.
     */
    private void drawBackground(Canvas canvas) {
        if (backgroundBitmap == null) {
            backgroundBitmap = WallpaperHelper.getInstance().requireWallpaperBitmap();
        }
        if (backgroundBitmap != null) {
            canvas.drawBitmap(backgroundBitmap, null, new RectF(0, 0, screenWidth, screenHeight), null);
        }
    }

    private Bitmap backgroundBitmap;

    /**
     * Reloads the cached background before redrawing, unlike drawBackground, which fetches it only
     * when it is null.
     */
    public void reloadBackground() {
        backgroundBitmap = WallpaperHelper.getInstance().requireWallpaperBitmap();
        drawFrameToSurface();
    }

    /**
     * Draws the background, then the controller's overlay, under the same lock as the other draw
     * paths.
     */
    private void drawFrameToSurface() {
        synchronized (this) {
            SurfaceHolder holder = null;
            Canvas canvas = null;
            try {
                holder = getHolder();
                canvas = holder.lockCanvas();
                drawBackground(canvas);
                drawOverlay(canvas);
            } catch (Exception ex) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } finally {
                if (holder != null) {
                    try {
                        holder.unlockCanvasAndPost(canvas);
                    } catch (Exception ex) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            }
        }
    }

    /**
     * Paint order sets stacking: wallpaper, bottom bitmap, front animation, then the bottom
     * animation on top of everything.
     */
    private void drawAllLayers() {
        synchronized (this) {
            SurfaceHolder holder = null;
            Canvas canvas = null;
            try {
                holder = getHolder();
                canvas = holder.lockCanvas();
                drawWallpaperBitmap(canvas);
                drawBottomBitmap(canvas);
                drawFrontAnimation(canvas);
                drawBottomAnimation(canvas);
            } catch (Exception ex) {
                ex.printStackTrace();
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } finally {
                if (holder != null) {
                    try {
                        holder.unlockCanvasAndPost(canvas);
                    } catch (Exception ex) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            }
        }
    }

    private void drawFrontAnimation(Canvas canvas) {
        if (frontAnimation != null && canvas != null) {
            canvas.save();
            // E.g. a width of 1080 and a margin of 60 place the animation's left edge at x = 600.
            int targetX = centerX + horizontalMargin;
            float targetY = animationTop;
            canvas.translate(targetX, targetY);
            frontAnimation.draw(canvas);
            canvas.restore();
        }
    }

    private void drawBottomAnimation(Canvas canvas) {
        if (bottomAnimation != null) {
            canvas.save();
            int targetX = 0;
            int targetY = 0;
            canvas.translate(targetX, targetY);
            bottomAnimation.draw(canvas);
            canvas.restore();
        }
    }

    private void drawOverlay(Canvas canvas) {
        WallpaperController.getInstance().draw(canvas);
    }

    /**
     * A HandlerThread whose Handler is created lazily on its own Looper. The refresh animator
     * starts in start(), on the caller's thread, so its updates arrive there and are then posted
     * to this thread.
     */
    public static class RenderThread extends HandlerThread implements ValueAnimator.AnimatorUpdateListener {
        private Handler handler;
        private ValueAnimator frameAnimator;
        private ValueAnimator refreshAnimator;
        private final Runnable refreshRunnable;

        public RenderThread(Runnable refreshRunnable) {
            super(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.refreshRunnable = refreshRunnable;
        }

        /**
         * Runs as a 0-to-1 infinite loop only to get a callback every frame; the animated value is
         * never read.
         */
        private void startRefreshLoop() {
            if (refreshRunnable != null && refreshAnimator == null) {
                refreshAnimator = ValueAnimator.ofInt(0, 1);
                refreshAnimator.setRepeatCount(ValueAnimator.INFINITE);
                refreshAnimator.addUpdateListener(this);
                refreshAnimator.start();
            }
        }

        /**
         * Drops pending tasks and cancels both animators, then nulls the handler so the next
         * scheduleRun builds a fresh one. Callers run this before quitSafely.
         */
        public void cancelAll() {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            if (refreshAnimator != null) {
                refreshAnimator.cancel();
                refreshAnimator = null;
            }
            if (frameAnimator != null) {
                frameAnimator.cancel();
                frameAnimator = null;
            }
        }
        public ValueAnimator getFrameAnimator() {
            return frameAnimator;
        }

        /**
         * getLooper waits until the thread has started, so this must be called after start().
         * Pending tasks are removed first, so only the latest task runs. This call also creates
         * frameAnimator as a side effect.
         */
        public void scheduleRun(Runnable task) {
            if (frameAnimator == null) {
                frameAnimator = ValueAnimator.ofFloat(0, 1);
            }
            if (handler == null) {
                handler = new Handler(getLooper());
            }
            handler.removeCallbacksAndMessages(null);
            handler.post(() -> {
                try {
                    // Catches errors from the task so one failed draw does not end the looper.
                    task.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Runs on whichever thread started the refresh animator and posts refreshRunnable onto
            // this thread.
            scheduleRun(refreshRunnable);
        }

        @Override
        public synchronized void start() {
            super.start();
            startRefreshLoop();
        }

    }

    /**
     * Its isPrepared result picks the branch in surfaceCreated and whether surfaceDestroyed clears
     * needsRestart.
     */
    public interface PreviewCallBack {
        boolean isPrepared();
    }
}
