/*
 * Static entry point for the content SDK. init stores the app context and parameters and creates
 * the HTTP client; load and report both do nothing useful until init has run. load builds an
 * InfoLoader and answers synchronously through the InfoParams listener, and report posts stat JSON
 * asynchronously to the configured URL.
 */
package com.talratra.guang.content.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.talratra.guang.content.base.ContentParams;
import com.talratra.guang.content.base.info.InfoListener;
import com.talratra.guang.content.base.info.InfoLoader;
import com.talratra.guang.content.base.info.InfoParams;

import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 内容 SDK 入口：初始化、资讯加载与内容统计上报
 */
public class ContentSdk {
    private static final String TAG = "ContentSdk";
    /**
     * Shared instance returned by api; all state is static, so every instance sees the same
     * settings.
     */
    private static final ContentSdk API = new ContentSdk();
    private static Context appContext;
    private static ContentParams params;
    private static OkHttpClient client;

    /**
     * Calling init again replaces the parameters and creates a new client; client is created only
     * here, so it is non-null whenever params is.
     */
    public static void init(Context context, ContentParams contentParams) {
        appContext = context.getApplicationContext();
        params = contentParams;
        client = new OkHttpClient();
    }

    public static ContentSdk api() {
        return API;
    }

    /**
     * 为资讯位创建加载器并回调它的频道分类（百度子频道）
     */
    public void load(Context context, InfoParams infoParams) {
        // Read before the init check so that an uninitialized SDK can still report the failure.
        InfoListener listener = infoParams.getListener();
        if (params == null) {
            if (listener != null) {
                listener.onLoadFailed("ContentSdk is not initialized");
            }
            return;
        }
        InfoLoader loader = new InfoLoader(context != null ? context : appContext, infoParams);
        List<String> categories = new ArrayList<>();
        // Only a non-empty Baidu sub-channel id becomes a category, so callers get an empty list,
        // not null, when none is set.
        if (!TextUtils.isEmpty(infoParams.getBaiduSubChannelId())) {
            categories.add(infoParams.getBaiduSubChannelId());
        }
        if (listener != null) {
            listener.onLoadSuccess(loader, categories);
        }
    }

    public static void report(JSONObject body) {
        // Skips quietly before init or when the stat URL is empty, so stat calls made early are
        // lost, not queued.
        if (params == null || TextUtils.isEmpty(params.getStatUrl())) {
            return;
        }
        if (params.isDebug()) {
            Log.d(TAG, "report: " + body);
        }
        // Posts the body text as UTF-8 JSON to the stat URL.
        Request request = new Request.Builder()
                .url(params.getStatUrl())
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                .build();
        // The callback runs on OkHttp's worker thread; failures are only logged, with no retry.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w(TAG, "report failed: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The response status is not checked; closing releases the connection.
                response.close();
            }
        });
    }
}
