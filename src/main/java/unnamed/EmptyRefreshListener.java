/*
 * Implements every MultiRefreshListener callback with an empty body, so header and footer moving,
 * release, animator start, finish, refresh, load more and state changes all do nothing. A subclass
 * can therefore override only the callbacks it cares about and inherit no-ops for the rest.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public class EmptyRefreshListener implements MultiRefreshListener {
    @Override
    public void onHeaderMoving(AppCallback refreshHeader, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderReleased(AppCallback refreshHeader, int headerHeight, int extendHeight) {
    }

    @Override
    public void onHeaderStartAnimator(AppCallback refreshHeader, int headerHeight, int extendHeight) {
    }

    @Override
    public void onHeaderFinish(AppCallback layout, boolean success) {

    }

    @Override
    public void onFooterStartAnimator(RefreshFooterView refreshFooter, int footerHeight, int extendHeight) {
    }

    @Override
    public void onFooterReleased(RefreshFooterView footer, int footerHeight, int extendHeight) {
    }

    @Override
    public void onFooterFinish(RefreshFooterView footer, boolean success) {

    }

    @Override
    public void onFooterMoving(RefreshFooterView refreshFooter, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

    }

    /**
     * Neither onRefresh nor onLoadMore acts on the layout, so with this listener alone a refresh
     * or load-more request triggers no work here.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayoutView refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayoutView refreshLayout) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayoutView refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }
}
