/*
 * Logs request and response JSON under one tag, and only when debug logging is on.
 */
package unnamed;

/** Writes the JSON a request sends and the JSON it gets back to the debug log. */
public final class RequestTrace {
    private static final String TAG = "RequestTrace";

    private RequestTrace() {
    }

    public static void record(String json) {
        // Checked first so that nothing is written when logging is off; callers still build the
        // string.
        if (AdLogger4.isEnabled()) AdLogger4.log(TAG, json);
    }
}
