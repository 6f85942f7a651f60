/*
 * Routes caught errors to AdLogger4, either under the caller's tag with a message or under one
 * fixed tag, and returns a random UUID string on every call.
 */
package unnamed;

import java.util.UUID;

/** Logs the errors the ad and device code catch, and hands out fresh ids for bid requests. */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {}

    public static void logError(String tag, Throwable error, String message) {
        AdLogger4.error(tag, message, error);
    }

    public static void report(Throwable error) {
        AdLogger4.error(TAG, error);
    }

    /** A new id for each request (bid request and impression ids). */
    public static String getDeviceId() {
        // This is a random UUID, so every call returns a new value and nothing is stored.
        return UUID.randomUUID().toString();
    }
}
