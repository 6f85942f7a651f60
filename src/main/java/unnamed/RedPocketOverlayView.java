package unnamed;

import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.syvetor.step.utils.UserGroupTestManager;
import com.syvetor.wallpager.BallView;
import com.syvetor.wallpager.RedPocketWindow1;
import com.syvetor.wallpager.activity.RedPocketReceivedActivity;

public class RedPocketOverlayView implements FrameSource {
    private BallView ball;

    private final GestureDetector gestureDetector;

    private float touchX;

    private float touchY;

    private boolean pressed;

    private RedPocketWindow1 redPocketWindow;
    private boolean ballVisible = true;

    public RedPocketOverlayView(int screenWidth, int screenHeight, boolean needBall, boolean needFinger, Callback2<Boolean> callback2) {
        if (needBall) {
            ball = new BallView(AppContextProvider.getContext(), screenWidth, screenHeight);
        }
        Boolean canLaunchPage = LauncherPrefsStore.getCanLaunchPage();
        if (canLaunchPage != null && !canLaunchPage) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (PermissionChecker.INSTANCE.hasAllPermissions()) {
            redPocketWindow = new RedPocketWindow1(AppContextProvider.getContext(), screenWidth, screenHeight);
            if (callback2 != null) {
                redPocketWindow.setLoadListener(callback2);
            }
            redPocketWindow.setFingerVisible(needFinger);
        }

        gestureDetector = new GestureDetector(AppContextProvider.getContext(), new GestureDetector.SimpleOnGestureListener() {
            /**
             * Notified when a tap occurs with the up {@link MotionEvent}
             * that triggered it.
             *
             * @param e The up motion event that completed the first tap
             * @return true if the event is consumed, else false
             */
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                pressed = false;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                AppOpenTracker.getInstance().onAppPaused();
                return super.onSingleTapUp(e);
            }

            /**
             * The user has performed a down {@link MotionEvent} and not performed
             * a move or up yet. This event is commonly used to provide immediate
             * visual feedback to the user. This should not be used to trigger any
             * code that causes things to appear to happen when the user taps
             * something. For example, if you wanted to highlight the background of
             * the container the finger was on, you could do that here. If you wanted to
             * pop up a dialog or start a menu or similar, you want to use
             * {@link #onSingleTapUp(MotionEvent)}.
             */
            @Override
            public void onShowPress(MotionEvent e) {
                super.onShowPress(e);
            }

            /**
             * Notified when a long press occurs. Each motion "finger" sequence that
             * triggers a long press will trigger an {@link #onLongPress(MotionEvent)}
             * event.
             *
             * @param e The initial "finger" down event that that started the
             *          long press.
             */
            @Override
            public void onLongPress(MotionEvent e) {
                super.onLongPress(e);
            }

            /**
             * Notified of a fling event when it occurs with the initial on down {@link MotionEvent}
             * and the matching up {@link MotionEvent}. The calculated velocity is
             * supplied along the x and y axis in pixels per second.
             *
             * @param e1        The first down motion event that started the fling.
             * @param e2        The move motion event that triggered the current onFling.
             * @param velocityX The velocity of this fling measured in pixels
             *                  per second along the x axis.
             * @param velocityY The velocity of this fling measured in pixels
             *                  per second along the y axis.
             * @return true if the event is consumed, else false
             */
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return super.onFling(e1, e2, velocityX, velocityY);
            }

            /**
             * Notified that a double-tap's "finger" is engaged down, was moved, or went
             * up. All of the {@link MotionEvent} parameters are from the same
             * "finger" in the motion chain.
             *
             * @param e The motion event that occurred during the double-tap gesture.
             * @return true if the event is consumed, else false
             */
            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return super.onDoubleTapEvent(e);
            }

            @Override
            public boolean onContextClick(MotionEvent e) {
                return super.onContextClick(e);
            }

            /**
             * Notified when a double-tap occurs. This will be followed by
             * {@link #onDoubleTapEvent} on the "finger" and subsequent events along the move
             * gesture.
             *
             * @param e The down motion event of the first tap of the double-tap.
             * @return true if the event is consumed, else false
             */
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return super.onDoubleTap(e);
            }

            /**
             * Notified when a scroll occurs with the initial on down {@link MotionEvent}
             * and the current move {@link MotionEvent}. The distance in x and y is
             * also supplied for convenience.
             *
             * @param e1        The first down motion event that started the scrolling.
             * @param e2        The move motion event that triggered the current onScroll.
             * @param distanceX The distance along the X axis that has been scrolled since the last
             *                  call to onScroll. This is NOT the distance between {@code e1}
             *                  and {@code e2}.
             * @param distanceY The distance along the Y axis that has been scrolled since the last
             *                  call to onScroll. This is NOT the distance between {@code e1}
             *                  and {@code e2}.
             * @return true if the event is consumed, else false
             */
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                float x = e1.getX();
                float y = e1.getY();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String startXLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + x;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String startYLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + y;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String endXLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + e2.getX();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String endYLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + e2.getY();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String distanceXLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + distanceX;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String distanceYLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + distanceY;
                if (pressed && ball != null) {
                    touchX = e2.getX();
                    touchY = e2.getY();
                    if (Math.abs(distanceX) > 1 || Math.abs(distanceY) > 1) {
                        ball.setPositionX(ball.getPositionX() - (int) distanceX);
                        ball.setPositionY(ball.getPositionY() - (int) distanceY);
                    }
                }
                return super.onScroll(e1, e2, distanceX, distanceY);
            }

            @Override
            public boolean onDown(MotionEvent e) {
                float x = e.getX();
                float y = e.getY();
                if (ball != null) {
                    if (ball.getPositionX() <= x && x <= ball.getPositionX() + ball.getMarginX() && ball.getPositionY() <= y && y <= ball.getPositionY() + ball.getStageSize()) {
                        pressed = true;
                    } else {
                        pressed = false;
                    }
                }

                StringDecoder.decode(new byte[]{}, new byte[]{});
                String pressedLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + pressed;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return super.onDown(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                float x = e.getX();
                float y = e.getY();
                if (ball != null && ball.getPositionX() <= x && x <= ball.getPositionX() + ball.getMarginX() && ball.getPositionY() <= y && y <= ball.getPositionY() + ball.getStageSize()) {
                    RedPocketNavigator.instance.start();
                } else {
                    // 将单击的x，y坐标 传递给Window做判断，通过逻辑判断处理点击事件
                    if (redPocketWindow != null && redPocketWindow.isTouchInside(x, y)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        EventRecorder.recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (!UserGroupTestManager.Companion.getInstance().isCompatibilityMode() || !RewardTasks.REWARD_TASK.getState().isReady()) {
                            AppOpenTracker.getInstance().onAppOpened(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            RedPocketNavigator.instance.navigateToRedPocket(RedPocketReceivedActivity.Companion.getRedPocketTag());
                        } else {
                            RewardTasks.REWARD_TASK.getState().claim();
                        }
                    }
                }
                return super.onSingleTapConfirmed(e);
            }
        });
    }

    public void releaseWindow() {
        if (redPocketWindow != null) {
            redPocketWindow.updateState();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (redPocketWindow != null) {
            redPocketWindow.draw(canvas);
        }
        if (ball != null && ballVisible) {
            ball.draw(canvas);
        }
    }

    public void updateBall(boolean needBall) {
        if (!needBall) {
            ball = null;
        }
    }

    public void setBallVisible(boolean visible) {
        this.ballVisible = visible;
    }

    public void detachRedPocketWindow() {
        redPocketWindow = null;
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
    }

    @Override
    public void setVisible(boolean visible) {
    }
}
