/*
 * Carries one custom event and turns it into JSON for the event table, with sessionId and
 * eventType kept in BaseEvent fields.
 */
package unnamed;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A custom event of the AppLog layer: name, params text and an extra label (EventBuilder).
 */
public class TrackingEvent extends BaseEvent {

    public String eventName;
    public boolean isBackground;
    public String params;
    public String extra;

    public TrackingEvent(String sessionId, String eventName, boolean isBackground, String params, int eventType) {
        this.sessionId = sessionId;
        this.eventName = eventName;
        this.isBackground = isBackground;
        this.params = params;
        this.eventType = eventType;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // fillJsonExtra runs first, so event, is_bg and extra written next replace any same keys
        // it set; putCommonFields goes last with params.
        fillJsonExtra(json);
        json.put("event", eventName);
        json.put("is_bg", isBackground);
        // The constructor never sets extra, and a null value makes JSONObject.put drop the key, so
        // extra is absent until assigned.
        json.put("extra", extra);
        putCommonFields(json, params);
        return json;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "event";
    }

    @Override
    public String getParams() {
        return params;
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    @Override
    public String toString() {
        // For example, name click with params {"a":1} prints as click {"a":1}.
        return eventName + " " + params;
    }
}
