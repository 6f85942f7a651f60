package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * A helper class that disables nested scrolling for a CoordinatorLayout and listens for
 * AppBarLayout offset changes.
 * <p>
 * The listener is told whether the app bar is fully expanded or fully collapsed.
 */
public class CoordinatorNestedScrollHelper {


    /**
     * Disables nested scrolling for a given CoordinatorLayout and adds a listener to
     * observe scroll edge conditions (top/bottom).
     *
     * @param container        The root container view (must be a CoordinatorLayout)
     * @param refreshView        The object whose refresh layout gets nested scrolling disabled
     * @param reachEdgeListener  Callback to receive reach top/bottom scroll state changes
     */
    public static void disableNestedScrollAndListen(View container, ScrollContainer refreshView, OffsetCallback reachEdgeListener) {
        try {
            if (container instanceof CoordinatorLayout) {
                refreshView.getRefreshLayout().setEnableNestedScroll(false); // Disable nested scrolling
                addOffsetListeners((ViewGroup) container, reachEdgeListener); // Add scroll listeners
            }
        } catch (Throwable ignore) {
        }
    }

    /**
     * Iterates through the children of the container and attaches OffsetChangedListener
     * to any AppBarLayout found.
     *
     * @param appBarContainer    The container to search (typically a CoordinatorLayout)
     * @param reachEdgeListener  The callback for scroll edge state
     */
    private static void addOffsetListeners(ViewGroup appBarContainer, OffsetCallback reachEdgeListener) {
        for (int index = appBarContainer.getChildCount() - 1; index >= 0; index--) {
            View child = appBarContainer.getChildAt(index);
            if (child instanceof AppBarLayout) {
                ((AppBarLayout) child).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int scrollOffset) {
                        // Notify listener with edge states
                        reachEdgeListener.onEdgeChanged(
                                scrollOffset >= 0, // App bar fully expanded
                                scrollOffset + appBarLayout.getTotalScrollRange() <= 0 // App bar fully collapsed
                        );
                    }
                });
            }
        }
    }
}
