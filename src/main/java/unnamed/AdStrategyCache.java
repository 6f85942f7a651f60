/*
 * Resolves ad strategy reports against the config held by AdConfigStore and keeps protobuf
 * strategy files in an app-files cache directory. processJsonArray and processItemList attach
 * summaries found by title in the config, returning every report through the callback. Reports
 * left without summaries then go to downloadMissing, which asks the Downloader to download each
 * one. On a successful download, loadOrFetch reads the cached file, converts it with
 * AdStrategyConverter and adds it to AdConfigStore, or asks the Downloader to fetch it if the file
 * is missing or has no tables. setDownloader must be called before either download path is
 * reached.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdStrategyCache {

    /**
     * 单例 方式
     */
    private static AdStrategyCache instance;

    /**
     * 策略缓存位置
     */
    private static final String cacheDirName = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * 策略缓存路径
     */
    private static final String cacheRootName = null;


    /**
     * Context handed to FileUtils2 when resolving the cache root; getInstance sets it once from
     * SdkFacade.
     */
    private final Context appContext;

    /**
     * 网络访问
     */
    private Downloader downloader;

    //下载缺失的策略
    private void downloadMissing(final List<ReportBundle.Report> all, final List<ReportBundle.Report> missing) {
        // An empty list returns before any latch is created or any timing log task is posted.
        if (missing.size() == 0) {
            return;
        }
        // One count per missing report. Each count is released either at once, because the report
        // already has summaries, or by that report's download success or failure callback.
        final CountDownLatch latch = new CountDownLatch(missing.size());
        final long startTime = System.currentTimeMillis();
        for (final ReportBundle.Report report : missing) {

            final String subtitle = report.getSubtitle();
            final String title = report.getTitle();
            all.add(report);
            // Reports that already carry summaries skip the download but still count down, so the
            // latch can still reach zero.
            if (report.getSummaries() != null && report.getSummaries().size() > 0) {
                latch.countDown();
                continue;
            }
            downloader.download(title, subtitle, new ResultCallback3<String>() {
                @Override
                public void onSuccess(String s) {
                    // The count is released before loadOrFetch runs, so the latch tracks only
                    // download completion, not the later file read and conversion.
                    latch.countDown();
                    loadOrFetch(title, subtitle);
                }

                @Override
                public void onFail(String s) {
                    latch.countDown();
                }
            });
        }
        // The wait runs on BackgroundExecutor so the calling thread is not blocked; it only
        // produces a log line about the outcome.
        BackgroundExecutor.execute(() -> {
            try {
                String result;
                // await returns true when every callback counted down within 30 seconds and false
                // on timeout; for example, with 3 missing reports and one download never
                // answering, it gives false and getCount reports 1.
                if (latch.await(30, TimeUnit.SECONDS)) {
                    result = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                } else {
                    result = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                }
                // Milliseconds since the downloads were started, measured after the wait ends, so
                // on a timeout it is at least 30000.
                long surplus = System.currentTimeMillis() - startTime;
                AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}), new StringBuilder().append(StringDecoder.decode(new byte[]{},
                                new byte[]{})).append(result).
                        append(StringDecoder.decode(new byte[]{}, new byte[]{})).
                        append(latch.getCount()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(surplus).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
            } catch (InterruptedException e) {
            }
        });
    }


    private AdStrategyCache(final Context context) {
        appContext = context;
    }

    /**
     * Returns the summaries of the first report whose title equals key, searching headers before
     * sections; null when bundle is null or no title matches. A match can still yield an empty
     * list, which callers treat as a miss. key must be non-null because equals is called on it.
     */
    private ArrayList<ReportBundle.Summary> findItemsByKey(final ReportBundle bundle, final String key) {
        if (bundle == null) {
            return null;
        }
        if (bundle.getHeaders() != null && bundle.getHeaders().size() > 0) {
            for (ReportBundle.Report report : bundle.getHeaders()) {
                if (key.equals(report.getTitle())) {
                    return report.getSummaries();
                }
            }
        }
        if (bundle.getSections() != null && bundle.getSections().size() > 0) {
            for (ReportBundle.Report report : bundle.getSections()) {
                if (key.equals(report.getTitle())) {
                    return report.getSummaries();
                }
            }
        }
        return null;
    }

    /**
     * Lazily creates the single instance on the first call with SdkFacade's application context;
     * later calls return the same object.
     */
    public static AdStrategyCache getInstance() {
        if (instance == null) {
            instance = new AdStrategyCache(SdkFacade.getAppContext());
        }

        return instance;
    }

    /** 要写入的缓存文件，所在目录不存在时先建好 */
    public File getWritableFile(String fileName) {
        // getCacheFile already creates the cache directory. This extra step covers a fileName with
        // its own subfolders, such as a/b.pb, whose parent would otherwise not exist.
        File file = getCacheFile(fileName);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        return file;
    }

    /**
     * Returns null rather than a File when the entry is absent or unreadable, so callers only need
     * a null check.
     */
    public File getReadableFile(String fileName) {
        final File file = getCacheFile(fileName);
        if (file.exists() && file.canRead()) {
            return file;
        }
        return null;
    }

    /**
     * 设置 网络访问类
     *
     * @param downloader downloader
     */
    public void setDownloader(Downloader downloader) {
        this.downloader = downloader;
    }

    public void saveItem(final ReportBundle.Report item) {
        AdConfigStore.removeOnEventListener(item);
    }


    /**
     * Each array element is parsed with fastjson into a Report and matched by title against the
     * current config. Matched and unmatched reports both go into all, which is delivered before
     * any download starts, so the callback sees unmatched reports without summaries. Null or empty
     * input gives onResult(null), whereas processItemList gives an empty list.
     */
    @WorkerThread
    public void processJsonArray(final JSONArray items, final FileCallback<List<ReportBundle.Report>> onComplete) {
        if (items == null || items.length() == 0) {
            if (onComplete != null) {
                onComplete.onResult(null);
            }
            return;
        }

        final List<ReportBundle.Report> missing = new ArrayList<>();
        final List<ReportBundle.Report> all = new ArrayList<>();
        final ReportBundle config = AdConfigStore.getListener();

        for (int i = 0; i < items.length(); ++i) {
            final JSONObject obj = items.optJSONObject(i);
            String json = obj.toString();
            ReportBundle.Report item = JSON.parseObject(json, ReportBundle.Report.class);
            ArrayList<ReportBundle.Summary> summaries = findItemsByKey(config, item.getTitle());
            if (summaries != null && summaries.size() > 0) {
                item.setSummaries(summaries);
                all.add(item);
            } else {
                // The two log branches tell a title absent from the config (null) apart from one
                // found with an empty summary list.
                if (summaries == null) {
                    AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                            new byte[]{}) + item.getTitle() + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                } else {
                    AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                            new byte[]{}) + item.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                missing.add(item);
                all.add(item);
            }
        }
        onComplete.onResult(all);
        if (missing.size() > 0) {
            downloadMissing(all, missing);
        }
    }


    /**
     * 解析策略文件
     *
     * @return 策略
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy parseStrategyFile(File file) throws Exception {
        // try-with-resources closes the stream even when parseFrom throws; parse errors reach the
        // caller.
        try (FileInputStream input = new FileInputStream(file)) {
            return AdAutoStrategyProto.AdAutoStrategy.parseFrom(input);
        }
    }

    /**
     * 删除文件
     *
     * @param file 文件
     */
    public boolean deleteFile(File file) {
        // Returns false for a null or absent file and for a delete that fails or throws; a thrown
        // exception is logged with the absolute path.
        if (file != null && file.exists()) {
            try {
                return file.delete();
            } catch (Exception e) {
                AdLogger4.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + file.getAbsoluteFile());
            }
        }
        return false;
    }


    /**
     * Uses the same matching as processJsonArray but on reports that are already parsed, which
     * setSummaries modifies in place; null or empty input gives an empty list instead of null.
     */
    @WorkerThread
    public void processItemList(final ArrayList<ReportBundle.Report> items, final FileCallback<List<ReportBundle.Report>> onComplete) {
        if (items == null || items.size() == 0) {
            if (onComplete != null) {
                onComplete.onResult(new ArrayList<ReportBundle.Report>());
            }
            return;
        }

        final List<ReportBundle.Report> missing = new ArrayList<>();
        final List<ReportBundle.Report> all = new ArrayList<>();
        final ReportBundle config = AdConfigStore.getListener();

        for (int i = 0; i < items.size(); ++i) {
            final ReportBundle.Report item = items.get(i);
            ArrayList<ReportBundle.Summary> summaries = findItemsByKey(config, item.getTitle());
            if (summaries != null && summaries.size() > 0) {
                item.setSummaries(summaries);
                all.add(item);
            } else {
                if (summaries == null) {
                    AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                            new byte[]{}) + item.getTitle() + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                } else {
                    AdLogger4.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                            new byte[]{}) + item.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                missing.add(item);
                all.add(item);
            }
        }
        onComplete.onResult(all);
        if (missing.size() > 0) {
            downloadMissing(all, missing);
        }
    }

    /**
     * 获取策略缓存地址
     *
     * @param fileName 文件名
     * @return file
     */
    public File getCacheFile(String fileName) {
        // The cache directory is created on every lookup if it is absent, so even a read path may
        // create the folder.
        File rootDir = FileUtils2.getAppFilesDir(appContext, cacheRootName);
        File cacheDir = new File(rootDir, cacheDirName);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return new File(cacheDir, fileName);
    }

    /**
     * 加载策略
     *
     * @return 策略
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy readStrategy(String fileName) throws Exception {
        // A missing or unreadable file gives null, while a present but malformed file makes
        // parseStrategyFile throw.
        File strategyFile = getCacheFile(fileName);
        if (strategyFile.exists() && strategyFile.canRead()) {
            return parseStrategyFile(strategyFile);
        }
        return null;
    }

    //加载或者网络请求
    public void loadOrFetch(final String title, String subTitle) {
        AdAutoStrategyProto.AdAutoStrategy adAutoStrategy = null;
        try {
            adAutoStrategy = readStrategy(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A strategy is used only if it parsed and has at least one table. Otherwise, including
        // when reading threw, the Downloader is asked to fetch it.
        if (adAutoStrategy != null && adAutoStrategy.getAdAutoStrategyTablesList() != null && adAutoStrategy.getAdAutoStrategyTablesList().size() > 0) {
            //策略解析
            ReportBundle.Report convert = AdStrategyConverter.convert(adAutoStrategy);
            //存储策略
            convert.setSubtitle(subTitle);
            // The converted report carries the caller's subtitle before it is registered with
            // AdConfigStore.
            AdConfigStore.addOnEventListener(convert);
        } else {
            AdLogger4.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}) + title);
            //需要网络请求下载
            downloader.fetch(title, subTitle);
        }
    }
}
