/*
 * Loads content feeds through ContentSdk and keeps the InfoLoader from each successful load, keyed
 * by position id, in one process-wide instance. loadContent builds InfoParams from a name/value
 * pair and registers a listener. That listener stores the loader and calls the caller's callback
 * on the main thread. getLoader returns the cached loader, or null before the first successful
 * load for that id.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.content.base.info.InfoListener;
import com.talratra.guang.content.base.info.InfoLoader;
import com.talratra.guang.content.base.info.InfoParams;
import com.talratra.guang.content.core.ContentSdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class InfoLoaderCache {

    /**
     * A plain HashMap with no locking; it is written only inside main-thread callbacks, so reads
     * should also happen on the main thread.
     */
    private final Map<String, InfoLoader> loaders = new HashMap<>();

    public static InfoLoaderCache getInstance() {
        // The holder idiom creates the instance when InstanceHolder is first touched, which the
        // JVM's class initialisation makes thread-safe.
        return InstanceHolder.getInstance();
    }

    public InfoLoader getLoader(String posId) {
        // An id that has never loaded successfully returns null, the same as an absent entry.
        if (!loaders.containsKey(posId)) {
            return null;
        }

        return loaders.get(posId);
    }

    public void loadContent(@Nullable Context context, NameValuePair2 data,
                            @Nullable Function1<? super List<String>, Unit> loadCallback) {

        // data.name serves both as the SDK position id and as the cache key, and data.value
        // becomes the sub-channel id.
        InfoParams.Builder builder = InfoParams.newBuilder(data.name);
        builder.baiduSubChannelId(data.value);

        builder.requestTimeout(5000);
        builder.pageSize(20);

        InfoParams params = builder.listener(new InfoListener() {
            @Override
            public void onLoadSuccess(@NonNull InfoLoader loader, @androidx.annotation.Nullable List<String> categories) {
                MainThreadUtils.runOnMainThread(() -> {
                    // A later success for the same name replaces the earlier loader.
                    loaders.put(data.name, loader);

                    if (loadCallback != null) {
                        loadCallback.invoke(categories);
                    }
                });
            }

            @Override
            public void onLoadFailed(String s) {
                MainThreadUtils.runOnMainThread(() -> {

                    if (loadCallback != null) {
                        // On failure the callback gets null instead of a list, and the SDK's error
                        // string is dropped, so callers can tell failure from an empty category
                        // list only by the null.
                        loadCallback.invoke(null);
                    }
                });
            }
        }).build();

        // The nullable context is passed through to the SDK unchanged.
        ContentSdk.api().load(context, params);
    }


    public static class InstanceHolder {
        private static final InfoLoaderCache INSTANCE = new InfoLoaderCache();

        public static InfoLoaderCache getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }
}
