/*
 * Fans out every JsBridgeCallback event to all registered listeners, in the order they were added.
 * The copy-on-write set lets listeners be added or removed from any thread, even during a
 * dispatch, without a ConcurrentModificationException. A running dispatch walks a snapshot, so a
 * listener added mid-dispatch first hears the next event.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 多路分发器
 */
public class CompositeListener implements JsBridgeCallback {

    public final CopyOnWriteArraySet<JsBridgeCallback> listeners;

    public CompositeListener() {
        listeners = new CopyOnWriteArraySet<>();
    }

    @Override
    public void onSubmitInfo(boolean isTest, String token, @NonNull String callbackId, @NonNull String actiontype, @NonNull String id, @NonNull String param, @NonNull String s) throws JSONException {
        // A JSONException from one listener stops the loop, so later listeners miss this
        // submission and the caller gets the exception.
        for (JsBridgeCallback listener : listeners) {
            listener.onSubmitInfo(isTest, token, callbackId, actiontype, id, param, s);
        }
    }

    /**
     * Null is ignored, and adding an equal listener twice keeps one copy, so it is called once per
     * event.
     */
    public void addListener(JsBridgeCallback listener) {
        if (listener != null)
            listeners.add(listener);
    }

    @Override
    public void onParamsReady(@NonNull String scheme, @NonNull String param) {
        for (JsBridgeCallback listener : listeners) {
            listener.onParamsReady(scheme, param);
        }
    }

    @Override
    public void onReport(@NonNull String type, @NonNull String param, @NonNull String callbackId) {
        for (JsBridgeCallback listener : listeners) {
            listener.onReport(type, param, callbackId);
        }
    }

    @Override
    public void onResult(boolean status, @NonNull JSONObject data) {
        for (JsBridgeCallback listener : listeners) {
            listener.onResult(status, data);
        }
    }

    @Override
    public void onCallback(boolean status, JSONObject data) {
        for (JsBridgeCallback listener : listeners) {
            listener.onCallback(status, data);
        }
    }

    public void removeListener(JsBridgeCallback listener) {
        if (listener != null)
            listeners.remove(listener);
    }
}
