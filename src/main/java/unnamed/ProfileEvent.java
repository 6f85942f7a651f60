/*
 * An event record that holds a name and a params string on top of the base event fields. It turns
 * them into JSON for upload, writes and reads a database row in table "profile", and rebuilds
 * itself from JSON. Each persistence override calls the base version first and then adds or reads
 * the two own fields. The column list, the cursor indices and the content values must therefore
 * stay in the same order.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.x4;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileEvent extends BaseEvent {
    /**
     * 事件名称
     */
    public String eventName;
    /**
     * 事件参数
     */
    public String params;

    /**
     * Builds the upload JSON from the base fields directly rather than through the superclass.
     * user_id is added only when positive, user_unique_id becomes JSON null when empty, and the id
     * type, ssid and ab_sdk_version are added only when non-empty. params are merged in through
     * putCommonFields.
     */
    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("local_time_ms", localTimeMs);
        json.put("tea_event_index", teaEventIndex);
        json.put("session_id", sessionId);

        if (userId > 0) {
            json.put("user_id", userId);
        }
        json.put("user_unique_id", TextUtils.isEmpty(userUniqueId) ? JSONObject.NULL : userUniqueId);
        if (!TextUtils.isEmpty(userUniqueIdType)) {
            json.put("$user_unique_id_type", userUniqueIdType);
        }
        if (!TextUtils.isEmpty(ssid)) {
            json.put("ssid", ssid);
        }

        json.put("event", eventName);
        putCommonFields(json, params);
        if (netType != x4.a.UNKNOWN.a) {
            json.put("", netType);
        }
        json.put("datetime", dateTime);
        if (!TextUtils.isEmpty(abSdkVersion)) {
            json.put("ab_sdk_version", abSdkVersion);
        }
        return json;
    }
    public ProfileEvent(){

    }

    public ProfileEvent(String eventName, String params) {
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public String getParams() {
        return params;
    }

    @Override
    public void fillJsonExtra(@NonNull JSONObject object) throws JSONException {
        super.fillJsonExtra(object);
        object.put("event", eventName);
        object.put("params", params);
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    /**
     * Copies the base list, then appends name/type pairs for event and params, both varchar, so
     * the base list itself is left untouched.
     */
    @Override
    public List<String> getColumns() {
        List<String> columns = super.getColumns();
        List<String> baseColumns = new ArrayList<>(columns.size());
        baseColumns.addAll(columns);
        baseColumns.addAll(Arrays.asList("event", "varchar",
                "params", "varchar"));
        return baseColumns;
    }

    /**
     * Reads event and params from the fixed indices 14 and 15 and returns 16, the next free index.
     * These indices must match where getColumns places the two columns after the base ones.
     */
    @Override
    public int fromCursor(@NonNull Cursor cursor) {
        super.fromCursor(cursor);
        eventName = cursor.getString(14);
        params = cursor.getString(15);
        return 16;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "profile";
    }

    @Override
    public BaseEvent fromJson(@NonNull JSONObject jsonObject) {
        super.fromJson(jsonObject);
        // Missing keys leave the fields null rather than empty strings.
        eventName = jsonObject.optString("event", null);
        params = jsonObject.optString("params", null);
        return this;
    }

    @Override
    public void toContentValues(@NonNull ContentValues cv) {
        super.toContentValues(cv);
        cv.put("event", eventName);
        cv.put("params", params);
    }
}
