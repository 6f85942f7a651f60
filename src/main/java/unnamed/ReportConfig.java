/*
 * Implementations supply a tag string and receive each batch as one JSONObject to send.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Upload side of a batched reporter: its tag and how a batch is sent.
 */
public interface ReportConfig {

    String getReportTag();

    void sendEvent(JSONObject data);
}
