package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public class EventReporterHub implements EventReporter5, AdJsonCallback {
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
    public void onSuccess(JSONObject jSONObject) {
        for (AdJsonCallback eventPerformer : listeners) {
            eventPerformer.onSuccess(jSONObject);
        }
    }

    @Override
    public void onFailure(JSONObject jSONObject) {
        for (AdJsonCallback eventPerformer : listeners) {
            eventPerformer.onFailure(jSONObject);
        }
    }

    @Override
    public void onCancel(JSONObject jSONObject) {
        for (AdJsonCallback eventPerformer : listeners) {
            eventPerformer.onCancel(jSONObject);
        }
    }

    @Override
    public void onEventV3(@NonNull String str, @Nullable JSONObject jSONObject) {
        for (EventReporter5 eventReporter5 : listeners) {
            eventReporter5.onEventV3(str, jSONObject);
        }
    }

    @Override
    public void reportEvent(@NonNull String str, @NonNull String str2, String str3, long j, long j2, String str4) {
        for (EventReporter5 eventReporter5 : listeners) {
            eventReporter5.reportEvent(str, str2, str3, j, j2, str4);
        }
    }
}
