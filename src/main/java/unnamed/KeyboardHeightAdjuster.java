/*
 * Resizes the first child of an Activity's content FrameLayout so that its height follows the
 * window area the soft keyboard leaves visible. The constructor registers a global-layout
 * listener. On each layout pass it compares the visible height with the last one seen and rewrites
 * the child's height. The listener stays attached until release is called.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 键盘高度调节器：通过监听 Activity 视图树布局变化，自动调整根视图高度以适配软键盘弹出和收起。
 * <p>
 * 调用 {@link #assistActivity(Activity)} 启动监听，使用完成后调用 {@link #release()} 进行清理。
 * </p>
 */
public class KeyboardHeightAdjuster {

    private View contentChild;                       // 根视图的第一个子视图
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener; // 全局布局监听器
    private final FrameLayout contentLayout;           // 根容器 FrameLayout
    private FrameLayout.LayoutParams contentLayoutParams; // 子视图的布局参数
    private int previousHeight;                      // 上一次记录的可用高度（不包含键盘）

    private KeyboardHeightAdjuster(Activity activity) {
        // 获取内容根容器
        contentLayout = activity.findViewById(android.R.id.content);

        // 添加全局布局监听器
        contentChild = contentLayout.getChildAt(0);
        // Registered right away in the constructor, so every instance keeps reacting to layout
        // until release removes it.
        layoutListener = () -> adjustForKeyboard();
        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        // 获取布局参数
        contentLayoutParams = (FrameLayout.LayoutParams) contentChild.getLayoutParams();
    }

    /**
     * 为指定 Activity 创建并启动键盘高度调节器
     *
     * @param activity 当前 Activity
     * @return KeyboardHeightAdjuster 实例，调用 release() 清理
     */
    public static KeyboardHeightAdjuster assistActivity(Activity activity) {
        return new KeyboardHeightAdjuster(activity);
    }

    /**
     * 释放资源，移除布局监听器
     */
    public void release() {
        if (layoutListener != null && contentChild != null) {
            contentChild.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
    }

    /**
     * 根据当前可见区域高度与上一次高度比较，调整根视图高度以适配软键盘
     */
    private void adjustForKeyboard() {
        int visibleHeight = getVisibleHeight();
        // Layout passes where the visible height has not changed are skipped. previousHeight
        // starts at 0, so the first pass always adjusts.
        if (visibleHeight != previousHeight) {
            // A gap larger than a quarter of the container counts as the keyboard being shown. For
            // example, with a measured height of 2000 and 1200 visible, the gap is 800, which is
            // more than 500, so the child height becomes 1200 plus the status bar height on KitKat
            // and later.
            int heightDiff = contentLayout.getMeasuredHeight() - visibleHeight;

            // 键盘弹出：使用可视高度
            if (heightDiff > contentLayout.getMeasuredHeight() / 4) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Android 4.4 及以上加上状态栏高度
                    contentLayoutParams.height = contentLayout.getMeasuredHeight() - heightDiff
                            + DeviceUtils.getStatusBarHeight(contentLayout.getContext());
                } else {
                    contentLayoutParams.height = contentLayout.getMeasuredHeight() - heightDiff;
                }
            } else {
                // 键盘收起：恢复为全部内容高度
                contentLayoutParams.height = contentLayout.getMeasuredHeight();
            }
            // The new height in contentLayoutParams only takes effect once a layout is requested.
            contentChild.requestLayout();
            previousHeight = visibleHeight;
        }
    }

    /**
     * 获取根视图可见区域的高度（不含状态栏和键盘）
     *
     * @return 可见高度（像素）
     */
    private int getVisibleHeight() {
        Rect frame = new Rect();
        contentChild.getWindowVisibleDisplayFrame(frame);
        // The height is the visible window frame, which shrinks when the keyboard covers part of
        // the window.
        return frame.bottom - frame.top;
    }
}
