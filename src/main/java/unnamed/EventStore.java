/*
 * Each event is turned into a stat row by LogHelper.buildStat and inserted into the stat database
 * on BackgroundExecutor, so the save methods return before the row is written. A URL is stored as
 * an event named event_url whose data holds the URL under the key url.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 暂存上报：事件与事件链接先写进统计库（{@link StatDatabaseHolder}），由统计上传成批发出
 */
public class EventStore {
    private static final String URL_EVENT = "event_url";

    public EventStore(Context context) {
    }

    public void saveEvent(String eventName, JSONObject eventData) {
        // The row is built inside the background task as well, so eventData should not be changed
        // after this call.
        BackgroundExecutor.execute(() -> StatDatabaseHolder.getStatDao().insertStat(LogHelper.buildStat(eventName, eventData)));
    }

    public void saveUrl(String url) {
        try {
            saveEvent(URL_EVENT, new JSONObject().put("url", url));
        } catch (JSONException e) {
            AdLogger4.error(URL_EVENT, e);
        }
    }
}
