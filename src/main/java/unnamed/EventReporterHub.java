/*
 * Fans out every ad JSON callback and event report to each registered ReportListener. Listeners
 * sit in a CopyOnWriteArraySet, so null is ignored and equal listeners are stored once. Each
 * dispatch iterates a snapshot, so adding or removing a listener during a callback affects only
 * later dispatches. A listener that throws stops delivery to the listeners after it, which follow
 * insertion order.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public class EventReporterHub implements EventReporter5, AdJsonCallback {
    /**
     * Elements are used both as AdJsonCallback and as EventReporter5, so ReportListener must
     * extend both.
     */
    public final CopyOnWriteArraySet<ReportListener> listeners = new CopyOnWriteArraySet<>();

    public void addListener(ReportListener reportListener) {
        if (reportListener != null) {
            listeners.add(reportListener);
        }
    }

    public void removeListener(ReportListener reportListener) {
        if (reportListener != null) {
            listeners.remove(reportListener);
        }
    }

    @Override
    public void onSuccess(JSONObject response) {
        for (AdJsonCallback eventPerformer : listeners) {
            eventPerformer.onSuccess(response);
        }
    }

    @Override
    public void onFailure(JSONObject errorResponse) {
        for (AdJsonCallback eventPerformer : listeners) {
            eventPerformer.onFailure(errorResponse);
        }
    }

    @Override
    public void onCancel(JSONObject cancelResponse) {
        for (AdJsonCallback eventPerformer : listeners) {
            eventPerformer.onCancel(cancelResponse);
        }
    }

    @Override
    public void onEventV3(@NonNull String eventId, @Nullable JSONObject params) {
        for (EventReporter5 eventReporter5 : listeners) {
            eventReporter5.onEventV3(eventId, params);
        }
    }

    @Override
    public void reportEvent(@NonNull String tag, @NonNull String label, String group, long timestamp, long id, String item) {
        for (EventReporter5 eventReporter5 : listeners) {
            eventReporter5.reportEvent(tag, label, group, timestamp, id, item);
        }
    }
}
