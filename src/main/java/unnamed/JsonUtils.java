/*
 * formatJson pretty-prints JSON objects or arrays with four-space indents and returns any other
 * text unchanged. merge copies every top-level key of one object into another.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** JSON text helpers for logs and payloads. */
public final class JsonUtils {
    private JsonUtils() {}

    /** Indents a JSON object or array for reading; other text comes back as it is. */
    public static String formatJson(String json) {
        if (json == null) return null;
        String text = json.trim();
        try {
            // The trimmed text decides between object and array, so "  {\"a\":1}" comes back as an
            // indented object.
            if (text.startsWith("{")) return new JSONObject(text).toString(4);
            if (text.startsWith("[")) return new JSONArray(text).toString(4);
        } catch (JSONException e) {
            // not JSON after all
        }
        // Malformed or non-JSON text returns the original input, including its surrounding
        // whitespace.
        return json;
    }

    /** Copies every entry of {@code from} into {@code to}, replacing keys already there. */
    public static void merge(JSONObject from, JSONObject to) {
        // If either side is null, nothing changes.
        if (from == null || to == null) return;
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                // Nested objects and arrays are put by reference, so later edits to them show up
                // in both objects.
                to.put(key, from.opt(key));
            } catch (JSONException e) {
                // a null key cannot come out of keys()
            }
        }
    }
}
