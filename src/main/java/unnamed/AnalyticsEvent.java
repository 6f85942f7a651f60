/*
 * Bundles an event name with its JSON properties in two public fields.
 */
package unnamed;

import org.json.JSONObject;

public class AnalyticsEvent {

    public String name;
    public JSONObject properties;

    public AnalyticsEvent(String name, JSONObject properties) {
        this.name = name;
        this.properties = properties;
    }
}
