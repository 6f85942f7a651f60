/*
 * Extends the permission callback with a single refresh action.
 */
package unnamed;

public interface CacheRefreshable extends PermissionCallback {
    void refresh();
}
