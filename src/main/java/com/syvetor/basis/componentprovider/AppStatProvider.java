/*
 * Reports app open, user activity and usage as event strings through the event provider.
 */
package com.syvetor.basis.componentprovider;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import unnamed.ResultCallback;

/**
 * 启动和活跃作为埋点事件上报
 */
public class AppStatProvider implements IStatProvider {

    private final IEventProvider events;

    AppStatProvider(IEventProvider events) {
        this.events = events;
    }

    @Override
    public void openApp() {
        events.trackEvent("open_app");
    }

    @Override
    public void reportUserActive() {
        events.trackEvent("user_active");
    }

    @Override
    public void reportUsage(boolean loggedInToday, int seconds, Map<String, String> extra, ResultCallback<JSONObject> onSuccess, ResultCallback<Throwable> onError) {
        // Starts from the entries of extra, then adds the two fixed keys, which replace any
        // entries of extra with the same names.
        JSONObject usage = new JSONObject(extra);
        try {
            usage.put("logged_in_today", loggedInToday).put("seconds", seconds);
        } catch (JSONException e) {
            // On a JSONException, onError receives it and onSuccess is not called.
            onError.accept(e);
            return;
        }
        events.trackEvent("usage " + usage);
        // Success is reported with the same object that was logged.
        onSuccess.accept(usage);
    }
}
