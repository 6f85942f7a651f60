/*
 * Creates Stat rows stamped with a fresh random id and the current time, turns them into JSON
 * objects, and turns a list of such objects back into rows. toJson and parseStats share the KEY_
 * constants, so renaming a key leaves rows cached earlier unreadable under the new name.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import com.talratra.guang.statistics.cache.repository.Stat;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Helpers of the batched stat reporter: its worker threads, its log line, and the JSON form of the cached
 * {@link Stat} rows ({@link StatStore} writes that form, {@link #parseStats} reads it back when a send fails).
 */
public final class LogHelper {
    static final String KEY_LIST = "list";
    static final String KEY_SESSION = "session_id";
    static final String KEY_EVENT = "event_name";
    static final String KEY_CONTENT = "content";
    static final String KEY_TIME = "stat_cache_time";
    private static final String TAG = "StatReport";

    private LogHelper() {
    }

    public static Handler createHandler(String name) {
        return createHandler(name, null);
    }

    /**
     * Each call starts a new HandlerThread; the handler runs its messages on that thread, and a
     * null callback leaves them to Handler.handleMessage.
     */
    public static Handler createHandler(String name, Handler.Callback callback) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return new Handler(thread.getLooper(), callback);
    }

    public static void log(String message) {
        AdLogger4.log(TAG, message);
    }

    public static Stat buildStat(String event, JSONObject param) {
        Stat stat = new Stat();
        stat.sessionId = UUID.randomUUID().toString();
        stat.eventName = event;
        // Content is kept as JSON text rather than as an object, so toJson writes it as a plain
        // string value.
        stat.content = param == null ? null : param.toString();
        stat.statCacheTime = System.currentTimeMillis();
        return stat;
    }

    public static JSONObject toJson(Stat stat) throws org.json.JSONException {
        // org.json removes a key that is put with a null value, so a row with null content is
        // written without a content entry.
        return new JSONObject().put(KEY_SESSION, stat.sessionId).put(KEY_EVENT, stat.eventName)
                .put(KEY_CONTENT, stat.content).put(KEY_TIME, stat.statCacheTime);
    }

    public static List<Stat> parseStats(JSONObject data) {
        List<Stat> stats = new ArrayList<>();
        JSONArray list = data == null ? null : data.optJSONArray(KEY_LIST);
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item == null) continue;
            Stat stat = new Stat();
            // Missing fields get defaults, a new random id and the current time, so an item
            // holding only event_name x comes back with event x, null content and now as its time;
            // entries that are not objects are skipped.
            stat.sessionId = item.optString(KEY_SESSION, UUID.randomUUID().toString());
            stat.eventName = item.optString(KEY_EVENT, null);
            stat.content = item.optString(KEY_CONTENT, null);
            stat.statCacheTime = item.optLong(KEY_TIME, System.currentTimeMillis());
            stats.add(stat);
        }
        return stats;
    }
}
