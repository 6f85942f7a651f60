/*
 * Implements DownloadCallback2 with empty bodies, so passing it makes every error, progress,
 * warning and completion notification a no-op.
 */
package unnamed;

/**
 * 空实现回调类（仅实现接口，无任何业务逻辑）
 */
public class NoOpResultCallback implements DownloadCallback2 {
    @Override
    public void onError(String message) {

    }

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onWarning(String message) {

    }

    @Override
    public void onComplete() {

    }

}
