/*
 * Exposes a download task's id, status byte and int-sized progress and total counts, plus nested
 * snapshot and configuration types tied to the task.
 */
package unnamed;

/**
 * 一个下载任务：编号、状态和已下载/总字节数
 */
public interface DownloadTask2 {
    int getId();

    byte getStatus();

    int getSmallFileSoFarBytes();

    int getSmallFileTotalBytes();

    /**
     * 正在进行的任务在下载列表里的记录
     */
    interface DownloadSnapshot {
        DownloadTask2 getTask();
    }

    /**
     * 任务的下载配置
     */
    interface DownloadConfig {
    }
}
