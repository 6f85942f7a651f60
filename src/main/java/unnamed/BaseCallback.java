/*
 * Three no-argument callbacks for a permission flow's start, grant and denial.
 */
package unnamed;

/**
 * 权限流程回调
 */
public interface BaseCallback {

    void onStart();

    void onGranted();

    void onDenied();
}
