// Stand-in for android.net.http.AndroidHttpClient, part of Android's legacy Apache HTTP library (org.apache.http.legacy),
// which neither android-all nor the registry has: an Apache HttpClient (httpclient 4.5) with the given user agent.
package android.net.http;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.HttpClientBuilder;

public final class AndroidHttpClient {
    public static HttpClient newInstance(String userAgent) {
        // Builds a default Apache client with only the user agent set, where Android's newInstance
        // returns an AndroidHttpClient with fixed timeouts and redirects turned off.
        return HttpClientBuilder.create().setUserAgent(userAgent).build();
    }
}
