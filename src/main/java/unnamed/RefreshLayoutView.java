/*
 * Its one setter returns RefreshLayoutView, which lets calls be chained.
 */
package unnamed;

public interface RefreshLayoutView {

    RefreshLayoutView setEnableNestedScroll(boolean enabled);
}
