/*
 * Lets callers close a dialog through one call without knowing its concrete type.
 */
package unnamed;

/**
 * 可关闭的弹窗
 */
public interface DialogHolder {

    void dismiss();
}
