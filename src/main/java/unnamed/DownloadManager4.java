/*
 * Exposes one process-wide download engine through the DownloadEngine interface, and every
 * overridden method forwards its call unchanged to a delegate. The delegate is chosen once, in the
 * private constructor. It is a ProcessDownloadEngine when DownloadConfig's useProcessEngine flag
 * is set and a LocalDownloadEngine otherwise, so the flag must be configured before the first
 * getInstance call. The single instance is created by the nested holder class when that class is
 * first used.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

public class DownloadManager4 implements DownloadEngine {

    /**
     * Final, so the engine picked at construction stays for the life of the singleton even if the
     * config flag changes later.
     */
    private final DownloadEngine engine;

    public static DownloadManager4 getInstance() {
        return DownloadManager4.SingletonHolder.getInstance();
    }

    /**
     * Returns the delegate as a process callback only when the process engine was chosen; with the
     * local engine the result is null, so callers must check before use.
     */
    public static DownloadProcess.ProcessCallback getProcessCallback() {
        return getInstance().engine instanceof ProcessDownloadEngine ?
                (DownloadProcess.ProcessCallback) getInstance().engine : null;
    }

    /**
     * Reads the config flag exactly once; because this runs inside holder initialization, the
     * config must already be loaded when getInstance is first called.
     */
    private DownloadManager4() {
        engine = DownloadConfig.getInstance().useProcessEngine ?
                new ProcessDownloadEngine() : new LocalDownloadEngine();
    }

    @Override
    public boolean isTaskAlive(int id) {
        return engine.isTaskAlive(id);
    }

    @Override
    public boolean isServiceRunning() {
        return engine.isServiceRunning();
    }

    @Override
    public void bindService(Context context) {
        engine.bindService(context);
    }

    @Override
    public void unbindService(Context context) {
        engine.unbindService(context);
    }

    @Override
    public void initialize() {
        engine.initialize();
    }

    @Override
    public void bindServiceAndRun(Context context, Runnable runnable) {
        engine.bindServiceAndRun(context, runnable);
    }

    @Override
    public byte getStatus(int id) {
        return engine.getStatus(id);
    }

    @Override
    public boolean startTask(String key, String url, boolean isWifiRequired, int callbackProgressType, int callbackProgressMinInterval, int autoRetryTimes, boolean forceReDownload, FileDownloadHeader headers, boolean addLineSeparator) {
        return engine.startTask(key, url, isWifiRequired, callbackProgressType, callbackProgressMinInterval, autoRetryTimes, forceReDownload, headers, addLineSeparator);
    }

    @Override
    public long getSoFarBytes(int id) {
        return engine.getSoFarBytes(id);
    }

    @Override
    public boolean isTaskDownloading(int id) {
        return engine.isTaskDownloading(id);
    }

    @Override
    public boolean isConnected() {
        return engine.isConnected();
    }

    @Override
    public boolean isIdle() {
        return engine.isIdle();
    }

    @Override
    public long getTotalBytes(int id) {
        return engine.getTotalBytes(id);
    }

    @Override
    public boolean isTaskCreated(String url, String path) {
        return engine.isTaskCreated(url, path);
    }

    @Override
    public boolean pause(int id) {
        return engine.pause(id);
    }

    @Override
    public void pauseAllTasks() {
        engine.pauseAllTasks();
    }

    @Override
    public void startForeground(int id, Notification notification) {
        engine.startForeground(id, notification);
    }

    @Override
    public void stopForeground(boolean removeNotification) {
        engine.stopForeground(removeNotification);
    }

    public static final class SingletonHolder {

        /**
         * Created during SingletonHolder class initialization, which the JVM runs once even when
         * several threads call getInstance at the same time.
         */
        private static final DownloadManager4 INSTANCE = new DownloadManager4();

        /**
         * Private so the holder only serves as a lazy-initialization carrier and is never
         * instantiated.
         */
        private SingletonHolder() {
        }

        public static DownloadManager4 getInstance() {
            return INSTANCE;
        }
    }
}
