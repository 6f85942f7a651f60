package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the JSON config text handed over by the Unity bridge.
 */
public final class ConfigParser {

    private ConfigParser() {
    }

    public static JSONObject parse(String json, JSONObject fallback) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return fallback;
        }
    }
}
