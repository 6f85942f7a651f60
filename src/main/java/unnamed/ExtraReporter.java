/*
 * A single shared instance passes each event type and its JSON payload straight to
 * AppLogFacade.trackEventV3 on the caller's thread, with no queue or retry.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * Sends the events that must not wait for the batched upload straight to the AppLog layer.
 */
public final class ExtraReporter {

    private static final ExtraReporter INSTANCE = new ExtraReporter();

    private ExtraReporter() {
    }

    public static ExtraReporter getInstance() {
        return INSTANCE;
    }

    public void send(Context context, String eventType, JSONObject payload) {
        AppLogFacade.trackEventV3(eventType, payload);
    }
}
