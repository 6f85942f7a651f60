/*
 * Queues app downloads with the system DownloadManager, installs each finished file and can launch
 * the app once its package is added. A download thread records the download id and package name in
 * shared concurrent collections. A completion receiver hands the file to the installer and drops
 * the id, and a package receiver launches marked packages. Both receivers call checkIdle, which
 * unregisters the receivers and drops the singleton once nothing is tracked, so a later
 * getInstance builds and registers a fresh manager.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 下载任务管理器，用于管理下载任务并处理下载完成后的安装或启动
 */
public class DownloadTaskManager {
    /**
     * Relative folder under the app's external files area: the standard Downloads folder name plus
     * one more subfolder.
     */
    private static final String downloadDirectory;
    /**
     * Volatile so the double-checked locking in getInstance sees a fully built object.
     */
    private static volatile DownloadTaskManager instance;
    private Context context;
    private DownloadManager downloadManager;
    private BroadcastReceiver packageReceiver;
    private BroadcastReceiver downloadReceiver;
    private List<String> allPackages;
    /**
     * Packages to launch once installed; each name is removed after its first launch.
     */
    private List<String> launchPackages;
    /**
     * Download id to package name, with an empty string for downloads queued without a package,
     * since this map rejects null values.
     */
    private ConcurrentHashMap<Long, String> downloadIdToPackage;

    static {
        downloadDirectory = Environment.DIRECTORY_DOWNLOADS +
                File.separator +
                StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private DownloadTaskManager(Context context) {
        // Keeps the application context, because the singleton and its receivers outlive any
        // single Activity.
        this.context = context.getApplicationContext();
        this.allPackages = Collections.synchronizedList(new ArrayList<>());
        this.launchPackages = Collections.synchronizedList(new ArrayList<>());
        this.downloadIdToPackage = new ConcurrentHashMap<>();
        this.registerReceivers();
    }

    public static DownloadTaskManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadTaskManager.class) {
                if (instance == null) {
                    instance = new DownloadTaskManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 注册广播接收器：一个处理应用包事件并启动应用，一个处理下载任务结束
     */
    private void registerReceivers() {
        packageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String packageName = intent.getData().getSchemeSpecificPart();
                    // Only packages queued with launchAfterInstall are started, and only once,
                    // since the name is removed right after.
                    if (launchPackages.contains(packageName)) {
                        AppUtils2.launchApp(context, packageName);
                        launchPackages.remove(packageName);
                        checkIdle();
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        filter.addDataScheme(StringDecoder.decode(new byte[]{}, new byte[]{}));
        context.registerReceiver(this.packageReceiver, filter);

        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // A missing id extra defaults to -1; the lookup and cleanup below still run
                    // with that value.
                    long downloadId = intent.getLongExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1L);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    String localUri = null;
                    Cursor cursor = null;
                    try {
                        cursor = downloadManager.query(query);
                        if (cursor.moveToFirst()) {
                            localUri = cursor.getString(cursor.getColumnIndex(StringDecoder
                                            .decode(new byte[]{}, new byte[]{})));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    if (localUri != null) {
                        AppContextProvider.installApk(localUri, DownloadTaskManager
                                .this.context);
                    }
                    // Tracking for this id is dropped whether or not an install was started, so
                    // every completion broadcast moves the manager toward idling.
                    String packageName = downloadIdToPackage.remove(downloadId);
                    allPackages.remove(packageName);
                    checkIdle();
                }
            }
        };
        context.registerReceiver(downloadReceiver, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * 释放单例实例，注销所有广播接收器
     */
    public static void releaseInstance() {
        if (instance != null) {
            instance.unregisterAndClear();
        }
    }

    /**
     * Clears all tracking and nulls the singleton, so the next getInstance call creates and
     * registers a new manager.
     */
    private void unregisterAndClear() {
        context.unregisterReceiver(packageReceiver);
        context.unregisterReceiver(downloadReceiver);
        allPackages.clear();
        launchPackages.clear();
        downloadIdToPackage.clear();
        instance = null;
    }

    private void checkIdle() {
        if (allPackages.isEmpty() && launchPackages.isEmpty() && downloadIdToPackage.isEmpty()) {
            unregisterAndClear();
        }
    }

    /**
     * 在后台线程中下载应用
     */
    public void downloadInBackground(final String title, final String url, final String
            packageName, final boolean launchAfterInstall) {
        (new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs the enqueue on a new thread for each call; the synchronized lists and
                // concurrent map let these threads and the receivers share the tracking state.
                enqueueDownload(title, url, packageName, launchAfterInstall);
            }
        })).start();
    }

    /**
     * Keeps only the last path part of the title, so separators cannot move the file into another
     * folder; for example "a/b/game" gives "game". A null, empty, "." or ".." title falls back to
     * the current time in milliseconds.
     */
    private static String toFileName(String title) {
        String name = title == null ? "" : new File(title).getName();
        if (name.isEmpty() || name.equals(".") || name.equals("..")) {
            name = System.currentTimeMillis() + "";
        }
        return name;
    }

    /**
     * 将下载任务加入到系统下载队列中。
     */
    private void enqueueDownload(final String title, String url, String packageName, boolean
            launchAfterInstall) {
        if (downloadManager == null) {
            this.downloadManager = (DownloadManager) this.context.getSystemService(StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
        }
        try {
            Uri downloadUri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(downloadUri);

            String fileName = toFileName(title);
            if (!fileName.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                fileName = fileName + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // Removes whatever already exists at the resolved path before the new download is
            // queued.
            File file = context.getExternalFilesDir(downloadDirectory + File.separator +
                    fileName);
            if (file.exists()) {
                file.delete();
            }

            request.setDestinationInExternalFilesDir(this.context, downloadDirectory, fileName);
            request.setDescription((title == null ? "" : title) +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Visibility 1 is DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so the
            // notification stays after completion.
            request.setNotificationVisibility(1);
            request.setMimeType(StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            long downloadId = downloadManager.enqueue(request);
            // The id is recorded only after enqueue succeeds, and packages are added to the lists
            // only when a name was given.
            downloadIdToPackage.put(downloadId, TextUtils.isEmpty(packageName) ? "" : packageName);
            if (!TextUtils.isEmpty(packageName)) {
                allPackages.add(packageName);
                if (launchAfterInstall) {
                    launchPackages.add(packageName);
                }
            }
        } catch (Exception e) {
            (new Handler(Looper.getMainLooper())).post(new Runnable() {
                @Override
                public void run() {
                    // Any failure while building or queuing the request shows a short toast on the
                    // main thread, because this code runs on a worker thread; nothing is tracked
                    // for that download.
                    ToastFactory.makeText(DownloadTaskManager
                            .this
                            .context, title + StringDecoder.decode(new byte[]{}, new byte[]{}), 0).show();
                }
            });
        }
    }
}
