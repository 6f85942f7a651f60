/*
 * Load-status callback: success, or an error code with a message, plus status constants 0 to 3.
 */
package unnamed;

/**
 * 回调：能展示数据加载的整体状态
 */
public interface ResultCallback2 {
    void onSuccess();

    void onError(int code, String msg);

    interface Status {
        int STATUS_INIT = 0;
        int STATUS_SUCCESS = 2;
        int STATUS_RUNNING = 1;
        int STATUS_FAILED = 3;
    }
}
