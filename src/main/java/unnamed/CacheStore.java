/*
 * Keeps one ReportBundle snapshot in a soft-referenced memory map and mirrors it in MMKV, with
 * disk writes handed to BackgroundExecutor. saveSnapshot updates memory first, then
 * persistSnapshot writes each report as JSON under its title, stores a separator-joined index of
 * those titles plus a timestamp, and drops keys that were in the previous index but not the new
 * one. getSnapshot serves the memory copy when the reference still holds, otherwise loadSnapshot
 * rebuilds the bundle from the index. mergeItem and saveItem rewrite a single report entry without
 * touching the index.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 持久化写入走单独的缓存线程
 */

public class CacheStore {
    public static final String mmkvFileName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String cacheIndexKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String snapshotKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String lastUpdatedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String itemKeysKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Soft references let the collector drop the cached snapshot under memory pressure;
     * getSnapshot then reloads it from MMKV.
     */
    private static final Map<String, SoftReference<Object>> memoryCache = new ConcurrentHashMap<>();

    @WorkerThread
    private static void persistItem(MMKV mmkv, ReportBundle.Report item) {
        String content = JSON.toJSONString(item);
        mmkv.encode(item.getTitle(), content);
    }
    public static void saveSnapshot(final ReportBundle snapshot) {
        // A snapshot without headers is ignored even if it has sections, leaving memory and disk
        // unchanged.
        if(snapshot == null || snapshot.getHeaders() == null || snapshot.getHeaders().isEmpty()) {
            // 不更新空快照
            return;
        }
        // 更新内存
        memoryCache.put(snapshotKey, new SoftReference<>(snapshot));
        // 异步持久化
        BackgroundExecutor.execute(()-> persistSnapshot(snapshot));
    }

