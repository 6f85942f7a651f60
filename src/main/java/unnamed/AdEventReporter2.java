/*
 * Lazily creates one process-wide reporter that turns video ad display and playback completion
 * into named events. The events go to the shared AdEventReporter, and only the show event carries
 * a parameter: the page title.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** 全屏/激励视频广告的展示与播放完成上报（经 {@link AdEventReporter}）。 */
public final class AdEventReporter2 {
    /**
     * volatile so that the double-checked locking in getInstance gives other threads a fully built
     * instance.
     */
    private static volatile AdEventReporter2 instance;
    private final AdEventReporter reporter;

    private AdEventReporter2(Context context) {
        reporter = AdEventReporter.getInstance(context);
    }

    public static AdEventReporter2 getInstance(Context context) {
        // The first caller's context is the one kept; later calls with a different context still
        // get the same instance.
        if (instance == null) {
            synchronized (AdEventReporter2.class) {
                if (instance == null) {
                    instance = new AdEventReporter2(context);
                }
            }
        }
        return instance;
    }

    /** 视频广告开始展示，title 为展示它的页面标题 */
    public void reportShow(String title) {
        JSONObject params = new JSONObject();
        try {
            params.put("title", title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reporter.report("video_ad_show", params);
    }

    /** 视频广告播放完成 */
    public void reportComplete() {
        // Completion carries no parameters; an empty object is sent rather than null.
        reporter.report("video_ad_complete", new JSONObject());
    }
}
