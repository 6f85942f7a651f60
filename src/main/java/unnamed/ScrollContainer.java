/*
 * Gives callers the refresh layout that a scrolling page holds.
 */
package unnamed;

public interface ScrollContainer {

    RefreshLayoutView getRefreshLayout();
}
