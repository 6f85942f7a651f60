/*
 * Routes two callback interfaces into one action. The OAID message and the report and submit
 * callbacks each start EventReporter3.reportAsync with the context and API captured at
 * construction. The result, params and callback notifications are ignored.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * Watches one AppLog instance: when its ids are reported or its OAID arrives, the conversion launch event is sent
 * again for that instance ({@link EventReporter3#reportAsync}).
 */
public class AppLogListener implements JsBridgeCallback, MessageDispatcher {
    private final Context context;
    private final AnalyticsApi api;

    public AppLogListener(Context context, AnalyticsApi api) {
        this.context = context;
        this.api = api;
    }

    @Override
    public void dispatch(Message msg) {
        // The shared static OAID is set before the report starts, so any read of it by that report
        // sees the new value; the field is shared by every listener instance.
        EventReporter3.oaid = msg.text;
        EventReporter3.reportAsync(context, api);
    }

    @Override
    public void onReport(String eventId, String eventType, String params) {
        EventReporter3.reportAsync(context, api);
    }

    @Override
    public void onSubmitInfo(boolean isSuccess, String callbackId, String method, String params, String a, String b, String c) {
        EventReporter3.reportAsync(context, api);
    }

    @Override
    public void onResult(boolean isSuccess, JSONObject response) {
    }

    @Override
    public void onParamsReady(String trackType, String url) {
    }

    @Override
    public void onCallback(boolean isSuccess, JSONObject response) {
    }
}
