/*
 * Callbacks for an update check: found and success carry UpdateInfo, failure and error a
 * Throwable.
 */
package unnamed;

/**
 * 检查更新过程的回调
 */
public interface UpdateListener {
    void onUpdateFound(UpdateInfo info);

    void onSuccess(UpdateInfo info);

    void onFailure(Throwable error);

    void onError(Throwable error);

    void onCancel();

    void onFinish();

    void onComplete();
}