    /**
     * Copies the item's summaries into every snapshot report with the same title and persists
     * those matched objects; if there is no snapshot or no match, nothing is written.
     */
    public static void mergeItem(ReportBundle.Report item) {
        ReportBundle snapshot = getSnapshot();
        // Sections and headers are gathered together so a match in either list is updated.
        Set<ReportBundle.Report> reportSet = new HashSet<>();
        if (snapshot != null) {
            if (snapshot.getSections() != null) {
                reportSet.addAll(snapshot.getSections());
            }
            if (snapshot.getHeaders() != null) {
                reportSet.addAll(snapshot.getHeaders());
            }
        }
        if (reportSet.size() > 0) {
            for (ReportBundle.Report report : reportSet) {
                if (item.getTitle().equals(report.getTitle())) {
                    report.setSummaries(item.getSummaries());
                    //异步持久化
                    BackgroundExecutor.execute(() -> persistItem(MmkvHelper.getInstance(mmkvFileName), report));
                    AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + report.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getSummaries().size());
                }
            }
        }
    }
   /**
    * Every key in the previous index that is absent from the current one loses its MMKV entry and
    * its AdStrategyCache file. For previous titles A, B, C and current B, C, D, only A is removed.
    * Empty previous keys, as on a first save, mean nothing to remove.
    */
   private static void removeStaleKeys(MMKV mmkv,String lastKeys, String currentKeys) throws Exception {

            if (TextUtils.isEmpty(lastKeys)) {
                return;
            }
            String[] lastKeyArray = lastKeys.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String[] currentKeyArray = currentKeys.split(StringDecoder.decode(new byte[]{}, new byte[]{}));

            for (String oldKey : lastKeyArray) {
                boolean existsInCurrent = false;

                // 遍历当前 Key 数组查找匹配项
                for (String newKey : currentKeyArray) {
                    if (oldKey.equals(newKey)) {
                        existsInCurrent = true;
                        break;
                    }
                }

                // 如果旧 Key 不在当前 Key 数组中，移除它
                if (!existsInCurrent) {
                    mmkv.remove(oldKey);
                    AdStrategyCache adStrategyCache = AdStrategyCache.getInstance();
                    adStrategyCache.deleteFile(adStrategyCache.getReadableFile(oldKey));
                }
            }
        }
    @WorkerThread
    private static void persistSnapshot(final ReportBundle snapshot) {
        if (snapshot == null) {
            return;
        }
        // The previous index must be read before the new one is encoded; otherwise cleanup would
        // compare the new index with itself and remove nothing.
        MMKV mmkv = MmkvHelper.getInstance(mmkvFileName);
        mmkv.remove(cacheIndexKey);
        StringBuilder sb = new StringBuilder();
        // Sections come first, then headers, so the index, and the bundle loadSnapshot rebuilds
        // from it, keeps that order.
        List<ReportBundle.Report> reportList = new ArrayList<>();
        if (snapshot.getSections() != null) {
            reportList.addAll(snapshot.getSections());
        }
        if (snapshot.getHeaders() != null) {
            reportList.addAll(snapshot.getHeaders());
        }
        String previousKeys;
        try {
            for (int i = 0; i < reportList.size(); i++) {
                persistItem(mmkv, reportList.get(i));
                sb.append(reportList.get(i).getTitle());
                // 如果不是最后一个（list结尾），添加分隔符
                if (i != reportList.size() - 1) {
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            // 更新item索引key
            String indexString = sb.toString();
            previousKeys = mmkv.decodeString(itemKeysKey);
            mmkv.encode(itemKeysKey, indexString);
            // 更新最后更新时间
            mmkv.encode(lastUpdatedKey, System.currentTimeMillis());
            // Cleanup runs after the new index is stored, so the removed keys are already absent
            // from the index.
            removeStaleKeys(mmkv, previousKeys, indexString);
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + indexString);
        } catch (Exception e) {
            e.printStackTrace();
            AdLogger4.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }
    }

    public static ReportBundle getSnapshot() {
        Object cached = null;
        SoftReference<Object> stored = memoryCache.get(snapshotKey);
        if (stored != null) {
            cached = stored.get();
        }
        if (cached instanceof ReportBundle) {
            return (ReportBundle) cached;
        }
        // 加载snapshot
        ReportBundle snapshot = loadSnapshot();
        // A null load is not cached, so the next call tries MMKV again.
        if (snapshot != null) {
            //将从缓存读取的快照缓存到内存中
            memoryCache.put(snapshotKey, new SoftReference<>(snapshot));
        }
        return snapshot;
    }
    /**
     * Rebuilds a bundle by reading each indexed key's JSON and placing every report in headers, so
     * reports saved from sections come back as headers. Empty entries are skipped. On an exception
     * the error is reported and whatever was built so far is returned; the elapsed milliseconds
     * are logged either way.
     */
    private static ReportBundle loadSnapshot() {
        final MMKV mmkv = MmkvHelper.getInstance(mmkvFileName);
        ReportBundle snapshot = null;
        String itemKeys = null;
        final long start = System.currentTimeMillis();
        try {
            itemKeys = mmkv.decodeString(itemKeysKey);
            String[] reportKeys = !TextUtils.isEmpty(itemKeys)
                    ? itemKeys.split(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    : null;
            // Without an index there is nothing to rebuild, so null is returned.
            if (reportKeys == null || reportKeys.length == 0) {
                return null;
            }
            snapshot = new ReportBundle();
            ArrayList<ReportBundle.Report> headers = new ArrayList<>();
            // The list is attached before the loop, so a failure partway still returns the reports
            // parsed up to that point.
            snapshot.setHeaders(headers);
            for (String key : reportKeys) {
                String content = mmkv.decodeString(key);
                if (!TextUtils.isEmpty(content)) {
                    headers.add(JSON.parseObject(content, ReportBundle.Report.class));
                }
            }
        } catch (Exception e) {
            AdReportInfo adReportInfo = new AdReportInfo();
            adReportInfo.resultInfo = e.getMessage();
            adReportInfo.errorType = StringDecoder.decode(new byte[]{-59, -72, -123, -36, -73, -89, -34, -79, -104, -41, -89, -98, -41, -75, -82, -42, -101, -96, -43, -89, -120}, new byte[]{});
            EventReporter.reportEvent(adReportInfo);
        }finally {
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - start));
        }
        return snapshot;
    }

    /**
     * True only when a non-empty string is stored under snapshotKey; a read failure is reported
     * and gives false.
     */
    public static boolean hasCache() {
        String type = null;
        boolean isNotBlank = false;
        try {
            MMKV mmkv = MmkvHelper.getInstance(mmkvFileName);
            type = mmkv.decodeString(snapshotKey, null);
            isNotBlank =  !TextUtils.isEmpty(type);
        } catch (Exception e) {
            AdReportInfo adReportInfo = new AdReportInfo();
            adReportInfo.resultInfo = type;
            adReportInfo.errorType = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter.reportEvent(adReportInfo);
        }
        return isNotBlank;
    }

    /**
     * Persists one report without changing the in-memory snapshot or the index; the log line needs
     * a non-null title and summaries.
     */
    public static void saveItem(final ReportBundle.Report item) {
        BackgroundExecutor.execute(() -> persistItem(MmkvHelper.getInstance(mmkvFileName), item));
        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getSummaries().size());
    }
}
