/*
 * Plain holder of request settings as public mutable strings, with timeout and retry count also
 * stored as text.
 */
package unnamed;

public class RequestParams {
    public String host;
    public String path;
    public String method;
    public String body;
    public String header;
    public String url;
    public String token;
    public String encoding;
    public String timeout;
    public String retryCount;
    public String version;
}
