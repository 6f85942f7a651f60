/*
 * Coordinates two wallpaper drawables, a red-pocket overlay renderer and a floating ball overlay,
 * behind the FrameSource interface. attachSurface should run first: it stores the surface and
 * size, then uses feature flags, a user-group test and permissions to decide which drawables exist
 * and whether autoRefresh is set. Draw, touch and visibility calls go to whichever of the two
 * exist. The refresh and reload methods change their state and, when autoRefresh is false, ask the
 * surface for a single redraw. One instance is shared through InstanceHolder.
 */
package unnamed;

import android.graphics.Canvas;
import android.provider.Settings;
import android.view.MotionEvent;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.syvetor.step.utils.UserGroupTestManager;
import com.syvetor.wallpager.OverlaysBallViewService;
import com.syvetor.wallpager.SurfaceView1;

public class WallpaperController implements FrameSource {
  /**
   * When false, the state-changing methods below call requestSurfaceRefresh to redraw once; when
   * true they skip that call.
   */
  private boolean autoRefresh;
  private RedPocketOverlayView renderer;
  private SurfaceView1 surfaceView;
  private OverlaysBallViewService ballView;
  private int screenHeight;
  private int screenWidth;

  /** Lazily holds the single controller instance. */
  public static class InstanceHolder {
    private static final WallpaperController instance = new WallpaperController();

    private InstanceHolder() {
    }

    public static WallpaperController getInstance() {
      return instance;
    }
  }

  private WallpaperController() {
  }

  /**
   * Static accessor used by the anonymous callback in attachSurface to read the outer instance's
   * flag.
   */
  public static boolean isAutoRefreshOf(WallpaperController controller) {
    return controller.autoRefresh;
  }

