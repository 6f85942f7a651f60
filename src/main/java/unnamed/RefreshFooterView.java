/*
 * Adds no members to RefreshFooter; it only names a subtype of it.
 */
package unnamed;

public interface RefreshFooterView extends RefreshFooter {
}
