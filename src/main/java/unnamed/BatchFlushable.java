/*
 * Callers report events one at a time and call flush to send the batch.
 */
package unnamed;

import org.json.JSONObject;

/**
 * A reporter that collects events and uploads them in batches.
 */
public interface BatchFlushable {

    void report(String event, JSONObject data);

    void flush();
}
