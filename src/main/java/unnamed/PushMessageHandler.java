/*
 * Gates push payloads: a process-wide flag decides whether each JSON message is posted to the
 * default EventBus.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Push messages reach the app's pages (through the EventBus) only after the user has been sent to a
 * system permission page once; before that they are dropped.
 */
public final class PushMessageHandler {
    /**
     * Volatile, so a change is seen at once by threads calling handle. It starts false, so
     * messages that arrive first are dropped.
     */
    private static volatile boolean pushEnabled;

    private PushMessageHandler() {
    }

    public static void setPushEnabled(boolean enabled) {
        pushEnabled = enabled;
    }

    public static void enable(boolean enabled) {
        setPushEnabled(enabled);
    }

    public static void handle(JSONObject eventData) {
        // Null payloads are dropped even when enabled. Subscribers for JSONObject on the default
        // bus receive all the others.
        if (pushEnabled && eventData != null) {
            EventBus.getDefault().post(eventData);
        }
    }
}
