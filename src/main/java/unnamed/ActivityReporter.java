/*
 * Reports an activity's state as an analytics event. reportStart and reportEnd pass a decoded
 * state name plus code 2 or 3 to reportState, which copies that name and code and the
 * StringTriple's values into a JSON object and sends it through AnalyticsTracker.reportEvent.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityReporter {

    private static void reportState(StringTriple notificationMessage, String activityState, int activityStateValue) {
        // A null triple sends no event.
        if (notificationMessage == null) {
            return;
        }

        // A JSONException from any put skips reportEvent, so a failed build sends nothing and
        // nothing is thrown.
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityState);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityStateValue);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), notificationMessage.first);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), notificationMessage.third);
            // The second element is added only when it is non-empty, so events carry four or five
            // fields.
            if (!TextUtils.isEmpty(notificationMessage.second)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), notificationMessage.second);
            }
            AnalyticsTracker.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        } catch (JSONException e) {}
    }

    public static void reportEnd(StringTriple notificationMessage) {
        reportState(notificationMessage, StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
    }

    public static void reportStart(StringTriple notificationMessage) {
        reportState(notificationMessage, StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
    }
}
