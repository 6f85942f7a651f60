/*
 * Resizes the activity's first content child whenever the visible window frame changes, so the
 * layout shrinks when the soft keyboard covers part of the screen. The constructor registers a
 * global layout listener on that child. Each layout pass recomputes the visible height and, if it
 * changed, sets the child's layout height and requests a new layout. release removes the listener
 * and must be called to stop the callbacks.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardHeightWorkaround {
    private final FrameLayout contentView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private View contentChild;
    private FrameLayout.LayoutParams contentLayoutParams;
    private int usableHeight;

    public KeyboardHeightWorkaround(Activity activity) {
        this.contentView = activity.findViewById(android.R.id.content);
        this.contentChild = contentView.getChildAt(0);
        this.layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                KeyboardHeightWorkaround.handleLayoutChange(KeyboardHeightWorkaround.this);
            }
        };
        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        contentLayoutParams = (FrameLayout.LayoutParams) contentChild.getLayoutParams();
    }

    public static void handleLayoutChange(KeyboardHeightWorkaround workaround) {
        workaround.adjustContentHeight();
    }

    private int computeUsableHeight() {
        Rect rect = new Rect();
        contentChild.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    private void adjustContentHeight() {
        int height = computeUsableHeight();

        if (height != usableHeight) {
            int totalHeight = contentView.getMeasuredHeight();
            int availableHeight = totalHeight - height;

            // A hidden region larger than a quarter of the content height is treated as a
            // keyboard. For example, with totalHeight 2000 and a visible frame of 1200, 800
            // exceeds 500, so the child is sized to 1200, plus the status bar height from KitKat
            // on.
            if (availableHeight > totalHeight / 4) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    contentLayoutParams.height = totalHeight - availableHeight + StatusBarImpl.getStatusBarHeight(contentView.getResources());
                } else {
                    contentLayoutParams.height = totalHeight - availableHeight;
                }
            } else {
                contentLayoutParams.height = totalHeight;
            }
            contentChild.requestLayout();
            // Remembered so that later layout passes with the same visible height do nothing,
            // which also keeps the requestLayout call above from repeating endlessly.
            usableHeight = height;
        }
    }

    public void release() {
        if (layoutListener != null && contentChild != null) {
            ViewTreeObserver observer = contentChild.getViewTreeObserver();
            observer.removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
    }
}
