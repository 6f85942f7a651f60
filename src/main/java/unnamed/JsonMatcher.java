/*
 * Declares one check of a string value against a JSON strategy object.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonMatcher {
    boolean matches(String value, JSONObject strategy);
}
