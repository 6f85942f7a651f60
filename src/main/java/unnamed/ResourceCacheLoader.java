/*
 * Downloads remote files into a cache store keyed by a string, using the shared OkHttp client
 * asynchronously. download returns an already cached file at once. Otherwise it starts one
 * download per key and reports either the written path or an error. fetch refreshes a key in the
 * background by deleting the cached copy and downloading again, at most once per key every five
 * minutes and never while that key is in flight. pendingUrls is shared by both paths, so a key
 * being fetched also blocks download for it.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class ResourceCacheLoader implements Downloader {
    /**
     * 300000 ms, or five minutes: the minimum gap between two fetch calls for the same key.
     */
    public static final int TIMEOUT_MS = 5 * 60 * 1000;

    private final AdStrategyCache store;
    /**
     * Holds keys, not URLs, of downloads in flight; it is synchronized because OkHttp callbacks
     * remove entries from another thread.
     */
    private final Set<String> pendingUrls;
    /**
     * Read and written only in fetch; unlike pendingUrls it is not synchronized.
     */
    private final Map<String, Long> lastRequestTimes;

    public ResourceCacheLoader(AdStrategyCache cacheStore) {
        this.store = cacheStore;
        this.pendingUrls = Collections.synchronizedSet(new HashSet<>());
        this.lastRequestTimes = new HashMap<>();
    }

    // 下载文件并写入文件
    private void downloadFile(String key, String url, ResultCallback3<String> callback) {
        NetworkRequestHelper.getClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFail(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The target file is obtained before the status check, so even a failed response
                // resolves a writable file for the key.
                File target = store.getWritableFile(key);
                AdLogger4.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Thread.currentThread().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + target.getAbsolutePath());
                boolean writeOk = false;
                String errorMsg = null;
                BufferedSink sink = null;
                try {
                    if (!response.isSuccessful()) {
                        response.close();
                        // A non-success status becomes an IOException and is caught below, so it
                        // reaches the callback as a failure; for example, a 404 gives an error
                        // ending in "HTTP 404".
                        throw new IOException("HTTP " + response.code());
                    }
                    sink = Okio.buffer(Okio.sink(target));
                    // The whole body streams straight into the file, and writeOk becomes true only
                    // after the sink closes without error.
                    sink.writeAll(response.body().source());
                    sink.close();
                    writeOk = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    errorMsg = e.getMessage();
                } finally {
                    if (sink != null) {
                        sink.close();
                    }
                }
                // The callback runs on OkHttp's callback thread, not on the thread that called
                // fetch or download.
                if (callback != null) {
                    if (writeOk) {
                        callback.onSuccess(target.getAbsolutePath());
                    } else {
                        callback.onFail(StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                    }
                }
            }
        });
    }

    public void fetch(String key, String url) {
        // Skips when the key is already downloading, then when it was fetched less than TIMEOUT_MS
        // ago: a last fetch at 1000 and a call at 121000 differ by 120000, which is below 300000,
        // so nothing happens.
        if (pendingUrls.contains(key)) {
            return;
        }
        Long lastRequestTime = lastRequestTimes.get(key);
        // A key never fetched counts as time 0, so its first fetch always passes the gap check.
        long time = lastRequestTime != null ? lastRequestTime.longValue() : 0;
        if (System.currentTimeMillis() - time < TIMEOUT_MS) {
            return;
        }
        // The time is stored before the download, so a failed fetch also waits five minutes before
        // the next try.
        lastRequestTimes.put(key, System.currentTimeMillis());
        pendingUrls.add(key);
        File file = store.getReadableFile(key);
        // The cached copy is removed before downloading, so readers find no file for the key until
        // the new one is written.
        if (file != null) {
            store.deleteFile(file);
        }
        downloadFile(key, url, new ResultCallback3<String>() {
            @Override
            public void onSuccess(String data) {
                pendingUrls.remove(key);
            }

            @Override
            public void onFail(String stringInfo) {
                pendingUrls.remove(key);
            }
        });
    }

    public void download(String key, String url, ResultCallback3<String> callback) {
        File file = store.getReadableFile(key);
        if (file != null) {
            AdLogger4.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A cached file is returned at once without any network call; callback must not be
            // null here, since this path calls it unchecked.
            callback.onSuccess(file.getAbsolutePath());
            return;
        }
        if (pendingUrls.contains(key)) {
            AdLogger4.logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // When the key is already downloading, this request returns and its callback is never
            // called.
            return;
        }
        pendingUrls.add(key);
        downloadFile(key, url, new ResultCallback3<String>() {
            @Override
            public void onSuccess(String data) {
                pendingUrls.remove(key);
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFail(String stringInfo) {
                pendingUrls.remove(key);
                if (callback != null) {
                    callback.onFail(stringInfo);
                }
            }
        });
    }
}
