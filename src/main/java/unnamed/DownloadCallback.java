package unnamed;

import java.io.File;

/**
 * 文件下载回调接口
 */
public interface DownloadCallback {

    /**
     * 下载开始时回调
     */
    void onStart();

    /**
     * 下载进度更新回调
     * @param downloadedBytes 已下载字节数
     * @param totalBytes 文件总字节数
     */
    void onProgress(long downloadedBytes, long totalBytes);

    /**
     * 下载完成时回调
     * @param downloadedFile 下载完成的文件对象
     */
    void onFinished(File downloadedFile);

    /**
     * 下载错误时回调
     * @param error 错误原因
     */
    void onError(Throwable error);
}
