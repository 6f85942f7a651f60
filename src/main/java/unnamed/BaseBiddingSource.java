/*
 * getBaseUrl walks a chain of overridable names (getSourceKey, getSlotId, getRequestName,
 * getEndpoint), so a subclass that overrides any one link supplies the path segment.
 * buildRequestUrl builds the URL through BaseApi2 and then passes it to sign.
 */
package unnamed;

import android.content.Context;

/**
 * Base of the ad services' HTTP clients: the service's path segment (each client names it under the name it
 * overrides), URLs built under it, and the signing of a URL (none unless the client signs).
 */
public abstract class BaseBiddingSource extends BaseApi2 {

    protected BaseBiddingSource(Context context) {
        super(context);
    }

    public String getSourceKey() { return getSlotId(); }
    public String getSlotId() { return getRequestName(); }
    public String getRequestName() { return getEndpoint(); }
    public String getEndpoint() { return ""; }

    @Override
    public String getBaseUrl() {
        String key = getSourceKey();
        // A null key becomes empty, so the join in BaseApi2 never gets a null base.
        return key == null ? "" : key;
    }

    /** Secret the client signs its URLs with. */
    public String getSignSecret() { return ""; }

    public String sign(String url) { return url; }

    public String buildRequestUrl(String path) { return sign(buildUrl(path)); }
}
