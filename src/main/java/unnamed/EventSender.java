package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * Sends the events that must not wait for the batched upload straight to the AppLog layer.
 */
public final class EventSender {

    private static final EventSender INSTANCE = new EventSender();

    private EventSender() {
    }

    public static EventSender getInstance() {
        return INSTANCE;
    }

    public void send(Context context, String eventType, JSONObject payload) {
        AppLogFacade.trackEventV3(eventType, payload);
    }
}
