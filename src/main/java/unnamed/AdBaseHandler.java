/*
 * Base for Kuaishou loaders. The constructor copies the sound setting from the position config.
 * Requests start on the main thread, with exceptions turned into load failures. SDK extra info is
 * attached to this load's statistics.
 */
package unnamed;

import android.content.Context;

import com.kwad.sdk.api.KsScene;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.json.JSONObject;

import java.util.Map;

/**
 * 快手广告加载器的基类：按代码位建请求场景，在主线程发起请求，记下 SDK 返回的附加信息。
 */
public abstract class AdBaseHandler extends AdLoader {
    /** 视频声音：0 不设置，1 静音，其他为开声音 */
    protected int soundMode;
    /** 加载到的原生广告素材 */
    protected NativeAdRenderer<?> renderer;

    public AdBaseHandler(Context context, AdRequest2 adSource, PositionConfigBean.PositionConfigItem positionConfigItem,
                         AdEventListener3 listener, ListItemState params, String positionId) {
        super(context, adSource, positionConfigItem, listener, params, positionId);
        // Without a position config, soundMode stays 0, which means no sound setting.
        if (positionConfigItem != null) {
            soundMode = positionConfigItem.muted;
        }
    }

    /** 快手的请求场景，代码位即场景 ID */
    protected KsScene.Builder createSceneBuilder() {
        // The position id must be a decimal number. Otherwise parseLong throws
        // NumberFormatException, which runTask reports as a failure.
        return new KsScene.Builder(Long.parseLong(positionId));
    }

    /** 在主线程发起请求；请求抛出异常时按加载失败处理 */
    protected void runTask(Runnable task) {
        // The task runs on the main thread and never on the caller's thread.
        ThreadUtil.runOnMainThread(() -> {
            try {
                task.run();
            } catch (Exception e) {
                AdLogger4.error(logTag, e);
                // The loader is marked finished before failure is reported. A null exception
                // message is sent as the text "null".
                markFinished();
                notifyFailed(String.valueOf(e.getMessage()));
            }
        });
    }

    /** 记下 SDK 返回的附加信息，随本次加载的统计一起上报 */
    protected void setMediaExtraInfo(Map<String, Object> extraInfo) {
        // A null map is skipped. Otherwise the map is stored as one JSON string.
        if (extraInfo != null) {
            statistics.setExtraInfo(new JSONObject(extraInfo).toString());
        }
    }

    /** SDK 广告对象里的广告信息 */
    public abstract Object getAdInfo() throws Throwable;
}
