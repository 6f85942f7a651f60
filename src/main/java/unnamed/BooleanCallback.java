/*
 * Callback interface that delivers a single boolean result.
 */
package unnamed;

/**
 * 布尔值回调
 */
public interface BooleanCallback {

    void onResult(boolean isTrained);
}
