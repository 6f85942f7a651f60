/*
 * Answer to a permission rationale: proceed continues the request, and cancel abandons it.
 */
package unnamed;

/** A permission rationale's answer: go on with the request, or give it up. */
public interface PermissionCallback {
    void proceed();

    void cancel();
}
