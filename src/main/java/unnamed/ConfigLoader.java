/*
 * Process-wide singleton that resolves one selected URL from a three-list config and hands it to
 * waiting callbacks. requestUrl answers at once when loaded is set; otherwise it queues the
 * callback and reads the config from LastConfigStore, or from JsonApiClient.fetchString when
 * nothing is saved. applyConfig picks the first granted allowList entry as selectedUrl and refills
 * cachedUrls from granted blockList entries. When AppConfig.isPrivacyAgreed is false and a URL was
 * chosen, it posts to that URL before finishLoad releases the callbacks. finishLoad then posts
 * granted pendingList entries to the same selectedUrl on BackgroundExecutor.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class ConfigLoader {

    /**
     * Receives the selected URL, or null when the config is missing, empty or failed to load, or
     * when no allowList entry is granted.
     */
    public interface LoadCallback {
        void onResult(String url);
    }

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Set only while AppConfig.isPrivacyAgreed is false, and nothing in this class resets it;
     * while it is set, later callers only queue their callback.
     */
    private final AtomicBoolean requesting = new AtomicBoolean(false);
    /**
     * Once true, requestUrl answers synchronously with selectedUrl; finishLoad and the
     * empty-config and error paths set it, but the privacy-agreed branch of applyConfig does not.
     */
    private final AtomicBoolean loaded = new AtomicBoolean(false);
    private final List<LoadCallback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * Granted blockList entries of the last applied config; getCachedUrls hands out this live set,
     * not a copy.
     */
    private final Set<String> cachedUrls = new CopyOnWriteArraySet<>();
    /**
     * Target of every fetchUrls post, including the background one, which reads this field when it
     * runs.
     */
    private String selectedUrl = null;

    public static ConfigLoader getInstance() {
        return ConfigLoaderHolder.getInstance();
    }

    /**
     * INSTANCE is built when this holder class is first initialized, on the first getInstance
     * call, and JVM class initialization makes that happen once.
     */
    public static final class ConfigLoaderHolder {
        private static final ConfigLoader INSTANCE = new ConfigLoader();
        public static ConfigLoader getInstance() { return INSTANCE; }
        private ConfigLoaderHolder() {}
    }

    private ConfigLoader() {
    }

    public String getSelectedUrl() {
        return selectedUrl;
    }

    public Set<String> getCachedUrls() {
        return cachedUrls;
    }

    public void requestUrl(Context context, LoadCallback callback) {
        AdLogger4.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (loaded.get()) {
            AdLogger4.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedUrl + StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onResult(selectedUrl);
            return;
        }

        // Queued before any async work so every path that ends in notifyCallbacks reaches it.
        callbacks.add(callback);

        if (requesting.get()) return;
        if (!AppConfig.isPrivacyAgreed()) {
            requesting.set(true);
        }
        StringListConfig saved = parseResponse(LastConfigStore.load());
        if (saved != null) {
            if (AppConfig.isDebugConfig()) {
                AdLogger4.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + LastConfigStore.load());
            }
            // A saved config whose three lists are all null ends the lookup with null and skips
            // the network.
            if (saved.allowList == null && saved.pendingList == null && saved.blockList == null) {
                loaded.set(true);
                notifyCallbacks(null);
            } else {
                applyConfig(context, saved, null);
            }
            return;
        }

        AdLogger4.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        final JsonApiClient client = new JsonApiClient(context);
        // Success parses and applies the body; a failure ends the lookup with null.
        client.fetchString(body -> loadFromServer(context, client, body), error -> onLoadError(error));
    }

    private void loadFromServer(Context context, JsonApiClient client, String body) {
        StringListConfig config = parseResponse(body);
        if (config == null || (config.allowList == null && config.pendingList == null && config.blockList == null)) {
            loaded.set(true);
            notifyCallbacks(null);
            LastConfigStore.save(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        applyConfig(context, config, client);
        // The raw body is stored only after applyConfig has run; empty, unparsable and failed
        // responses store a fixed value instead.
        LastConfigStore.save(body);
    }

    private void onLoadError(VolleyError error) {
        loaded.set(true);
        notifyCallbacks(null);
        LastConfigStore.save(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void applyConfig(Context context, StringListConfig config, JsonApiClient client) {
        AdLogger4.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Reset first so a config without a granted allowList entry leaves null, not an earlier
        // pick; for allowList [a, b, c] with only b granted, selectedUrl becomes b.
        selectedUrl = null;
        if (config.allowList != null && config.allowList.size() > 0) {
            for (String url : config.allowList) {
                if (PermissionUtils.isGranted(AppConfig.getAppContext(), url)) {
                    selectedUrl = url;
                    break;
                }
            }
        }

        AdLogger4.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedUrl);

        // 缓存有效url
        storeCachedUrls(config);

        // 此状态下直接回调当前结果，不再发起请求
        if (AppConfig.isPrivacyAgreed()) {
            // Callbacks get the URL without a post, but loaded stays false, so the next requestUrl
            // repeats the lookup.
            notifyCallbacks(selectedUrl);
            return;
        }

        if (TextUtils.isEmpty(selectedUrl)) {
            finishLoad(null, context, config, client);
        } else {
            // The post carries no list, and success and error both finish with selectedUrl, so the
            // callbacks' result does not depend on the reply.
            fetchUrls(context, null, client, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    object -> onRequestSuccess(context, config, client, object),
                    error -> onRequestError(context, config, client, error));
        }
    }

    private void onRequestSuccess(Context context, StringListConfig config, JsonApiClient client, JSONObject object) {
        AdLogger4.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedUrl);
        finishLoad(selectedUrl, context, config, client);
    }

    private void onRequestError(Context context, StringListConfig config, JsonApiClient client, VolleyError error) {
        AdLogger4.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedUrl);
        finishLoad(selectedUrl, context, config, client);
    }

    private void finishLoad(String result, Context context, StringListConfig config, JsonApiClient client) {
        loaded.set(true);
        notifyCallbacks(result);
        // Posting the pendingList entries starts only after every queued callback has run.
        loadInBackground(context, config, client);
    }

    private void notifyCallbacks(String result) {
        // Callbacks run on the calling thread; clearing afterwards empties the queue for the next
        // lookup.
        for (LoadCallback cb : callbacks) cb.onResult(result);
        callbacks.clear();
        AdLogger4.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
    }

    /**
     * Returns null when pendingList is null or empty, and an empty list when none of its entries
     * is granted; processConfig skips both.
     */
    private List<String> filterUrls(StringListConfig config) {
        List<String> pendingUrls = null;
        if (config.pendingList != null && config.pendingList.size() > 0) {
            pendingUrls = new ArrayList<>();
            for (String url : config.pendingList) {
                if (PermissionUtils.isGranted(AppConfig.getAppContext(), url)) {
                    pendingUrls.add(url);
                }
            }
        }
        return pendingUrls;
    }

    private StringListConfig parseResponse(String body) {
        return CpuDataJsonParser.parse(body);
    }

    private void loadInBackground(final Context context, final StringListConfig config, final JsonApiClient client) {
        BackgroundExecutor.execute(() -> processConfig(config, context, client));
    }

    /**
     * 处理配置列表（后台线程）
     *
     * @param config 配置对象
     * @param context Android 上下文
     * @param client 请求客户端
     */
    private void processConfig(StringListConfig config, Context context, JsonApiClient client) {
        List<String> pendingUrls = filterUrls(config);

        if (AppConfig.isDebugConfig()) {
            AdLogger4.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(pendingUrls));
        }
        if (pendingUrls == null || pendingUrls.size() <= 0) {
            return;
        }

        // Fire-and-forget post with no listeners.
        fetchUrls(context, pendingUrls, client, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);
    }

    /**
     * 存储有效的url
     */
    private void storeCachedUrls(StringListConfig config) {

        // 缓存有效URL
        cachedUrls.clear();
        // The set was cleared above, so a config without blockList leaves it empty.
        if (config.blockList != null) {
            for (String url : config.blockList) {
                if (PermissionUtils.isGranted(AppConfig.getAppContext(), url)) {
                    cachedUrls.add(url);
                }
            }
        }
        if (AppConfig.isDebugConfig()) {
            AdLogger4.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(cachedUrls));
        }
    }

    /**
     * 提交url列表请求
     *
     * @param urls     url列表
     * @param successListener 成功响应
     * @param errorListener 错误响应
     */
    private void fetchUrls(Context context, List<String> urls,
            JsonApiClient client,
                          String traceId, RequestCallbacks.SuccessListener<JSONObject> successListener,
                           RequestCallbacks.ErrorListener errorListener) {
        // Reuses the client that fetched the config; the saved-config path passes null and so gets
        // a fresh client.
        JsonApiClient api = (client != null) ? client : new JsonApiClient(context);
        api.postJson(selectedUrl, urls, successListener, errorListener);
        if (AppConfig.isDebugConfig()) {
            AdLogger4.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + traceId +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    selectedUrl +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    JSON.toJSONString(urls));
        }
    }
}
