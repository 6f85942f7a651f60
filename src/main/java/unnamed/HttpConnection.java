/*
 * Declares an HTTP connection: request setup (method, headers), execute, response reading (code,
 * headers, body stream) and disconnect.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;

public interface HttpConnection {

    int STATE_IDLE = 0;
    int STATE_ACTIVE = 1;

    boolean setRequestMethod(String method) throws ProtocolException;

    void addHeader(String name, String value);

    Map<String, List<String>> getRequestProperties();

    boolean setHeaderLong(String name, long value);

    void execute() throws IOException;

    int getResponseCode() throws IOException;

    Map<String, List<String>> getResponseHeaders();

    String getResponseHeaderField(String name);

    InputStream getInputStream() throws IOException;

    void disconnect();

}
