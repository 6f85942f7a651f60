package unnamed;

/**
 * 策略文件的网络访问：按策略 ID（文件名）和地址下载自动化策略文件到缓存，见 {@link AdStrategyCache#setDownloader}。
 */
public interface Downloader {
    /** 下载策略文件，结束后回调结果 */
    void download(String fileName, String url, ResultCallback3<String> callback);

    /** 下载策略文件，不关心结果 */
    void fetch(String fileName, String url);
}
