/*
 * Returns nothing, so an implementation can only act on the header object it is given.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Updates the request header the AppLog layer sends (ClickIdHeaderUpdater).
 */
public interface ConfigManager2 {

    void updateHeader(JSONObject header);
}
