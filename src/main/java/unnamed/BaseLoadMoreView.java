/*
 * Sets the footer's views for the current status. convert shows one of the loading, failed and end
 * views in the bound holder and hides the other two, based on the last status passed to
 * setLoadMoreStatus. So the status must be set before the holder is bound again. Subclasses supply
 * the layout, the three view ids and the hint texts.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/** The footer a list shows while it loads more items: one of its loading, failed and end views is shown at a time. */
public abstract class BaseLoadMoreView {
    /**
     * With STATUS_DEFAULT none of the three checks in convert matches, so all three views are
     * hidden.
     */
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int loadMoreStatus = STATUS_DEFAULT;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    public void convert(BaseViewHolder holder) {
        show(holder, getLoadingViewId(), loadMoreStatus == STATUS_LOADING);
        show(holder, getLoadFailViewId(), loadMoreStatus == STATUS_FAIL);
        show(holder, getLoadEndViewId(), loadMoreStatus == STATUS_END);
    }

    private static void show(BaseViewHolder holder, int viewId, boolean visible) {
        // An id missing from the layout is skipped, so a subclass's layout may leave out one of
        // the views.
        View view = holder.itemView.findViewById(viewId);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public abstract int getLayoutId();

    public abstract int getLoadingViewId();

    public abstract int getLoadFailViewId();

    public abstract int getLoadEndViewId();

    public abstract void setLoadFailHint(String loadFailHint);

    public abstract void setNoMoreDataHint(String noMoreDataHint);
}
