/*
 * Joins the load-more and refresh listener contracts into one type without adding methods.
 */
package unnamed;

public interface MergedService extends LoadMoreListener, RefreshListener {
}
