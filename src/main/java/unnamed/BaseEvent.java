/*
 * One event object moves through four forms, and each mapping lists the same thirteen fields in
 * the same order. toContentValues writes a row, getColumns declares that row's schema, fromCursor
 * reads it back by position, and fillJsonExtra and fromJson convert to and from JSON. Subclasses
 * append their own columns and fields after these. dbId is set only from the cursor and is never
 * written to a row or to JSON.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the AppLog layer's stored events: common fields, table columns, cursor, JSON and ContentValues mapping.
 */
public abstract class BaseEvent implements Cloneable {

    public long dbId;
    /**
     * Stamped when the object is created; fromCursor and fromJson overwrite it with the stored
     * time.
     */
    public long localTimeMs = System.currentTimeMillis();
    public long teaEventIndex;
    public String sessionId;
    public long userId;
    public String userUniqueId;
    public String userUniqueIdType;
    public String ssid;
    public int netType;
    public String dateTime;
    public String abSdkVersion;
    public String appId;
    public String properties;
    public int eventType;

    public abstract JSONObject toJson() throws JSONException;

    @NonNull
    public abstract String getTableName();

    public String getParams() {
        return null;
    }

    public String getEventName() {
        return null;
    }

    public void fillJsonExtra(@NonNull JSONObject object) throws JSONException {
        object.put("local_time_ms", localTimeMs);
        object.put("tea_event_index", teaEventIndex);
        object.put("session_id", sessionId);
        object.put("user_id", userId);
        object.put("user_unique_id", userUniqueId);
        object.put("user_unique_id_type", userUniqueIdType);
        object.put("ssid", ssid);
        object.put("nt", netType);
        object.put("datetime", dateTime);
        object.put("ab_sdk_version", abSdkVersion);
        object.put("app_id", appId);
        object.put("properties", properties);
        object.put("event_type", eventType);
    }

    /** Column name and type pairs of the base table, in cursor order. */
    public List<String> getColumns() {
        // Entries alternate between column name and SQL type, giving 14 columns with _id first, in
        // the same order that fromCursor reads them. Adding a column here means adding its read at
        // the matching index.
        return Arrays.asList("_id", "integer primary key autoincrement", "local_time_ms", "integer",
                "tea_event_index", "integer", "session_id", "varchar", "user_id", "integer",
                "user_unique_id", "varchar", "user_unique_id_type", "varchar", "ssid", "varchar", "nt", "integer",
                "datetime", "varchar", "ab_sdk_version", "varchar", "app_id", "varchar", "properties", "varchar",
                "event_type", "integer");
    }

    public int fromCursor(@NonNull Cursor cursor) {
        dbId = cursor.getLong(0);
        localTimeMs = cursor.getLong(1);
        teaEventIndex = cursor.getLong(2);
        sessionId = cursor.getString(3);
        userId = cursor.getLong(4);
        userUniqueId = cursor.getString(5);
        userUniqueIdType = cursor.getString(6);
        ssid = cursor.getString(7);
        netType = cursor.getInt(8);
        dateTime = cursor.getString(9);
        abSdkVersion = cursor.getString(10);
        appId = cursor.getString(11);
        properties = cursor.getString(12);
        eventType = cursor.getInt(13);
        // Returns the next free column index, so a subclass reads its own columns from index 14
        // after calling this.
        return 14;
    }

    public BaseEvent fromJson(@NonNull JSONObject json) {
        // Missing keys fall back to 0 or null instead of throwing, so a partial JSON object still
        // yields an event; dbId keeps its current value.
        localTimeMs = json.optLong("local_time_ms", 0L);
        teaEventIndex = json.optLong("tea_event_index", 0L);
        sessionId = json.optString("session_id", null);
        userId = json.optLong("user_id", 0L);
        userUniqueId = json.optString("user_unique_id", null);
        userUniqueIdType = json.optString("user_unique_id_type", null);
        ssid = json.optString("ssid", null);
        netType = json.optInt("nt", 0);
        dateTime = json.optString("datetime", null);
        abSdkVersion = json.optString("ab_sdk_version", null);
        appId = json.optString("app_id", null);
        properties = json.optString("properties", null);
        eventType = json.optInt("event_type", 0);
        return this;
    }

    public void toContentValues(@NonNull ContentValues cv) {
        // _id is left out so the database assigns it through autoincrement.
        cv.put("local_time_ms", localTimeMs);
        cv.put("tea_event_index", teaEventIndex);
        cv.put("session_id", sessionId);
        cv.put("user_id", userId);
        cv.put("user_unique_id", userUniqueId);
        cv.put("user_unique_id_type", userUniqueIdType);
        cv.put("ssid", ssid);
        cv.put("nt", netType);
        cv.put("datetime", dateTime);
        cv.put("ab_sdk_version", abSdkVersion);
        cv.put("app_id", appId);
        cv.put("properties", properties);
        cv.put("event_type", eventType);
    }

    /** Puts the event's params (a JSON object text) and the stored properties into the uploaded JSON. */
    public void putCommonFields(@NonNull JSONObject json, String params) throws JSONException {
        if (!TextUtils.isEmpty(params)) {
            // params must be the text of a JSON object, or a JSONException is thrown. Putting
            // properties here replaces any string that fillJsonExtra put under the same key in the
            // same object.
            json.put("params", new JSONObject(params));
        }
        if (!TextUtils.isEmpty(properties)) {
            json.put("properties", new JSONObject(properties));
        }
    }

    @Override
    public BaseEvent clone() {
        try {
            // A shallow copy: field values are copied as they are and strings are shared, which is
            // harmless because strings are immutable.
            return (BaseEvent) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen because the class implements Cloneable, so the exception is wrapped in
            // an error instead of being declared.
            throw new AssertionError(e);
        }
    }
}
