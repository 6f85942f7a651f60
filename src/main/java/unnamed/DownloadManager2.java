/*
 * Splits download speed tracking into two roles: a progress side fed start, progress, end and
 * reset positions, and a query side reporting speed with a minimum sampling interval in
 * milliseconds.
 */
package unnamed;

/**
 * 下载速度：进度记录方和速度查询方
 */
public interface DownloadManager2 {

    /**
     * 记录下载进度
     */
    interface ProgressListener {
        void start(long startPosition);

        void end(long position);

        void onProgress(long position);

        void reset();
    }

    /**
     * 查询下载速度
     */
    interface Listener {
        int getSpeed();

        void setMinInterval(int minIntervalMs);
    }
}
