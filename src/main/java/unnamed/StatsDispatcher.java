/*
 * Builds one JSONObject per event and passes it to EventReporter4.report with an event name:
 * dispatch takes the name from content's text, send from its caller, and sendInfo always uses
 * ad_info. Fixed fields are written first and map entries after, so a map key equal to a fixed
 * one, such as mode, replaces that value.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告统计事件的分发：按事件组装参数，交给批量统计上报器 {@link EventReporter4}（先存入统计库，再成批上传）
 */
public final class StatsDispatcher {
    private static final String AD_INFO_EVENT = "ad_info";
    private static volatile StatsDispatcher instance;
    private final EventReporter4 reporter;

    private StatsDispatcher(Context context) {
        reporter = EventReporter4.getInstance(context);
    }

    /**
     * Double-checked locking on the volatile field builds a single instance; only the application
     * context is handed on, and the context given to later calls is ignored.
     */
    public static StatsDispatcher get(Context context) {
        if (instance == null) {
            synchronized (StatsDispatcher.class) {
                if (instance == null) {
                    instance = new StatsDispatcher(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void dispatch(AdTextContent content, String targetId, String sessionId, int mode, Map<String, Object> blobMap, Map<String, Object> extras) {
        JSONObject data = put(new JSONObject(), "target_id", targetId, "session_id", sessionId, "mode", mode);
        putAll(data, blobMap);
        putAll(data, extras);
        reporter.report(content.getText(), data);
    }

    public void send(String eventName, String eventId, String presentationId, int eventCode, Map<String, Object> dataMap) {
        JSONObject data = put(new JSONObject(), "event_id", eventId, "presentation_id", presentationId, "code", eventCode);
        putAll(data, dataMap);
        reporter.report(eventName, data);
    }

    public void sendInfo(int eventCode, String eventId, String presentationId, String responseExtra, String contextInfo) {
        reporter.report(AD_INFO_EVENT, put(new JSONObject(), "code", eventCode, "event_id", eventId, "presentation_id", presentationId,
                "response_extra", responseExtra, "context", contextInfo));
    }

    /**
     * Reads the arguments as key, value, key, value; the try wraps the whole loop, so a
     * JSONException on one pair also drops every pair after it, and it is logged under ad_info
     * whatever the event.
     */
    private static JSONObject put(JSONObject data, Object... pairs) {
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                data.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            AdLogger4.error(AD_INFO_EVENT, e);
        }
        return data;
    }

    private static void putAll(JSONObject data, Map<String, Object> values) {
        if (values == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            // Each entry gets its own put call, so an entry that fails, such as a NaN value, loses
            // only itself.
            put(data, entry.getKey(), entry.getValue());
        }
    }
}
