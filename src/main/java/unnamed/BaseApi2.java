/*
 * URLs are built by joining three parts: getServerUrl, getBaseUrl and the request path. Each
 * defaults to empty, so subclasses override only the parts they use. newRequest hands out a
 * builder bound to the stored application context.
 */
package unnamed;

import android.content.Context;

/** Base of the HTTP clients that post to paths under one server address. */
public abstract class BaseApi2 {
    public final Context context;

    protected BaseApi2(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The server address the client talks to; none unless the client names one. */
    public String getBaseUrl() { return ""; }

    /** The server the client's paths live on; none unless the client names one. */
    public String getServerUrl() { return ""; }

    /** A request of this client: url, body, listeners and retry policy are set on the builder. */
    public ApiRequest2.ApiRequestBuilder newRequest() { return ApiRequest2.builder(context); }

    public String buildUrl(String path) { return join(join(getServerUrl(), getBaseUrl()), path); }

    public String buildUrl(String service, String path) { return join(buildUrl(service), path); }

    /** Joins two URL parts with a single slash. */
    private static String join(String base, String path) {
        // Exactly one slash ends up between the parts. When both sides have a slash, one is
        // dropped; when one side has it, it is kept; when neither does, one is added, so "a" and
        // "b" give "a/b". The base must not be null.
        if (path == null || path.isEmpty()) return base;
        if (base.isEmpty()) return path;
        boolean slashEnd = base.endsWith("/");
        boolean slashStart = path.startsWith("/");
        if (slashEnd && slashStart) return base + path.substring(1);
        return slashEnd || slashStart ? base + path : base + "/" + path;
    }
}
