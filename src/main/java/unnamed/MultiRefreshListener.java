/*
 * Single listener for a refresh layout, covering header and footer drag, release, animation and
 * finish, the refresh and load-more triggers, and state changes.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface MultiRefreshListener {

    void onHeaderMoving(AppCallback header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

    void onHeaderReleased(AppCallback header, int headerHeight, int extendHeight);

    void onHeaderStartAnimator(AppCallback header, int headerHeight, int extendHeight);

    void onHeaderFinish(AppCallback header, boolean success);

    void onFooterMoving(RefreshFooterView footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight);

    void onFooterReleased(RefreshFooterView footer, int footerHeight, int extendHeight);

    void onFooterStartAnimator(RefreshFooterView footer, int footerHeight, int extendHeight);

    void onFooterFinish(RefreshFooterView footer, boolean success);

    void onRefresh(@NonNull RefreshLayoutView refreshLayout);

    void onLoadMore(@NonNull RefreshLayoutView refreshLayout);

    /**
     * Receives both the old and the new RefreshState, so a listener can react to particular
     * transitions without keeping its own copy.
     */
    void onStateChanged(@NonNull RefreshLayoutView refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
