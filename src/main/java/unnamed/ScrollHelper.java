/*
 * Static checks and actions on views, used by the pull-to-refresh code.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ScrollingView;

/** Scroll helpers of the pull-to-refresh pieces. */
public final class ScrollHelper {

    private ScrollHelper() {
    }

    /**
     * True for framework lists and scroll views, WebView, and any AndroidX scrolling or
     * nested-scrolling child; false for every other view.
     */
    public static boolean isScrollContainer(View view) {
        return view instanceof AbsListView || view instanceof ScrollView || view instanceof ScrollingView
                || view instanceof WebView || view instanceof NestedScrollingChild;
    }

    public static void scrollListBy(AbsListView listView, int y) {
        // Passes y straight to AbsListView.scrollListBy, which is available from API level 19.
        listView.scrollListBy(y);
    }
}
