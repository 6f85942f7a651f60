/*
 * Single-method callback that receives a background task's result of type T.
 */
package unnamed;

/**
 * 后台任务（读写策略文件、整理列表）完成后交回结果。
 */
public interface FileCallback<T> {
    void onResult(T result);
}
