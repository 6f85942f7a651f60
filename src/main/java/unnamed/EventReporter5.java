/*
 * Callback contract for reporting events, either as an id with optional JSON parameters or as
 * separate tagged fields.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventReporter5 {
    void onEventV3(@NonNull String eventId, @Nullable JSONObject params);

    void reportEvent(@NonNull String tag, @NonNull String label, String group, long timestamp, long id, String item);
}
