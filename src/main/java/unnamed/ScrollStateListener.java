package unnamed;

import android.widget.AbsListView;

/**
 * Listener that pauses and resumes the ImageLoader while the AbsListView is scrolling.
 */
public class ScrollStateListener implements AbsListView.OnScrollListener {

    private ImageLoader callback;
    private final boolean reportTouchScroll;
    private final boolean reportFling;
    private final AbsListView.OnScrollListener wrappedListener;

    /**
     * Creates a new {@link ScrollStateListener}.
     *
     * @param callback          The {@link ImageLoader} object that should be paused and
     *                          resumed while the {@link AbsListView}
     *                          is scrolling.
     * @param reportTouchScroll Determines whether the ImageLoader should be paused when the
     *                          AbsListView is being touch-scrolled.
     * @param reportFling       Determines whether the ImageLoader should be paused when the
     *                          AbsListView is being fling-scrolled.
     */
    public ScrollStateListener(ImageLoader callback,
                               boolean reportTouchScroll, boolean reportFling) {
        this(callback, reportTouchScroll, reportFling, null);
    }

    /**
     * Creates a new {@link ScrollStateListener}.
     *
     * @param callback          The {@link ImageLoader} object that should be paused and
     *                          resumed while the {@link AbsListView}
     *                          is scrolling.
     * @param reportTouchScroll Determines whether the ImageLoader should be paused when the
     *                          AbsListView is being touch-scrolled.
     * @param reportFling       Determines whether the ImageLoader should be paused when the
     *                          AbsListView is being fling-scrolled.
     * @param wrappedListener   An optional additional listener, whose onScroll and
     *                          onScrollStateChanged methods will be called when those
     *                          methods are invoked on this class.
     */
    public ScrollStateListener(ImageLoader callback,
                               boolean reportTouchScroll, boolean reportFling,
                               AbsListView.OnScrollListener wrappedListener) {
        this.callback = callback;
        this.reportTouchScroll = reportTouchScroll;
        this.reportFling = reportFling;
        this.wrappedListener = wrappedListener;
    }

    /**
     * Calls the wrapped listener's {@code onScroll} implementation.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        if (wrappedListener != null) {
            wrappedListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    /**
     * Pauses and resumes the ImageLoader as dictated by the arguments to the
     * {@link #ScrollStateListener(ImageLoader, boolean, boolean) constructor}.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                callback.resumeLoading();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                if (reportTouchScroll) {
                    callback.pauseLoading();
                }
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                if (reportFling) {
                    callback.pauseLoading();
                }
                break;
        }
        if (wrappedListener != null) {
            wrappedListener.onScrollStateChanged(view, scrollState);
        }
    }
}