  /**
   * Sizes the ball from ScreenUtils and shows it, unlike createBallView, which uses the stored
   * size and does not call show; both create only when ballView is null, so repeated posts yield
   * one instance.
   */
  private void createBallViewFromScreen() {
    if (ballView == null) {
      ballView = new OverlaysBallViewService(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
      ballView.show();
    }
  }

  private void createBallView() {
    if (ballView == null) {
      ballView = new OverlaysBallViewService(screenWidth, screenHeight);
    }
  }

  /**
   * draw the ball view
   */
  private void drawBallView(Canvas canvas) {
    ballView.draw(canvas);
  }

  public static WallpaperController getInstance() {
    return InstanceHolder.getInstance();
  }

  public OverlaysBallViewService getBallView() {
    return ballView;
  }

  /**
   * Example: wallpaper and ball enabled, user not in the red-pocket group gives needDrawBall false
   * and needDrawRedPocket true, so a renderer is built with ball drawing off. In the group with
   * the ball disabled, needDrawBall is true and needDrawRedPocket follows the permission check.
   * Not in the group with the ball disabled leaves both false and no renderer is built.
   */
  public void attachSurface(SurfaceView1 surfaceView, int w, int h) {
    this.surfaceView = surfaceView;
    screenWidth = w;
    screenHeight = h;
    boolean needDrawRedPocket = true;
    if (FeatureFlags.INSTANCE.isWallpaperEnabled()) {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      String message = StringDecoder.decode(new byte[]{}, new byte[]{})
          + Settings.canDrawOverlays(AppContextProvider.getContext());
      boolean needDrawBall;
      // With a separate ball overlay, the renderer receives false for its ball flag.
      if (FeatureFlags.INSTANCE.isBallEnabled()) {
        if (ballView == null) {
          ballView = new OverlaysBallViewService(w, h);
        }
        needDrawBall = false;
      } else {
        needDrawBall = true;
      }
      boolean redPocketAllowed = PermissionChecker.INSTANCE.hasBasicPermissions();
      if (!UserGroupTestManager.Companion.getInstance().isRedPocketGroup()) {
        if (FeatureFlags.INSTANCE.isBallEnabled()) {
          needDrawBall = false;
        } else {
          needDrawRedPocket = false;
          needDrawBall = false;
        }
      } else {
        needDrawRedPocket = redPocketAllowed;
      }
      // autoRefresh therefore holds only when the renderer itself is given the ball to draw.
      this.autoRefresh = needDrawBall;
      if (renderer == null) {
        if (needDrawBall || needDrawRedPocket) {
          // The renderer reports changes through this callback, which redraws only when
          // autoRefresh is off.
          renderer = new RedPocketOverlayView(w, h, needDrawBall, true, new Callback2<Boolean>() {
            @Override
            public void accept(Boolean b) {
              if (!WallpaperController.isAutoRefreshOf(WallpaperController.this)) {
                WallpaperController.this.requestSurfaceRefresh();
              }
            }
          });
        }
      } else {
        // On a repeat attach the existing renderer is reconfigured, with needDrawBall passed for
        // both arguments.
        applyWallpaperConfig(needDrawBall, needDrawBall);
      }
    } else {
      if (renderer == null) {
        // With the wallpaper feature off, the renderer draws the ball and the surface runs with
        // autoRefresh on.
        renderer = new RedPocketOverlayView(w, h, true, true, null);
      }
      autoRefresh = true;
    }
  }

  /**
   * Does nothing without a renderer; without auto refresh it stops continuous rendering before
   * asking for one redraw.
   */
  public void applyWallpaperConfig(boolean needDrawWallPaperBall, boolean wallpaperNeedAutoRefresh) {
    if (renderer != null) {
      renderer.updateBall(needDrawWallPaperBall);
      if (!wallpaperNeedAutoRefresh && surfaceView != null) {
        surfaceView.stopRender();
      }
      requestSurfaceRefresh();
    }
  }

  public void updateRenderer() {
    if (renderer != null) {
      renderer.releaseWindow();
      if (!autoRefresh) {
        requestSurfaceRefresh();
      }
    }
  }

  public void refreshAll() {
    refreshRenderer();
    refreshBallView();
  }

  /**
   * Acts only for the ball-toggle test group; ball visibility is the inverse of isBallHidden.
   */
  public void refreshRenderer() {
    if (UserGroupTestManager.Companion.getInstance().isBallToggleEnabled() && renderer != null) {
      if (AnalyticsReporter.Companion.getInstance().isBallHidden()) {
        renderer.setBallVisible(false);
      } else {
        renderer.setBallVisible(true);
      }
      if (!this.autoRefresh) {
        requestSurfaceRefresh();
      }
    }
  }

  public void refreshBallView() {
    if (UserGroupTestManager.Companion.getInstance().isBallToggleEnabled()) {
      if (ballView != null) {
        if (AnalyticsReporter.Companion.getInstance().isBallHidden()) {
          ballView.setBallVisible(false);
        } else {
          ballView.setBallVisible(true);
        }
      }
    }
  }

  public void drawRenderer(Canvas canvas) {
    if (this.renderer != null) {
      this.renderer.draw(canvas);
    }
  }

  @Override
  public void setVisible(boolean visible) {
    if (renderer != null) {
      renderer.setVisible(visible);
    }
    if (ballView != null) {
      ballView.setVisible(visible);
    }
  }

  /**
   * Creation is posted to the UI thread and only happens when both wallpaper and ball flags are
   * on.
   */
  public void scheduleBallViewCreation() {
    if (FeatureFlags.INSTANCE.isWallpaperEnabled() && FeatureFlags.INSTANCE.isBallEnabled()) {
      ThreadUtils.runOnUiThread(new Runnable() {
        public void run() {
          WallpaperController.this.createBallViewFromScreen();
        }
      });
    }
  }

  /**
   * The renderer is drawn first so the ball lands on top. A missing ball that the flags call for
   * is created on the UI thread, so it shows from a later frame; frames before that keep posting
   * requests, but the null check in createBallView keeps one instance.
   */
  @Override
  public void draw(Canvas canvas) {
    if (renderer != null) {
      renderer.draw(canvas);
    }
    if (ballView != null) {
      drawBallView(canvas);
    } else if (FeatureFlags.INSTANCE.isWallpaperEnabled() && FeatureFlags.INSTANCE.isBallEnabled()) {
      ThreadUtils.runOnUiThread(new Runnable() {
        public void run() {
          WallpaperController.this.createBallView();
        }
      });
    }
  }

  public void refreshOverlayPermission() {
    // The overlay refresh needs the draw-over-other-apps permission and an existing ball.
    if (FeatureFlags.INSTANCE.isWallpaperEnabled() && Settings.canDrawOverlays(AppContextProvider.getContext()) && ballView != null) {
      ballView.refreshOverlay();
    }
  }

  @Override
  public void onTouchEvent(MotionEvent event) {
    if (renderer != null) {
      renderer.onTouchEvent(event);
    }
    if (ballView != null) {
      ballView.onTouchEvent(event);
    }
  }

  public void reloadBackgroundSurface() {
    if (surfaceView != null) {
      surfaceView.reloadBackground();
    }
  }

  public void reloadRenderer() {
    if (this.renderer != null) {
      this.renderer.detachRedPocketWindow();
      requestSurfaceRefresh();
    }
  }

  public boolean isAutoRefresh() {
    return autoRefresh;
  }

  public void setAutoRefresh(boolean wallpaperNeedAutoRefresh) {
    this.autoRefresh = wallpaperNeedAutoRefresh;
  }

  public void restartSurface() {
    StringDecoder.decode(new byte[]{}, new byte[]{});
    new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(surfaceView == null).toString();
    if (surfaceView != null) {
      // Rebuilds the ball from the stored size before restarting render when the flags call for
      // it.
      if (FeatureFlags.INSTANCE.isWallpaperEnabled() && FeatureFlags.INSTANCE.isBallEnabled() && ballView == null) {
        ballView = new OverlaysBallViewService(screenWidth, screenHeight);
      }
      surfaceView.restartRender();
    }
  }

  /**
   * No-op until attachSurface has supplied a surface.
   */
  public void requestSurfaceRefresh() {
    if (surfaceView != null) {
      surfaceView.drawBackgroundAndScene();
    }
  }
}
