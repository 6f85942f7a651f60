/*
 * Keeps a map from package name to pending install entry for apps that were not yet installed when
 * submitted, saved as JSON in MMKV. The singleton's constructor reloads that map, and submit adds
 * to it and starts a HandlerThread that checks the entries. Each pass drops expired entries,
 * reports an event for newly installed apps and removes them, saves the map, and reschedules
 * itself after a minute while entries remain. resume restarts the checks for entries restored from
 * storage.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 应用安装记录管理
 * <p>
 * 对未安装应用定时检查安装状态, 安装后上报事件
 */
public class InstallRecordManager {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    /**
     * 存储记录
     */
    private final Map<String, CacheEntry2> pendingApps = new HashMap<>();

    private static final String STATE_TAG = StringDecoder.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    private static final String STATE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{}); //$NON-NLS-1$

    private final MMKV store = MmkvHelper.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{})); //$NON-NLS-1$

    /**
     * Created on the first startWorker call and then reused for the life of the singleton.
     */
    private WorkerThread workerThread;

    /**
     * 持久化存储
     */
    private synchronized void persist() {
        // The whole map is written as one JSON string under STATE_KEY, overwriting the value saved
        // before.
        String jsonString = GsonUtils.toJson(pendingApps);
        store.encode(STATE_KEY, jsonString);
    }

    /**
     * 记录队列插入数据
     */
    private synchronized void addRecord(AppRecord record) {
        CacheEntry2 cacheEntry2 = new CacheEntry2();
        String packageName = record.getPackageName();
        // An app that is already installed has nothing to wait for, so no entry is stored.
        if (AppUtils.isAppInstalled(packageName)) { // 已安装
            AdLogger4.d(TAG, packageName + StringDecoder.decode(new byte[]{}, new byte[]{})); //$NON-NLS-1$ //$NON-NLS-2$
            return;
        }

        cacheEntry2.setPackageName(packageName);
        cacheEntry2.setInstallTime(record.getInstallTime());
        // 附加信息
        cacheEntry2.setExtra(GsonUtils.toJson(record.info));
        pendingApps.put(packageName, cacheEntry2);
        startWorker();
    }

    /**
     * 异步持久化存储
     */
    private void persistAsync() {
        // Runs the write on TaskExecutor instead of the worker thread; persist still takes this
        // instance's lock, so it waits for any pass that is running.
        TaskExecutor.getInstance().execute(this::persist);
    }

    /**
     * 检查工作线程是否启动
    */
    private void startWorker() {
        if (null == workerThread) {
            Runnable runnable = this::processPending;
            workerThread = new WorkerThread(runnable);
            WorkerThread.startThread(workerThread);
        }
        if (!pendingApps.isEmpty()) {
            AdLogger4.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{})); //$NON-NLS-1$
            // A delay of 0 runs a pass at once. postTask first cancels any pass already waiting,
            // so only one stays queued.
            WorkerThread.schedule(workerThread, 0);
        }
    }

    /**
     * 执行任务
     */
    @SuppressWarnings("unchecked")
    private synchronized void processPending() {
        // Returning without rescheduling stops the polling until startWorker is called again.
        if (pendingApps.isEmpty()) {
            AdLogger4.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{})); //$NON-NLS-1$
            return;
        }
        AdLogger4.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{})); //$NON-NLS-1$
        if(SdkFacade.isDebugConfig()){
            AdLogger4.d(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingApps); //$NON-NLS-1$
        }
        Map<String, CacheEntry2> pendingApps = InstallRecordManager.this.pendingApps;
        Iterator<String> keyIterator = pendingApps.keySet().iterator();
        // Removals are collected and applied after the loop, because removing keys while iterating
        // the key set would throw ConcurrentModificationException.
        List<String> packagesToRemove = new ArrayList<>();
        while (keyIterator.hasNext()) {
            String pkg = keyIterator.next();
            // Expired entries are dropped without checking whether the app was installed.
            if (pendingApps.get(pkg).isExpired()) {
                AdLogger4.d(TAG, pkg + StringDecoder.decode(new byte[]{}, new byte[]{})); //$NON-NLS-1$ //$NON-NLS-2$
                packagesToRemove.add(pkg);
                continue;
            }
            if (AppUtils.isAppInstalled(pkg)) {
                AdLogger4.d(TAG, pkg + StringDecoder.decode(new byte[]{}, new byte[]{})); //$NON-NLS-1$ //$NON-NLS-2$
                String extra = pendingApps.get(pkg).getExtra();
                // Only entries that carry extra produce a report. The entry is removed below in
                // either case.
                if (null != extra) {
                    AdPositionInfo info = GsonUtils.fromJson(extra, AdPositionInfo.class);
                    info.setCacheTimeEnabled(true);
                    // 上报事件
                    EventReporter.reportExtended2(info);
                }
                packagesToRemove.add(pkg);
            } else {
                AdLogger4.d(TAG, pkg + StringDecoder.decode(new byte[]{}, new byte[]{})); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        for (String pkg : packagesToRemove) {
            pendingApps.remove(pkg);
        }

        // 持久化
        persistAsync();

        if (!pendingApps.isEmpty()) {
            AdLogger4.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{})); //$NON-NLS-1$
            // Each pass schedules the next one, so remaining entries are rechecked every 60,000
            // ms, which is one minute.
            WorkerThread.schedule(workerThread, 60_000);
        } else {
            AdLogger4.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{})); //$NON-NLS-1$
        }
    }

    /**
     * Holder idiom: INSTANCE is built, and the saved map loaded, the first time get runs, and JVM
     * class initialization makes that happen only once.
     */
    public static class SingletonHolder {
        private static final InstallRecordManager INSTANCE = new InstallRecordManager();

        private SingletonHolder() {}

        public static InstallRecordManager get() {
            return INSTANCE;
        }
    }

    /**
     * 单例对象
     */
    public static InstallRecordManager getInstance() {
        return SingletonHolder.get();
    }

    /**
     * Needed after the singleton is created, because entries reloaded from storage are not checked
     * until either this or submit starts the worker.
     */
    public synchronized void resume() {
        if (!SdkFacade.getConfig().isEnabled()) {
            AdLogger4.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{})); //$NON-NLS-1$
            return;
        }
        if (pendingApps.isEmpty()) {
            AdLogger4.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{})); //$NON-NLS-1$
            return;
        }
        startWorker();
    }

    /**
     * 插入记录
     */
    public void submit(AppRecord record) {
        if (!SdkFacade.getConfig().isEnabled()) {
            AdLogger4.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{})); //$NON-NLS-1$
            return;
        }
        if (null == record) {
            return;
        }
        addRecord(record);
    }

    /**
     * A missing or empty saved string, or a JSON value that parses to null, leaves the map empty.
     */
    private InstallRecordManager() {
        String stringData = store.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{})); //$NON-NLS-1$
        if (!TextUtils.isEmpty(stringData)) {
            Map<String, CacheEntry2> pendingApps = GsonUtils.fromJson(stringData,
                    new TypeToken<Map<String, CacheEntry2>>() {
                    }.getType());
            if (null != pendingApps) {
                this.pendingApps.putAll(pendingApps);
            }
        }
    }

    /**
     * 工作线程
     */
    public static class WorkerThread extends HandlerThread {

        /**
         * Bound to this thread's looper in initHandler, so postTask is valid only after
         * startThread.
         */
        private Handler handler;
        private final Runnable task;

        public WorkerThread(Runnable task) {
            super(StringDecoder.decode(new byte[]{}, new byte[]{})); //$NON-NLS-1$
            this.task = task;
        }

        public static void startThread(WorkerThread worker) {
            worker.initHandler();
        }

        /**
         * 提交任务,适用单个任务序列
         */
        private void postTask(long delay) {
            // Clearing every pending message keeps at most one run queued. For example, schedule
            // with 0 cancels a pass waiting on its 60,000 ms delay.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(task, delay);
        }

        /**
         * 延时执行记录序列
        */
        public static void schedule(WorkerThread worker, long delay) {
            worker.postTask(delay);
        }

        private void initHandler() {
            // The thread must be started before getLooper, which blocks until the looper is
            // prepared. A second start would throw IllegalThreadStateException, so startWorker
            // calls this only while workerThread is null.
            start();
            if (null == handler) {
                Looper looper = getLooper();
                this.handler = new Handler(looper);
            }
        }
    }
}
