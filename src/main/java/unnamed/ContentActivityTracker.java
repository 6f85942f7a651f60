/*
 * Records when each news-detail or draw-play activity is created and, when it is destroyed,
 * reports the elapsed milliseconds through a statistics request. Start times are kept per activity
 * class name. The report is built with the shared static config, which is null until setConfig
 * runs. Only onActivityCreated and onActivityDestroyed do any work; the other lifecycle callbacks
 * are empty.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.core.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.act.DPNewsDetailActivity;
import com.talratra.guang.content.base.model.ContentConfig;
import com.talratra.guang.content.base.network.stat.ContentStatistics;

import java.util.HashMap;
import java.util.Map;

/**
 * 跟踪 Activity 的创建与销毁，并上报停留时长。
 */
public final class ContentActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Static, so setConfig can run before any tracker exists, and every instance reports with the
     * same value.
     */
    private static ContentConfig config;
    /**
     * Creation time in epoch milliseconds for each activity class name. Two live instances of one
     * class share an entry, so the second creation overwrites the first start time.
     */
    private final Map<String, Long> activityStartTimes = new HashMap<>();

    public static void setConfig(ContentConfig config) {
        ContentActivityTracker.config = config;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // 只针对这两个页面做统计
        if (activity instanceof DPNewsDetailActivity || activity instanceof DPDrawPlayActivity) {
            String key = activity.getClass().getName();
            // The entry is never removed after reporting, so a later destroy with no new create
            // reuses this stored time.
            activityStartTimes.put(key, System.currentTimeMillis());
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // 只针对这两个页面做统计
        if (activity instanceof DPNewsDetailActivity || activity instanceof DPDrawPlayActivity) {
            String key = activity.getClass().getName();
            Long aLong = activityStartTimes.get(key);
            // With no recorded start, startTime is 0, so duration equals the current epoch time in
            // milliseconds.
            long startTime = aLong == null ? 0 : aLong;
            long duration = System.currentTimeMillis() - startTime;
            ContentStatistics.newRequest(StringDecoder.decode(new byte[0], new byte[0]))
                    .config(config)
                    .put(StringDecoder.decode(new byte[0], new byte[0]), duration)
                    .request23();
        }
    }
}
