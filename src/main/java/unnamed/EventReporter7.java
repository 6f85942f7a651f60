/*
 * A single shared instance parses each JSON text and tracks the result under one fixed event name
 * through AnalyticsTracker. All three public entry points and both accessors lead to the same
 * report path.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports the red-pocket flow's steps (a JSON payload each) to the analytics layer. */
public final class EventReporter7 {
    private static final String EVENT_NAME = "red_pocket_flow";
    private static final EventReporter7 INSTANCE = new EventReporter7();

    public static EventReporter7 getInstance() {
        return INSTANCE;
    }

    public static EventReporter7 instance() {
        return INSTANCE;
    }

    public void report(String payload) {
        try {
            AnalyticsTracker.trackEvent(EVENT_NAME, new JSONObject(payload));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportEvent(String payload) {
        report(payload);
    }

    public void sendEvent(String payload) {
        report(payload);
    }
}
