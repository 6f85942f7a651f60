/*
 * Builds a new JSON object, merges the given extras into it, and then adds the context's app id
 * under appId.
 */
package unnamed;

import org.json.JSONObject;

public class AppIdPayload implements Payload{
    public final AdContext adContext;
    public final JSONObject extras;

    public AppIdPayload(AdContext adContext, JSONObject extras) {
        this.adContext = adContext;
        this.extras = extras;
    }

    @Override
    public Object getPayload() {
        JSONObject payload = new JSONObject();
        JsonUtils.merge(this.extras, payload);
        // Any failure while reading or putting the app id is swallowed, so the payload is still
        // returned, just without appId.
        try {
            payload.put("appId", adContext.extras.appId);
        } catch (Throwable th) {
        }
        return payload;
    }

}
