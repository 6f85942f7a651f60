package unnamed;

/**
 * 下载任务的消息队列：任务的各个进度快照经它交给监听者
 */
public interface DownloadMessenger {
}
