/*
 * Works out the soft keyboard height from the gap between a window's full height and its visible
 * frame, and reports changes through a global layout listener on the content view. attach and
 * isKeyboardShowing both delegate to the window-based methods. Two static fields are shared by
 * every window: fullHeight is captured on the first measurement and never reset, and
 * lastKeyboardHeight holds the inset seen while the keyboard was last hidden. observeSoftInput
 * stores its listener as a tag so stopObservingSoftInput can find and remove it.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

/**
 * 输入法帮助类
 */
public final class SoftInputHelper {

    /**
     * Tag key under which observeSoftInput stores its layout listener; stopObservingSoftInput
     * reads the same key.
     */
    private static final int contentTagKey = -8;

    /**
     * 输入法变化监听
     */
    public static interface OnSoftInputChangedListener {
        /**
         * 输入法可见区域变更时调用
         *
         * @param height 输入法可见区域的高度
         */
        void onSoftInputChanged(int height);
    }

    /**
     * Subtracted from later readings so only the keyboard's own height is reported, not the
     * system-bar inset.
     */
    private static int lastKeyboardHeight;
    /**
     * Zero until the first getKeyboardHeight call, which fixes it for all later calls.
     */
    private static int fullHeight;

    private SoftInputHelper() {
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 为指定的 Activity 附加输入法变化监听器
     *
     * @param activity 指定的 Activity
     * @param listener 输入法变化监听器接口
     */
    public static void attach(@NonNull final Activity activity, @NonNull final OnSoftInputChangedListener listener) {
        observeSoftInput(activity.getWindow(), listener);
    }

    /**
     * 获取Window的输入法高度（键盘高度）
     *
     * @param window 指定的Window
     * @return 输入法可见区域的高度
     */
    public static int getKeyboardHeight(@NonNull final Window window) {
        View decorView = window.getDecorView();

        Rect rect = new Rect();
        // 获取窗口的可见区域
        decorView.getWindowVisibleDisplayFrame(rect);
        if (fullHeight == 0) {
            // Takes the larger of the decor bottom and the visible bottom, so a visible frame
            // taller than the decor view still gives the full height.
            fullHeight = Math.max(decorView.getBottom(), rect.bottom);
        }
        // Decor的底和可见区域底部比较，获取可能的输入法高度
        int keyboardHeight = fullHeight - rect.bottom;
        // 不超过状态栏+导航栏高度时视为键盘收起，并记录该偏移
        if (keyboardHeight <= getStatusBarHeight() + getNavigationBarHeight()) {
            lastKeyboardHeight = keyboardHeight;
            keyboardHeight = 0;
        } else {
            keyboardHeight -= lastKeyboardHeight;
        }

        return keyboardHeight;
    }

    private static int getNavigationBarHeight() {
        Resources resources = Utils.getApp().getResources();
        int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        //获取NavigationBar的高度
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * 获取状态栏高度
     */
    private static int getStatusBarHeight() {
        Resources resources = Utils.getApp().getResources();
        int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        int height = 0;
        // getIdentifier returns 0 when the resource is not found, and the height then stays 0.
        if (resourceId != 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        return height;
    }

    /**
     * 输入法是否显示着
     *
     * @param activity 指定的 Activity
     * @return 是否显示着
     */
    public static boolean isKeyboardShowing(@NonNull final Activity activity) {
        return getKeyboardHeight(activity.getWindow()) > 0;
    }

    /**
     * 输入法可见区域变化监听
     *
     * @param window   指定的Window
     * @param listener 改变监听器
     */
    public static void observeSoftInput(@NonNull final Window window, @NonNull final OnSoftInputChangedListener listener) {
        // Clears the no-limits flag so the window is laid out within the screen before its visible
        // frame is measured.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            //clear layout-no-limits flag
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        FrameLayout contentView = (FrameLayout) window.findViewById(android.R.id.content);

        // A single-element array lets the anonymous listener update it; seeded with the current
        // height, so no callback fires until the height actually changes.
        final int[] lastHeight = {getKeyboardHeight(window)};

        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                int height = getKeyboardHeight(window);

                // Repeated layout passes at the same height are ignored, so the callback fires
                // once per change.
                if (lastHeight[0] != height) {
                    listener.onSoftInputChanged(height);
                    lastHeight[0] = height;
                }
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        contentView.setTag(contentTagKey, onGlobalLayoutListener);
    }

    /**
     * 停止监听
     */
    public static void stopObservingSoftInput(@NonNull final Window window) {
        View contentView = window.findViewById(android.R.id.content);

        if (null == contentView) {
            return;
        }

        Object tag = contentView.getTag(contentTagKey);
        if (!(tag instanceof ViewTreeObserver.OnGlobalLayoutListener)) {
            return;
        }

        // removeOnGlobalLayoutListener exists only from API 16; below that level nothing is
        // removed.
        if (Build.VERSION_CODES.JELLY_BEAN <= Build.VERSION.SDK_INT) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
        }
    }
}
