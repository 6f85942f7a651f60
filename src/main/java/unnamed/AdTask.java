/*
 * The manager calls load after an ad loads and preload after it closes. Each task reports through
 * its callback, and getPriority supplies the ID under which a result is filed.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载后要做的一项任务（计数、上报收益等），由 AdTaskManager 在广告加载、关闭时逐个执行。
 */
public interface AdTask {

    /** 任务的事件 ID，结果按它上报 */
    int getPriority();

    /** 广告加载成功后执行 */
    void load(AdLoader loader, AdTaskCallback callback);

    /** 广告关闭后为下一次做准备 */
    void preload(AdTaskCallback callback);

    interface AdTaskCallback {
        /** 任务产生了要上报的结果 */
        void onResult(String result);
    }
}
