/*
 * Sends events named timing through AnalyticsTracker.trackEvent: record with name, label and
 * duration, report with no fields or with two merged maps.
 */
package unnamed;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 耗时与结果统计：设备标识、标签等取到时记录耗时，登录上报发出或要求重发时记一次，经 {@link AnalyticsTracker} 上报
 */
public final class TimingReporter {
    private static final String EVENT = "timing";

    private TimingReporter() {
    }

    public static void record(String name, String label, long durationMillis) {
        try {
            AnalyticsTracker.trackEvent(EVENT, new JSONObject().put("name", name).put("label", label).put("duration", durationMillis));
        } catch (JSONException e) {
            AdLogger4.error(EVENT, e);
        }
    }

    public static void report() {
        AnalyticsTracker.trackEvent(EVENT, new JSONObject());
    }

    public static void report(Map<?, ?> params, Map<?, ?> extras) {
        // params are copied first and extras written over them, so params {a=1} with extras {a=2}
        // sends a=2.
        JSONObject properties = new JSONObject(params);
        try {
            for (Map.Entry<?, ?> entry : extras.entrySet()) {
                // Keys go through String.valueOf, so an Integer key 5 becomes "5"; a JSONException
                // stops the loop, yet the properties built so far are still sent.
                properties.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        } catch (JSONException e) {
            AdLogger4.error(EVENT, e);
        }
        AnalyticsTracker.trackEvent(EVENT, properties);
    }
}
